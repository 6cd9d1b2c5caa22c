/*
 * Connects to the economy provider that Vault registers in Bukkit's services manager, and caches
 * the provider and the reflected Method objects in static fields. It then uses them to read
 * balances and to deposit or withdraw by player name. setupEconomy fills the cache and is retried
 * at most once per second while it fails. A failing balance or transaction call clears the cache
 * and lifts that wait, so the next call reconnects. Callers see NaN or false instead of
 * exceptions, and each distinct failure message is logged once.
 */
package com.ixvitor.nationraid.integration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Reflection bridge to Vault Economy, without a compile-time dependency;
 * detects a server/provider failure at runtime.
 */
public final class EconomyBridge {
    private static final Logger LOG = Logger.getLogger("NationRaid");

    /**
     * The cached provider; the method and class fields below are filled alongside it and all
     * cleared together in clearProvider.
     */
    private static Object economy;
    private static Class<?> economyApi;
    private static Class<?> economyResponseApi;
    private static Class<?> offlinePlayerApi;
    private static Method getBalanceMethod;
    private static Method withdrawMethod;
    private static Method depositMethod;
    private static Method transactionSuccessMethod;
    private static Method getOfflinePlayerMethod;
    private static long nextSetupAttempt;
    /**
     * Holds the last logged failure text, so fail logs a message only when it differs from the
     * previous one.
     */
    private static String lastFailure = "";

    private EconomyBridge() {}

    public static synchronized boolean setupEconomy() {
        // Both fields being set means an earlier setup finished, so nothing is looked up again.
        if (economy != null && economyApi != null) return true;
        long now = System.currentTimeMillis();
        if (now < nextSetupAttempt) return false;
        // Set before trying, so a failed attempt blocks retries for one second. For example, if a
        // call at t = 5000 fails, calls before t = 6000 return false at once.
        nextSetupAttempt = now + 1000L;

        try {
            Class<?> bukkit = Class.forName("org.bukkit.Bukkit");
            Object server = bukkit.getMethod("getServer").invoke(null);
            if (server == null) return fail("O servidor Bukkit ainda nao esta pronto.");

            Object pluginManager = server.getClass().getMethod("getPluginManager").invoke(server);
            Object vault = pluginManager.getClass().getMethod("getPlugin", String.class).invoke(pluginManager, "Vault");
            if (vault == null) return fail("O plugin Vault nao esta carregado ou esta desativado.");
            Boolean enabled = (Boolean) vault.getClass().getMethod("isEnabled").invoke(vault);
            if (!Boolean.TRUE.equals(enabled)) return fail("O plugin Vault nao esta carregado ou esta desativado.");

            // The Economy class is resolved with Vault's class loader, so getRegistration receives
            // the Class object from Vault's side.
            ClassLoader vaultLoader = vault.getClass().getClassLoader();
            economyApi = Class.forName("net.milkbowl.vault.economy.Economy", true, vaultLoader);
            economyResponseApi = Class.forName("net.milkbowl.vault.economy.EconomyResponse", true, vaultLoader);
            offlinePlayerApi = Class.forName("org.bukkit.OfflinePlayer", true, vaultLoader);

            Object services = server.getClass().getMethod("getServicesManager").invoke(server);
            Object registration = services.getClass().getMethod("getRegistration", Class.class).invoke(services, economyApi);
            if (registration == null) {
                clearProvider();
                return fail("O Vault nao possui um provider de economia registrado.");
            }

            economy = registration.getClass().getMethod("getProvider").invoke(registration);
            if (economy == null) {
                clearProvider();
                return fail("O Vault retornou um provider de economia nulo.");
            }

            // getOfflinePlayer is looked up by its String overload; offline() calls it with the
            // player's name.
            getOfflinePlayerMethod = bukkit.getMethod("getOfflinePlayer", String.class);
            getBalanceMethod = economyApi.getMethod("getBalance", offlinePlayerApi);
            withdrawMethod = economyApi.getMethod("withdrawPlayer", offlinePlayerApi, double.class);
            depositMethod = economyApi.getMethod("depositPlayer", offlinePlayerApi, double.class);
            transactionSuccessMethod = economyResponseApi.getMethod("transactionSuccess");
            String name = String.valueOf(economyApi.getMethod("getName").invoke(economy));
            // Clearing it lets a later repeat of an earlier failure be logged again.
            lastFailure = "";
            LOG.info("[NationRaid] Vault Economy conectado: " + name);
            return true;
        } catch (Throwable error) {
            // Any fields assigned before the error are dropped, so the cache does not stay
            // half-filled.
            clearProvider();
            return fail("Falha ao configurar o Vault: " + error.getClass().getSimpleName()
                    + ": " + String.valueOf(error.getMessage()));
        }
    }

