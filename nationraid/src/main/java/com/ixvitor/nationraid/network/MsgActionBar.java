/*
 * Carries action-bar text and a display duration from the server to the client, where the handler
 * hands both to ClientRaidHud.updateActionBar. The fields go out in a fixed order, string then
 * short, and fromBytes must read them back in that same order.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.client.ClientRaidHud;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

/** Server -> Client: text do action baru na daný počet tickov. */
public class MsgActionBar implements IMessage {
    public String text = "";
    public int ticks;

    public MsgActionBar() {}

    public MsgActionBar(String text, int ticks) {
        this.text = text;
        this.ticks = ticks;
    }

    @Override
    public void fromBytes(ByteBuf b) {
        text = ByteBufUtils.readUTF8String(b);
        // The duration travels as a 16-bit short, so values outside -32768..32767 wrap; a duration
        // of 40000 comes back as -25536.
        ticks = b.readShort();
    }

    @Override
    public void toBytes(ByteBuf b) {
        ByteBufUtils.writeUTF8String(b, text == null ? "" : text);
        b.writeShort(ticks);
    }

    public static class Handler implements IMessageHandler<MsgActionBar, IMessage> {
        @Override
        public IMessage onMessage(final MsgActionBar m, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    ClientRaidHud.updateActionBar(m.text, m.ticks);
                }
            });
            return null;
        }
    }
}
