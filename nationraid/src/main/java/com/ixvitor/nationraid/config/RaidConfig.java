/*
 * Loads the raid plugin's settings from raids.json in a given folder into public static fields and
 * collections that other code reads directly, and writes them back in normalised form. load
 * creates the file from a bundled default when it is absent, parses it into these fields, then
 * calls save, so every clamp, filled-in default and upgraded reward value is written back to disk.
 * parse clears the collections but not the scalar fields, so a key missing from the file keeps its
 * current value. The lookups (difficulty, freeRoom, rarity, monsterFor, bossFor) only see correct
 * data after load has run.
 */
package com.ixvitor.nationraid.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitor.nationraid.model.Difficulty;
import com.ixvitor.nationraid.model.DifficultyRoster;
import com.ixvitor.nationraid.model.MonsterDisplay;
import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.model.RarityTier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

public final class RaidConfig {

    /**
     * Shared logger; every message carries the "[NationRaid]" prefix.
     */
    private static final Logger LOG = Logger.getLogger("NationRaid");
    /**
     * Pretty-printed output with HTML escaping off, so colour codes such as "&d" are written as
     * typed rather than as unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Set by load and used by save; it stays null until load runs, and until then save does
     * nothing.
     */
    private static File file;

    /**
     * Wave and spawn settings from the "settings" section; these initial values apply until a
     * loaded file overrides them.
     */
    public static int maxWaves = 50, cooldownSeconds = 600, spawnRadius = 8, mobsPerWaveBase = 3;
    public static int revivesPerPlayer = 1, reviveDelaySeconds = 10, waveTimeLimitSeconds = 180;
    public static int formationMobCount = 8, formationRadius = 5, bossEveryWaves = 5;
    public static int initialDelaySeconds = 5, betweenWavesSeconds = 0;
    public static int hudUpdateTicks = 20;
    /**
     * HUD toggles and position from the "hud" section; the position is stored in upper case.
     */
    public static boolean hudShowMobs = true, hudShowTime = true, hudShowBoss = true,
            hudShowRevives = true, hudShowObjective = true, hudShowClan = true;
    public static String hudPosition = "CENTER_RIGHT";
    /**
     * Announcement durations in ticks from the "announcements" section, copied without range
     * checks.
     */
    public static int announceWaveTicks = 42, announceMinibossTicks = 55, announceBossTicks = 70, announceObjectiveTicks = 65;
    public static int cloneTab = 10;
    public static String cloneName = "Raid_Base", npcTitleTemplate = "!> Wave %wave% <!";
    public static String actionBarTemplate = "&d&lNATION RAID &8➢ &fWave %wave%/%max% &8| &d%objective% &8| &c%mobs% inimigos &8| &e%time%";

    /**
     * Keyed by the exact key in the file, in file order; each Difficulty's order field records
     * that position starting at 0.
     */
    public static final Map<String, Difficulty> DIFFICULTIES = new LinkedHashMap<String, Difficulty>();
    public static final List<RaidRoom> ROOMS = new ArrayList<RaidRoom>();
    /**
     * Sorted by wave number, so callers can use TreeMap navigation such as floor or ceiling
     * lookups.
     */
    public static final TreeMap<Integer, String> SPECIAL_WAVES = new TreeMap<Integer, String>();

    public static final List<RarityTier> RARITIES = new ArrayList<RarityTier>();
    public static MonsterDisplay monster = new MonsterDisplay("", "&fMonstro"), miniboss = new MonsterDisplay("", "&8Miniboss");
    public static final List<MonsterDisplay> BOSSES = new ArrayList<MonsterDisplay>();
    /**
     * Keyed by lower-cased difficulty name; monsterFor and bossFor lower-case their argument to
     * match.
     */
    public static final Map<String, DifficultyRoster> DIFFICULTY_ROSTERS =
            new LinkedHashMap<String, DifficultyRoster>();

    public static int monsterHealth = 20, minibossHealth = 150, bossHealth = 1000, monsterMelee = 6;
    public static int healthPerWave = 100, meleePerWave = 10, baseMultiplier = 350, bossMultiplier = 5;
    public static double combatRegen = 0.10D;
    /**
     * Pity settings; for files with a reward balance_version below 2, parse forces these back to
     * 80, 50 and 0.002.
     */
    public static int pity = 80, softPityStart = 50;
    public static double softPityPerRoll = 0.002D, waveRewardChanceMultiplier = 1.0D;
    /**
     * Reward balance_version read from the file; it decides which stored reward values are trusted
     * and which are overwritten.
     */
    private static int rewardBalanceVersion = 0;
    public static String hardPityRarity = "LEGENDARY";

