/*
 * Every method throws IllegalStateException, but the static initializer throws first. The first
 * call to any static method fails class initialization with ExceptionInInitializerError, and each
 * later call gets NoClassDefFoundError instead.
 */
package com.ixvitor.nationraid.integration;

import java.lang.reflect.Method;
import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayerMP;

public final class EconomyBridge {
    private static Logger LOG;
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
    private static String lastFailure;
    static { if (true) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } }
    private EconomyBridge() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * Declared static synchronized, so it would lock EconomyBridge.class, but class initialization
     * fails before the body runs.
     */
    public static synchronized boolean setupEconomy() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean isAvailable(EntityPlayerMP player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * Its throws Exception clause forces callers to catch or declare Exception, and such a catch
     * also takes the IllegalStateException, which is a RuntimeException.
     */
    private static Object offline(EntityPlayerMP player) throws Exception { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static double getBalance(EntityPlayerMP player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean has(EntityPlayerMP player, double amount) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * No call returns, so neither true nor false ever reaches the caller of withdraw or deposit.
     */
    public static boolean withdraw(EntityPlayerMP player, double amount) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean deposit(EntityPlayerMP player, double amount) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static synchronized boolean transaction(EntityPlayerMP player, double amount, String type) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static synchronized void invalidate(String operation, Throwable error) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static void clearProvider() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static boolean fail(String message) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
