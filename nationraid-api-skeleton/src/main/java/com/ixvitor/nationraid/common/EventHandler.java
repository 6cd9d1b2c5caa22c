/*
 * Declares six @SubscribeEvent methods for player login, logout and respawn, server ticks, and
 * living hurt and death events, plus register and a private int field. The constructor and all
 * seven methods throw IllegalStateException, so no handler body does work.
 */
package com.ixvitor.nationraid.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EventHandler {
    private int maintenanceTicks;

    public EventHandler() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void register() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void onLogin(final PlayerEvent.PlayerLoggedInEvent e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void onLogout(final PlayerEvent.PlayerLoggedOutEvent e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void onRespawn(final PlayerEvent.PlayerRespawnEvent e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void onServerTick(final TickEvent.ServerTickEvent e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void onHurt(final LivingHurtEvent e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void onDeath(final LivingDeathEvent e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
