/*
 * Keeps a list of Boss records, each linking an entity to a profile, phase, turn counters, a seal,
 * an ArenaReactions, a Set of UUIDs and a list of Attack entries. Every constructor and method
 * throws IllegalStateException before doing any of that work. Because the public constructor
 * throws, no director is ever finished, so track, clear, pause, publish and tick cannot run on a
 * real object. The static helpers throw on each call, and so do the Boss and Attack constructors,
 * so no record of either kind is ever created.
 */
package com.ixvitor.nationraid.encounter;

import com.ixvitor.nationraid.network.MsgRaidCue;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public final class EncounterDirector {
    private List<Boss> bosses;
    private int clock;
    private int revision;

    /**
     * Throws at once, so bosses stays null and clock and revision stay zero.
     */
    public EncounterDirector() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void track(EntityLivingBase boss, int profile, int phase) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void removeSeal(Boss boss) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void clear() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void pause() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static int color(int kind) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void send(MsgRaidCue message, List<EntityPlayerMP> players) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void announce(List<EntityPlayerMP> players, String kind, String title, String boss, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static boolean valid(EntityPlayerMP player, World world) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void publish(List<EntityPlayerMP> players, World world, String session) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static boolean inside(Boss boss, EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void circle(Boss boss, int kind, double cx, double cz, double radius, double thickness) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void line(Boss boss, int kind, double sx, double sz, double dx, double dz) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * technique is public and static, so callers reach it without an instance, but the call ends
     * in the exception. It is separate from EncounterRules.technique, which takes only a profile
     * and throws in the same way.
     */
    public static String technique(int profile, int phase) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void pattern(Boss boss, List<EntityPlayerMP> players, EntityPlayerMP target, int step, int maximum, double cx, double cz) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * tick takes the players to scan, the world, a session string and a Y value. It throws on
     * every call, so it never steps through the bosses or their attacks.
     */
    public void tick(List<EntityPlayerMP> scanPlayers, World world, String session, double scanY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Boss is package-private, which lets EncounterDirector$1 in the same package declare a field
     * of this type. Its constructor throws, so none of its fields is ever filled.
     */
    static final class Boss {
        EntityLivingBase entity;
        int profile;
        boolean introduced;
        int phase;
        int next;
        int turn;
        EntityRaidSeal interrupt;
        ArenaReactions arena;
        /**
         * exposed is a Set, so each UUID can be held only once.
         */
        Set<UUID> exposed;
        List<Attack> attacks;

        Boss(EntityLivingBase entity, int profile, int phase) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * Attack is private, so only EncounterDirector can name it. It stores one int due time, an int
     * kind and seven doubles, but no Attack is ever built, because its constructor throws.
     */
    private static final class Attack {
        int due;
        int kind;
        double x;
        double y;
        double z;
        double dx;
        double dz;
        double radius;
        double length;

        /**
         * The constructor takes delay as its second parameter while the field is named due, and
         * kind comes first here. The body throws before storing any argument.
         */
        Attack(int kind, int delay, double x, double y, double z, double dx, double dz, double radius, double length) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        /**
         * contains throws for every player, so it never reports a hit as true or false.
         */
        boolean contains(EntityPlayerMP player) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
