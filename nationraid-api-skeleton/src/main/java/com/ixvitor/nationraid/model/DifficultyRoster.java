/*
 * Keeps two public lists of MonsterDisplay. The constructor and every method throw
 * IllegalStateException, so no roster comes from new or fromJson.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

import java.util.List;

public final class DifficultyRoster {
    public List<MonsterDisplay> mobs;
    public List<MonsterDisplay> bosses;

    public DifficultyRoster() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static DifficultyRoster fromJson(JsonObject j) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public JsonObject toJson() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * mob and boss take an index and a fallback but throw before using either, so a caller gets no
     * fallback even for an out-of-range index.
     */
    public MonsterDisplay mob(int i, MonsterDisplay fallback) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public MonsterDisplay boss(int i, MonsterDisplay fallback) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
