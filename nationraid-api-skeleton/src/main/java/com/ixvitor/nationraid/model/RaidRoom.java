/*
 * Holds public fields for a name, an int world, two coordinate triples and the hasStart and busy
 * flags. The constructor and each method throw IllegalStateException, so no room can be created,
 * read from JSON or written to it.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonObject;

public class RaidRoom {
    public String name;

    public int world;

    public double startX, startY, startZ;
    public boolean hasStart;

    public double x, y, z;

    /**
     * busy is a plain non-volatile boolean, so a write from one thread needs outside
     * synchronization to be seen by another.
     */
    public boolean busy;

    public RaidRoom() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static RaidRoom fromJson(JsonObject j) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public JsonObject toJson() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * playerX, playerY and playerZ throw instead of returning, so they give no coordinate whatever
     * hasStart holds.
     */
    public double playerX() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public double playerY() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public double playerZ() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * Both setters take three doubles named x, y and z, in that order, and throw before storing
     * anything.
     */
    public void setPlayerStart(double x, double y, double z) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public void setNpcCenter(double x, double y, double z) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
