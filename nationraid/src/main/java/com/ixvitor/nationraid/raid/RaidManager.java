/*
 * Coordinates raid sessions through two static collections: BY_PLAYER maps each participant to
 * their session, and ACTIVE lists the running sessions. start validates the leader, party, room,
 * cooldown and entry cost, then registers the session and begins it, rolling back if begin throws.
 * Player and mob events are forwarded to the owning session. A server-tick handler ticks every
 * session, and cleanupEnded drops sessions flagged as ended from both collections.
 */
package com.ixvitor.nationraid.raid;

import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.integration.EconomyAudit;
import com.ixvitor.nationraid.integration.EconomyBridge;
import com.ixvitor.nationraid.integration.NpcBridge;
import com.ixvitor.nationraid.model.Difficulty;
import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.party.Party;
import com.ixvitor.nationraid.party.PartyManager;
import com.ixvitor.nationraid.stats.StatisticsManager;
import com.ixvitor.nationraid.util.TextUtil;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

public class RaidManager {

    /**
     * Every member of a party points to the same session object. Entries are removed only in
     * cleanupEnded, in the rollback inside start, and in shutdownAll.
     */
    private static final Map<UUID, RaidSession> BY_PLAYER = new ConcurrentHashMap<UUID, RaidSession>();

    /**
     * This is a plain ArrayList, so loops over it (findSession, onTick, shutdownAll) walk a copy
     * so the loop is not disrupted if the list changes mid-iteration.
     */
    private static final List<RaidSession> ACTIVE = new ArrayList<RaidSession>();

    /**
     * Must be called for onTick to receive server ticks; without it sessions are never ticked or
     * swept by the tick handler.
     */
    public void register() {
        FMLCommonHandler.instance().bus().register(this);
    }

    public static boolean isInRaid(UUID u) { return BY_PLAYER.containsKey(u); }

    public static void onPlayerDeath(EntityPlayerMP p) {
        RaidSession s = BY_PLAYER.get(p.func_110124_au());
        if (s != null) s.playerDied(p);
    }

    public static void onPlayerRespawn(EntityPlayerMP p) {
        if (p == null) return;
        RaidSession s = BY_PLAYER.get(p.func_110124_au());
        if (s != null) s.playerRespawned(p);
    }

    /**
     * Any participant disconnecting aborts their whole session; cleanupEnded then unmaps it if
     * abort marked it ended.
     */
    public static void onPlayerLogout(EntityPlayerMP p) {
        RaidSession s = BY_PLAYER.get(p.func_110124_au());
        if (s != null) {
            s.abort("O jogador " + p.func_70005_c_() + " desconectou.");
            cleanupEnded();
        }
    }

    public static void onMobDeath(EntityLivingBase mob, EntityPlayerMP killer) {
        RaidSession s = findSession(mob);
        if (s == null) return;
        // The killer may still be null after the fallback, and registerDeath receives it that way.
        if (killer == null) killer = lastTaggedAttacker(mob);
        s.registerDeath(mob, killer);
    }

    private static RaidSession findSession(EntityLivingBase mob) {
        // Only entities carrying the NationRaidEntity flag are considered, so ordinary mobs never
        // trigger the session scan.
        if (mob == null || !mob.getEntityData().func_74767_n("NationRaidEntity")) return null;
        for (RaidSession session : new ArrayList<RaidSession>(ACTIVE)) {
            // The first session that claims the mob wins.
            if (session.owns(mob)) return session;
        }
        return null;
    }

    // Falls back to the last recorded attacker if the hit happened within the last 30 seconds.
    private static EntityPlayerMP lastTaggedAttacker(EntityLivingBase mob) {
        long at = mob.getEntityData().func_74763_f("NationRaidLastAttackAt");
        // A timestamp of zero or less means no hit was recorded. For example, a hit 31,000 ms ago
        // exceeds the 30,000 ms window and yields null.
        if (at <= 0L || System.currentTimeMillis() - at > 30000L) return null;
        try {
            UUID id = UUID.fromString(mob.getEntityData().func_74779_i("NationRaidLastAttacker"));
            // Scans the server's player list for the UUID; a player who has gone offline is not
            // found, and any parse or lookup exception also ends in null.
            for (Object o : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
                if (o instanceof EntityPlayerMP && id.equals(((EntityPlayerMP)o).func_110124_au())) return (EntityPlayerMP)o;
            }
        } catch (Exception ignored) {}
        return null;
    }

