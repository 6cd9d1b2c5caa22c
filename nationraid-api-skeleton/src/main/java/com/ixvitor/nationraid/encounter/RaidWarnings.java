package com.ixvitor.nationraid.encounter;

import java.util.Map;

public final class RaidWarnings {
    private static Map<String, Long> NEXT;

    static {
        // Always fails: this build only carries the API, the complete JAR provides the bodies.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public RaidWarnings() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Class initialization runs before this method takes the class lock, so callers get the
     * initializer's error and never wait on the lock.
     */
    public static synchronized void warn(String key, String message) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
