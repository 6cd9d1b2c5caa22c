/*
 * Holds static buff tables, a modifier UUID and per-client profile fields. It also has static
 * hooks for scaling, stat changes and player refresh, and a nested Lifecycle listener for login,
 * respawn and dimension-change events. None of it runs: class initialization throws, and every
 * constructor and method throws IllegalStateException.
 */
package com.ixvitor.nationraid.encounter;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;

public final class RelicBuffs {
    public static int[] ATTRIBUTES;
    public static String[] LABELS;
    private static UUID MODIFIER;
    /**
     * jrm is a boxed Boolean, so it can hold null as well as true or false. Nothing here assigns
     * it.
     */
    private static Boolean jrm;
    private static UUID clientId;
    private static int clientProfile;

    static {
        // Always fails: this build only carries the API, the complete JAR provides the bodies.
        if (true) {
            // Throwing during static initialization makes the first use of any static member fail
            // with ExceptionInInitializerError, and later uses fail with NoClassDefFoundError.
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public RelicBuffs() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static boolean nativePresent() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int scaled(int base, int phase, int xpBonus) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int modifyStat(Entity source, int stat, int value) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void client(UUID player, int profile) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void clearClient() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String integration() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void refresh(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Lifecycle is initialized independently of RelicBuffs, but its constructor throws. No
     * instance can be created to register with an event bus, so its handlers never run.
     */
    public static final class Lifecycle {
        public Lifecycle() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        @SubscribeEvent
        public void login(PlayerEvent.PlayerLoggedInEvent event) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        @SubscribeEvent
        public void respawn(PlayerEvent.PlayerRespawnEvent event) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        @SubscribeEvent
        public void dimension(PlayerEvent.PlayerChangedDimensionEvent event) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
