/*
 * Both static methods throw, but the static initializer fails first. The first call raises
 * ExceptionInInitializerError and every later call raises NoClassDefFoundError, whatever command
 * string is passed.
 */
package com.ixvitor.nationraid.integration;

import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayerMP;

public final class ServerCommandBridge {
    private static Logger LOG;
    static { if (true) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } }
    private ServerCommandBridge() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean runAsConsole(String command) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean runAsPlayer(EntityPlayerMP player, String command) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
