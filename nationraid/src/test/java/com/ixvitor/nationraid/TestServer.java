package com.ixvitor.nationraid;

import com.ixvitor.nationraid.config.RaidConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.ModHost;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.minecraft.entity.player.EntityPlayerMP;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

/** The host example with the op Admin, who made room "sala1" at 1000 64 1000, and short raids (no delays or cooldown, 2 mobs, 3 waves). */
public final class TestServer {
    /** Vault's provider as a real economy may answer: it refuses withdrawals from the player named in noWithdraw, deposits to noDeposit. */
    public static class Vault extends Economy {
        /**
         * These fields are static, so a name set in one test stays in effect for later tests until
         * it is reset.
         */
        public static String noWithdraw = "", noDeposit = "";
        /**
         * A refused call reports an amount and balance of 0 with failure.
         */
        @Override public EconomyResponse withdrawPlayer(OfflinePlayer p, double amount) { return p.getName().equals(noWithdraw) ? new EconomyResponse(0, 0, false, "recusado") : super.withdrawPlayer(p, amount); }
        @Override public EconomyResponse depositPlayer(OfflinePlayer p, double amount) { return p.getName().equals(noDeposit) ? new EconomyResponse(0, 0, false, "recusado") : super.depositPlayer(p, amount); }
    }

    public final File config;
    public final ModHost host;

    public TestServer() throws Exception {
        Bukkit.getServer().getServicesManager().register(Economy.class, new Vault());
        config = Files.createTempDirectory("nr").toFile();
        host = new ModHost(config, false);
        // These assignments run after the host has loaded the config, so they override the loaded
        // values for this run.
        RaidConfig.initialDelaySeconds = 0; RaidConfig.cooldownSeconds = 0; RaidConfig.formationMobCount = 2; RaidConfig.maxWaves = 3;
        // The player is made op and moved first, because the room is created at that position.
        host.login("Admin"); host.play("op Admin"); host.moveTo("Admin", 1000, 64, 1000, 0);
        host.command("Admin", "/raidadmin room create sala1");
    }

    /**
     * The balance is set before login.
     */
    public EntityPlayerMP login(String name, double money) { Economy.setBalance(name, money); return host.login(name); }

    public void play(String... lines) throws Exception { for (String line : lines) host.play(line); }

    /** The leader makes a party, the others accept its invites, then everyone is ready. */
    public void party(String leader, String... members) throws Exception {
        play(leader + " send MsgPartyAction CREATE T \"\" easy 4");
        // Each member is invited and accepts before anyone marks ready.
        for (String m : members) play(leader + " send MsgPartyAction INVITE " + m, m + " send MsgPartyAction ACCEPT " + leader);
        play(leader + " send MsgPartyAction READY");
        for (String m : members) play(m + " send MsgPartyAction READY");
    }

    /** The killer clears the arena and the ten empty ticks pass that let the raid go on. */
    public void clearWave(String killer) throws Exception { host.attackAll(killer); host.tick(10); }

    public String audit() throws Exception {
        // Returns "" when no audit log has been written yet.
        File log = new File(config, "nationraid/data/economy_audit.log");
        return log.isFile() ? new String(Files.readAllBytes(log.toPath()), "UTF-8") : "";
    }

    /**
     * Throws when the player has received no chat.
     */
    public static String last(EntityPlayerMP p) { return p.chat.get(p.chat.size() - 1); }

    public static boolean heard(EntityPlayerMP p, String part) {
        for (String line : p.chat) if (line.contains(part)) return true;
        return false;
    }

    /**
     * Keeps only messages of the given type, in arrival order.
     */
    public static <T> List<T> got(EntityPlayerMP p, Class<T> type) {
        List<T> out = new ArrayList<T>();
        for (Object m : p.inbox) if (type.isInstance(m)) out.add(type.cast(m));
        return out;
    }
}
