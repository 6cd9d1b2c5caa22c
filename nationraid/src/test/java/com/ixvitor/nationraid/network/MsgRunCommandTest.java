/*
 * Sends MsgRunCommand packets as a logged-in player and checks that only listed commands run.
 * Surrounding spaces, a leading slash and capitals are ignored, while other or empty text does
 * nothing visible. A listed command still meets the player's own permission check.
 */
package com.ixvitor.nationraid.network;

import static com.ixvitor.nationraid.TestServer.got;
import static com.ixvitor.nationraid.TestServer.last;
import static org.junit.Assert.*;

import com.ixvitor.nationraid.TestServer;

import net.minecraft.entity.player.EntityPlayerMP;
import org.junit.Test;

public class MsgRunCommandTest {
    @Test
    public void onlyAllowListedCommandsRunAndTheyRunAsThePlayer() throws Exception {
        TestServer s = new TestServer();
        EntityPlayerMP bob = s.login("Bob", 0);
        s.play("Bob send MsgRunCommand \" /Raid \"");
        assertEquals(1, got(bob, MsgOpenRaid.class).size());
        // None of these open the raid screen or write anything to chat.
        s.play("Bob send MsgRunCommand pow", "Bob send MsgRunCommand \"op Bob\"", "Bob send MsgRunCommand \"\"");
        assertEquals(1, got(bob, MsgOpenRaid.class).size());
        assertTrue(bob.chat.isEmpty());
        s.play("Bob send MsgRunCommand raidstats");
        assertTrue(bob.chat.get(0).contains("SUAS ESTATISTICAS DE RAID"));
        s.play("Bob send MsgRunCommand \"raidadmin reload\"");
        assertEquals("You do not have permission to use this command.", last(bob));
    }
}
