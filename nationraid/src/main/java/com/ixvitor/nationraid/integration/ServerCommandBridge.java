/*
 * Runs a text command either as the server console or as a given player. Each entry point first
 * tries Bukkit through reflection, so this class needs no Bukkit classes to load. Any failure on
 * that path falls through to the server's own command handler, reached from
 * MinecraftServer.func_71276_C(). Input is trimmed, and empty input is refused before either path
 * runs.
 */
package com.ixvitor.nationraid.integration;

import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Console/player command dispatch through Bukkit (via reflection), falling back to the server's command manager. */
public final class ServerCommandBridge {

    private static final Logger LOG = Logger.getLogger("NationRaid");

    private ServerCommandBridge() {}

    /** Runs {@code command} (without a leading slash) as the server console. */
    public static boolean runAsConsole(String command) {
        // Null, empty or whitespace-only commands return false without touching either dispatcher.
        if (command == null || command.trim().isEmpty()) {
            return false;
        }
        final String cmd = command.trim();
        try {
            Class<?> bukkit = Class.forName("org.bukkit.Bukkit");
            Object console = bukkit.getMethod("getConsoleSender").invoke(null);
            Class<?> senderCls = Class.forName("org.bukkit.command.CommandSender");
            // The boolean returned by dispatchCommand is discarded, so true here only means the
            // call did not throw.
            bukkit.getMethod("dispatchCommand", senderCls, String.class).invoke(null, console, cmd);
            return true;
        } catch (Throwable ignored) {
        }
        // Reached when Bukkit is absent or any reflective step throws. The native handler is given
        // the command with a leading slash added.
        try {
            MinecraftServer srv = MinecraftServer.func_71276_C();
            if (srv == null) {
                return false;
            }
            srv.func_71187_D().func_71556_a(srv, "/" + cmd);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /** Runs {@code command} (without a leading slash) as the given player. */
    public static boolean runAsPlayer(EntityPlayerMP player, String command) {
        if (command == null || command.trim().isEmpty()) {
            return false;
        }
        final String cmd = command.trim();
        try {
            // getBukkitEntity is looked up on the player's runtime class, so this path works only
            // where that entity class declares it.
            Object bukkitPlayer = player.getClass().getMethod("getBukkitEntity").invoke(player);
            Class<?> bukkit = Class.forName("org.bukkit.Bukkit");
            Class<?> senderCls = Class.forName("org.bukkit.command.CommandSender");
            bukkit.getMethod("dispatchCommand", senderCls, String.class).invoke(null, bukkitPlayer, cmd);
            return true;
        } catch (Throwable ignored) {
        }
        try {
            MinecraftServer srv = MinecraftServer.func_71276_C();
            if (srv == null) {
                return false;
            }
            srv.func_71187_D().func_71556_a(player, "/" + cmd);
            return true;
        } catch (Throwable t) {
            // Only this fallback logs. A failure in the Bukkit attempt above is swallowed without
            // a message.
            LOG.warning("[NationRaid] falha ao executar '" + cmd + "': " + t);
            return false;
        }
    }
}