    /**
     * Progression settings; parse caps maxRaidLevel at 20 and luckPerLevel at 0.01.
     */
    public static int maxRaidLevel = 20, xpBase = 1200, xpWave = 3, xpBoss = 120, xpCompletion = 600;
    public static int levelBuffSeconds = 300;
    public static double xpGrowth = 1.82D, luckPerLevel = 0.0025D;

    private RaidConfig() {
    }

    /**
     * Missing-file handling, parsing and write-back run in that order, so a fresh install gets the
     * bundled defaults saved straight away.
     */
    public static void load(File dir) {
        file = new File(dir, "raids.json");
        if (!file.exists()) {
            // If the bundled resource is missing this only logs, and opening the file below then
            // fails with a FileNotFoundException that the catch logs.
            writeDefault();
        }

        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            JsonObject root;
            try {
                // The reader is closed in finally before parse runs, so the file is no longer open
                // when save replaces it.
                root = new JsonParser().parse(reader).getAsJsonObject();
            } finally {
                reader.close();
            }
            parse(root);
            // Saving straight after parsing writes clamped values, generated rosters and rarities,
            // and balance_version 4 back into raids.json.
            save();
            LOG.info("[NationRaid] config: " + DIFFICULTIES.size() + " dificuldades, "
                    + RARITIES.size() + " raridades, " + BOSSES.size() + " bosses.");
        } catch (Exception ex) {
            LOG.severe("[NationRaid] FALHA lendo raids.json: " + ex);
        }
    }

    /**
     * Every collection and the balance version are reset first so a reload does not stack
     * duplicates. Scalar fields are not reset.
     */
    private static void parse(JsonObject root) {
        DIFFICULTIES.clear();
        ROOMS.clear();
        SPECIAL_WAVES.clear();
        RARITIES.clear();
        BOSSES.clear();
        DIFFICULTY_ROSTERS.clear();
        rewardBalanceVersion = 0;

        if (root.has("settings")) {
            JsonObject settings = root.getAsJsonObject("settings");
            maxWaves = getI(settings, "max_waves", maxWaves);
            cooldownSeconds = getI(settings, "cooldown_seconds", cooldownSeconds);
            spawnRadius = getI(settings, "spawn_radius", spawnRadius);
            mobsPerWaveBase = getI(settings, "mobs_per_wave_base", mobsPerWaveBase);
            // Negative revive counts become 0, and the revive delay is at least one second.
            revivesPerPlayer = Math.max(0, getI(settings, "revives_per_player", revivesPerPlayer));
            reviveDelaySeconds = Math.max(1, getI(settings, "revive_delay_seconds", reviveDelaySeconds));
            int configuredWaveLimit = getI(settings, "wave_time_limit_seconds", waveTimeLimitSeconds);
            // A configured 300 is replaced by 180; anything else is raised to at least 30, so 10
            // becomes 30 and 240 stays 240.
            waveTimeLimitSeconds = configuredWaveLimit == 300 ? 180 : Math.max(30, configuredWaveLimit);
            initialDelaySeconds = Math.max(0, getI(settings, "initial_delay_seconds", initialDelaySeconds));
            betweenWavesSeconds = Math.max(0, getI(settings, "between_waves_seconds", betweenWavesSeconds));
        }
        if (root.has("npc")) {
            JsonObject npc = root.getAsJsonObject("npc");
            // The clone tab is at least 1; the name and title template are taken only when
            // present.
            cloneTab = Math.max(1, getI(npc, "clone_tab", cloneTab));
            if (npc.has("clone_name")) cloneName = npc.get("clone_name").getAsString();
            if (npc.has("title_template")) npcTitleTemplate = npc.get("title_template").getAsString();
        }
        if (root.has("spawn_formation")) {
            JsonObject formation = root.getAsJsonObject("spawn_formation");
            // Each formation value is clamped into a range, so a mob_count of 50 becomes 32 and 0
            // becomes 1; the radius stays within 2..32 and boss spacing within 1..50.
            formationMobCount = Math.max(1, Math.min(32, getI(formation, "mob_count", formationMobCount)));
            formationRadius = Math.max(2, Math.min(32, getI(formation, "radius", formationRadius)));
            bossEveryWaves = Math.max(1, Math.min(50, getI(formation, "boss_every_waves", bossEveryWaves)));
        }
        if (root.has("hud")) {
            JsonObject hud = root.getAsJsonObject("hud");
            // The refresh interval is kept within 10..100 ticks, so 5 becomes 10 and 200 becomes
            // 100.
            hudUpdateTicks = Math.max(10, Math.min(100, getI(hud, "update_interval_ticks", hudUpdateTicks)));
            if (hud.has("position")) hudPosition = hud.get("position").getAsString().toUpperCase(Locale.ROOT);
            hudShowMobs = getB(hud, "show_mobs", hudShowMobs);
            hudShowTime = getB(hud, "show_time", hudShowTime);
            hudShowBoss = getB(hud, "show_boss", hudShowBoss);
            hudShowRevives = getB(hud, "show_revives", hudShowRevives);
            hudShowObjective = getB(hud, "show_objective", hudShowObjective);
            hudShowClan = getB(hud, "show_clan", hudShowClan);
        }
        if (root.has("announcements")) {
            JsonObject announc = root.getAsJsonObject("announcements");
            announceWaveTicks = getI(announc, "wave_ticks", announceWaveTicks);
            announceMinibossTicks = getI(announc, "miniboss_ticks", announceMinibossTicks);
            announceBossTicks = getI(announc, "boss_ticks", announceBossTicks);
            announceObjectiveTicks = getI(announc, "objective_ticks", announceObjectiveTicks);
        }
        if (root.has("ui")) {
            JsonObject ui = root.getAsJsonObject("ui");
            if (ui.has("action_bar_template")) actionBarTemplate = ui.get("action_bar_template").getAsString();
            // The %objective% placeholder is added to the end of the template when it is missing.
            // This happens only when a "ui" section exists.
            if (!actionBarTemplate.contains("%objective%")) {
                actionBarTemplate = actionBarTemplate + " &8| &d%objective%";
            }
        }

        if (root.has("difficulties")) {
            // d counts entries in file order, so the first difficulty gets order 0; rarities later
            // compare against this through minDifficultyOrder.
            int d = 0;
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("difficulties").entrySet()) {
                Difficulty diff = Difficulty.fromJson(e.getKey(), e.getValue().getAsJsonObject());
                diff.order = d++;
                DIFFICULTIES.put(e.getKey(), diff);
            }
        }
        if (root.has("rooms")) {
            for (JsonElement e : root.getAsJsonArray("rooms")) {
                ROOMS.add(RaidRoom.fromJson(e.getAsJsonObject()));
            }
        }
        if (root.has("special_waves")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("special_waves").entrySet()) {
                try {
                    String value = e.getValue().getAsString();
                    // Any value starting with PROTECT, in any case, is stored as "SPEED:60".
                    if (value.toUpperCase(Locale.ROOT).startsWith("PROTECT")) {
                        value = "SPEED:60";
                    }
                    // A key that is not an integer throws and is skipped by the catch below; keys
                    // such as "05" and "5" map to the same wave, and the later one wins.
                    SPECIAL_WAVES.put(Integer.parseInt(e.getKey()), value);
                } catch (Exception ignored) {
                    // Entrada invalida e ignorada.
                }
            }
        }

        if (root.has("display")) {
            JsonObject disp = root.getAsJsonObject("display");
            // The monster and miniboss displays are replaced only when given; the bosses list is
            // always rebuilt from scratch.
            if (disp.has("monster")) monster = MonsterDisplay.fromJson(disp.getAsJsonObject("monster"));
            if (disp.has("miniboss")) miniboss = MonsterDisplay.fromJson(disp.getAsJsonObject("miniboss"));
            if (disp.has("bosses")) {
                for (JsonElement e : disp.getAsJsonArray("bosses")) {
                    BOSSES.add(MonsterDisplay.fromJson(e.getAsJsonObject()));
                }
            }
        }
        if (root.has("difficulty_display")) {
            for (Map.Entry<String, JsonElement> entry
                    : root.getAsJsonObject("difficulty_display").entrySet()) {
                // Entries whose value is not a JSON object are skipped; keys are lower-cased so
                // lookups ignore case.
                if (entry.getValue().isJsonObject()) {
                    DIFFICULTY_ROSTERS.put(entry.getKey().toLowerCase(Locale.ROOT),
                            DifficultyRoster.fromJson(entry.getValue().getAsJsonObject()));
                }
            }
        }
        // Runs after the file's rosters are read, so only the easy, medium and hard rosters the
        // file lacks get built-in entries.
        ensureDefaultRosters();

        if (root.has("stats")) {
            JsonObject stats = root.getAsJsonObject("stats");
            monsterHealth = getI(stats, "monster_health", monsterHealth);
            minibossHealth = getI(stats, "miniboss_health", minibossHealth);
            bossHealth = getI(stats, "boss_health", bossHealth);
            monsterMelee = getI(stats, "monster_melee", monsterMelee);
            healthPerWave = getI(stats, "health_per_wave", healthPerWave);
            meleePerWave = getI(stats, "melee_per_wave", meleePerWave);
            // Both multipliers are at least 1; the other stats are taken as written, including
            // zero or negative values.
            baseMultiplier = Math.max(1, getI(stats, "base_multiplier", baseMultiplier));
            bossMultiplier = Math.max(1, getI(stats, "boss_multiplier", bossMultiplier));
            if (stats.has("combat_regen")) combatRegen = stats.get("combat_regen").getAsDouble();
        }
        if (root.has("rewards")) {
            JsonObject rew = root.getAsJsonObject("rewards");
            // balance_version decides what is trusted: below 2 the pity values are forced to 80,
            // 50 and 0.002, and below 4 the wave chance multiplier is forced to 1. For example, a
            // version 3 file keeps its own pity values but gets a multiplier of 1.
            rewardBalanceVersion = getI(rew, "balance_version", 0);
            pity = rewardBalanceVersion < 2 ? 80
                    : getI(rew, "pity", pity);
            softPityStart = rewardBalanceVersion < 2 ? 50
                    : Math.max(0, getI(rew, "soft_pity_start", softPityStart));
            if (rewardBalanceVersion < 2) {
                softPityPerRoll = 0.002D;
            } else if (rew.has("soft_pity_per_roll")) {
                // The soft-pity step is clamped to 0..0.20 per roll, so 0.5 becomes 0.20.
                softPityPerRoll = Math.max(0D, Math.min(0.20D, rew.get("soft_pity_per_roll").getAsDouble()));
            }
            waveRewardChanceMultiplier = rewardBalanceVersion < 4 ? 1D
                    : rew.has("wave_chance_multiplier")
                    ? Math.max(0D, Math.min(1D, rew.get("wave_chance_multiplier").getAsDouble()))
                    : waveRewardChanceMultiplier;
            if (rew.has("hard_pity_rarity")) {
                hardPityRarity = rew.get("hard_pity_rarity").getAsString().toUpperCase(Locale.ROOT);
            }

            if (rew.has("rarities")) {
                int idx = 0;
                for (Map.Entry<String, JsonElement> e : rew.getAsJsonObject("rarities").entrySet()) {
                    RarityTier tier = RarityTier.fromJson(e.getKey(), e.getValue().getAsJsonObject());
                    // A tier without its own chance takes the chance of the entry with the same
                    // name in a top-level "rarities" object, clamped to 0..1.
                    if (!e.getValue().getAsJsonObject().has("chance")
                            && root.has("rarities")
                            && root.getAsJsonObject("rarities").has(e.getKey())) {
                        JsonObject legacy = root.getAsJsonObject("rarities").getAsJsonObject(e.getKey());
                        if (legacy.has("chance")) {
                            tier.chance = Math.max(0D, Math.min(1D, legacy.get("chance").getAsDouble()));
                        }
                    }
                    // order follows position in the rewards.rarities object. minDifficultyOrder
                    // falls back to 0, the first difficulty, when the tier names a difficulty that
                    // is not configured.
                    tier.order = idx++;
                    Difficulty minDiff = DIFFICULTIES.get(tier.minDifficulty);
                    tier.minDifficultyOrder = minDiff != null ? minDiff.order : 0;
                    RARITIES.add(tier);
                }
            }
        }
        // The top-level "rarities" object is used as the full tier list only when rewards gave no
        // tiers at all.
        if (RARITIES.isEmpty() && root.has("rarities")) {
            int idx = 0;
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("rarities").entrySet()) {
                JsonObject old = e.getValue().getAsJsonObject();
                RarityTier tier = RarityTier.fromJson(e.getKey(), old);
                tier.order = idx++;
                if (!old.has("weight") && old.has("chance")) {
                    // Without an explicit weight, the weight comes from chance times 100, at least
                    // 1: a chance of 0.15 gives 15, and 0.002 rounds to 0 and is raised to 1.
                    tier.weight = Math.max(1, (int) Math.round(old.get("chance").getAsDouble() * 100D));
                }
                if (old.has("chance")) {
                    tier.chance = Math.max(0D, Math.min(1D, old.get("chance").getAsDouble()));
                }
                // A tier without min_difficulty gets a default from its name: MYTHIC needs hard,
                // EPIC and LEGENDARY need medium, others easy.
                if (!old.has("min_difficulty")) tier.minDifficulty = defaultMinDifficulty(tier.name);
                Difficulty minDiff = DIFFICULTIES.get(tier.minDifficulty);
                tier.minDifficultyOrder = minDiff == null ? 0 : minDiff.order;
                RARITIES.add(tier);
            }
        }
        // Must run after both rarity sources, so built-in tiers are added only for names still
        // missing.
        ensureDefaultRarities();
        // For files below version 3, the six built-in tier names get their built-in chances even
        // when the file set others; the method then sets the version to 3.
        if (rewardBalanceVersion < 3) applyHardRewardChances();
        if (root.has("progression")) {
            JsonObject prog = root.getAsJsonObject("progression");
            // The level cap is clamped to 1..20, the XP base is at least 1, and per-event XP and
            // buff time are at least 0.
            maxRaidLevel = Math.max(1, Math.min(20, getI(prog, "max_level", maxRaidLevel)));
            xpBase = Math.max(1, getI(prog, "xp_base", xpBase));
            xpWave = Math.max(0, getI(prog, "xp_per_wave", xpWave));
            xpBoss = Math.max(0, getI(prog, "xp_per_boss", xpBoss));
            xpCompletion = Math.max(0, getI(prog, "xp_completion", xpCompletion));
            levelBuffSeconds = Math.max(0, getI(prog, "temporary_buff_seconds", levelBuffSeconds));
            // The growth factor is at least 1.01, so a configured 1.0 becomes 1.01.
            if (prog.has("xp_growth")) xpGrowth = Math.max(1.01D, prog.get("xp_growth").getAsDouble());
            if (prog.has("luck_per_level")) {
                luckPerLevel = Math.max(0D, Math.min(0.01D, prog.get("luck_per_level").getAsDouble()));
            }
        }
    }

    /**
     * Returns the fallback only when the key is absent. A present value Gson cannot read as an int
     * throws, which stops parse and is logged by load.
     */
    private static int getI(JsonObject object, String key, int fallback) {
        return object.has(key) ? object.get(key).getAsInt() : fallback;
    }

    /**
     * Same rule as getI, for booleans.
     */
    private static boolean getB(JsonObject object, String key, boolean fallback) {
        return object.has(key) ? object.get(key).getAsBoolean() : fallback;
    }

    /**
     * Name matching ignores case; any name other than MYTHIC, EPIC or LEGENDARY, including unknown
     * ones, maps to "easy".
     */
    private static String defaultMinDifficulty(String rarity) {
        return "MYTHIC".equalsIgnoreCase(rarity) ? "hard"
                : "EPIC".equalsIgnoreCase(rarity) || "LEGENDARY".equalsIgnoreCase(rarity)
                ? "medium" : "easy";
    }

    /**
     * The built-in tables are matched by index: position i holds the name, colour, weight, chance
     * and first wave of one tier.
     */
    private static void ensureDefaultRarities() {
        String[] names = {"COMMON", "UNCOMMON", "RARE", "EPIC", "LEGENDARY", "MYTHIC"};
        String[] colors = {"&7", "&a", "&b", "&5", "&6", "&d"};
        int[] weights = {50, 25, 14, 7, 3, 1};
        double[] chances = {0.50D, 0.40D, 0.15D, 0.05D, 0.01D, 0.002D};
        int[] minWaves = {1, 1, 5, 15, 25, 35};
        for (int i = 0; i < names.length; i++) {
            // Only names that rarity() cannot find, ignoring case, are added, so tiers from the
            // file are never overwritten.
            if (rarity(names[i]) == null) {
                RarityTier tier = new RarityTier(names[i]);
                tier.color = colors[i];
                tier.weight = weights[i];
                tier.chance = chances[i];
                tier.minWave = minWaves[i];
                // The tier's last wave comes from maxWaves as already parsed from settings.
                tier.maxWave = maxWaves;
                tier.minDifficulty = defaultMinDifficulty(names[i]);
                Difficulty minDiff = DIFFICULTIES.get(tier.minDifficulty);
                tier.minDifficultyOrder = minDiff == null ? 0 : minDiff.order;
                tier.order = RARITIES.size();
                RARITIES.add(tier);
            }
        }
        // Renumbers every tier by list position. If the file held only COMMON and MYTHIC, the
        // added tiers follow MYTHIC, so MYTHIC is 1 and UNCOMMON 2.
        for (int i = 0; i < RARITIES.size(); i++) {
            RARITIES.get(i).order = i;
        }
    }

    /**
     * Overwrites the chance of each of the six built-in names that exists. Weights and tiers with
     * other names are left as they are.
     */
    private static void applyHardRewardChances() {
        String[] names = {"COMMON", "UNCOMMON", "RARE", "EPIC", "LEGENDARY", "MYTHIC"};
        double[] chances = {0.50D, 0.40D, 0.15D, 0.05D, 0.01D, 0.002D};
        for (int i = 0; i < names.length; i++) {
            RarityTier tier = rarity(names[i]);
            if (tier != null) tier.chance = chances[i];
        }
        // Raising the version marks the upgrade as done; save still writes 4.
        rewardBalanceVersion = 3;
    }

    /**
     * Each of easy, medium and hard gets a built-in roster only when the file gave none under that
     * lower-cased key. A roster from the file, even an empty one, is kept.
     */
    private static void ensureDefaultRosters() {
        if (!DIFFICULTY_ROSTERS.containsKey("easy")) {
            DifficultyRoster easy = new DifficultyRoster();
            easy.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Dosu.png",
                    "&7&lDosu Kinuta"));
            easy.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Zaku.png",
                    "&7&lZaku Abumi"));
            easy.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Kin.png",
                    "&7&lKin Tsuchi"));
            easy.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/renegado.png",
                    "&8&lNinja do Som"));
            easy.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/jirobo.png",
                    "&6&lJirobo"));
            easy.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Kidomaru.png",
                    "&6&lKidomaru"));
            easy.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Tayuya.png",
                    "&c&lTayuya"));
            easy.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Sakon_and_Ukon.png",
                    "&5&lSakon e Ukon"));
            DIFFICULTY_ROSTERS.put("easy", easy);
        }
        if (!DIFFICULTY_ROSTERS.containsKey("medium")) {
            DifficultyRoster medium = new DifficultyRoster();
            medium.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/zetsubranco.png",
                    "&f&lZetsu Branco"));
            medium.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/akatsuki2.png",
                    "&4&lSeguidor da Akatsuki"));
            medium.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/renegado.png",
                    "&8&lNinja Renegado"));
            medium.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Hidan_Jashin.png",
                    "&c&lHidan"));
            medium.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Kakuzu.png",
                    "&2&lKakuzu"));
            medium.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Sasori.png",
                    "&4&lSasori"));
            medium.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Deidara.png",
                    "&e&lDeidara"));
            DIFFICULTY_ROSTERS.put("medium", medium);
        }
        if (!DIFFICULTY_ROSTERS.containsKey("hard")) {
            DifficultyRoster hard = new DifficultyRoster();
            hard.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Zetsu_Negro.png",
                    "&f&lZetsu da Guerra"));
            hard.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/razaedo.png",
                    "&8&lShinobi Edo Tensei"));
            hard.mobs.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/anbu.png",
                    "&7&lANBU Reanimado"));
            hard.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Nagato.png",
                    "&5&lNagato"));
            hard.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/obitojuubi.png",
                    "&4&lObito Jinchuuriki"));
            hard.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/madarauchiha.png",
                    "&c&lMadara Edo Tensei"));
            hard.bosses.add(new MonsterDisplay("http://skins.example/assets/skins/naruto/Madara_Rikudou.png",
                    "&5&lMadara Rikudou"));
            DIFFICULTY_ROSTERS.put("hard", hard);
        }
    }

    /**
     * Exact, case-sensitive lookup by file key; returns null for an unknown difficulty.
     */
    public static Difficulty difficulty(String key) {
        return DIFFICULTIES.get(key);
    }

    /**
     * Returns the first room in configured order whose busy flag is false, or null when every room
     * is busy or none are configured.
     */
    public static RaidRoom freeRoom() {
        for (RaidRoom room : ROOMS) {
            if (!room.busy) return room;
        }
        return null;
    }
    /**
     * Linear search ignoring case; the first match wins, and null is returned when none matches.
     */
    public static RarityTier rarity(String key) {
        for (RarityTier tier : RARITIES) {
            if (tier.name.equalsIgnoreCase(key)) return tier;
        }
        return null;
    }
    /**
     * Without a roster for the difficulty, the global monster display is used; otherwise the
     * roster picks by wave and gets that display as its fallback.
     */
    public static MonsterDisplay monsterFor(String difficulty, int wave) {
        DifficultyRoster roster = DIFFICULTY_ROSTERS.get(difficulty.toLowerCase(Locale.ROOT));
        return roster == null ? monster : roster.mob(wave, monster);
    }
    public static MonsterDisplay bossFor(String difficulty, int wave) {
        DifficultyRoster roster = DIFFICULTY_ROSTERS.get(difficulty.toLowerCase(Locale.ROOT));
        // floorMod keeps the index in range even for negative waves: with 3 bosses, wave 5 picks
        // index 2 and wave -1 also picks 2. With no bosses the miniboss display is used.
        MonsterDisplay fallback = BOSSES.isEmpty() ? miniboss
                : BOSSES.get(Math.floorMod(wave, BOSSES.size()));
        return roster == null ? fallback : roster.boss(wave, fallback);
    }

    /**
     * Re-reads the current file so top-level keys this class does not handle survive the write.
     */
    public static void save() {
        if (file == null) return;
        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            JsonObject root;
            try {
                root = new JsonParser().parse(reader).getAsJsonObject();
            } finally {
                reader.close();
            }

            // settings and ui reuse the objects from the file, so their unknown keys are kept;
            // every other section is rebuilt and loses keys not listed here.
            JsonObject settings = root.has("settings") ? root.getAsJsonObject("settings") : new JsonObject();
            settings.addProperty("max_waves", maxWaves);
            settings.addProperty("cooldown_seconds", cooldownSeconds);
            settings.addProperty("spawn_radius", spawnRadius);
            settings.addProperty("mobs_per_wave_base", mobsPerWaveBase);
            settings.addProperty("revives_per_player", revivesPerPlayer);
            settings.addProperty("revive_delay_seconds", reviveDelaySeconds);
            settings.addProperty("wave_time_limit_seconds", waveTimeLimitSeconds);
            root.add("settings", settings);
            settings.addProperty("initial_delay_seconds", initialDelaySeconds);
            settings.addProperty("between_waves_seconds", betweenWavesSeconds);

            JsonObject npc = new JsonObject();
            npc.addProperty("clone_tab", cloneTab);
            npc.addProperty("clone_name", cloneName);
            npc.addProperty("title_template", npcTitleTemplate);
            root.add("npc", npc);
            JsonObject formation = new JsonObject();
            formation.addProperty("mob_count", formationMobCount);
            formation.addProperty("radius", formationRadius);
            formation.addProperty("boss_every_waves", bossEveryWaves);
            root.add("spawn_formation", formation);
            JsonObject hud = new JsonObject();
            hud.addProperty("position", hudPosition);
            hud.addProperty("update_interval_ticks", hudUpdateTicks);
            hud.addProperty("show_mobs", hudShowMobs);
            hud.addProperty("show_time", hudShowTime);
            hud.addProperty("show_boss", hudShowBoss);
            hud.addProperty("show_revives", hudShowRevives);
            hud.addProperty("show_objective", hudShowObjective);
            hud.addProperty("show_clan", hudShowClan);
            root.add("hud", hud);
            JsonObject announcements = new JsonObject();
            announcements.addProperty("wave_ticks", announceWaveTicks);
            announcements.addProperty("miniboss_ticks", announceMinibossTicks);
            announcements.addProperty("boss_ticks", announceBossTicks);
            announcements.addProperty("objective_ticks", announceObjectiveTicks);
            root.add("announcements", announcements);
            JsonObject ui = root.has("ui") ? root.getAsJsonObject("ui") : new JsonObject();
            ui.addProperty("action_bar_template", actionBarTemplate);
            root.add("ui", ui);

            JsonObject stats = new JsonObject();
            stats.addProperty("monster_health", monsterHealth);
            stats.addProperty("miniboss_health", minibossHealth);
            stats.addProperty("boss_health", bossHealth);
            stats.addProperty("monster_melee", monsterMelee);
            stats.addProperty("health_per_wave", healthPerWave);
            stats.addProperty("melee_per_wave", meleePerWave);
            stats.addProperty("base_multiplier", baseMultiplier);
            stats.addProperty("boss_multiplier", bossMultiplier);
            stats.addProperty("combat_regen", combatRegen);
            root.add("stats", stats);

            JsonObject disp = new JsonObject();
            disp.add("monster", monster.toJson());
            disp.add("miniboss", miniboss.toJson());
            JsonArray bosses = new JsonArray();
            for (MonsterDisplay boss : BOSSES) bosses.add(boss.toJson());
            disp.add("bosses", bosses);
            root.add("display", disp);
            JsonObject displayByDifficulty = new JsonObject();
            for (Map.Entry<String, DifficultyRoster> entry : DIFFICULTY_ROSTERS.entrySet()) {
                displayByDifficulty.add(entry.getKey(), entry.getValue().toJson());
            }
            root.add("difficulty_display", displayByDifficulty);

            JsonArray rooms = new JsonArray();
            for (RaidRoom room : ROOMS) rooms.add(room.toJson());
            root.add("rooms", rooms);

            JsonObject specials = new JsonObject();
            for (Map.Entry<Integer, String> e : SPECIAL_WAVES.entrySet()) {
                specials.addProperty(String.valueOf(e.getKey()), e.getValue());
            }
            root.add("special_waves", specials);

            JsonObject rewards = new JsonObject();
            // Always writes balance version 4, so the next load uses the saved pity, chance and
            // multiplier values instead of replacing them.
            rewards.addProperty("balance_version", 4);
            rewards.addProperty("pity", pity);
            rewards.addProperty("soft_pity_start", softPityStart);
            rewards.addProperty("soft_pity_per_roll", softPityPerRoll);
            rewards.addProperty("wave_chance_multiplier", waveRewardChanceMultiplier);
            rewards.addProperty("hard_pity_rarity", hardPityRarity);
            JsonObject rar = new JsonObject();
            // Tiers are written in list order; a name used twice keeps only the last tier.
            for (RarityTier tier : RARITIES) rar.add(tier.name, tier.toJson());
            rewards.add("rarities", rar);
            root.add("rewards", rewards);

            JsonObject progression = new JsonObject();
            progression.addProperty("max_level", maxRaidLevel);
            progression.addProperty("xp_base", xpBase);
            progression.addProperty("xp_growth", xpGrowth);
            progression.addProperty("xp_per_wave", xpWave);
            progression.addProperty("xp_per_boss", xpBoss);
            progression.addProperty("xp_completion", xpCompletion);
            progression.addProperty("luck_per_level", luckPerLevel);
            progression.addProperty("temporary_buff_seconds", levelBuffSeconds);
            root.add("progression", progression);

            // The JSON goes to a side file first; the live file is replaced only after that write
            // has finished.
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            Writer w = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8");
            try {
                GSON.toJson(root, w);
            } finally {
                w.close();
            }
            // The old file is removed before the rename, and either step failing raises an
            // IOException that the catch below only logs.
            if (file.exists() && !file.delete()) {
                throw new IOException("substituir");
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("rename");
            }
        } catch (Exception ex) {
            LOG.severe("[NationRaid] falha salvando raids.json: " + ex);
        }
    }

    /**
     * Copies the bundled default into raids.json, re-serialised with pretty printing and unescaped
     * colour codes.
     */
    private static void writeDefault() {
        try {
            InputStream in = RaidConfig.class.getResourceAsStream("/assets/nationraid/default_raids.json");
            if (in == null) {
                LOG.severe("[NationRaid] default_raids.json ausente.");
                return;
            }
            Reader reader = new InputStreamReader(in, "UTF-8");
            JsonObject root;
            try {
                root = new JsonParser().parse(reader).getAsJsonObject();
            } finally {
                reader.close();
            }
            // Uses the same side-file write and replace as save, with the same failure handling.
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            Writer w = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8");
            try {
                GSON.toJson(root, w);
            } finally {
                w.close();
            }
            if (file.exists() && !file.delete()) {
                throw new IOException("substituir");
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("rename");
            }
            LOG.info("[NationRaid] raids.json padrao criado.");
        } catch (Exception ex) {
            LOG.severe("[NationRaid] falha criando raids.json: " + ex);
        }
    }
}
