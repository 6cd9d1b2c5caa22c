/*
 * Declares static per-player cooldown operations keyed by a UUID and an action string. The static
 * initializer throws IllegalStateException, so the first call to any member fails with
 * ExceptionInInitializerError and later calls fail with NoClassDefFoundError.
 */
package com.ixvitor.nationraid.raid;

import java.util.Map;
import java.util.UUID;

public final class Cooldowns {
    /**
     * The throw is wrapped in if (true) because Java rejects a static initializer that cannot
     * complete normally. The private constructor also throws, so no instance can be made either.
     */
    private static Map<String, Long> END; static { if (true) throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private Cooldowns(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private static String key(UUID uuid,String action){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public static boolean ready(UUID uuid,String action){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public static int left(UUID uuid,String action){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public static void start(UUID uuid,String action,int seconds){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
