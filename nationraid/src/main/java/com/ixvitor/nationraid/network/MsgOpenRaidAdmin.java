/*
 * An empty server-to-client signal: it carries no payload, so both serialization methods do
 * nothing, and receiving it asks the proxy to open the admin raid GUI.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.NationRaid;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

/** Server -> Client: otvor admin GUI. */
public class MsgOpenRaidAdmin implements IMessage {
    @Override public void fromBytes(ByteBuf b) {}
    @Override public void toBytes(ByteBuf b) {}

    public static class Handler implements IMessageHandler<MsgOpenRaidAdmin, IMessage> {
        @Override
        public IMessage onMessage(MsgOpenRaidAdmin m, MessageContext c) {
            NationRaid.proxy.openRaidAdminGui();
            // Returning null means the client sends no reply packet.
            return null;
        }
    }
}
