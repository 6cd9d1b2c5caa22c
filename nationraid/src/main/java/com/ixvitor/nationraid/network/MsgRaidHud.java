/*
 * Packs the raid HUD state into a fixed binary layout on the server and rebuilds it on the client,
 * where the whole message object is passed to ClientRaidHud.update. The three constructors build
 * on one another, each adding fields to the previous one. Fields that a shorter constructor leaves
 * out stay 0 or empty.
 */
package com.ixvitor.nationraid.network;

import com.ixvitor.nationraid.client.ClientRaidHud;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

/**
 * Server -> Client: stav raidu pre HUD.
 * Okrem základu nesie objective, klan, level klanu, flags a pozíciu HUD boxu.
 */
public class MsgRaidHud implements IMessage {
    public boolean active;
    public int wave;
    public int maxWaves;
    public int mobs;
    /**
     * Each int field is narrowed on the wire to the width that toBytes gives it, so the field type
     * alone does not show the usable range.
     */
    public int elapsed;
    public int type;
    public int waveSeconds;
    public int revivesLeft;
    public String objective = "";
    public String clan = "";
    public int clanLevel;
    public int flags;
    public byte position;

    public MsgRaidHud() {}

    public MsgRaidHud(boolean active, int wave, int maxWaves, int mobs, int elapsed, int type) {
        this.active = active;
        this.wave = wave;
        this.maxWaves = maxWaves;
        this.mobs = mobs;
        this.elapsed = elapsed;
        this.type = type;
    }

    public MsgRaidHud(boolean active, int wave, int maxWaves, int mobs, int elapsed, int type,
                      int waveSeconds, int revivesLeft) {
        this(active, wave, maxWaves, mobs, elapsed, type);
        this.waveSeconds = waveSeconds;
        this.revivesLeft = revivesLeft;
    }

    public MsgRaidHud(boolean active, int wave, int maxWaves, int mobs, int elapsed, int type,
                      int waveSeconds, int revivesLeft,
                      String objective, String clan, int clanLevel, int flags, byte position) {
        this(active, wave, maxWaves, mobs, elapsed, type, waveSeconds, revivesLeft);
        this.objective = objective;
        this.clan = clan;
        this.clanLevel = clanLevel;
        this.flags = flags;
        this.position = position;
    }

    @Override
    public void fromBytes(ByteBuf b) {
        active = b.readBoolean();
        // wave, maxWaves, mobs and waveSeconds come back as signed shorts in -32768..32767;
        // elapsed alone keeps all 32 bits.
        wave = b.readShort();
        maxWaves = b.readShort();
        mobs = b.readShort();
        elapsed = b.readInt();
        // type, revivesLeft and clanLevel are signed bytes, so a clanLevel of 200 is sent as 0xC8
        // and read back as -56.
        type = b.readByte();
        waveSeconds = b.readShort();
        revivesLeft = b.readByte();
        objective = ByteBufUtils.readUTF8String(b);
        clan = ByteBufUtils.readUTF8String(b);
        clanLevel = b.readByte();
        // flags alone is read unsigned and keeps the range 0..255, so the same 200 comes back as
        // 200.
        flags = b.readUnsignedByte();
        position = b.readByte();
    }

    @Override
    public void toBytes(ByteBuf b) {
        b.writeBoolean(active);
        b.writeShort(wave);
        b.writeShort(maxWaves);
        b.writeShort(mobs);
        b.writeInt(elapsed);
        b.writeByte(type);
        b.writeShort(waveSeconds);
        b.writeByte(revivesLeft);
        // Null strings go out as empty ones, so the client always reads a string here.
        ByteBufUtils.writeUTF8String(b, objective == null ? "" : objective);
        ByteBufUtils.writeUTF8String(b, clan == null ? "" : clan);
        b.writeByte(clanLevel);
        b.writeByte(flags);
        // position closes the fixed layout; a new field must be inserted at the same place in both
        // toBytes and fromBytes.
        b.writeByte(position);
    }

    public static class Handler implements IMessageHandler<MsgRaidHud, IMessage> {
        @Override
        public IMessage onMessage(final MsgRaidHud m, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    ClientRaidHud.update(m);
                }
            });
            return null;
        }
    }
}
