/*
 * The constructor and all four static methods throw IllegalStateException. As a result, kill and
 * completion report nothing, and resolve and fail never finish. Only these throwing methods could
 * write the private static fields, so checked stays false, both Method fields stay null, and
 * retryAt and nextWarning stay zero.
 */
package com.ixvitor.nationraid.encounter;

import java.lang.reflect.Method;

public final class ClanRaidBridge {
    private static boolean checked;
    private static Method kill;
    private static Method completion;
    private static long retryAt;
    private static long nextWarning;

    public ClanRaidBridge() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void resolve() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void fail(Throwable error) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void kill(String player, boolean solo) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void completion(String leader, String area, int wave) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
