/*
 * Client-side copy of reward data in static volatile fields: pity, a rarity table, the player's
 * stats, a ranking, named leaderboards and tuning values, with Rarity, Stats and RankRow as their
 * row types. update takes a JSON string, parseStats a Gson JsonObject, and percent a rarity with
 * an order and a total. The static initializer and every constructor and method throw
 * IllegalStateException.
 */
package com.ixvitor.nationraid.client;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class ClientRewardsCache {
    public static volatile int pity;
    public static volatile List<Rarity> rarities;
    public static volatile Stats stats;
    public static volatile List<Stats> ranking;
    /**
     * Maps each leaderboard key to its list of rows.
     */
    public static volatile Map<String,List<RankRow>> leaderboards;

    /**
     * Six int settings are declared together. Each is volatile on its own, so a reader may see a
     * mix of old and new values.
     */
    public static volatile int xpRequired, maxRaidLevel, pityEasy, pityMedium, pityHard, softPityStart;
    public static volatile double luckBonus;

    static { if (true) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } }

    private ClientRewardsCache() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void update(String json) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static Stats parseStats(JsonObject object) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double percent(Rarity rarity, int order, int total) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * One rarity tier: its weight, the wave range and minimum difficulty order that gate it, and
     * counts and amounts of each reward kind.
     */
    public static class Rarity {
        public String name;
        public String color;
        public int weight;
        public int minWave;
        public int maxWave;
        public int minDiffOrder;

        public int items;
        public int commands;
        public int moneyRewards;
        public long moneyAmount;
        public int tpRewards;
        public long tpAmount;
        public int specialRewards;
        public double chance;
        public List<String> itemSpecs;

        public Rarity() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public static class Stats {
        public String name;
        public int started;
        public int completed;
        public int bestWave;
        public int bestTime;
        public int bosses;
        public int level;
        public int xp;
        public int pity;

        public Stats() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public static class RankRow {
        public String name;
        public long value;
        /**
         * The constructor throws before assigning anything, so name and value are never set from
         * its arguments.
         */
        public RankRow(String name, long value) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
