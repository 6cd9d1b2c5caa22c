/*
 * Delivers a party snapshot as one JSON string from the server to the client, where the handler
 * passes it unchanged to the proxy's handlePartySync. The JSON is neither parsed nor checked here.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.NationRaid;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

/** Server -> Client: snapshot party (ako JSON). */
public class MsgPartySync implements IMessage {
    /**
     * Defaults to an empty JSON object, and the constructor maps null to the same value, so a
     * message built through either constructor has a string to write.
     */
    public String json = "{}";

    public MsgPartySync() {}

    public MsgPartySync(String json) {
        this.json = json == null ? "{}" : json;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        json = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, json);
    }

    public static class Handler implements IMessageHandler<MsgPartySync, IMessage> {
        @Override
        public IMessage onMessage(final MsgPartySync msg, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    NationRaid.proxy.handlePartySync(msg.json);
                }
            });
            return null;
        }
    }
}