    public static boolean isAvailable(EntityPlayerMP player) {
        // A cached provider is used as is; otherwise setup is tried, subject to its one-second
        // wait.
        return player != null && (economy != null || setupEconomy());
    }

    private static Object offline(EntityPlayerMP player) throws Exception {
        return getOfflinePlayerMethod.invoke(null, player.func_70005_c_());
    }

    /** NaN means the economy was unavailable or the provider failed. */
    public static double getBalance(EntityPlayerMP player) {
        if (!isAvailable(player)) return Double.NaN;
        try {
            Object result = getBalanceMethod.invoke(economy, offline(player));
            return result instanceof Number ? ((Number) result).doubleValue() : Double.NaN;
        } catch (Throwable error) {
            invalidate("Falha consultando o saldo de " + player.func_70005_c_(), error);
            return Double.NaN;
        }
    }

    public static boolean has(EntityPlayerMP player, double amount) {
        // Zero or negative amounts count as affordable without asking Vault.
        if (amount <= 0D) return true;
        double balance = getBalance(player);
        // NaN fails the check, so an unreachable economy never reports enough money. For example,
        // a balance of 50 against an amount of 80 gives false.
        return !Double.isNaN(balance) && balance >= amount;
    }

    public static boolean withdraw(EntityPlayerMP player, double amount) {
        return transaction(player, amount, "withdrawPlayer");
    }

    public static boolean deposit(EntityPlayerMP player, double amount) {
        return transaction(player, amount, "depositPlayer");
    }

    private static synchronized boolean transaction(EntityPlayerMP player, double amount, String methodName) {
        // Non-positive amounts succeed without touching the provider, matching has.
        if (amount <= 0D) return true;
        if (!isAvailable(player)) return false;
        try {
            // Any method name other than "depositPlayer" selects the withdraw method; the name is
            // also used in log text.
            Method method = "depositPlayer".equals(methodName) ? depositMethod : withdrawMethod;
            Object response = method.invoke(economy, offline(player), amount);
            // A null response fails quietly, without a log line.
            if (response == null) return false;
            boolean success = Boolean.TRUE.equals(transactionSuccessMethod.invoke(response));
            if (success) return true;

            String reason = "transacao recusada";
            try {
                // errorMessage is read as a public field of the response; when it is missing or
                // blank, the default reason stays.
                Field errorMessage = economyResponseApi.getField("errorMessage");
                Object value = errorMessage.get(response);
                if (value != null && !String.valueOf(value).trim().isEmpty()) reason = String.valueOf(value);
            } catch (Throwable ignored) {}
            LOG.warning("[NationRaid] Vault recusou " + methodName
                    + " para " + player.func_70005_c_() + ": " + reason);
            return false;
        } catch (Throwable error) {
            // Only exceptions clear the cache; a refused transaction leaves the connection in
            // place.
            invalidate("Falha em " + methodName + " para " + player.func_70005_c_(), error);
            return false;
        }
    }

    private static synchronized void invalidate(String context, Throwable error) {
        clearProvider();
        // Resetting the wait makes the next isAvailable call try setup right away instead of after
        // a second.
        nextSetupAttempt = 0L;
        fail(context + ": " + error.getClass().getSimpleName() + ": " + String.valueOf(error.getMessage()));
    }

    private static void clearProvider() {
        economy = null;
        economyApi = null;
        economyResponseApi = null;
        offlinePlayerApi = null;
        getBalanceMethod = null;
        withdrawMethod = null;
        depositMethod = null;
        transactionSuccessMethod = null;
        getOfflinePlayerMethod = null;
    }

    private static boolean fail(String message) {
        // Repeats of the same message are suppressed; for example, a missing Vault checked every
        // second is logged once.
        if (!message.equals(lastFailure)) {
            lastFailure = message;
            LOG.severe("[NationRaid] " + message);
        }
        return false;
    }
}
