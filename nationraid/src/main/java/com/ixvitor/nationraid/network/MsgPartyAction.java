/*
 * Sends one party command from the client to the server, where the handler maps the action code to
 * a PartyManager call made for the sending player. Every message carries the same five fields
 * whatever the action, and each action reads only the ones it needs: JOIN uses name and password,
 * while SET_MAX uses only number. Codes with no case are dropped without effect.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.common.EventHandler;
import com.ixvitor.nationraid.party.PartyManager;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Client -> Server: akcie party (vytvoriť, pozvať, prijať, odísť, kick,
 * max, heslo, ...). Spracuje ich PartyManager.
 */
public class MsgPartyAction implements IMessage {
    /**
     * Action codes travel as one byte, so each must stay within -128..127; the current codes all
     * lie between 0 and 13.
     */
    public static final int CREATE = 0, INVITE = 2, ACCEPT = 3, LEAVE = 4, JOIN = 5,
            KICK = 6, SET_MAX = 7, SET_PASS = 8, SYNC = 9, READY = 10, DECLINE = 11, TRANSFER = 12, SET_CONFIG = 13;

    public int action;
    public int number;
    public String name = "";      // hráč / názov party / heslo
    public String password = "";
    /**
     * Only CREATE and SET_CONFIG read extra.
     */
    public String extra = "";

    public MsgPartyAction() {}

    public MsgPartyAction(int action) { this.action = action; }

    /**
     * Null strings become empty ones here, because toBytes writes name, password and extra without
     * its own null check.
     */
    public MsgPartyAction(int action, String name) {
        this.action = action;
        this.name = name == null ? "" : name;
    }

    public MsgPartyAction(int action, String name, String password) {
        this(action, name);
        this.password = password == null ? "" : password;
    }

    public MsgPartyAction(int action, String name, String password, String extra, int number) {
        this(action, name, password);
        this.extra = extra == null ? "" : extra;
        this.number = number;
    }

    /**
     * Used for numeric-only actions such as SET_MAX; the strings keep their empty defaults.
     */
    public MsgPartyAction(int action, int number) {
        this.action = action;
        this.number = number;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must mirror toBytes exactly: byte action, int number, then name, password
        // and extra.
        action = buf.readByte();
        number = buf.readInt();
        name = ByteBufUtils.readUTF8String(buf);
        password = ByteBufUtils.readUTF8String(buf);
        extra = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(action);
        buf.writeInt(number);
        ByteBufUtils.writeUTF8String(buf, name);
        ByteBufUtils.writeUTF8String(buf, password);
        ByteBufUtils.writeUTF8String(buf, extra);
    }

    public static class Handler implements IMessageHandler<MsgPartyAction, IMessage> {
        @Override
        public IMessage onMessage(MsgPartyAction m, MessageContext ctx) {
            // When EventHandler.queued returns true, this call does nothing more and sends no
            // reply.
            if (EventHandler.queued(this, m, ctx)) return null;
            // Only the sending player is passed on; the handler runs on the server thread, and
            // each PartyManager call receives the player as it is.
            EntityPlayerMP p = ctx.getServerHandler().field_147369_b;
            switch (m.action) {
                case CREATE: PartyManager.create(p, m.name, m.password, m.extra, m.number); break;
                case INVITE: PartyManager.invite(p, m.name); break;
                case ACCEPT: PartyManager.accept(p); break;
                case LEAVE: PartyManager.leave(p); break;
                case JOIN: PartyManager.join(p, m.name, m.password); break;
                case KICK: PartyManager.kick(p, m.name); break;
                case SET_MAX: PartyManager.setMax(p, m.number); break;
                // SET_PASS carries the new password in name, not in password.
                case SET_PASS: PartyManager.setPassword(p, m.name); break;
                case SYNC: PartyManager.syncTo(p); break;
                case READY: PartyManager.toggleReady(p); break;
                case DECLINE: PartyManager.decline(p); break;
                case TRANSFER: PartyManager.transfer(p, m.name); break;
                case SET_CONFIG: PartyManager.configure(p, m.name, m.password, m.extra, m.number); break;
                // Any code without a case, such as 1, reaches this branch and is ignored.
                default: break;
            }
            return null;
        }
    }
}
