/*
 * Declares the state of a boss-fight arena as fields: a list of double-array zones, int counters,
 * a centre point and a Set of contributor UUIDs. Every constructor and method throws
 * IllegalStateException with a fixed message. No instance is ever finished, so the fields keep
 * their defaults and the instance methods cannot be reached. The public static helpers are
 * eligible, requiredPads, inZone and occupants, and each of them also ends in the exception
 * instead of returning a result.
 */
package com.ixvitor.nationraid.encounter;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;

public final class ArenaReactions {
    private List<double[]> zones;
    private int stage;
    private int clock;
    private int revision;
    private int next;
    private int until;
    private int cycle;
    private int pulse;
    private int profile;
    private int phase;
    private double cx;
    private double cy;
    private double cz;
    private Set<UUID> contributors;

    /**
     * Throws at once, so new ArenaReactions() yields no object and nothing ever assigns stage,
     * clock, cycle, cx, cy or cz.
     */
    public ArenaReactions() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static double feet(EntityLivingBase entity) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean eligible(EntityPlayerMP player, EntityLivingBase entity) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * requiredPads maps an int count to an int, but it throws for every input, including zero and
     * negative counts.
     */
    public static int requiredPads(int active) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean inZone(EntityPlayerMP player, double[] zone, double radius) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * The return type is a Set, so a player matched more than once would appear once. Each call
     * ends in the exception before any Set is built, whatever zone index is passed.
     */
    public static Set<UUID> occupants(List<EntityPlayerMP> players, List<double[]> zones, int zone) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void clear() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static int color(int type) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private void cue(EntityLivingBase boss, String type, List<EntityPlayerMP> players, int seconds, double[] zone, int id, String effect, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private void announce(List<EntityPlayerMP> players, String type, String target) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private void hint(List<EntityPlayerMP> players, String text) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * tick takes a step, a maximum, the players and a text, and throws on every call, so neither
     * clock nor revision ever advances.
     */
    public void tick(EntityLivingBase boss, int step, int maximum, List<EntityPlayerMP> players, String text) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private void publish(EntityLivingBase boss, String text, List<EntityPlayerMP> players) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
