/*
 * Keeps every player's RaidStatistics in a static map keyed by UUID, fills it from
 * data/statistics.json in init, and rewrites the whole file after each change. Each public mutator
 * fetches the record through get, which creates a record for a player seen for the first time and
 * repairs its name, level and maps; the mutator then calls save. The public methods that touch the
 * map are synchronized on the class, and the private helpers run under that lock. appendClientInfo
 * merges a base JSON object with the caller's record, a ranking and leaderboards into one string.
 * Until init sets the file, changes stay in memory only.
 */
package com.ixvitor.nationraid.stats;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.util.TextUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public final class StatisticsManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Only reached while holding the class lock, since get, save and topThree are called from
     * synchronized methods.
     */
    private static final Map<UUID, RaidStatistics> DATA = new HashMap<UUID, RaidStatistics>();
    /**
     * Null until init runs, and save does nothing while it is null.
     */
    private static File file;

    private StatisticsManager() {}

    /**
     * Clears the in-memory data before loading. An entry with a bad UUID key or bad values is
     * skipped; a file that cannot be read is kept as statistics.json.bad, so no save overwrites it.
     */
    public static synchronized void init(File configDir) {
        File dir = new File(configDir, "data");
        if (!dir.exists()) dir.mkdirs();
        file = new File(dir, "statistics.json");
        DATA.clear();
        // A missing file leaves the map empty, so every player starts from a new record.
        if (!file.isFile()) return;
        try {
            Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            JsonObject root;
            try {
                // A root that is not a JSON object throws here and takes the whole-file .bad path
                // below.
                root = new JsonParser().parse(reader).getAsJsonObject();
            } finally {
                reader.close();
            }
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                try { DATA.put(UUID.fromString(e.getKey()), GSON.fromJson(e.getValue(), RaidStatistics.class)); }
                catch (Exception bad) { Logger.getLogger("NationRaid").warning("[NationRaid] Estatistica ignorada: " + e.getKey() + ": " + bad); }
            }
        } catch (Exception error) {
            Logger.getLogger("NationRaid").severe("[NationRaid] FALHA lendo statistics.json, guardado como statistics.json.bad: " + error);
            file.renameTo(new File(dir, "statistics.json.bad"));
        }
    }

    /**
     * Looks up or creates the record, refreshes the stored name from the player on every call so
     * the boards show the current name, lifts a level below 1 back to 1, and recreates maps that
     * loaded as null. A new record enters the map but reaches disk only when the caller saves.
     */
    private static RaidStatistics get(EntityPlayerMP player) {
        RaidStatistics s = DATA.get(player.func_110124_au());
        if (s == null) {
            s = new RaidStatistics();
            DATA.put(player.func_110124_au(), s);
        }
        s.name = player.func_70005_c_();
        if (s.level < 1) s.level = 1;
        if (s.pityByDifficulty == null) s.pityByDifficulty = new HashMap<String, Integer>();
        if (s.difficultyStats == null) s.difficultyStats = new HashMap<String, RaidStatistics.DifficultyStats>();
        return s;
    }

    /**
     * Returns the record for the difficulty key, creating and storing an empty one on first use;
     * any string is accepted, so an unknown key adds a new entry.
     */
    private static RaidStatistics.DifficultyStats difficulty(RaidStatistics s, String key) {
        RaidStatistics.DifficultyStats d = s.difficultyStats.get(key);
        if (d == null) {
            d = new RaidStatistics.DifficultyStats();
            s.difficultyStats.put(key, d);
        }
        return d;
    }

    public static synchronized void started(EntityPlayerMP player, String diff) {
        RaidStatistics s = get(player);
        s.started++;
        difficulty(s, diff).started++;
        save();
    }
    public static synchronized void wave(EntityPlayerMP player, int wave, boolean boss) {
        RaidStatistics s = get(player);
        // Only the highest wave number reached is kept.
        s.bestWave = Math.max(s.bestWave, wave);
        save();
    }
    public static synchronized void mobKilled(EntityPlayerMP player, String diff, boolean boss) {
        RaidStatistics s = get(player);
        RaidStatistics.DifficultyStats d = difficulty(s, diff);
        s.mobs++; d.mobs++;
        // A boss kill is counted as a mob kill as well, so mobs includes bosses.
        if (boss) { s.bosses++; d.bosses++; }
        save();
    }
    public static synchronized void completed(EntityPlayerMP player, String diff, int seconds) {
        RaidStatistics s = get(player);
        s.completed++;
        // A best time of 0 or less means none yet: with bestTime 0, a 300 s run stores 300, and a
        // later 420 s run leaves it at 300.
        if (s.bestTime <= 0 || seconds < s.bestTime) s.bestTime = seconds;
        RaidStatistics.DifficultyStats d = difficulty(s, diff);
        d.completed++;
        if (d.bestTime <= 0 || seconds < d.bestTime) d.bestTime = seconds;
        save();
    }

    /**
     * Returns the number of levels gained. At or above the cap it returns 0 before adding XP or
     * saving, and a negative amount adds nothing. The loop spends XP one level at a time, so one
     * large gain can lift several levels: with xpBase 100 and xpGrowth 1.5, 300 XP at level 1 pays
     * 100 and then 150, leaving level 3 with 50 XP.
     */
    public static synchronized int addXp(EntityPlayerMP player, int amount, String reason) {
        RaidStatistics s = get(player);
        if (s.level >= RaidConfig.maxRaidLevel) return 0;
        s.xp += Math.max(0, amount);
        int gained = 0;
        while (s.level < RaidConfig.maxRaidLevel && s.xp >= xpRequired(s.level)) {
            s.xp -= xpRequired(s.level);
            s.level++;
            gained++;
        }
        if (gained > 0) {
            // The buff length is configured in seconds and converted at 20 ticks per second; both
            // effects use amplifier 0 and are applied once per call, however many levels were
            // gained.
            int ticks = RaidConfig.levelBuffSeconds * 20;
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, ticks, 0));
            player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, ticks, 0));
            TextUtil.msg(player, "&aVoce alcancou o NIVEL DE RAID &e" + s.level + "&a! &7Bonus temporario recebido por " + RaidConfig.levelBuffSeconds + "s.");
        }
        save();
        return gained;
    }

    /**
     * Cost grows geometrically, xpBase times xpGrowth to the power level minus 1, rounded, and
     * levels below 1 use the level-1 cost. The long from Math.round is capped at Integer.MAX_VALUE
     * before the cast, so a high level cannot wrap to a negative cost. E.g. xpBase 100, xpGrowth
     * 1.5, level 3 gives round(225.0) = 225.
     */
    public static int xpRequired(int level) {
        return (int) Math.min(Integer.MAX_VALUE, Math.round(RaidConfig.xpBase * Math.pow(RaidConfig.xpGrowth, Math.max(0, level - 1))));
    }

    public static synchronized int level(EntityPlayerMP player) { return get(player).level; }
    public static synchronized int pity(EntityPlayerMP player) { return get(player).pity; }
    /**
     * Negative values are stored as 0.
     */
    public static synchronized void setPity(EntityPlayerMP player, int value) {
        get(player).pity = Math.max(0, value);
        save();
    }

    public static synchronized int pity(EntityPlayerMP player, String difficulty) {
        RaidStatistics s = get(player);
        // A difficulty never set reads as 0.
        Integer v = s.pityByDifficulty.get(difficulty);
        return v == null ? 0 : v;
    }

    /**
     * Stores the clamped value under the difficulty and also copies the given value into the
     * overall pity field.
     */
    public static synchronized void setPity(EntityPlayerMP player, String difficulty, int value) {
        RaidStatistics s = get(player);
        s.pityByDifficulty.put(difficulty, Math.max(0, value));
        s.pity = value;
        save();
    }

    /**
     * A negative amount adds 0, leaving the balance unchanged, though the file is still saved.
     */
    public static synchronized void addPendingMoney(EntityPlayerMP player, long amount) {
        get(player).pendingMoney += Math.max(0L, amount);
        save();
    }

    public static synchronized long pendingMoney(EntityPlayerMP player) {
        return get(player).pendingMoney;
    }

    public static synchronized void clearPendingMoney(EntityPlayerMP player) {
        get(player).pendingMoney = 0L;
        save();
    }

    /**
     * Each reward is recorded first in the list as 'millis|rarity', and the list is trimmed from
     * the end to its 20 newest entries; a non-empty item spec is also queued in pendingItems.
     */
    public static synchronized void reward(EntityPlayerMP player, String rarity, String itemPending) {
        RaidStatistics s = get(player);
        s.rewardHistory.add(0, System.currentTimeMillis() + "|" + rarity);
        while (s.rewardHistory.size() > 20) s.rewardHistory.remove(s.rewardHistory.size() - 1);
        if (itemPending != null && !itemPending.isEmpty()) {
            s.pendingItems.add(itemPending);
        }
        save();
    }

    public static synchronized void addPending(EntityPlayerMP player, String item) {
        // Null or empty items are ignored, but the file is still saved.
        if (item != null && !item.isEmpty()) get(player).pendingItems.add(item);
        save();
    }
    /**
     * Returns a copy, so changes to the returned list do not reach the stored one.
     */
    public static synchronized List<String> pending(EntityPlayerMP player) { return new ArrayList<String>(get(player).pendingItems); }
    /**
     * List.remove(Object) drops only the first equal spec, so each duplicate needs its own call.
     */
    public static synchronized void removePending(EntityPlayerMP player, String spec) { get(player).pendingItems.remove(spec); save(); }
    /**
     * Returns the live record, not a copy; changes made through it stay in memory until some later
     * call saves.
     */
    public static synchronized RaidStatistics snapshot(EntityPlayerMP player) { return get(player); }

    /**
     * Parses base, which must be a JSON object or getAsJsonObject throws. Adds the caller's full
     * record, the XP needed for the next level (0 at the cap), the cap itself, the luck bonus as a
     * percentage, the three difficulty pity values and the soft-pity start. Then adds a ranking
     * and leaderboards and returns the combined JSON text.
     */
    public static synchronized String appendClientInfo(String base, EntityPlayerMP player) {
        JsonObject root = new JsonParser().parse(base).getAsJsonObject();
        RaidStatistics mine = get(player);
        root.add("stats", GSON.toJsonTree(mine));
        root.addProperty("xpRequired", mine.level >= RaidConfig.maxRaidLevel ? 0 : xpRequired(mine.level));
        root.addProperty("maxRaidLevel", RaidConfig.maxRaidLevel);
        // Level 1 gives no bonus; e.g. level 5 with luckPerLevel 0.02 gives 4 × 0.02 × 100 = 8.0.
        root.addProperty("luckBonus", Math.max(0, mine.level - 1) * RaidConfig.luckPerLevel * 100D);
        root.addProperty("pityEasy", pity(player, "easy"));
        root.addProperty("pityMedium", pity(player, "medium"));
        root.addProperty("pityHard", pity(player, "hard"));
        root.addProperty("softPityStart", RaidConfig.softPityStart);
        // The ranking holds up to 20 records, ordered by completions with ties broken by higher
        // best wave; records tied on both keep the map's iteration order because the sort is
        // stable.
        List<RaidStatistics> top = new ArrayList<RaidStatistics>(DATA.values());
        Collections.sort(top, new Comparator<RaidStatistics>() {
            public int compare(RaidStatistics a, RaidStatistics b) {
                int c = Integer.compare(b.completed, a.completed);
                return c != 0 ? c : Integer.compare(b.bestWave, a.bestWave);
            }
        });
        JsonArray rank = new JsonArray();
        for (int i = 0; i < Math.min(20, top.size()); i++) rank.add(GSON.toJsonTree(top.get(i)));
        root.add("ranking", rank);
        JsonObject boards = new JsonObject();
        // Every scope gets a board holding all five categories, each a top-three list from
        // topThree.
        String[] scopes = {"global", "easy", "medium", "hard"};
        String[] categories = {"mobs", "bosses", "time", "completed", "score"};
        for (String scope : scopes) {
            JsonObject board = new JsonObject();
            for (String category : categories) board.add(category, topThree(scope, category));
            boards.add(scope, board);
        }
        root.add("leaderboards", boards);
        return root.toString();
    }

    /**
     * Sorts all records by ranked value, highest first, with ties ordered by name ignoring case.
     * It then emits up to three rows of name and value, skipping records whose value is 0 or less.
     * For time the sort uses the inverted value, but the row shows the real best time in seconds.
     */
    private static JsonArray topThree(final String scope, final String category) {
        List<RaidStatistics> all = new ArrayList<RaidStatistics>(DATA.values());
        Collections.sort(all, new Comparator<RaidStatistics>() {
            public int compare(RaidStatistics a, RaidStatistics b) {
                long av = value(a, scope, category), bv = value(b, scope, category);
                return av == bv ? a.name.compareToIgnoreCase(b.name) : (av < bv ? 1 : -1);
            }
        });
        JsonArray out = new JsonArray();
        int added = 0;
        for (RaidStatistics s : all) {
            long ranked = value(s, scope, category);
            if (ranked <= 0L) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", s.name);
            row.addProperty("value", "time".equals(category) ? bestTime(s, scope) : ranked);
            out.add(row);
            added++;
            if (added >= 3) break;
        }
        return out;
    }

    /**
     * The global scope reads the overall best; a difficulty with no entry gives 0.
     */
    private static int bestTime(RaidStatistics s, String scope) {
        if ("global".equals(scope)) return s.bestTime;
        RaidStatistics.DifficultyStats d = s.difficultyStats == null ? null : s.difficultyStats.get(scope);
        return d == null ? 0 : d.bestTime;
    }

    /**
     * A difficulty scope with no entry yields 0 for every field, so that player is left off the
     * board. Score weighs a completion as 1000, a boss as 100 and a mob as 5, and bosses also
     * count in mobs; e.g. 2 completions, 3 bosses and 40 mobs score 2000 + 300 + 200 = 2500.
     */
    private static long value(RaidStatistics s, String scope, String category) {
        RaidStatistics.DifficultyStats d = "global".equals(scope) ? null : (s.difficultyStats == null ? null : s.difficultyStats.get(scope));
        long mobs = d == null && !"global".equals(scope) ? 0 : (d == null ? s.mobs : d.mobs);
        long bosses = d == null && !"global".equals(scope) ? 0 : (d == null ? s.bosses : d.bosses);
        long completed = d == null && !"global".equals(scope) ? 0 : (d == null ? s.completed : d.completed);
        long time = d == null && !"global".equals(scope) ? 0 : (d == null ? s.bestTime : d.bestTime);
        if ("mobs".equals(category)) return mobs;
        if ("bosses".equals(category)) return bosses;
        if ("completed".equals(category)) return completed;
        // shorter times rank higher, so the time is inverted
        if ("time".equals(category)) return time <= 0L ? 0L : 1000000000L - time;
        return completed * 1000L + bosses * 100L + mobs * 5L;
    }

    /**
     * Serializes the whole map into statistics.json.tmp beside the file, then moves it over
     * statistics.json. Any failure is only logged, so memory stays ahead of disk until a later
     * save succeeds.
     */
    private static void save() {
        if (file == null) return;
        try {
            JsonObject root = new JsonObject();
            for (Map.Entry<UUID, RaidStatistics> e : DATA.entrySet()) root.add(e.getKey().toString(), GSON.toJsonTree(e.getValue()));
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8");
            try {
                GSON.toJson(root, writer);
            } finally {
                writer.close();
            }
            // The move replaces the old file in one step, so a failed save never deletes it.
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception error) {
            Logger.getLogger("NationRaid").warning("[NationRaid] Falha salvando statistics.json: " + error);
        }
    }
}
