/*
 * Has public skin and name fields. Both constructors, fromJson and toJson throw
 * IllegalStateException on every call, so no instance can be built or serialized.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

public class MonsterDisplay {
    public String skin;
    public String name;

    public MonsterDisplay() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public MonsterDisplay(String skin, String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static MonsterDisplay fromJson(JsonObject j) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public JsonObject toJson() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
