/*
 * An empty server-to-client signal: it carries no payload, so both serialization methods do
 * nothing, and receiving it asks the proxy to open the raid GUI.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.NationRaid;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

/** Server -> Client: otvor GUI. */
public class MsgOpenRaid implements IMessage {
    @Override public void fromBytes(ByteBuf buf) {}
    @Override public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<MsgOpenRaid, IMessage> {
        @Override
        public IMessage onMessage(MsgOpenRaid msg, MessageContext ctx) {
            NationRaid.proxy.openRaidGui();
            // Returning null means the client sends no reply packet.
            return null;
        }
    }
}
