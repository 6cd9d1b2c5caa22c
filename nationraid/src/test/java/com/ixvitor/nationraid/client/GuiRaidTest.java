package com.ixvitor.nationraid.client;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.client.gui.GuiRaid;
import com.ixvitor.nationraid.network.MsgOpenRaid;
import com.ixvitor.nationraid.network.MsgPartySync;
import com.ixvitor.nationraid.network.MsgRewardsInfo;
import com.ixvitor.nationraid.stats.StatisticsManager;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** /pow on Bob's client: GuiRaid opens, asks the server for its data, and draws and drives every tab with the answers. */
public class GuiRaidTest {
    @Test
    public void openingAsksForDataAndEveryTabDrawsTheAnswers() throws Exception {
        ClientRig r = new ClientRig(Files.createTempDirectory("nr").toFile(), "Bob");
        StatisticsManager.completed(r.host.login("Ann"), "easy", 125);
        StatisticsManager.mobKilled(r.host.login("Cid"), "hard", false);
        r.host.login("Admin");
        r.host.play("op Admin");
        r.host.hold("Admin", "minecraft:diamond", 3);
        r.host.command("Admin", "/raidadmin additem COMMON");
        // Cleared so the first message counted is the one sent because of /pow.
        r.me.inbox.clear();
        r.host.command("Bob", "/pow");
        assertTrue(r.screen() instanceof GuiRaid);
        List<Class<?>> got = new ArrayList<Class<?>>();
        for (Object m : r.me.inbox) got.add(m.getClass());
        // MsgOpenRaid must arrive first; the party and rewards data may follow in any order.
        assertEquals(MsgOpenRaid.class, got.get(0));
        assertTrue(got.contains(MsgPartySync.class) && got.contains(MsgRewardsInfo.class));
        assertTrue(r.shows("Solo") && r.shows("Pity"));
        r.click("JOGAR");
        assertTrue(r.shows("ESCOLHA A DIFICULDADE"));
        r.click("PARTY");
        assertTrue(r.shows("LOBBY DE PARTIES"));
        // reward cards open on a click and list the rarity's items
        r.click("RECOMPENSAS");
        r.click("COMUM");
        assertTrue(r.shows("RECOMPENSAS COMUM") && r.shows("x3") && r.shows("GARANTIDO"));
        r.click("PROGRESSO");
        // Bob has no progress yet.
        assertTrue(r.shows("0 / 1200"));
        // the ranking's scope and category buttons pick the board sent by the server
        r.click("RANKING");
        // With the default scope, Ann's easy completion puts her first on the global board.
        assertTrue(r.shows("#1") && r.shows("Ann") && r.shows("PONTUACAO GLOBAL: 1000"));
        r.click("DIFICIL");
        r.click("MOBS");
        // With the hard scope and the mobs board, only Cid's hard kill is listed.
        assertTrue(r.shows("Cid") && r.shows("MOBS: 1") && !r.shows("Ann"));
        r.click("HUD");
        assertTrue(r.shows("CONFIGURACOES DA HUD"));
        // the statistics button runs /raidstats on the server and closes the menu
        r.click("PROGRESSO");
        r.click("Estatisticas");
        // A null screen means the menu closed after sending the command.
        assertNull(r.screen());
        assertTrue(r.me.chat.toString().contains("SUAS ESTATISTICAS DE RAID"));
    }
}
