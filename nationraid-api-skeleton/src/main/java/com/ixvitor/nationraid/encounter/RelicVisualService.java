/*
 * Declares a server tick and logout listener holding a map of RelicVisibility viewers and a tick
 * counter, with a static viewerBudget and a MsgRaidCue builder. Every constructor and method
 * throws IllegalStateException.
 */
package com.ixvitor.nationraid.encounter;

import com.ixvitor.nationraid.network.MsgRaidCue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Map;
import java.util.UUID;

public final class RelicVisualService {
    private Map<UUID, RelicVisibility> viewers;
    private long tick;
    private int cursor;
    private Object currentServer;

    /**
     * With no static initializer, the class loads fine. Construction is what fails, so no listener
     * instance can be registered.
     */
    public RelicVisualService() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int viewerBudget(int onlinePlayers) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static MsgRaidCue cue(RelicVisibility.State state, boolean flush) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void logout(PlayerEvent.PlayerLoggedOutEvent event) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
