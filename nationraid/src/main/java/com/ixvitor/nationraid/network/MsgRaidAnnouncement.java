/*
 * Carries a title, a subtitle, a sound name and a duration from the server to the client, where
 * the handler passes all four to ClientRaidHud.announce.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.client.ClientRaidHud;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

/** Server -> Client: veľký titulok s podtitulkom a zvukom. */
public class MsgRaidAnnouncement implements IMessage {
    public String title = "";
    public String subtitle = "";
    public String sound = "";
    /**
     * The duration defaults to 50 ticks when the no-argument constructor is used; fromBytes then
     * overwrites it with the sent value.
     */
    public int ticks = 50;

    public MsgRaidAnnouncement() {}

    public MsgRaidAnnouncement(String title, String subtitle, String sound, int ticks) {
        this.title = title;
        this.subtitle = subtitle;
        this.sound = sound;
        this.ticks = ticks;
    }

    @Override
    public void fromBytes(ByteBuf b) {
        // The three strings are read back in the order toBytes wrote them. Swapping any pair in
        // only one method would show title text as subtitle or sound.
        title = ByteBufUtils.readUTF8String(b);
        subtitle = ByteBufUtils.readUTF8String(b);
        sound = ByteBufUtils.readUTF8String(b);
        // Sent as a short, so a duration above 32767 wraps to a negative number on arrival.
        ticks = b.readShort();
    }

    @Override
    public void toBytes(ByteBuf b) {
        ByteBufUtils.writeUTF8String(b, title);
        ByteBufUtils.writeUTF8String(b, subtitle);
        ByteBufUtils.writeUTF8String(b, sound);
        b.writeShort(ticks);
    }

    public static class Handler implements IMessageHandler<MsgRaidAnnouncement, IMessage> {
        @Override
        public IMessage onMessage(final MsgRaidAnnouncement m, MessageContext c) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    ClientRaidHud.announce(m.title, m.subtitle, m.sound, m.ticks);
                }
            });
            return null;
        }
    }
}
