/*
 * Declares a public map from String keys to Entry records and a supported flag. Its static
 * initializer throws IllegalStateException, so the first use of entries, supported, update or
 * clear fails with ExceptionInInitializerError, and each later use fails with
 * NoClassDefFoundError.
 */
package com.ixvitor.nationraid.codex;

import java.util.Map;

/** Mapa chave &rarr; entrada obtida, no cliente. */
public final class ClientCodexCache {
    /**
     * Entry is a static nested class, so it initializes apart from ClientCodexCache and can be
     * loaded on its own. Its constructor still throws, so no Entry is ever built.
     */
    public static final class Entry {
        public int count;
        public long first;
        public Entry(long first, int count) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public static Map<String, Entry> entries;

    public static boolean supported;

    static {
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public ClientCodexCache() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void update(String data) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void clear() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
