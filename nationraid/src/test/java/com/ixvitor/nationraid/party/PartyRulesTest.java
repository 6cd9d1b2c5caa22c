/*
 * Exercises PartyManager's rules through client actions on a single ModHost built once for the
 * class. It covers which actions only the leader may take, how passwords and size limits gate
 * joining and accepting, how leaving and kicking work, and how invites and offline members expire.
 * Tests share the server and its static party state, so each uses player names no other test uses.
 * Time is moved with PartyFlow.age, which shifts a stored timestamp back, and host.tick then lets
 * the expiry take effect.
 */
package com.ixvitor.nationraid.party;

import static com.ixvitor.nationraid.party.PartyFlow.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;

import java.nio.file.Files;

import host.ModHost;
import net.minecraft.entity.player.EntityPlayerMP;
import org.junit.BeforeClass;
import org.junit.Test;

/** One server for all cases; each case uses its own players. */
public class PartyRulesTest {
    /**
     * Shared by every test and created once in start.
     */
    private static ModHost host;

    @BeforeClass
    public static void start() throws Exception { host = new ModHost(Files.createTempDirectory("nr").toFile(), false); }

    @Test
    public void onlyTheLeaderInvitesKicksConfiguresOrTransfers() throws Exception {
        EntityPlayerMP lea = host.login("Lea"), mia = host.login("Mia"), ned = host.login("Ned");
        // Lea leads a three-slot party with password pw, and Mia joins as a plain member.
        act(host, "Lea", "CREATE", "Liga", "pw", "easy", "3");
        act(host, "Mia", "JOIN", "Lea", "pw");
        act(host, "Mia", "INVITE", "Ned");
        // Only INVITE answers a non-leader in chat; the later attempts are checked through Lea's
        // sync instead.
        assertTrue(lastChat(mia).contains("So o lider convida."));
        act(host, "Mia", "KICK", "Lea");
        act(host, "Mia", "SET_MAX", "5");
        act(host, "Mia", "SET_PASS", "");
        act(host, "Mia", "SET_CONFIG", "Outra", "", "hard", "5");
        act(host, "Mia", "TRANSFER", "Mia");
        JsonObject s = sync(lea);
        // None of Mia's attempts changed the name, difficulty, max, leader, password flag or
        // members.
        assertEquals("Liga|easy|3|Lea|true|[Lea,Mia]", str(s, "name") + "|" + str(s, "difficulty") + "|" + s.get("max") + "|" + str(s, "leader") + "|" + s.get("hasPass") + "|" + names(s, "members"));
        // Mia's INVITE left Ned with no invite at all.
        assertEquals("", str(sync(ned), "invite"));

        act(host, "Lea", "TRANSFER", "Mia");
        assertEquals("Mia", str(sync(lea), "leader"));
        // Lea is no longer leader, so this invite has no effect either.
        act(host, "Lea", "INVITE", "Ned");
        assertEquals("", str(sync(ned), "invite"));
        act(host, "Mia", "KICK", "Lea");
        assertFalse(sync(lea).get("in").getAsBoolean());
        assertEquals("[Mia]", names(sync(mia), "members"));
    }

    @Test
    public void passwordAndSizeLimitGateJoinAndAccept() throws Exception {
        EntityPlayerMP rex = host.login("Rex"), sam = host.login("Sam"), tom = host.login("Tom"), uma = host.login("Uma");
        // An empty name gives the default name, medio is read as medium, and the max of 9 is
        // brought down to 5.
        act(host, "Rex", "CREATE", "", "Abc", "medio", "9");
        JsonObject s = sync(rex);
        assertEquals("Party de Rex|medium|5", str(s, "name") + "|" + str(s, "difficulty") + "|" + s.get("max"));
        // Passwords compare case-sensitively: abc does not match Abc.
        act(host, "Sam", "JOIN", "Rex", "abc");
        assertTrue(lastChat(sam).contains("Senha incorreta."));
        act(host, "Sam", "JOIN", "Rex", "Abc");
        assertEquals("[Rex,Sam]", names(sync(rex), "members"));

        // The max cannot drop below the two current members, so asking for 1 gives 2.
        act(host, "Rex", "SET_MAX", "1");
        assertEquals(2, sync(rex).get("max").getAsInt());
        // The full party is not listed to Tom.
        assertFalse(names(sync(tom), "parties").contains("leader:Rex"));
        act(host, "Tom", "JOIN", "Rex", "Abc");
        assertTrue(lastChat(tom).contains("A party esta cheia."));
        act(host, "Rex", "INVITE", "Tom");
        assertTrue(lastChat(rex).contains("Sua party esta cheia."));
        act(host, "Rex", "SET_MAX", "9");
        assertEquals(5, sync(rex).get("max").getAsInt());
        // Tom is invited while there is room, then the max shrinks to 2; ACCEPT checks the size
        // again and refuses.
        act(host, "Rex", "INVITE", "Tom");
        act(host, "Rex", "SET_MAX", "2");
        act(host, "Tom", "ACCEPT");
        assertTrue(lastChat(tom).contains("A party esta cheia."));
        assertFalse(sync(tom).get("in").getAsBoolean());

        // A blank password is stored as none, as pass:false in the listing shows, so Uma joins
        // with an empty one.
        act(host, "Rex", "SET_PASS", "  ");
        act(host, "Rex", "SET_MAX", "3");
        assertTrue(names(sync(uma), "parties").contains("leader:Rex,name:Party de Rex,difficulty:medium,count:2,max:3,pass:false"));
        act(host, "Uma", "JOIN", "Rex", "");
        assertEquals("[Rex,Sam,Uma]", names(sync(uma), "members"));

        // An unknown difficulty falls back to easy, and a max of 0 becomes 4.
        act(host, "Tom", "CREATE", "Tom", "", "x", "0");
        assertEquals("easy|4", str(sync(tom), "difficulty") + "|" + sync(tom).get("max"));
    }

