/*
 * Lets the client ask the server to run a chat command as the sending player. The command is
 * passed to ServerCommandBridge.runAsPlayer only when its first word is on the ALLOWED list.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.common.EventHandler;
import com.ixvitor.nationraid.integration.ServerCommandBridge;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Client -> Server: spustí príkaz za hráča, akoby ho napísal do chatu.
 * Spustia sa len príkazy, ktorých koreň je vo whiteliste ALLOWED;
 * ostatné sa ignorujú aj pri pozmenenom klientovi.
 */
public class MsgRunCommand implements IMessage {
    /**
     * Entries are compared against the lowercased first word with its leading slash removed, so
     * they must stay lowercase and slash-free.
     */
    private static final java.util.Set<String> ALLOWED = new java.util.HashSet<String>(java.util.Arrays.asList(
            "raid", "raidstats", "raidadmin", "reward",
            "darkraid", "party", "darkparty", "p"));

    public String command = "";

    public MsgRunCommand() {}

    public MsgRunCommand(String command) {
        this.command = command == null ? "" : command;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        command = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, command);
    }

    public static class Handler implements IMessageHandler<MsgRunCommand, IMessage> {
        @Override
        public IMessage onMessage(MsgRunCommand msg, MessageContext ctx) {
            if (EventHandler.queued(this, msg, ctx)) return null;
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Example: "  /Party invite x" trims to "/Party invite x", loses one slash, yields the
            // root "party", and runs "Party invite x" with its case intact.
            String cmd = msg.command == null ? "" : msg.command.trim();
            // Only one slash is removed, so "//raid" keeps the root "/raid" and is dropped.
            if (cmd.startsWith("/")) cmd = cmd.substring(1);
            if (cmd.isEmpty()) return null;
            // Splitting on a single space makes the root everything up to the first space.
            String root = cmd.split(" ")[0].toLowerCase();
            if (!ALLOWED.contains(root)) return null; // len povolené príkazy
            ServerCommandBridge.runAsPlayer(player, cmd);
            return null;
        }
    }
}
