// Stand-in for the Vault economy API (with a provider of its own): only what NationRaid's EconomyBridge calls.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.OfflinePlayer;

/** In-memory balances per player name; a player with no entry has 0. */
public class Economy {
    /**
     * Vault declares Economy as an interface that a plugin provides; here this class itself keeps
     * the balances.
     */
    private static final Map<String, Double> BALANCES = new HashMap<String, Double>();

    /** Sets a player's balance (used by the host and tests). */
    public static synchronized void setBalance(String player, double amount) { BALANCES.put(player, amount); }

    /** A player's balance (for the host and tests). */
    public static synchronized double balance(String player) {
        Double value = BALANCES.get(player);
        return value == null ? 0D : value;
    }

    public String getName() { return "Vault stand-in economy"; }

    public double getBalance(OfflinePlayer player) { return balance(player.getName()); }

    public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
        synchronized (Economy.class) {
            double balance = balance(player.getName());
            if (!(amount >= 0D)) return new EconomyResponse(0D, balance, false, "Cannot withdraw negative funds");
            if (amount > balance) return new EconomyResponse(0D, balance, false, "Insufficient funds");
            setBalance(player.getName(), balance - amount);
            return new EconomyResponse(amount, balance - amount, true, null);
        }
    }

    public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
        synchronized (Economy.class) {
            double balance = balance(player.getName());
            if (!(amount >= 0D)) return new EconomyResponse(0D, balance, false, "Cannot deposit negative funds");
            setBalance(player.getName(), balance + amount);
            return new EconomyResponse(amount, balance + amount, true, null);
        }
    }
}
