/*
 * Declares the raid settings as non-final public static fields: integers, booleans, doubles,
 * strings, and maps and lists of model objects. It also declares load, save and lookup methods.
 * Because the static initializer throws IllegalStateException and no field is a compile-time
 * constant, the first read or write of any field, or the first call to any method, fails with
 * ExceptionInInitializerError. Each later attempt fails with NoClassDefFoundError.
 */
package com.ixvitor.nationraid.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvitor.nationraid.model.Difficulty;
import com.ixvitor.nationraid.model.DifficultyRoster;
import com.ixvitor.nationraid.model.MonsterDisplay;
import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.model.RarityTier;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Lê/grava a configuracao da raid.
 */
public final class RaidConfig {
    private static Logger LOG;
    private static Gson GSON;
    /**
     * Inside load, the parameter of the same name shadows this field, so only RaidConfig.file
     * would reach it there.
     */
    private static File file;
    public static int maxWaves;
    public static int cooldownSeconds;
    public static int spawnRadius;
    public static int mobsPerWaveBase;
    public static int revivesPerPlayer;
    public static int reviveDelaySeconds;
    public static int waveTimeLimitSeconds;
    public static int formationMobCount;
    public static int formationRadius;
    public static int bossEveryWaves;
    public static int initialDelaySeconds;
    public static int betweenWavesSeconds;
    public static int hudUpdateTicks;
    public static boolean hudShowMobs;
    public static boolean hudShowTime;
    public static boolean hudShowBoss;
    public static boolean hudShowRevives;
    public static boolean hudShowObjective;
    public static boolean hudShowClan;
    public static String hudPosition;
    public static int announceWaveTicks;
    public static int announceMinibossTicks;
    public static int announceBossTicks;
    public static int announceObjectiveTicks;
    public static int cloneTab;
    public static String cloneName;
    public static String npcTitleTemplate;
    public static String actionBarTemplate;
    /**
     * The collection fields have no initializer, so their default is null. Any code that tried to
     * assign them would first trigger the failing initializer.
     */
    public static Map<String, Difficulty> DIFFICULTIES;
    public static List<RaidRoom> ROOMS;
    /**
     * Declared as TreeMap rather than Map, so its Integer keys expose ordered methods such as
     * floorKey and ceilingKey to users of the field.
     */
    public static TreeMap<Integer, String> SPECIAL_WAVES;
    public static List<RarityTier> RARITIES;
    public static MonsterDisplay monster;
    public static MonsterDisplay miniboss;
    public static List<MonsterDisplay> BOSSES;
    public static Map<String, DifficultyRoster> DIFFICULTY_ROSTERS;
    public static int monsterHealth;
    public static int minibossHealth;
    public static int bossHealth;
    public static int monsterMelee;
    public static int healthPerWave;
    public static int meleePerWave;
    public static int baseMultiplier;
    public static int bossMultiplier;
    public static double combatRegen;
    public static int pity;
    public static int softPityStart;
    public static double softPityPerRoll;
    public static double waveRewardChanceMultiplier;
    /**
     * This is the only private field among the numeric settings, so no other class can read or set
     * it.
     */
    private static int rewardBalanceVersion;
    public static String hardPityRarity;
    public static int maxRaidLevel;
    public static int xpBase;
    public static int xpWave;
    public static int xpBoss;
    public static int xpCompletion;
    public static int levelBuffSeconds;
    public static double xpGrowth;
    public static double luckPerLevel;

    static {
        // Java rejects a static initializer that cannot complete normally, so the throw sits
        // behind if (true). At run time the condition always holds and the throw is still
        // unconditional.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * Private and throwing, so no RaidConfig object can be created. Even a reflective call must
     * first initialize the class, and that fails.
     */
    private RaidConfig() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void load(final File file) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void parse(final JsonObject root) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * getI and getB each take the JSON object, a member name and a fallback def. Both throw
     * without reading any of them.
     */
    private static int getI(final JsonObject root, final String name, final int def) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static boolean getB(final JsonObject root, final String name, final boolean def) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static String defaultMinDifficulty(final String rarity) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void ensureDefaultRarities() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void applyHardRewardChances() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void ensureDefaultRosters() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * difficulty, freeRoom, rarity, monsterFor and bossFor return the element types held by
     * DIFFICULTIES, ROOMS, RARITIES and the MonsterDisplay fields. Each throws before touching
     * those fields.
     */
    public static Difficulty difficulty(final String key) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static RaidRoom freeRoom() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static RarityTier rarity(final String key) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * monsterFor and bossFor both take a String difficulty key, the same key type as DIFFICULTIES
     * and DIFFICULTY_ROSTERS, together with an int level.
     */
    public static MonsterDisplay monsterFor(final String difficultyKey, final int level) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static MonsterDisplay bossFor(final String difficultyKey, final int level) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * save takes no parameter, unlike load. It throws before any write.
     */
    public static void save() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void writeDefault() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
