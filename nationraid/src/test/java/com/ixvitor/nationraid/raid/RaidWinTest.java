/*
 * Plays a two-wave easy raid for a party of Admin and Bob on a TestServer and checks everything a
 * win triggers. It edits raids.json on disk and reloads it so the shorter raid and smaller XP base
 * apply before the start. Bob's deposits are made to fail so that one member's payout takes the
 * failure path. After two cleared waves it checks messages, money, audit lines, Bob's pending
 * money, raid level and buffs, stored statistics, the clan records, and where both players end up.
 */
package com.ixvitor.nationraid.raid;

import static com.ixvitor.nationraid.TestServer.got;
import static com.ixvitor.nationraid.TestServer.heard;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitor.nationclans.integration.NationClansAPI;
import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.network.MsgRaidAnnouncement;
import com.ixvitor.nationraid.network.MsgRaidHud;
import com.ixvitor.nationraid.stats.StatisticsManager;

import java.io.File;
import java.nio.file.Files;
import net.milkbowl.vault.economy.Economy;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import org.junit.Test;

public class RaidWinTest {
    @Test
    public void aWinAtMaxWavesPaysRewardsRecordsTheClanAndSendsEveryoneToSpawn() throws Exception {
        TestServer s = new TestServer();
        File raids = new File(s.config, "nationraid/raids.json");
        JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(raids.toPath()), "UTF-8")).getAsJsonObject();
        // With max_waves at 2 the two clearWave calls below end the raid with a win.
        json.getAsJsonObject("settings").addProperty("max_waves", 2);
        json.getAsJsonObject("progression").addProperty("xp_base", 100);
        Files.write(raids.toPath(), json.toString().getBytes("UTF-8"));
        // The edited file is only read on reload, so this must come before the raid starts.
        s.play("/raidadmin reload");
        EntityPlayerMP admin = s.host.player("Admin"), bob = s.login("Bob", 0);
        s.play("money Admin 10000000", "clan Admin darkclan 3");
        s.party("Admin", "Bob");
        // Deposits to Bob fail, which drives the unavailable-economy message, the missing audit
        // line and the pending money checked below.
        TestServer.Vault.noDeposit = "Bob";
        s.play("Admin send MsgRaidAction START easy", "tick 1");
        // Index 1 is the second HUD message Admin received; the clan name comes back capitalised.
        MsgRaidHud hud = got(admin, MsgRaidHud.class).get(1);
        assertEquals("Darkclan", hud.clan); assertEquals(3, hud.clanLevel);
        // Bob has no clan, so his HUD carries an empty clan name.
        assertEquals("", got(bob, MsgRaidHud.class).get(1).clan);
        s.clearWave("Admin");
        s.clearWave("Admin");

        assertTrue(heard(admin, "VITORIA! Voce completou a raid FACIL! Recompensa: $2500000"));
        assertEquals("&d&lRAID CONCLUIDA", got(bob, MsgRaidAnnouncement.class).get(got(bob, MsgRaidAnnouncement.class).size() - 1).title);
        // The start costs 500000 and the win pays 2500000: 10000000 - 500000 + 2500000 = 12000000.
        assertEquals(10000000 - 500000 + 2500000, Economy.balance("Admin"), 0);
        assertTrue(s.audit().contains("Admin " + admin.func_110124_au() + " PAYOUT 2500000 difficulty=easy"));
        assertTrue(heard(bob, "A economia esta indisponivel; avise a staff."));
        assertFalse(s.audit().contains("Bob"));
        assertEquals(2500000L, StatisticsManager.pendingMoney(bob));
        // 3 XP a wave twice, then 600 for the completion: levels 2 (100) and 3 (182) with 324 left
        assertEquals(3, StatisticsManager.level(admin)); assertEquals(324, StatisticsManager.snapshot(admin).xp);
        assertTrue(heard(admin, "Voce alcancou o NIVEL DE RAID 3! Bonus temporario recebido por 300s."));
        PotionEffect buff = admin.activePotions.get(0);
        // 300 s at 20 ticks a second gives the duration of 6000.
        assertEquals(5, buff.id); assertEquals(6000, buff.duration); assertEquals(11, admin.activePotions.get(1).id);
        assertEquals(1, StatisticsManager.snapshot(bob).completed);
        // Admin ran both clearWave calls, so every kill over the two waves is credited to Admin.
        assertEquals(4, NationClansAPI.RECORDS.get("Admin").kills);
        assertEquals(1, NationClansAPI.RECORDS.get("Bob").completions);
        assertEquals("easy", NationClansAPI.RECORDS.get("Bob").lastDifficulty);
        for (EntityPlayerMP p : new EntityPlayerMP[]{admin, bob}) {
            // Both players end with the same three values and outside any raid.
            assertEquals(0.5, p.field_70165_t, 0); assertEquals(65, p.field_70163_u, 0); assertEquals(0.5, p.field_70161_v, 0);
            assertFalse(RaidManager.isInRaid(p.func_110124_au()));
        }
    }
}
