/*
 * Routes server events to the raid and party managers. On mobs flagged as raid entities it also
 * records the last player attacker and when the hit landed. Client message handlers arriving off
 * the server thread are queued and run at the start of the next server tick, and party maintenance
 * runs every twentieth END tick.
 */
package com.ixvitor.nationraid.common;

import com.ixvitor.nationraid.party.PartyManager;
import com.ixvitor.nationraid.raid.RaidManager;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EventHandler {
    /**
     * Counts END-phase ticks since the last party maintenance run; at 20 ticks per second that run
     * happens about once a second.
     */
    private int maintenanceTicks;

    /**
     * Client messages arrive on a network thread; their handlers are queued here and run by the
     * server thread, set when the server starts, at the start of its next tick.
     */
    private static final Queue<Runnable> SERVER_TASKS = new ConcurrentLinkedQueue<Runnable>();
    public static Thread serverThread;

    /** True when the handler was queued for the server thread, false when already on it. */
    public static <M extends IMessage> boolean queued(final IMessageHandler<M, IMessage> handler, final M msg, final MessageContext ctx) {
        // A handler that returns early when this is true runs its body once. The queued task calls
        // onMessage again from the server thread, where this returns false. While serverThread is
        // still null, every call is queued.
        if (Thread.currentThread() == serverThread) return false;
        SERVER_TASKS.add(new Runnable() { public void run() { handler.onMessage(msg, ctx); } });
        return true;
    }

    /**
     * Two buses are needed: the FML bus delivers the player and tick events, and the Forge bus
     * delivers the living hurt and death events.
     */
    public void register() {
        FMLCommonHandler.instance().bus().register(this);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onLogin(PlayerEvent.PlayerLoggedInEvent e) {
        if (e.player instanceof EntityPlayerMP) PartyManager.onLogin((EntityPlayerMP) e.player);
    }

    @SubscribeEvent
    public void onLogout(PlayerEvent.PlayerLoggedOutEvent e) {
        if (e.player instanceof EntityPlayerMP) {
            RaidManager.onPlayerLogout((EntityPlayerMP) e.player);
            PartyManager.onLogout((EntityPlayerMP) e.player);
        }
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent e) {
        if (e.player instanceof EntityPlayerMP) RaidManager.onPlayerRespawn((EntityPlayerMP) e.player);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent e) {
        // Polling until the queue is empty also runs tasks added while draining, so none of them
        // waits an extra tick.
        if (e.phase == TickEvent.Phase.START) for (Runnable task; (task = SERVER_TASKS.poll()) != null; ) task.run();
        if (e.phase == TickEvent.Phase.END && ++maintenanceTicks >= 20) {
            maintenanceTicks = 0;
            PartyManager.tickMaintenance();
        }
    }

    @SubscribeEvent
    public void onHurt(LivingHurtEvent e) {
        if (!e.entityLiving.getEntityData().func_74767_n("NationRaidEntity")) return;
        EntityPlayerMP attacker = RaidManager.resolvePlayer(e.source);
        // Damage with no resolvable player leaves the previous attacker record in place.
        if (attacker == null) return;
        e.entityLiving.getEntityData().func_74778_a("NationRaidLastAttacker", attacker.func_110124_au().toString());
        e.entityLiving.getEntityData().func_74772_a("NationRaidLastAttackAt", System.currentTimeMillis());
    }

    @SubscribeEvent
    public void onDeath(LivingDeathEvent e) {
        // Every non-player death is forwarded, not only flagged raid mobs, and the killer passed
        // on may be null.
        if (e.entityLiving instanceof EntityPlayerMP) RaidManager.onPlayerDeath((EntityPlayerMP) e.entityLiving);
        else RaidManager.onMobDeath(e.entityLiving, RaidManager.resolvePlayer(e.source));
    }
}
