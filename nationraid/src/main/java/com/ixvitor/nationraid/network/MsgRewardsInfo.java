/*
 * Delivers reward and statistics data as a JSON string from the server to the client, where the
 * handler passes it to ClientRewardsCache.update.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.client.ClientRewardsCache;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

/** Server -> Client: info o odmenách a štatistikách (naplní cache). */
public class MsgRewardsInfo implements IMessage {
    public String json = "{}";

    public MsgRewardsInfo() {}

    public MsgRewardsInfo(String json) {
        // Null becomes an empty JSON object, matching the field default.
        this.json = json == null ? "{}" : json;
    }

    @Override
    public void fromBytes(ByteBuf b) {
        // Encoding and decoding both go through RewardsWire rather than ByteBufUtils, so these two
        // methods must keep using that same pair.
        json = RewardsWire.read(b);
    }

    @Override
    public void toBytes(ByteBuf b) {
        RewardsWire.write(b, json);
    }

    public static class Handler implements IMessageHandler<MsgRewardsInfo, IMessage> {
        @Override
        public IMessage onMessage(final MsgRewardsInfo m, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    ClientRewardsCache.update(m.json);
                }
            });
            return null;
        }
    }
}
