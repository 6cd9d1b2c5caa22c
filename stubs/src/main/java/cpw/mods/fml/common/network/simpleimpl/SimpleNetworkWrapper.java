// Plain stand-in for the host (Forge Mod Loader for Minecraft 1.7.10): only what NationRaid calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Every message crosses the "wire": it is written with toBytes into a netty buffer and a new
 * instance is read back with fromBytes before the receiving side's handler sees it. A message sent
 * to a player is printed and kept in that player's inbox; the client-side handler runs only when
 * that player is the one the in-process client is connected as ({@link #clientPlayer}).
 */
public class SimpleNetworkWrapper {
    /** The server-side player of the in-process game client, or null on a dedicated server. */
    public static EntityPlayerMP clientPlayer;
    private final String name;
    private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        // The discriminator is ignored, and handlers are keyed by message class and side.
        try { handlers.put(type.getName() + "@" + side, handler.newInstance()); }
        catch (Exception e) { throw new IllegalStateException("cannot create " + handler.getName(), e); }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Handled at once on the caller's thread, whereas FML handles messages on its network
        // thread.
        IMessage received = wire(message);
        player.inbox.add(received);
        System.out.println("[" + name + "] " + player.func_70005_c_() + " <= " + describe(received));
        if (player == clientPlayer) handle(received, new MessageContext(null, Side.CLIENT));
    }

    public void sendToAll(IMessage message) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) for (Object p : new ArrayList<Object>(server.func_71203_ab().field_72404_b)) sendTo(message, (EntityPlayerMP) p);
    }

    public void sendToServer(IMessage message) { if (clientPlayer != null) sendToServerAs(message, clientPlayer); }

    /** What a player's client sends arrives here, with that player's connection as the context. */
    public void sendToServerAs(IMessage message, EntityPlayerMP sender) {
        IMessage reply = handle(wire(message), new MessageContext(sender.field_71135_a, Side.SERVER));
        if (reply != null) sendTo(reply, sender);
    }

    private IMessage handle(IMessage message, MessageContext ctx) {
        IMessageHandler handler = handlers.get(message.getClass().getName() + "@" + ctx.side);
        if (handler == null) return null;
        IMessage reply = handler.onMessage(message, ctx);
        if (reply != null && ctx.side == Side.CLIENT) sendToServer(reply);
        return ctx.side == Side.SERVER ? reply : null;
    }

    private static IMessage wire(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage copy = message.getClass().newInstance();
            copy.fromBytes(buf);
            return copy;
        } catch (Exception e) { throw new IllegalStateException("cannot decode " + message.getClass().getName(), e); }
    }

    /** The message's class and public instance fields, as the host prints them. */
    public static String describe(Object message) {
        StringBuilder sb = new StringBuilder(message.getClass().getSimpleName()).append(" {");
        boolean first = true;
        for (Field f : message.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try { f.setAccessible(true); sb.append(first ? "" : ", ").append(f.getName()).append('=').append(f.get(message)); first = false; }
            catch (Exception ignored) {}
        }
        return sb.append('}').toString();
    }
}
