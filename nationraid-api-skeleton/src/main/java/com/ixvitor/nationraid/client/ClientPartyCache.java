/*
 * Client-side snapshot of party state kept in static volatile fields, with Open describing one
 * listed party. Volatile makes each field's latest write visible across threads, but it does not
 * keep several fields consistent with each other.
 */
package com.ixvitor.nationraid.client;

import java.util.List;

/**
 * The static initializer throws unconditionally, and the if (true) guard is what lets it compile.
 * The first access raises ExceptionInInitializerError, and later accesses raise
 * NoClassDefFoundError.
 */
public final class ClientPartyCache {
    public static volatile boolean inParty;
    public static volatile boolean isLeader;
    public static volatile String leader;
    public static volatile String name;
    public static volatile String difficulty;
    public static volatile String password;
    public static volatile int max;
    public static volatile boolean hasPass;
    public static volatile String invite;
    public static volatile int inviteSeconds;
    public static volatile boolean allReady;
    public static volatile List<String> members;
    public static volatile List<String> ready;
    public static volatile List<String> offline;
    public static volatile List<String> online;
    public static volatile List<Open> parties;

    static { if (true) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } }

    private ClientPartyCache() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static void update(String json) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static boolean isReady(String player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static boolean isOffline(String player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * Entry type held in parties; its constructor throws, as do update, isReady and isOffline.
     */
    public static class Open {
        public String leader;
        public String name;
        public String difficulty;
        public int count;
        public int max;
        public boolean pass;

        public Open() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    }
}
