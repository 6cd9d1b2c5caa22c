package com.ixvitor.nationraid.client;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.client.gui.GuiRaidAdmin;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.model.RarityTier;

import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.gui.FontRenderer.Drawn;
import org.junit.Test;

/** /raidadmin on an operator's client: GuiRaidAdmin's controls run /raidadmin lines through MsgRunCommand and refresh with REQUEST_INFO. */
public class GuiRaidAdminTest {
    @Test
    public void controlsRunRaidadminLinesAndTheViewFollowsTheServer() throws Exception {
        ClientRig r = new ClientRig(Files.createTempDirectory("nr").toFile(), "Admin");
        r.mc.field_71440_d = 600;
        r.host.play("op Admin");
        r.host.command("Admin", "/raidadmin");
        assertTrue(r.screen() instanceof GuiRaidAdmin);
        RarityTier common = RaidConfig.rarity("COMMON"), uncommon = RaidConfig.rarity("UNCOMMON");
        r.click("+", 0);
        // The + click is expected to raise the COMMON weight from 50 to 51, both in the config and
        // on screen.
        assertEquals(51, common.weight);
        assertEquals("51", r.at("51", 0).text);
        r.click("INCOMUM");
        // The index counts matching controls in drawing order. Moving controls on the screen
        // changes which value each click edits.
        r.click("-", 3);
        r.click("FACIL - alterar");
        r.click("+", 1);
        r.click("+", 4);
        assertEquals(Arrays.<Object>asList(1, 49, 1, 0.41, 81), Arrays.<Object>asList(uncommon.minWave, uncommon.maxWave, uncommon.minDifficultyOrder, uncommon.chance, RaidConfig.pity));
        // the held item goes in with the pool picked; its slot then changes its pool and removes it
        r.host.hold("Admin", "minecraft:diamond", 1);
        r.click("GARANTIDO - alterar");
        r.click("ADICIONAR ITEM DA MAO");
        assertTrue(uncommon.items.get(0).startsWith("ROLLABLE|"));
        Drawn items = r.at("ITENS CONFIGURADOS", 0);
        // The offset of 25 pixels below the header is expected to land on the first item slot.
        r.clickAt(items.x + 5, items.y + 25, 0);
        r.click("MUDAR POOL: SORTEAVEL");
        assertTrue(uncommon.items.get(0).startsWith("BONUS|"));
        r.click("REMOVER ITEM");
        assertTrue(uncommon.items.isEmpty());
        // the typed reward command, then the room tools; replies that change no data end the wait by chat
        r.clickAt(20, r.at("COMANDO DE RECOMPENSA", 0).y + 20, 0);
        r.type("eco give %player% 10");
        r.click("ADICIONAR");
        assertEquals(Arrays.asList("eco give %player% 10"), uncommon.commands);
        r.click("CRIAR SALA AQUI");
        assertEquals(1, RaidConfig.ROOMS.size());
        r.click("LISTAR SALAS");
        assertTrue(r.shows("SALAS CONFIGURADAS: 1"));
        r.click("TESTAR NPC");
        assertTrue(r.shows("NPC de teste criado"));
    }
}
