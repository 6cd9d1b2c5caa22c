/*
 * Describes one raid arena: a world id, an NPC center point, an optional separate player start,
 * and a busy flag. Loading accepts several JSON layouts, and the player accessors fall back to the
 * center whenever no start has been set.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

public class RaidRoom {
    public String name = "raid";
    public int world = 0;
    public double x, y, z;
    public double startX, startY, startZ;
    public boolean hasStart = false;
    public boolean busy = false;

    public static RaidRoom fromJson(JsonObject o) {
        RaidRoom r = new RaidRoom();
        if (o.has("name")) r.name = o.get("name").getAsString();
        // world_id takes precedence, and world is read only when world_id is absent.
        if (o.has("world_id")) r.world = o.get("world_id").getAsInt();
        else if (o.has("world")) r.world = o.get("world").getAsInt();

        // Without a center object, the coordinates are read from the top level of the room object
        // itself.
        JsonObject c = o.has("center") ? o.getAsJsonObject("center") : o;
        if (c.has("x")) r.x = c.get("x").getAsDouble();
        if (c.has("y")) r.y = c.get("y").getAsDouble();
        if (c.has("z")) r.z = c.get("z").getAsDouble();

        if (o.has("player_start")) {
            JsonObject s = o.getAsJsonObject("player_start");
            if (s.has("x")) r.startX = s.get("x").getAsDouble();
            if (s.has("y")) r.startY = s.get("y").getAsDouble();
            if (s.has("z")) r.startZ = s.get("z").getAsDouble();
            r.hasStart = true;
        }
        return r;
    }

    /**
     * Saves name, world and both points; busy is not saved, so a reloaded room starts not busy.
     */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("world_id", world);
        JsonObject c = new JsonObject();
        c.addProperty("x", x); c.addProperty("y", y); c.addProperty("z", z);
        o.add("center", c);
        // player_start is always written, using the center when no start exists, so a saved room
        // reloads with hasStart true.
        JsonObject s = new JsonObject();
        s.addProperty("x", hasStart ? startX : x);
        s.addProperty("y", hasStart ? startY : y);
        s.addProperty("z", hasStart ? startZ : z);
        o.add("player_start", s);
        return o;
    }

    public double playerX() { return hasStart ? startX : x; }
    public double playerY() { return hasStart ? startY : y; }
    public double playerZ() { return hasStart ? startZ : z; }

    public void setPlayerStart(double x, double y, double z) {
        this.startX = x; this.startY = y; this.startZ = z; this.hasStart = true;
    }

    public void setNpcCenter(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
    }
}
