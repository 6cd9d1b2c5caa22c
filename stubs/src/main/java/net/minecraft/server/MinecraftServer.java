// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.server;

import java.util.Arrays;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** The running server: its worlds (the overworld, the nether and the end at first), players and commands. The console is this sender. */
public class MinecraftServer implements ICommandSender {
    private static MinecraftServer instance;
    /** worldServers */
    public WorldServer[] field_71305_c = { new WorldServer(0), new WorldServer(-1), new WorldServer(1) };
    private final ServerConfigurationManager players = new ServerConfigurationManager(this);
    private final ServerCommandManager commands = new ServerCommandManager();

    public MinecraftServer() { instance = this; }

    /** getServer: null when no server runs */
    public static MinecraftServer func_71276_C() { return instance; }
    public static void stopped() { instance = null; }
    /** getConfigurationManager */
    public ServerConfigurationManager func_71203_ab() { return players; }
    /** getCommandManager */
    public ServerCommandManager func_71187_D() { return commands; }

    /** worldServerForDimension: an unknown dimension is loaded on first use, as Forge's DimensionManager does. */
    public WorldServer func_71218_a(int dimension) {
        for (WorldServer w : field_71305_c) if (w.field_73011_w.field_76574_g == dimension) return w;
        WorldServer created = new WorldServer(dimension);
        field_71305_c = Arrays.copyOf(field_71305_c, field_71305_c.length + 1);
        field_71305_c[field_71305_c.length - 1] = created;
        return created;
    }

    public String func_70005_c_() { return "Server"; }
    public void func_145747_a(IChatComponent message) { System.out.println("[console] " + EnumChatFormatting.func_110646_a(message.func_150260_c())); }
    public boolean func_70003_b(int level, String command) { return true; }
}
