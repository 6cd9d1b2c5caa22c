/*
 * Tests /pow, /raid and /raidstats on one host whose statistics.json is written before start. Alex
 * therefore begins with 7 started and 3 completed raids, 1500 in pending money and 38 pending
 * diamond swords. Results are read from chat, the economy balance, the audit log and
 * StatisticsManager. Console runs reuse CommandRaidAdminTest.console.
 */
package com.ixvitor.nationraid.command;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.network.MsgOpenRaid;
import com.ixvitor.nationraid.raid.RaidManager;
import com.ixvitor.nationraid.stats.StatisticsManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import host.ModHost;
import net.milkbowl.vault.economy.Economy;
import net.minecraft.entity.player.EntityPlayerMP;
import org.junit.BeforeClass;
import org.junit.Test;

/** /pow, /raid and /raidstats as players and the console type them. */
public class CommandRaidTest {
    static ModHost host;
    static File config;

    @BeforeClass
    public static void start() throws Exception {
        config = Files.createTempDirectory("nr").toFile();
        File data = new File(config, "nationraid/data");
        data.mkdirs();
        String sword = "\"minecraft:diamond_sword\"", items = String.join(",", Collections.nCopies(38, sword));
        // The key is the UUID given to an offline-mode player named Alex, built from
        // "OfflinePlayer:" plus the name, so the login below matches this entry.
        Files.write(new File(data, "statistics.json").toPath(), ("{\"" + UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes("UTF-8")) + "\": {\"name\": \"Alex\", \"started\": 7,"
                + " \"completed\": 3, \"bestWave\": 12, \"bestTime\": 125, \"bosses\": 4, \"pendingMoney\": 1500, \"pendingItems\": [" + items + "]}}").getBytes("UTF-8"));
        host = new ModHost(config, false);
        host.login("Alex");
        host.login("Bob");
    }

    /**
     * Counts the menu-open messages that reached that player.
     */
    static long opened(EntityPlayerMP p) { return p.inbox.stream().filter(m -> m instanceof MsgOpenRaid).count(); }

    static String last(String name) { return host.player(name).chat.get(host.player(name).chat.size() - 1); }

    @Test
    public void powAndRaidOpenTheMenuForThatPlayerOnly() {
        host.command("Alex", "/pow");
        host.command("Alex", "/raid");
        assertEquals(2, opened(host.player("Alex")));
        assertEquals(0, opened(host.player("Bob")));
        for (String line : new String[]{"/pow", "/raid", "/raidstats"}) assertTrue(line, CommandRaidAdminTest.console(host, line).contains("Apenas jogadores."));
    }

    @Test
    public void raidSubcommandsAndCompletion() throws Exception {
        host.command("Bob", "/raid foo");
        assertTrue(last("Bob").endsWith("Use: /raid ou /raid exit|claim"));
        // Completion after "raid " offers each subcommand under both of its names.
        assertEquals(Arrays.asList("exit", "sair", "claim", "resgatar"), host.server.func_71187_D().func_71558_b(host.player("Bob"), "raid "));
        host.command("Bob", "/raid sair");
        assertTrue(last("Bob").endsWith("Voce nao esta em uma raid."));
        host.login("Admin");
        host.server.func_71203_ab().addOp(host.player("Admin").func_146103_bH());
        host.moveTo("Admin", 5000, 64, 5000, 0);
        host.command("Admin", "/raidadmin room create arena");
        // This is enough money for an easy start, so the raid really begins and exit has something
        // to cancel.
        Economy.setBalance("Admin", 2000000);
        host.send("Admin", "MsgRaidAction", Arrays.asList("START", "easy"));
        assertTrue(RaidManager.isInRaid(host.player("Admin").func_110124_au()));
        host.command("Admin", "/raid exit");
        assertTrue(last("Admin").endsWith("A raid foi cancelada: O jogador Admin saiu da raid."));
        assertFalse(RaidManager.isInRaid(host.player("Admin").func_110124_au()));
        // Leaving also frees the room the raid had taken.
        assertFalse(RaidConfig.ROOMS.get(0).busy);
    }

    @Test
    public void claimPaysPendingMoneyWithAnAuditLineThenItemsUntilTheInventoryIsFull() throws Exception {
        EntityPlayerMP alex = host.player("Alex");
        Economy.setBalance("Alex", 100);
        host.command("Alex", "/raid claim");
        // The 100 already held plus the 1500 pending gives 1600.
        assertEquals(1600D, Economy.balance("Alex"), 0D);
        assertTrue(alex.chat.get(alex.chat.size() - 2).endsWith("Pagamento pendente recebido: $1500"));
        // 38 swords are waiting, but only 36 are handed out, one per slot of the main inventory,
        // which leaves 2 pending.
        assertTrue(last("Alex").endsWith("36 recompensa(s) resgatada(s)."));
        assertEquals(0L, StatisticsManager.pendingMoney(alex));
        assertEquals(2, StatisticsManager.pending(alex).size());
        String audit = new String(Files.readAllBytes(new File(config, "nationraid/data/economy_audit.log").toPath()), "UTF-8");
        // The audit line ends with the name, the UUID, PENDING_PAYOUT, the amount and claim.
        assertTrue(audit, audit.trim().endsWith(" Alex " + alex.func_110124_au() + " PENDING_PAYOUT 1500 claim"));
        host.command("Alex", "/raid resgatar");
        // With the inventory full and no money left pending, the second claim gives nothing and
        // the balance stays at 1600.
        assertTrue(last("Alex").endsWith("Libere espaco no inventario e tente novamente."));
        assertEquals(1600D, Economy.balance("Alex"), 0D);
    }

    @Test
    public void raidstatsShowsThePlayersLinesFromTheStatisticsFile() {
        EntityPlayerMP alex = host.player("Alex");
        int from = alex.chat.size();
        host.command("Alex", "/raidstats");
        // The regex cuts each line's prefix up to the arrow and an optional check mark. A bestTime
        // of 125 prints as 2m 5s.
        assertEquals(Arrays.asList("SUAS ESTATISTICAS DE RAID", "Iniciadas: 7   Concluidas: 3", "Melhor wave: 12   Bosses: 4", "Melhor tempo: 2m 5s"),
                Arrays.asList(alex.chat.subList(from, alex.chat.size()).stream().map(l -> l.replaceFirst("^.*⭢ (✔ )?", "")).toArray()));
    }
}
