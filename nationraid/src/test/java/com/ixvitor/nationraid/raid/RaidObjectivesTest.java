/*
 * Sets wave objectives with /raidadmin objective and plays a solo raid through them. Each wave's
 * chat line, announcement and HUD objective is checked, along with an expired SPEED timer or an
 * empty DEFEND area failing the raid. The raid has six waves and the boss interval lies beyond
 * them, so only the objectives set here make waves special. Timed objectives are ended by moving
 * the session's objectiveEnd instead of waiting.
 */
package com.ixvitor.nationraid.raid;

import static com.ixvitor.nationraid.TestServer.got;
import static com.ixvitor.nationraid.TestServer.heard;
import static com.ixvitor.nationraid.TestServer.last;
import static org.junit.Assert.*;

import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.network.MsgRaidAnnouncement;
import com.ixvitor.nationraid.network.MsgRaidHud;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import org.junit.BeforeClass;
import org.junit.Test;

public class RaidObjectivesTest {
    private static TestServer s;
    private static EntityPlayerMP admin;

    @BeforeClass
    public static void server() throws Exception {
        s = new TestServer();
        admin = s.host.player("Admin");
        s.play("money Admin 100000000");
        // 50 is above the 6 waves, so no wave becomes a boss wave by interval.
        RaidConfig.maxWaves = 6; RaidConfig.bossEveryWaves = 50;
    }

    @Test
    public void objectivesSetByRaidadminRunInTheirWaves() throws Exception {
        // SPECIAL_WAVES is static and shared across tests, so it is emptied before this test's
        // objectives are set.
        RaidConfig.SPECIAL_WAVES.clear();
        s.play("Admin /raidadmin objective 1 TARGETS 3", "Admin /raidadmin objective 2 SPEED 10", "Admin /raidadmin objective 3 SURVIVE 10",
                "Admin /raidadmin objective 4 DEFEND 10", "Admin /raidadmin objective 5 MINIBOSS", "Admin /raidadmin objective 6 BOSS");
        s.play("Admin send MsgRaidAction START easy", "tick 1");
        // A TARGETS 3 wave spawns 3 enemies.
        assertTrue(last(admin).contains("Onda 1/6 TARGETS:3! — 3 inimigos!"));
        assertEquals("&fElimine &d3 alvos", lastAnnouncement().subtitle);
        assertEquals("ELIMINE OS ALVOS", lastHud().objective);
        s.clearWave("Admin");
        assertTrue(last(admin).contains("Onda 2/6 SPEED:10! — 2 inimigos!"));
        assertEquals("CONCLUA CONTRA O TEMPO", lastHud().objective);
        s.clearWave("Admin");
        assertTrue(last(admin).contains("Onda 3/6 SURVIVE:10!"));
        // A SURVIVE wave does not end within these ticks; it stays wave 3 until its time runs out.
        s.host.tick(10);
        RaidSession raid = session(admin);
        assertEquals(3, raid.wave);
        expireObjective(raid);
        s.host.tick(10);
        assertTrue(last(admin).contains("Onda 4/6 DEFEND:10!"));
        s.clearWave("Admin");
        assertEquals("an empty arena waits for the DEFEND time", 4, raid.wave);
        expireObjective(raid);
        s.host.tick(10);
        assertTrue(last(admin).contains("Onda 5/6 MINIBOSS! — 3 inimigos!"));
        assertEquals("&d&lMINIBOSS", lastAnnouncement().title);
        // The HUD type is 1 on the miniboss wave and 2 on the boss wave.
        assertEquals(1, lastHud().type);
        s.clearWave("Admin");
        assertTrue(last(admin).contains("Onda 6/6 BOSS! — 3 inimigos!"));
        assertEquals("&5&lBOSS DA RAID", lastAnnouncement().title);
        assertEquals(2, lastHud().type);
        s.clearWave("Admin");
        // Clearing the last wave ends the raid in victory.
        assertTrue(heard(admin, "VITORIA!"));
    }

    @Test
    public void speedTimeOutAndAnUndefendedAreaFailTheRaid() throws Exception {
        RaidConfig.SPECIAL_WAVES.clear();
        // Here wave 1 is SPEED, and nothing is killed before its time is made to run out.
        s.play("Admin /raidadmin objective 1 SPEED 10", "Admin send MsgRaidAction START easy", "tick 1");
        expireObjective(session(admin));
        s.host.tick(1);
        assertTrue(heard(admin, "O tempo do objetivo acabou. A wave nao foi eliminada a tempo."));
        assertEquals("&c&lOBJETIVO FALHOU", lastAnnouncement().title);
        assertFalse(RaidManager.isInRaid(admin.func_110124_au()));
        // Moving Admin, the only player, to 1020 64 1000 leaves the DEFEND area empty.
        s.play("Admin /raidadmin objective 1 DEFEND 10", "Admin send MsgRaidAction START easy", "tick 1", "Admin at 1020 64 1000", "tick 1");
        assertTrue(heard(admin, "A area ficou sem defensores. A raid falhou."));
        assertFalse(RaidManager.isInRaid(admin.func_110124_au()));
    }

    /**
     * Looks up the player's session in RaidManager's private BY_PLAYER map, giving null when the
     * player is in no raid; RaidMembersTest uses it too.
     */
    static RaidSession session(EntityPlayerMP p) throws Exception {
        Field f = RaidManager.class.getDeclaredField("BY_PLAYER"); f.setAccessible(true);
        return (RaidSession) ((Map<?, ?>) f.get(null)).get(p.func_110124_au());
    }

    /** The objective's clock runs on System.currentTimeMillis; its end is moved to now rather than waited for. */
    private static void expireObjective(RaidSession raid) throws Exception {
        Field f = RaidSession.class.getDeclaredField("objectiveEnd"); f.setAccessible(true); f.setLong(raid, System.currentTimeMillis());
    }

    /**
     * The latest announcement Admin has received.
     */
    private static MsgRaidAnnouncement lastAnnouncement() { List<MsgRaidAnnouncement> l = got(admin, MsgRaidAnnouncement.class); return l.get(l.size() - 1); }

    private static MsgRaidHud lastHud() { List<MsgRaidHud> l = got(admin, MsgRaidHud.class); return l.get(l.size() - 1); }
}