    public static EntityPlayerMP resolvePlayer(DamageSource source) {
        if (source == null) return null;
        // The source's two entity references are checked in turn, each starting an owner-chain
        // walk at depth 0.
        EntityPlayerMP player = playerFromEntity(source.func_76346_g(), 0);
        if (player != null) return player;
        return playerFromEntity(source.func_76364_f(), 0);
    }

    // Walks projectile/owner chains via reflection to find the responsible player.
    private static EntityPlayerMP playerFromEntity(Entity entity, int depth) {
        // The player check comes before the depth limit, so at most two owner hops are followed.
        // For example, a projectile at depth 0 leads to its owner at depth 1, then to that owner's
        // owner at depth 2, which is returned only if it is a player.
        if (entity instanceof EntityPlayerMP) return (EntityPlayerMP) entity;
        if (entity == null || depth >= 2) return null;

        String[] methods = {"getThrower", "getOwner", "getShootingEntity", "func_85052_h"};
        for (String method : methods) {
            try {
                // getMethod finds public methods, including inherited ones. A missing method
                // throws, the exception is swallowed, and the next name is tried.
                Object owner = entity.getClass().getMethod(method).invoke(entity);
                if (owner instanceof Entity) {
                    EntityPlayerMP found = playerFromEntity((Entity) owner, depth + 1);
                    if (found != null) return found;
                }
            } catch (Throwable ignored) {}
        }

        String[] fields = {"shootingEntity", "thrower", "owner", "field_70250_c"};
        for (String field : fields) {
            try {
                // getDeclaredField sees only fields declared on the entity's own runtime class,
                // not those of its superclasses.
                Field f = entity.getClass().getDeclaredField(field);
                f.setAccessible(true);
                Object owner = f.get(entity);
                if (owner instanceof Entity) {
                    EntityPlayerMP found = playerFromEntity((Entity) owner, depth + 1);
                    if (found != null) return found;
                }
            } catch (Throwable ignored) {}
        }
        return null;
    }

    /**
     * Each check below messages the leader and returns before any state is touched. Money is
     * withdrawn only after every check passes, and sessions are registered only after that.
     */
    public static void start(EntityPlayerMP leader, String diffKey) {
        UUID leaderId = leader.func_110124_au();

        if (BY_PLAYER.containsKey(leaderId)) {
            TextUtil.msg(leader, "&cVoce ja esta em uma raid.");
            return;
        }

        Difficulty diff = RaidConfig.difficulty(diffKey);
        if (diff == null) {
            TextUtil.msg(leader, "&cDificuldade invalida.");
            return;
        }

        List<EntityPlayerMP> party;
        if (PartyManager.inParty(leaderId)) {
            Party leaderParty = PartyManager.get(leaderId);
            // Inside a party, only the leader may start, and only once every member reports ready;
            // the roster is then the party's online members.
            if (!leaderParty.isLeader(leaderId)) {
                TextUtil.msg(leader, "&cApenas o LIDER da party pode iniciar a raid.");
                return;
            }
            if (!leaderParty.allReady()) {
                TextUtil.msg(leader, "&eTodos os membros precisam estar ONLINE e PRONTOS antes de iniciar.");
                return;
            }
            party = PartyManager.onlinePartyMembers(leaderId);
        } else {
            party = new ArrayList<EntityPlayerMP>();
            party.add(leader);
        }
        // Guarantees the leader is always in an otherwise empty roster.
        if (party.isEmpty()) { party.add(leader); }

        for (EntityPlayerMP p : party) {
            // A single member already mapped to a session blocks the whole start.
            if (BY_PLAYER.containsKey(p.func_110124_au())) {
                TextUtil.msg(leader, "&cAlguem da sua party ja esta em uma raid.");
                return;
            }
        }

        RaidRoom room = RaidConfig.freeRoom();
        if (room == null) {
            TextUtil.msg(leader, "&cNao ha salas de raid livres agora. Tente mais tarde.");
            return;
        }

        // Only the leader's cooldown is checked here, though a cooldown is started for every
        // member further down.
        if (!Cooldowns.ready(leaderId, "RAID")) {
            TextUtil.msg(leader, "&cAguarde &e" + Cooldowns.left(leaderId,"RAID") + "s &cpara iniciar outra raid.");
            return;
        }

        double balance = 0.0D;
        boolean charged = false;
        if (diff.cost > 0) {
            if (!EconomyBridge.isAvailable(leader)) {
                TextUtil.msg(leader, "&cA economia do servidor esta indisponivel. A raid nao pode iniciar.");
                return;
            }
            balance = EconomyBridge.getBalance(leader);
            // Entry is refused if the balance is NaN, or if either has() or the raw balance
            // comparison says the funds are short. The message truncates and clamps the balance,
            // so 12.7 shows as $12 and a negative balance shows as $0.
            if (Double.isNaN(balance) || !EconomyBridge.has(leader, diff.cost) || balance < diff.cost) {
                TextUtil.msg(leader, "&cVoce precisa de &f$"+diff.cost+" &cpara iniciar essa raid. &7Saldo: &f$"+Math.max(0L, (long) balance));
                return;
            }
            if(!EconomyBridge.withdraw(leader,diff.cost)){
                TextUtil.msg(leader,"&cO Vault recusou a cobranca. A raid nao foi iniciada.");
                return;
            }
            // charged limits the refund paths below to cases where money was actually taken.
            charged = true;
            EconomyAudit.log(leader, "CHARGE", diff.cost, "difficulty=" + diff.key);
            TextUtil.msg(leader, "&aEntrada confirmada: &f$"+diff.cost+" &7foi cobrado do lider.");
        }

        RaidSession s = new RaidSession(leader, party, diff, room);
        // All members are mapped and given the configured cooldown before begin runs; a
        // non-positive cooldownSeconds clears any cooldown instead.
        for (EntityPlayerMP p : party) {
            BY_PLAYER.put(p.func_110124_au(), s);
            Cooldowns.start(p.func_110124_au(), "RAID", RaidConfig.cooldownSeconds);
        }
        ACTIVE.add(s);
        // Members must mark themselves ready again before a later start.
        PartyManager.resetReady(leaderId);
        try {
            s.begin();
        } catch (Throwable error) {
            // Rollback undoes the registration: it removes the session, unmaps every member and
            // clears the room's busy flag.
            ACTIVE.remove(s);
            for (EntityPlayerMP member : party) BY_PLAYER.remove(member.func_110124_au());
            room.busy = false;
            // A direct deposit is tried first. If that fails, the cost is stored as pending money
            // for the leader to claim.
            if (charged && EconomyBridge.deposit(leader, diff.cost)) {
                EconomyAudit.log(leader, "REFUND", diff.cost, "startup_failure");
                TextUtil.msg(leader, "&eA raid nao iniciou e o valor foi reembolsado.");
            } else if (charged) {
                StatisticsManager.addPendingMoney(leader, diff.cost);
                TextUtil.msg(leader, "&eReembolso pendente salvo. Use /raid claim.");
            }
        }
    }