    @Test
    public void membersLeaveOrAreKickedAndTheLeaderLeavingDisbands() throws Exception {
        EntityPlayerMP vic = host.login("Vic"), wes = host.login("Wes"), xan = host.login("Xan");
        host.login("Yul");
        act(host, "Vic", "CREATE", "Vale", "", "easy", "4");
        for (String m : new String[] {"Wes", "Xan", "Yul"}) act(host, m, "JOIN", "Vic", "");
        act(host, "Wes", "LEAVE");
        assertFalse(sync(wes).get("in").getAsBoolean());
        assertEquals("[Vic,Xan,Yul]", names(sync(vic), "members"));
        // The leader's attempt to kick itself is refused.
        act(host, "Vic", "KICK", "Vic");
        assertTrue(lastChat(vic).contains("Nao foi possivel expulsar."));
        act(host, "Vic", "KICK", "Xan");
        assertTrue(lastChat(xan).contains("Voce foi expulso da party."));
        assertFalse(sync(xan).get("in").getAsBoolean());
        assertEquals("[Vic,Yul]", names(sync(vic), "members"));

        // Yul is offline when the leader leaves, so the disband must also reach a member who is
        // not connected; after logging back in, Yul is in no party.
        host.logout("Yul");
        act(host, "Vic", "LEAVE");
        assertFalse(sync(vic).get("in").getAsBoolean());
        // The leader leaving removes the party from the listing.
        assertFalse(names(sync(wes), "parties").contains("name:Vale"));
        assertFalse(sync(host.login("Yul")).get("in").getAsBoolean());
    }

    @Test
    public void invitesExpireAfterSixtySecondsAndDeclineDropsThem() throws Exception {
        host.login("Ana");
        EntityPlayerMP bia = host.login("Bia"), caio = host.login("Caio"), duda = host.login("Duda");
        act(host, "Ana", "CREATE", "Aura", "", "easy", "4");
        act(host, "Ana", "INVITE", "Bia");
        // At least 59 leaves room for rounding of the 60-second timer.
        assertTrue(sync(bia).get("inviteSeconds").getAsInt() >= 59);
        // The expiry, set 60000 ms ahead, moves to 1 ms in the past.
        age("INVITE_EXPIRES", bia, 60_001);
        act(host, "Bia", "ACCEPT");
        assertTrue(lastChat(bia).contains("Esse convite expirou."));
        assertFalse(sync(bia).get("in").getAsBoolean());

        act(host, "Ana", "INVITE", "Caio");
        age("INVITE_EXPIRES", caio, 60_001);
        // With no action from Caio, the ticks alone clear the expired invite.
        host.tick(20);
        assertEquals("", str(sync(caio), "invite"));

        act(host, "Ana", "INVITE", "Duda");
        act(host, "Duda", "DECLINE");
        assertEquals("", str(sync(duda), "invite"));
        // After DECLINE there is nothing left to accept.
        act(host, "Duda", "ACCEPT");
        assertFalse(sync(duda).get("in").getAsBoolean());
    }

    @Test
    public void logoutMarksOfflineLoginClearsItAndMaintenanceDropsAfterTwoMinutes() throws Exception {
        EntityPlayerMP eva = host.login("Eva"), fay = host.login("Fay"), hal = host.login("Hal");
        host.login("Gil");
        act(host, "Eva", "CREATE", "Ebro", "", "easy", "4");
        act(host, "Fay", "JOIN", "Eva", "");
        act(host, "Gil", "JOIN", "Eva", "");
        // Fay is ready before logging out, so the check below shows that going offline clears
        // ready.
        act(host, "Fay", "READY");
        host.logout("Fay");
        JsonObject s = sync(eva);
        assertEquals("[Fay]|[]|false", names(s, "offline") + "|" + names(s, "ready") + "|" + s.get("allReady"));
        // Logging out and back in takes Gil off the offline list again.
        host.logout("Gil");
        EntityPlayerMP gil = host.login("Gil");
        assertEquals("[Fay]", names(sync(eva), "offline"));
        // A transfer to an offline member is refused.
        act(host, "Eva", "TRANSFER", "Fay");
        assertEquals("Eva", str(sync(eva), "leader"));

        host.logout("Eva");
        // Eva has been offline two minutes and Fay one; Gil is online and has no entry, so aging
        // Gil changes nothing.
        age("OFFLINE_SINCE", eva, 120_000);
        age("OFFLINE_SINCE", fay, 60_000);
        age("OFFLINE_SINCE", gil, 120_000);
        host.tick(20);
        s = sync(gil);
        // Only Eva was dropped: Fay stays listed as offline and leadership went to Gil, the member
        // still online.
        assertEquals("[Fay,Gil]|[Fay]|Gil", names(s, "members") + "|" + names(s, "offline") + "|" + str(s, "leader"));

        host.logout("Gil");
        // Fay's offline time now totals two minutes, as does Gil's, so both are dropped and the
        // party vanishes from Hal's listing.
        age("OFFLINE_SINCE", fay, 60_000);
        age("OFFLINE_SINCE", gil, 120_000);
        host.tick(20);
        assertFalse(names(sync(hal), "parties").contains("name:Ebro"));
    }
}
