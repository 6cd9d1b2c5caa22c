// Stand-in for the NationClans mod's API: only what NationRaid's RaidSession calls, plus a summary for the host.
package com.ixvitor.nationclans.integration;

import java.util.Map;
import java.util.TreeMap;

/** Keeps raid kills, boss kills and completions per player. */
public final class NationClansAPI {
    /** Records per player name, in name order. */
    public static final Map<String, Record> RECORDS = new TreeMap<String, Record>();

    private NationClansAPI() {}

    public static synchronized boolean recordRaidKill(String player, boolean boss) {
        if (player == null) return false;
        Record r = record(player);
        r.kills++;
        if (boss) r.bossKills++;
        return true;
    }

    public static synchronized void recordRaidCompletion(String player, String difficulty, int seconds) {
        if (player == null) return;
        Record r = record(player);
        r.completions++;
        r.lastDifficulty = difficulty;
        r.lastSeconds = seconds;
    }

    /** One line per player, e.g. "Alex: kills=3 bossKills=1 completions=1 last=normal/95s". */
    public static synchronized String summary() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Record> e : RECORDS.entrySet()) {
            if (out.length() > 0) out.append('\n');
            out.append(e.getKey()).append(": ").append(e.getValue());
        }
        return out.toString();
    }

    private static Record record(String player) {
        Record r = RECORDS.get(player);
        if (r == null) RECORDS.put(player, r = new Record());
        return r;
    }

    public static final class Record {
        public int kills, bossKills, completions, lastSeconds;
        public String lastDifficulty;
        @Override public String toString() {
            return "kills=" + kills + " bossKills=" + bossKills + " completions=" + completions
                    + (lastDifficulty == null ? "" : " last=" + lastDifficulty + "/" + lastSeconds + "s");
        }
    }
}