    public static void exit(EntityPlayerMP p) {
        RaidSession s = BY_PLAYER.get(p.func_110124_au());
        if (s == null) { TextUtil.msg(p, "&cVoce nao esta em uma raid."); return; }
        // Any participant leaving aborts the session they belong to, followed by the same sweep as
        // logout.
        s.abort("O jogador " + p.func_70005_c_() + " saiu da raid.");
        cleanupEnded();
    }

    @SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent e) {
        // Filtering to the END phase makes sessions tick once per server tick instead of twice.
        if (e.phase != TickEvent.Phase.END) return;
        if (ACTIVE.isEmpty()) return;
        for (RaidSession s : new ArrayList<RaidSession>(ACTIVE)) s.tick();
        cleanupEnded();
    }

    /**
     * Ended sessions are removed from ACTIVE, and every BY_PLAYER entry pointing to the same
     * session object is dropped with them. Each ended session costs one pass over all mappings.
     */
    private static void cleanupEnded() {
        Iterator<RaidSession> it = ACTIVE.iterator();
        while (it.hasNext()) {
            RaidSession s = it.next();
            if (s.ended) {
                Iterator<Map.Entry<UUID, RaidSession>> mappings = BY_PLAYER.entrySet().iterator();
                while (mappings.hasNext()) { if (mappings.next().getValue() == s) mappings.remove(); }
                it.remove();
            }
        }
    }

    public static void shutdownAll() {
        // Both collections are cleared after shutdown, whether or not each session set its ended
        // flag.
        for (RaidSession s : new ArrayList<RaidSession>(ACTIVE)) s.shutdown();
        ACTIVE.clear();
        BY_PLAYER.clear();
    }

    /**
     * Despawns every flagged living entity in every loaded world, whether or not an active session
     * owns it.
     */
    public static void cleanupOrphans() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) return;
        for (WorldServer world : server.field_71305_c) {
            if (world == null) continue;
            // The entity list is copied so despawning does not alter the list being walked.
            for (Object o : new ArrayList<Object>(world.field_72996_f)) {
                if (o instanceof EntityLivingBase && ((EntityLivingBase)o).getEntityData().func_74767_n("NationRaidEntity"))
                    NpcBridge.despawn((EntityLivingBase)o);
            }
        }
    }
}
