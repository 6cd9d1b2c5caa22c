// Stand-in for Bukkit (as a hybrid Forge server exposes it): only what NationRaid's bridges call.
package org.bukkit;

import net.minecraft.server.MinecraftServer;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

/** Static access to the one Bukkit server, which holds Vault (with its economy) and DarkClans. */
public final class Bukkit {
    private static final Server SERVER = new Server();
    private static final CommandSender CONSOLE = () -> "CONSOLE";

    private Bukkit() {}

    public static Server getServer() { return SERVER; }
    public static PluginManager getPluginManager() { return SERVER.getPluginManager(); }
    public static OfflinePlayer getOfflinePlayer(String name) { return new OfflinePlayer(name); }
    public static CommandSender getConsoleSender() { return CONSOLE; }

    /** Runs the line (no leading slash) through the Minecraft server's command manager as the console;
     *  false when the command was unknown, refused or failed. Throws when no server runs. */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) throw new IllegalStateException("No server is running");
        return server.func_71187_D().func_71556_a(server, "/" + line) > 0;
    }
}
