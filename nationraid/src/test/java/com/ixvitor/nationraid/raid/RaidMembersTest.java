/*
 * Runs a two-player raid on one TestServer for the class and checks what happens to its members. A
 * death uses up a revive until none are left. An exit, a logout or leaving the arena cancels the
 * whole raid and frees its room. The party of Admin and Bob is formed once, and start readies both
 * and begins an easy raid each time, so each test leaves no raid running when it finishes.
 */
package com.ixvitor.nationraid.raid;

import static com.ixvitor.nationraid.TestServer.got;
import static com.ixvitor.nationraid.TestServer.last;
import static org.junit.Assert.*;

import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.network.MsgRaidAnnouncement;
import com.ixvitor.nationraid.network.MsgRaidHud;

import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import noppes.npcs.entity.EntityNPC;
import org.junit.BeforeClass;
import org.junit.Test;

public class RaidMembersTest {
    private static TestServer s;
    private static EntityPlayerMP admin;

    @BeforeClass
    public static void server() throws Exception {
        s = new TestServer();
        admin = s.host.player("Admin");
        s.login("Bob", 0);
        s.play("money Admin 100000000", "Admin send MsgPartyAction CREATE T \"\" easy 4", "Admin send MsgPartyAction INVITE Bob", "Bob send MsgPartyAction ACCEPT Admin");
        // A delay of 0 makes Bob's respawn revive at once and shows as 0s in the fall message.
        RaidConfig.reviveDelaySeconds = 0;
    }

    private static void start() throws Exception {
        s.play("Admin send MsgPartyAction READY", "Bob send MsgPartyAction READY", "Admin send MsgRaidAction START easy", "tick 1");
        // Confirms the start went through before a test relies on it.
        assertTrue(RaidManager.isInRaid(admin.func_110124_au()));
    }

    @Test
    public void aDeadMemberRevivesAfterRespawnUntilNoReviveIsLeft() throws Exception {
        start();
        EntityPlayerMP bob = s.host.player("Bob");
        s.play("Bob die");
        assertTrue(last(admin).contains("Bob caiu e voltara em 0s."));
        s.play("Bob respawn");
        assertTrue(last(bob).contains("Voce reviveu! A raid continua."));
        // The revived player is put back at 1000.5 in field_70165_t and field_70161_v, the place
        // players are put when a raid begins in RaidWavesTest.
        assertEquals(1000.5, bob.field_70165_t, 0); assertEquals(1000.5, bob.field_70161_v, 0);
        List<MsgRaidHud> huds = got(bob, MsgRaidHud.class);
        // The single revive is used up.
        assertEquals(0, huds.get(huds.size() - 1).revivesLeft);
        s.play("Bob die");
        assertTrue(last(bob).contains("Seus revives acabaram. Voce foi eliminado da raid."));
        RaidSession raid = RaidObjectivesTest.session(admin);
        // Bob is eliminated, but the raid keeps going for Admin.
        assertFalse(raid.has(bob.func_110124_au()));
        assertFalse(raid.ended);
        // Ends the raid so the next test can start its own.
        s.play("Admin /raid exit");
    }

    @Test
    public void exitLogoutAndLeavingTheArenaAbortTheRaid() throws Exception {
        start();
        s.play("Bob /raid exit");
        assertTrue(last(admin).contains("A raid foi cancelada: O jogador Bob saiu da raid."));
        List<MsgRaidAnnouncement> shown = got(admin, MsgRaidAnnouncement.class);
        assertEquals("&c&lRAID CANCELADA", shown.get(shown.size() - 1).title);
        // Cancelling sends Admin back out to 0.5 and 65 in these fields, removes every NPC and
        // frees the room.
        assertEquals(0.5, admin.field_70165_t, 0); assertEquals(65, admin.field_70163_u, 0);
        for (Object o : s.host.server.func_71218_a(0).field_72996_f) assertFalse(o instanceof EntityNPC);
        assertFalse(RaidConfig.ROOMS.get(0).busy || RaidManager.isInRaid(admin.func_110124_au()));

        start();
        s.play("logout Bob");
        assertTrue(last(admin).contains("A raid foi cancelada: O jogador Bob desconectou."));
        assertFalse(RaidManager.isInRaid(admin.func_110124_au()));
        // Bob logs back in so the next start finds both members online.
        s.play("login Bob");

        start();
        // Moving Bob to 1300 and ticking lets the arena check find Bob outside.
        s.play("Bob at 1300 64 1000", "tick 1");
        assertTrue(last(admin).contains("A raid foi cancelada: O jogador Bob saiu da arena."));
        assertFalse(RaidManager.isInRaid(admin.func_110124_au()));
    }
}
