/*
 * Offers a static API, keyed by UUID or EntityPlayerMP, for starting and leaving raids, for player
 * death, respawn and logout, for mob kills, for resolving a player from a DamageSource, and for
 * shutdown and cleanup, plus a server-tick handler. The static initializer throws
 * IllegalStateException, so the first touch of any static member fails with
 * ExceptionInInitializerError and later touches fail with NoClassDefFoundError. No method body on
 * this class is ever reached.
 */
package com.ixvitor.nationraid.raid;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

public class RaidManager {
    /**
     * As in Cooldowns, if (true) lets the throwing static block compile. The public constructor
     * and register() also throw, so no instance exists to be registered on an event bus.
     */
    private static Map<UUID,RaidSession> BY_PLAYER; private static List<RaidSession> ACTIVE; static { if (true) throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public RaidManager(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public void register(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static boolean isInRaid(UUID uuid){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static void onPlayerDeath(EntityPlayerMP mp){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static void onPlayerRespawn(EntityPlayerMP mp){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static void onPlayerLogout(EntityPlayerMP mp){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * resolvePlayer is public and takes a DamageSource. playerFromEntity takes a depth argument,
     * but its body throws before that value is read.
     */
    public static void onMobDeath(EntityLivingBase mob,EntityPlayerMP killer){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private static RaidSession findSession(EntityLivingBase mob){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private static EntityPlayerMP lastTaggedAttacker(EntityLivingBase mob){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public static EntityPlayerMP resolvePlayer(DamageSource source){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private static EntityPlayerMP playerFromEntity(Entity entity,int depth){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static void start(EntityPlayerMP mp,String room){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static void exit(EntityPlayerMP mp){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    @SubscribeEvent public void onTick(TickEvent.ServerTickEvent e){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private static void cleanupEnded(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public static void shutdownAll(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public static void cleanupOrphans(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
