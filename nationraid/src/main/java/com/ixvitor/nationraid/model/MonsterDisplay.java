/*
 * Pairs a skin string with a display name and converts both to and from a two-field JSON object.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

/**
 * A monster's visual identity (skin + display name).
 */
public class MonsterDisplay {
    public String skin = "";
    public String name = "";

    public MonsterDisplay() {}

    public MonsterDisplay(String skin, String name) {
        this.skin = skin;
        this.name = name;
    }

    /**
     * Missing keys keep the empty-string defaults, so a later toJson always writes both fields.
     */
    public static MonsterDisplay fromJson(JsonObject o) {
        MonsterDisplay d = new MonsterDisplay();
        if (o.has("skin")) d.skin = o.get("skin").getAsString();
        if (o.has("name")) d.name = o.get("name").getAsString();
        return d;
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("skin", skin);
        o.addProperty("name", name);
        return o;
    }
}
