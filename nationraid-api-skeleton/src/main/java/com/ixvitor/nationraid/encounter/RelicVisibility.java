/*
 * Declares per-viewer bookkeeping of visible relic states keyed by owner UUID, with update
 * producing a Delta of upserts and removals. The constructors of the class, State and Delta all
 * throw IllegalStateException, so no instance can exist.
 */
package com.ixvitor.nationraid.encounter;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RelicVisibility {
    /**
     * These three are compile-time constants, so callers get the values inlined and can read them
     * without constructing anything here.
     */
    public static final int LIMIT = 16;
    public static final int HEARTBEAT = 160;
    public static final int LIFETIME = 600;

    private Map<UUID, State> visible;
    private int localProfile;
    private long localAt;

    public RelicVisibility() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean localChanged(int profile, long now) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public Delta update(List<State> candidates, long now) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static final class State {
        public UUID owner;
        public int entity;
        public int profile;
        public int dimension;
        public double distance;
        /**
         * sent is package-private, unlike the other State fields.
         */
        long sent;

        public State(UUID owner, int entity, int profile, int dimension, double distance) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public static final class Delta {
        public List<State> upserts;
        public List<State> removals;

        public Delta() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
