// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

/** A connected player. The chat lines it receives are printed and kept (and reach the in-process client as ClientChatReceivedEvent), as are the messages its client gets. */
public class EntityPlayerMP extends EntityPlayer {
    /** playerNetServerHandler: null once the player has disconnected. */
    public NetHandlerPlayServer field_71135_a;
    public final List<String> chat = new ArrayList<String>();
    public final List<Object> inbox = new ArrayList<Object>();

    /**
     * The handler is made here; in Minecraft it is set when the login completes.
     */
    public EntityPlayerMP(World world, GameProfile profile) { super(world, profile); field_71135_a = new NetHandlerPlayServer(this); }

    public void func_145747_a(IChatComponent message) {
        String text = EnumChatFormatting.func_110646_a(message.func_150260_c());
        chat.add(text);
        System.out.println("[chat] " + func_70005_c_() + ": " + text);
        if (this == SimpleNetworkWrapper.clientPlayer) MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(message));
    }

    /** Operators may use every command, other players those of level 0. */
    public boolean func_70003_b(int level, String command) { return level == 0 || MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(func_146103_bH()); }

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
}
