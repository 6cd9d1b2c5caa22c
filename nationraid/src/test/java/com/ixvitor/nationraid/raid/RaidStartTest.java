/*
 * Walks RaidManager's start checks one at a time, each answered by a chat line. The checks are
 * economy unavailable, bad difficulty, too little money, a refused charge, not leader, not all
 * ready, a member already in a raid, no free room and cooldown. The test then checks that a good
 * start charges the leader and records the charge in the audit. A failure inside the start refunds
 * the charge, or saves it as pending when the deposit is refused. A start sent from another thread
 * waits for the server tick.
 */
package com.ixvitor.nationraid.raid;

import static com.ixvitor.nationraid.TestServer.last;
import static org.junit.Assert.*;

import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.integration.EconomyBridge;
import com.ixvitor.nationraid.network.MsgRaidAction;
import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.stats.StatisticsManager;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import java.lang.reflect.Field;
import net.milkbowl.vault.economy.Economy;
import net.minecraft.entity.player.EntityPlayerMP;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.junit.Test;

public class RaidStartTest {
    @Test
    public void eachStartCheckAnswersAndASuccessfulStartIsChargedAndRefundedOnFailure() throws Exception {
        Plugin vault = Bukkit.getPluginManager().getPlugin("Vault");
        // Vault is disabled before the server is built, so the economy bridge cannot set up, and
        // the first start reports that.
        vault.setEnabled(false);
        TestServer s = new TestServer();
        EntityPlayerMP admin = s.host.player("Admin"), bob = s.login("Bob", 0), carl = s.login("Carl", 600000);
        Economy.setBalance("Admin", 400000);
        s.play("Admin send MsgRaidAction START easy");
        assertTrue(last(admin).contains("A economia do servidor esta indisponivel"));
        vault.setEnabled(true);
        // the bridge retries its Vault setup a second after a failure; that time is moved, not waited for
        Field retry = EconomyBridge.class.getDeclaredField("nextSetupAttempt"); retry.setAccessible(true); retry.setLong(null, 0L);
        s.play("Admin send MsgRaidAction START nope");
        assertTrue(last(admin).contains("Dificuldade invalida."));
        s.play("Admin send MsgRaidAction START easy");
        // The easy raid costs 500000 here.
        assertTrue(last(admin).contains("Voce precisa de $500000 para iniciar essa raid. Saldo: $400000"));
        Economy.setBalance("Admin", 2000000);
        TestServer.Vault.noWithdraw = "Admin";
        s.play("Admin send MsgRaidAction START easy");
        TestServer.Vault.noWithdraw = "";
        assertTrue(last(admin).contains("O Vault recusou a cobranca."));
        // A refused charge leaves the balance untouched.
        assertEquals(2000000, Economy.balance("Admin"), 0);

        s.play("Admin send MsgPartyAction CREATE T \"\" easy 4", "Admin send MsgPartyAction INVITE Bob", "Bob send MsgPartyAction ACCEPT Admin");
        s.play("Bob send MsgRaidAction START easy");
        assertTrue(last(bob).contains("Apenas o LIDER da party pode iniciar a raid."));
        s.play("Admin send MsgRaidAction START easy");
        assertTrue(last(admin).contains("Todos os membros precisam estar ONLINE e PRONTOS"));
        RaidConfig.cooldownSeconds = 600;
        // Carl starts a solo raid first, then joins Admin's party while still in it.
        s.play("Carl send MsgRaidAction START easy", "Carl send MsgPartyAction JOIN Admin \"\"");
        s.play("Admin send MsgPartyAction READY", "Bob send MsgPartyAction READY", "Carl send MsgPartyAction READY");
        s.play("Admin send MsgRaidAction START easy");
        assertTrue(last(admin).contains("Alguem da sua party ja esta em uma raid."));
        // Carl's raid is still running, and the start finds no free room.
        s.play("Carl send MsgPartyAction LEAVE", "Admin send MsgRaidAction START easy");
        assertTrue(last(admin).contains("Nao ha salas de raid livres agora."));
        // Carl's exit begins the 600 s cooldown, so Carl's next start is refused.
        s.play("Carl /raid exit", "Carl send MsgRaidAction START easy");
        assertTrue(last(carl).contains("Aguarde 600s para iniciar outra raid."));
        RaidConfig.cooldownSeconds = 0;

        s.play("Admin send MsgRaidAction START easy");
        assertTrue(RaidManager.isInRaid(admin.func_110124_au()) && RaidManager.isInRaid(bob.func_110124_au()));
        // 2000000 minus the 500000 charge.
        assertEquals(1500000, Economy.balance("Admin"), 0);
        assertTrue(s.audit().contains("Admin " + admin.func_110124_au() + " CHARGE 500000 difficulty=easy"));
        s.play("Admin /raid exit");

        // A failure inside begin(): here the channel is gone when the start is announced.
        EntityPlayerMP dave = s.login("Dave", 500000);
        // CHANNEL is kept for restoring; while it is null, the announcement inside begin() fails
        // after the charge has been taken.
        SimpleNetworkWrapper channel = NetworkHandler.CHANNEL;
        NetworkHandler.CHANNEL = null;
        RaidManager.start(dave, "easy");
        assertTrue(last(dave).contains("A raid nao iniciou e o valor foi reembolsado."));
        // The full 500000 came back.
        assertEquals(500000, Economy.balance("Dave"), 0);
        assertTrue(s.audit().contains("Dave " + dave.func_110124_au() + " REFUND 500000 startup_failure"));
        assertFalse(RaidManager.isInRaid(dave.func_110124_au()) || RaidConfig.ROOMS.get(0).busy);
        // Now the refund deposit is refused too, so the charge stays taken and is saved as pending
        // for /raid claim.
        TestServer.Vault.noDeposit = "Dave";
        RaidManager.start(dave, "easy");
        // The channel goes back only after the second start, since both starts need it missing.
        NetworkHandler.CHANNEL = channel;
        assertTrue(last(dave).contains("Reembolso pendente salvo. Use /raid claim."));
        assertEquals(0, Economy.balance("Dave"), 0);
        assertEquals(500000L, StatisticsManager.pendingMoney(dave));
    }

    @Test
    public void aStartFromTheNetworkThreadRunsOnTheServerThreadAtItsNextTick() throws Exception {
        TestServer s = new TestServer();
        final EntityPlayerMP eva = s.login("Eva", 2000000);
        // The packet is sent from a separate thread, and join waits until the send has returned on
        // that thread.
        Thread network = new Thread(new Runnable() { public void run() { NetworkHandler.CHANNEL.sendToServerAs(new MsgRaidAction(MsgRaidAction.START, "easy"), eva); } });
        network.start(); network.join();
        // The start did not run on the sending thread; it waits for the next server tick.
        assertFalse(RaidManager.isInRaid(eva.func_110124_au()));
        s.play("tick 1");
        assertTrue(RaidManager.isInRaid(eva.func_110124_au()));
        s.play("Eva /raid exit");
    }
}
