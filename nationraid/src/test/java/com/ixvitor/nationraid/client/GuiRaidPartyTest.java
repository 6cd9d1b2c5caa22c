package com.ixvitor.nationraid.client;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.party.Party;
import com.ixvitor.nationraid.party.PartyManager;

import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.gui.FontRenderer.Drawn;
import org.junit.Test;

/** GuiRaid's party tab and start dialog, clicked on Bob's client, answered by the real server handlers. */
public class GuiRaidPartyTest {
    private ClientRig r;

    /**
     * The player's current party; null when the player is in none, as checked after SAIR DA PARTY.
     */
    private Party party(String name) { return PartyManager.get(r.host.player(name).func_110124_au()); }
    private void send(String name, String... args) throws Exception { r.host.send(name, "MsgPartyAction", Arrays.asList(args)); }
    private String lastChat() { return lastChat("Bob"); }
    /**
     * Throws when the player has no chat lines yet.
     */
    private String lastChat(String name) { java.util.List<String> c = r.host.player(name).chat; return c.get(c.size() - 1); }
    /**
     * Button 1 is the right click; it lands on the member's first drawn row and opens the member
     * menu.
     */
    private void rightClick(String member) { Drawn d = r.at(member, 0); r.clickAt(d.x, d.y, 1); }

    @Test
    public void partyControlsSendTheirActionsAndStartSendsThePartyOrSelectedDifficulty() throws Exception {
        r = new ClientRig(Files.createTempDirectory("nr").toFile(), "Bob");
        r.host.login("Ann");
        r.host.login("Admin");
        r.host.play("op Admin");
        r.host.command("Admin", "/raidadmin room create sala1");
        r.host.command("Bob", "/pow");
        r.click("PARTY");
        // the form (name typed over the default, password, size +, DIFICIL) sends CREATE
        r.click("CRIAR PARTY");
        r.click("Party de Bob");
        // Twelve backspaces (key code 14) erase the 12-character default "Party de Bob" before the
        // new name is typed.
        for (int i = 0; i < 12; i++) r.screen().type('\b', 14);
        r.type("Lobos");
        r.draw();
        assertEquals("Lobos", r.at("Lobos", 0).text);
        Drawn hint = r.at("sem senha", 0);
        // The password field is drawn above its "sem senha" hint, so the click goes 17 pixels up
        // from the hint.
        r.clickAt(hint.x + 4, hint.y - 17, 0);
        r.type("s1");
        r.click("+");
        // x 800 on the difficulty row is where DIFICIL is drawn.
        r.clickAt(800, r.at("Dificuldade", 0).y + 5, 0);
        r.click("CRIAR");
        Party p = party("Bob");
        // The + raised the size from the form's default to 5.
        assertEquals(Arrays.<Object>asList("Lobos", "s1", "hard", 5), Arrays.<Object>asList(p.name, p.password, p.difficulty, p.maxPlayers));
        // the leader's gear reopens it: CONVIDAR sends INVITE, then size -, MEDIO and SALVAR send SET_CONFIG
        r.clickAt(822, r.at("DESFAZER PARTY", 0).y + 3, 0);
        r.click("CONVIDAR");
        assertTrue(lastChat("Ann").contains("te convidou"));
        r.click("-");
        // x 400 on the same row is where MEDIO is drawn.
        r.clickAt(400, r.at("Dificuldade", 0).y + 5, 0);
        r.click("SALVAR");
        assertEquals(Arrays.<Object>asList("Lobos", "s1", "medium", 4), Arrays.<Object>asList(p.name, p.password, p.difficulty, p.maxPlayers));
        // Ann accepts on her side; Bob's mark sends READY; the dialog shows and sends the party's difficulty
        send("Ann", "ACCEPT");
        r.click("×");
        assertTrue(p.isReady(r.me.func_110124_au()));
        send("Ann", "READY");
        r.click("COMECAR RAID");
        assertTrue(r.shows("Dificuldade: MEDIO"));
        r.click("+ CONF");
        assertNull(r.screen());
        // After confirming a medium start, the chat line carries $750000; the solo DIFICIL start
        // below shows $1000000.
        assertTrue(lastChat(), lastChat().contains("$750000"));
        // the member menu (right click on a row): EXPULSAR sends KICK, LIDER sends TRANSFER; then LEAVE
        r.host.command("Bob", "/pow");
        r.click("PARTY");
        rightClick("Ann");
        r.click("EXPULSAR");
        assertEquals(1, p.size());
        // Ann rejoins with the password so the member menu can make her leader.
        send("Ann", "JOIN", "Bob", "s1");
        rightClick("Ann");
        r.click("LIDER", 1);
        assertEquals("Ann", p.leaderName);
        r.click("SAIR DA PARTY");
        assertNull(party("Bob"));
        // an invite declined with X, one accepted
        send("Ann", "INVITE", "Bob");
        r.click("X", 1);
        assertTrue(lastChat().contains("Convite recusado"));
        send("Ann", "INVITE", "Bob");
        r.click("ACEITAR CONVITE DE Ann");
        // Ann still leads the same party object after Bob left, so accepting her invite puts Bob
        // back into p.
        assertSame(p, party("Bob"));
        r.click("SAIR DA PARTY");
        // the private party's row asks for its password, and ENTRAR sends JOIN with it
        r.click("Lobos");
        Drawn ask = r.at("Senha d", 0);
        // These offsets from the prompt text land inside its password box.
        r.clickAt(ask.x + 75, ask.y + 11, 0);
        r.type("s1");
        r.click("ENTRAR");
        assertSame(p, party("Bob"));
        // solo, the difficulty picked on JOGAR is sent
        r.click("SAIR DA PARTY");
        r.click("JOGAR");
        r.click("DIFICIL");
        r.click("INICIAR RAID");
        r.click("+ CONF");
        assertTrue(lastChat(), lastChat().contains("$1000000"));
    }
}
