/*
 * Holds public fields for one difficulty. The constructor and fromJson both throw
 * IllegalStateException for any key or JSON, so neither yields an instance.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

public class Difficulty {
    public String key;
    public String name;
    public double mult;
    public long cost;
    public long reward;
    public double dropMult;
    public int order;

    public Difficulty(String key) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static Difficulty fromJson(String key, JsonObject j) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
