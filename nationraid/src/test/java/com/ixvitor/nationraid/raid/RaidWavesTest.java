/*
 * Plays a two-player raid of three waves with a boss every second wave. It checks arena placement,
 * the scaled stats of each wave's NPC clones and kill credit in raid statistics and clan records.
 * It also checks that the raid moves on once the arena is empty. The kill helper posts Forge hurt
 * and death events directly, to test that a death without a player source goes to the last
 * attacker only within 30 seconds.
 */
package com.ixvitor.nationraid.raid;

import static com.ixvitor.nationraid.TestServer.got;
import static com.ixvitor.nationraid.TestServer.heard;
import static org.junit.Assert.*;

import com.ixvitor.nationclans.integration.NationClansAPI;
import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.network.MsgRaidAnnouncement;
import com.ixvitor.nationraid.network.MsgRaidHud;
import com.ixvitor.nationraid.stats.StatisticsManager;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import noppes.npcs.entity.EntityNPC;
import org.junit.Test;

public class RaidWavesTest {
    @Test
    public void wavesSpawnScaledClonesCreditKillsAndMoveOnWhenTheArenaIsEmpty() throws Exception {
        TestServer s = new TestServer();
        // With a boss every 2 waves, wave 2 brings the boss.
        RaidConfig.bossEveryWaves = 2;
        EntityPlayerMP admin = s.host.player("Admin"), bob = s.login("Bob", 0);
        s.play("money Admin 2000000");
        s.party("Admin", "Bob");
        s.play("Admin send MsgRaidAction START easy", "tick 1");
        // Bob is placed at 1000.5, 64 and 1000.5 in field_70165_t, field_70163_u and
        // field_70161_v.
        assertEquals(1000.5, bob.field_70165_t, 0); assertEquals(64, bob.field_70163_u, 0); assertEquals(1000.5, bob.field_70161_v, 0);
        List<EntityNPC> wave = npcs(s);
        assertEquals(2, wave.size());
        // wave 1 x health 100 x base 350 x mult 1 x 2 players; melee 10 per wave; combat regen 10 % of it
        EntityNPC mob = wave.get(0);
        assertEquals(70000F, mob.func_110138_aP(), 0); assertEquals(70000F, mob.func_110143_aJ(), 0);
        assertEquals(7000D, mob.meleeStrength, 0); assertEquals(7000F, mob.combatRegen, 0); assertEquals(70000F, mob.healthRegen, 0);
        assertEquals("!> Wave 1 <!", mob.title);
        assertTrue(heard(bob, "Onda 1/3 — 2 inimigos!"));
        assertTrue(hud(bob, 1, 2));
        assertEquals("&d&lWAVE 1", got(bob, MsgRaidAnnouncement.class).get(1).title);

        s.clearWave("Bob");
        // Bob cleared both mobs, so both count in Bob's statistics and clan record.
        assertEquals(2, StatisticsManager.snapshot(bob).mobs);
        assertEquals(2, NationClansAPI.RECORDS.get("Bob").kills);
        assertTrue(heard(admin, "Onda 2/3 — 3 inimigos!"));
        EntityNPC boss = null;
        for (EntityNPC n : npcs(s)) if ("true".equals(n.storedData.get("is_boss"))) boss = n;
        // The boss appears at 1000, 1000 with ten times a normal mob's health and melee: 700000
        // and 70000.
        assertEquals(1000, boss.field_70165_t, 0); assertEquals(1000, boss.field_70161_v, 0);
        assertEquals(700000F, boss.func_110138_aP(), 0); assertEquals(70000D, boss.meleeStrength, 0);

        // No player in the killing blow: the last attacker within 30 s gets the kill, an older one does not.
        List<EntityNPC> mobs = npcs(s); mobs.remove(boss);
        // Attacked just now, so Admin is credited with this kill.
        kill(admin, mobs.get(0), 0);
        // The last attack is set 31 s back, past the 30 s window, so nobody is credited.
        kill(admin, mobs.get(1), 31000);
        assertEquals(1, StatisticsManager.snapshot(admin).mobs);
        s.clearWave("Admin");
        // clearWave kills the boss as Admin, bringing Admin's total to 2 and boss kills to 1.
        assertEquals(2, StatisticsManager.snapshot(admin).mobs);
        assertEquals(1, NationClansAPI.RECORDS.get("Admin").bossKills);
        assertTrue(heard(admin, "Onda 3/3"));
    }

    /**
     * Hits the mob as the attacker so the attack is recorded, then rewrites NationRaidLastAttackAt
     * to agoMillis in the past. It drops health to 0 and posts a death with no source entity, as
     * when no player lands the killing blow. The entity is then removed so it no longer counts as
     * present.
     */
    private static void kill(EntityPlayerMP attacker, EntityNPC mob, long agoMillis) {
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(mob, new DamageSource(attacker, attacker), 1F));
        mob.getEntityData().func_74772_a("NationRaidLastAttackAt", System.currentTimeMillis() - agoMillis);
        mob.func_70606_j(0F);
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, new DamageSource(null, null)));
        mob.func_70106_y();
    }

    /**
     * True if any HUD message the player got was active and showed this wave and mob count out of
     * 3 waves.
     */
    private static boolean hud(EntityPlayerMP p, int wave, int mobs) {
        for (MsgRaidHud h : got(p, MsgRaidHud.class)) if (h.active && h.wave == wave && h.mobs == mobs && h.maxWaves == 3) return true;
        return false;
    }

    /**
     * Collects each EntityNPC in field_72996_f of the world returned by func_71218_a(0).
     */
    private static List<EntityNPC> npcs(TestServer s) {
        List<EntityNPC> out = new ArrayList<EntityNPC>();
        for (Object o : s.host.server.func_71218_a(0).field_72996_f) if (o instanceof EntityNPC) out.add((EntityNPC) o);
        return out;
    }
}
