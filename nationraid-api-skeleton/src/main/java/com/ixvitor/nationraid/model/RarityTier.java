/*
 * Defines six String constants and public tier fields. The constructor and every method throw
 * IllegalStateException, while the constants stay usable because they are compile-time constants
 * and the class has no static initializer.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

import java.util.List;

public class RarityTier {
    /**
     * Each constant's value is its own name, for example BOSS is "BOSS". Compare with equals,
     * since a string read from JSON need not be the same instance.
     */
    public static final String GUARANTEED = "GUARANTEED";
    public static final String ROLLABLE = "ROLLABLE";
    public static final String BONUS = "BONUS";
    public static final String FIRST_COMPLETION = "FIRST_COMPLETION";
    public static final String BOSS = "BOSS";
    public static final String COMPLETION = "COMPLETION";

    public String name;
    public String color;
    public int weight;
    public double chance;
    public int minWave;
    public int maxWave;
    public String minDifficulty;
    public int minDifficultyOrder;
    public int order;
    public List<String> commands;
    public List<String> items;

    public RarityTier(String name) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * poolOf, specOf, encode and normalizePool throw for every input, null included, so no encoded
     * string can be split or built.
     */
    public static String poolOf(String encoded) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static String specOf(String encoded) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static String encode(String pool, String spec) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static String normalizePool(String raw) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static RarityTier fromJson(String name, JsonObject j) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public JsonObject toJson() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
