/*
 * Sends a raid request from the client to the server: start a raid at a difficulty, leave a raid,
 * or ask for reward information. The handler picks the path from the action code and acts for the
 * player who sent the packet. Only REQUEST_INFO sends anything back, a MsgRewardsInfo to that same
 * player.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.common.EventHandler;
import com.ixvitor.nationraid.raid.RaidManager;
import com.ixvitor.nationraid.reward.RewardManager;
import com.ixvitor.nationraid.stats.StatisticsManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

/** Client -> Server: start / exit raidu / žiadosť o info. */
public class MsgRaidAction implements IMessage {
    public static final int START = 0, EXIT = 1, REQUEST_INFO = 2;

    public int action;
    public String diff = ""; // ID obtiažnosti

    public MsgRaidAction() {}

    public MsgRaidAction(int action, String diff) {
        this.action = action;
        this.diff = diff == null ? "" : diff;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The action is read as a signed byte to match writeByte in toBytes, and diff follows as a
        // string.
        action = buf.readByte();
        diff = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(action);
        ByteBufUtils.writeUTF8String(buf, diff);
    }

    public static class Handler implements IMessageHandler<MsgRaidAction, IMessage> {
        @Override
        public IMessage onMessage(MsgRaidAction msg, MessageContext ctx) {
            if (EventHandler.queued(this, msg, ctx)) return null;
            EntityPlayerMP p = ctx.getServerHandler().field_147369_b;
            if (msg.action == EXIT) {
                RaidManager.exit(p);
            } else if (msg.action == REQUEST_INFO) {
                // pošle klientovi info o odmenách spolu so štatistikami hráča
                NetworkHandler.CHANNEL.sendTo(new MsgRewardsInfo(
                        StatisticsManager.appendClientInfo(RewardManager.buildInfoJson(), p)), p);
            } else {
                // Every code other than EXIT and REQUEST_INFO lands here. An unknown code
                // therefore starts a raid just as START does, with diff as the difficulty id.
                RaidManager.start(p, msg.diff);
            }
            return null;
        }
    }
}
