/*
 * Tracks cooldowns in a static concurrent map that stores one expiry time per player UUID and id
 * string. start records the expiry time, and ready and left compare it against the wall clock.
 * Expired entries stay in the map until start overwrites them or removes them.
 */
package com.ixvitor.nationraid.raid;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Cooldowns {

    private Cooldowns() {}

    private static final Map<String,Long> END = new ConcurrentHashMap<String, Long>();

    private static String key(UUID u, String id) { return u + "|" + id; }

    public static boolean ready(UUID u, String id) {
        Long expiresAt = END.get(key(u,id));
        return expiresAt == null || System.currentTimeMillis() >= expiresAt;
    }

    public static int left(UUID u, String id) {
        Long expiresAt = END.get(key(u,id));
        if (expiresAt == null) return 0;
        long remainingMs = expiresAt - System.currentTimeMillis();
        // The result rounds up to whole seconds. For example, 1500 ms remaining gives ceil(1.5) =
        // 2, and 1 ms remaining still gives 1.
        return remainingMs <= 0 ? 0 : (int) Math.ceil(remainingMs/1000.0);
    }

    public static void start(UUID u, String id, int seconds) {
        if (seconds <= 0) { END.remove(key(u,id)); return; }
        END.put(key(u,id), System.currentTimeMillis() + seconds*1000L);
    }
}
