/*
 * Holds one raid difficulty's settings, filled from a JSON object whose absent fields keep the
 * defaults declared here.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

public class Difficulty {
    public final String key;
    public String name = "";
    public double mult = 1.0;
    public long cost = 0;
    /** Completion reward for this difficulty. */
    public long reward = 0;
    /** Drop multiplier for this difficulty. */
    public double dropMult = 1.0;
    /** Sort order among difficulties. */
    public int order = 0;

    public Difficulty(String key) {
        this.key = key;
    }

    /**
     * Reads name, mult, cost, reward and drop_mult, with a snake_case key for dropMult. The
     * identifying key comes from the caller, not from the object, and order stays at 0.
     */
    public static Difficulty fromJson(String key, JsonObject o) {
        Difficulty d = new Difficulty(key);
        if (o.has("name")) d.name = o.get("name").getAsString();
        if (o.has("mult")) d.mult = o.get("mult").getAsDouble();
        if (o.has("cost")) d.cost = o.get("cost").getAsLong();
        if (o.has("reward")) d.reward = o.get("reward").getAsLong();
        if (o.has("drop_mult")) d.dropMult = o.get("drop_mult").getAsDouble();
        return d;
    }
}
