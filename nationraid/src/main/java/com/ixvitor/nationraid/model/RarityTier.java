/*
 * Defines a reward rarity tier with a weight, a chance, wave and difficulty limits, and lists of
 * commands and items, read from and written to JSON. Static helpers handle reward entries stored
 * as one string made of a pool name, '|', and a spec, mapping missing or unknown pools to
 * GUARANTEED when encoding.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A rarity tier. {@code color} is a legacy color string (e.g. "&f").
 */
public class RarityTier {
    // Reward pools. '|' is the pool/spec separator; rarity names must therefore not contain it.
    public static final String GUARANTEED = "GUARANTEED";
    public static final String ROLLABLE = "ROLLABLE";
    public static final String BONUS = "BONUS";
    public static final String FIRST_COMPLETION = "FIRST_COMPLETION";
    public static final String BOSS = "BOSS";
    public static final String COMPLETION = "COMPLETION";

    public final String name;
    public String color = "&f";
    public int weight = 1;
    /** Grant chance, clamped to 0–1. */
    public double chance = 1.0;
    /** Wave range this tier may drop on. */
    public int minWave = 1;
    public int maxWave = 50;
    /** Minimum raid difficulty to qualify (e.g. easy). */
    public String minDifficulty = "easy";
    public int minDifficultyOrder = 0;
    /** Sort order. */
    public int order = 0;
    public final List<String> commands = new ArrayList<>();
    public final List<String> items = new ArrayList<>();

    public RarityTier(String name) { this.name = name; }

    /** Pool of a stored reward entry ("BOSS|WEAPON.FARM"); entries without a pool default to GUARANTEED. */
    public static String poolOf(String encoded) {
        // A separator at index 0 does not count, so "|X" has pool GUARANTEED. Any other prefix is
        // upper-cased but not checked against the known pools, so "boss|X" gives BOSS and "foo|X"
        // gives FOO.
        int i = encoded == null ? -1 : encoded.indexOf('|');
        return i > 0 ? encoded.substring(0, i).toUpperCase(Locale.ROOT) : GUARANTEED;
    }

    public static String specOf(String encoded) {
        int i = encoded == null ? -1 : encoded.indexOf('|');
        // Matches poolOf: with no separator past index 0, the whole string, or null, comes back,
        // so "WEAPON.FARM" stays "WEAPON.FARM".
        return i > 0 ? encoded.substring(i + 1) : encoded;
    }

    public static String encode(String pool, String spec) {
        // The pool is normalized first: encode("bonus", "X") gives "BONUS|X", and encode("other",
        // "X") gives "GUARANTEED|X".
        return normalizePool(pool) + "|" + spec;
    }

    public static String normalizePool(String pool) {
        if (pool == null) return GUARANTEED;
        String p = pool.toUpperCase(Locale.ROOT);
        return (p.equals(ROLLABLE) || p.equals(BONUS) || p.equals(FIRST_COMPLETION) || p.equals(BOSS)
                || p.equals(COMPLETION)) ? p : GUARANTEED;
    }

    public static RarityTier fromJson(String name, JsonObject o) {
        RarityTier r = new RarityTier(name);
        if (o.has("color")) r.color = o.get("color").getAsString();
        if (o.has("weight")) r.weight = o.get("weight").getAsInt();
        // Out-of-range chances are clamped while loading: 1.5 becomes 1, and -0.2 becomes 0.
        if (o.has("chance")) r.chance = Math.max(0, Math.min(1, o.get("chance").getAsDouble()));
        if (o.has("min_wave")) r.minWave = o.get("min_wave").getAsInt();
        if (o.has("max_wave")) r.maxWave = o.get("max_wave").getAsInt();
        if (o.has("min_difficulty")) r.minDifficulty = o.get("min_difficulty").getAsString();
        // Each array entry is read with getAsString and appended to the list, which starts empty
        // for a new tier.
        if (o.has("commands")) for (JsonElement e : o.getAsJsonArray("commands")) r.commands.add(e.getAsString());
        if (o.has("items")) for (JsonElement e : o.getAsJsonArray("items")) r.items.add(e.getAsString());
        return r;
    }

    /**
     * The tier name, order and minDifficultyOrder are not written; the name is passed back into
     * fromJson by the caller.
     */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("color", color);
        o.addProperty("weight", weight);
        o.addProperty("chance", chance);
        o.addProperty("min_wave", minWave);
        o.addProperty("max_wave", maxWave);
        o.addProperty("min_difficulty", minDifficulty);
        JsonArray cmds = new JsonArray();
        for (String c : commands) cmds.add(new JsonPrimitive(c));
        o.add("commands", cmds);
        JsonArray its = new JsonArray();
        for (String it : items) its.add(new JsonPrimitive(it));
        o.add("items", its);
        return o;
    }
}
