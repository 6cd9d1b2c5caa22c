/*
 * Checks that stopping the server ends running raids and frees the room, and that the next start
 * sweeps raid mobs out of the world. The second ModHost reuses the same config directory, so it
 * loads whatever the first one saved.
 */
package com.ixvitor.nationraid.raid;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.NationRaid;
import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.config.RaidConfig;

import cpw.mods.fml.common.event.FMLServerStartedEvent;
import host.ModHost;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import noppes.npcs.entity.EntityNPC;
import org.junit.Test;

public class ServerStopTest {
    @Test
    public void stopShutsRaidsDownAndTheNextStartRemovesRaidMobsLeftInTheWorld() throws Exception {
        TestServer s = new TestServer();
        EntityPlayerMP admin = s.host.player("Admin");
        s.play("money Admin 1000000", "Admin send MsgRaidAction START easy", "tick 1");
        List<?> world = s.host.server.func_71218_a(0).field_72996_f;
        // After the start the world list holds three entries; after the stop only one is left.
        assertEquals(3, world.size());
        s.host.stop();
        assertFalse(RaidManager.isInRaid(admin.func_110124_au()) || RaidConfig.ROOMS.get(0).busy);
        assertEquals(1, world.size());

        ModHost next = new ModHost(s.config, false);
        next.login("Admin"); next.play("op Admin");
        // This command adds entities that the started event later removes.
        next.command("Admin", "/raidadmin npc test");
        // A plain NPC with no world, added directly, shows that the sweep leaves other NPCs alone.
        EntityNPC plain = new EntityNPC(null);
        List<?> loaded = next.server.func_71218_a(0).field_72996_f;
        next.server.func_71218_a(0).func_72838_d(plain);
        assertEquals(3, loaded.size());
        ((NationRaid) next.mod).serverStarted(new FMLServerStartedEvent());
        assertEquals(2, loaded.size());
        assertTrue(loaded.contains(plain));
    }
}
