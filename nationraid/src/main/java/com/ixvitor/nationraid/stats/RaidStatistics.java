/*
 * Holds one player's raid record as public mutable fields that Gson writes and reads directly.
 * DifficultyStats repeats the run counters and best time under each difficulty key.
 */
package com.ixvitor.nationraid.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaidStatistics {
    public String name = "";
    public int started;
    public int completed;
    public int bestWave;
    public int bestTime;
    public int bosses;
    public int mobs;
    public int level = 1;
    public int xp;
    public int pity;
    /**
     * Gson can leave these maps null when the stored JSON holds null for them, so
     * StatisticsManager.get recreates them on each access.
     */
    public Map<String, Integer> pityByDifficulty = new HashMap<String, Integer>();
    public Map<String, DifficultyStats> difficultyStats = new HashMap<String, DifficultyStats>();
    public long pendingMoney;
    public final List<String> rewardHistory = new ArrayList<String>();
    public final List<String> pendingItems = new ArrayList<String>();

    public static class DifficultyStats {
        public int started;
        public int completed;
        public int mobs;
        public int bosses;
        public int bestTime;
    }
}
