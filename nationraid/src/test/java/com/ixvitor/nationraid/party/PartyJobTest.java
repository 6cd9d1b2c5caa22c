/*
 * Drives one party from three clients through CREATE, INVITE, ACCEPT, JOIN and READY, then checks
 * the last MsgPartySync each client received.
 */
package com.ixvitor.nationraid.party;

import static com.ixvitor.nationraid.party.PartyFlow.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;

import java.nio.file.Files;

import host.ModHost;
import net.minecraft.entity.player.EntityPlayerMP;
import org.junit.Test;

public class PartyJobTest {
    @Test
    public void playersFormAPartyFromTheirClientsAndEachClientIsSynced() throws Exception {
        ModHost host = new ModHost(Files.createTempDirectory("nr").toFile(), false);
        EntityPlayerMP alex = host.login("Alex"), bob = host.login("Bob"), cid = host.login("Cid");
        // Arguments are name, password, difficulty and max size.
        act(host, "Alex", "CREATE", "Time", "segredo", "hard", "3");
        act(host, "Alex", "INVITE", "Bob");
        // The invite shows up in Bob's sync as the inviting leader's name.
        assertEquals("Alex", str(sync(bob), "invite"));
        act(host, "Bob", "ACCEPT");
        act(host, "Cid", "JOIN", "Alex", "segredo");
        act(host, "Bob", "READY");

        JsonObject a = sync(alex), b = sync(bob);
        // The leader's own sync carries the real password and the max of 3.
        assertEquals("Time|hard|3|Alex|segredo", str(a, "name") + "|" + str(a, "difficulty") + "|" + a.get("max") + "|" + str(a, "leader") + "|" + str(a, "password"));
        assertEquals("[Alex,Bob,Cid]", names(a, "members"));
        assertEquals("[Bob]", names(a, "ready"));
        assertTrue(a.get("isLeader").getAsBoolean());
        assertFalse(b.get("isLeader").getAsBoolean());
        // Members get an empty password but hasPass true.
        assertEquals("", str(b, "password"));
        assertTrue(b.get("hasPass").getAsBoolean());
        assertEquals("[Alex,Bob,Cid]", names(sync(cid), "members"));
        // Once Cid is inside the full party, Cid's parties list is empty.
        assertEquals("[]", names(sync(cid), "parties"));
    }
}
