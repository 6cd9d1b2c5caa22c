package com.ixvitor.nationraid.raid;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Expiry times are wall-clock milliseconds keyed by player and cooldown id; entries are never
 * pruned, only overwritten or removed by a non-positive start.
 */
public final class Cooldowns {

    private Cooldowns() {}

    private static final Map<String,Long> END = new ConcurrentHashMap<String, Long>();

    private static String k(UUID u, String id) { return u + "|" + id; }

    public static boolean ready(UUID u, String id) {
        Long e = END.get(k(u,id));
        return e == null || System.currentTimeMillis() >= e;
    }

    public static int left(UUID u, String id) {
        Long e = END.get(k(u,id));
        if (e == null) return 0;
        long l = e - System.currentTimeMillis();
        // Rounds up so 1 ms left reports 1 second, e.g. 1500 ms gives 2.
        return l <= 0 ? 0 : (int) Math.ceil(l/1000.0);
    }

    public static void start(UUID u, String id, int seconds) {
        if (seconds <= 0) { END.remove(k(u,id)); return; }
        END.put(k(u,id), System.currentTimeMillis() + seconds*1000L);
    }
}
