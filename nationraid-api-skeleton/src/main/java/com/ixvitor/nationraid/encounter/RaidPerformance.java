/*
 * Declares per-player raid tallies. A static map goes from player UUID to Entry counters. Static
 * hooks take a UUID or a player, and report, last and save deal in report strings. No body here
 * runs: the static initializer throws during class initialization, and every constructor and
 * method also throws IllegalStateException. The nested Entry class initializes separately, but its
 * constructor throws too, so none of its counters can be read from a live object.
 */
package com.ixvitor.nationraid.encounter;

import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public final class RaidPerformance {
    /**
     * Never assigned, since the static initializer throws before any code could fill it.
     */
    private static Map<UUID, Entry> ACTIVE;

    static {
        // Always fails: this build only carries the API, the complete JAR provides the bodies.
        if (true) {
            // Thrown from class initialization, so the first call to any static method here fails
            // with ExceptionInInitializerError wrapping this exception, and every later attempt
            // fails with NoClassDefFoundError. The throws inside the method bodies are never
            // reached.
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * Construction triggers class initialization, which throws first, so this line is never
     * reached.
     */
    public RaidPerformance() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static Entry begin(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static Entry get(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void forget(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void dodge(UUID player, boolean first, boolean second, boolean third) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void death(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void kill(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void seal(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static Set<UUID> sharedSeal(Collection<EntityPlayerMP> players, Entity encounter, EntityPlayer attacker) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void defend(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void arenaHit(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void cooperate(UUID player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void objective(Collection<UUID> players) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void unlock(UUID player, int trialTokens, String relic) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void loot(EntityPlayerMP player, ItemStack stack, int count) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String report(Entry result, boolean win, int xp, int level, int streak, String alias,
            String trial) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String last(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void save(EntityPlayerMP player, String report) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Static nested class with no static initializer, so it loads and can be named as a type
     * without initializing RaidPerformance. Its own constructor still throws
     * IllegalStateException.
     */
    public static final class Entry {
        public int casts;
        public int avoided;
        public int hits;
        public int deaths;
        public int kills;
        public int seals;
        public int defenseTicks;
        public int objectives;
        public int bonusXp;
        public int arenaHits;
        public int cooperation;
        public int trialMask;
        public int trialTokens;
        public int victoryTokens;
        public boolean finished;
        public List<String> completedTrials;
        public boolean trialsSettled;
        public boolean[] bossesDefeated;
        public List<String> relicAttempts;

        /**
         * start and loot are package-private, unlike the public counters, so only code in this
         * package can reach them.
         */
        Set<String> start;
        Map<String, JsonObject> loot;

        public Entry() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        /**
         * points, bonusPercent and grade are instance methods, and since no Entry can be
         * constructed they cannot be called.
         */
        public int points() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        public int bonusPercent(boolean perfect) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        public String grade(boolean win) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
