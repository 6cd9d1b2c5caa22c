/*
 * Tells the client to register a dimension id with provider 0 before that id is used, and does
 * nothing when the id is already known.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.common.DimensionManager;

/**
 * Server -> Client: zaregistruje dimenziu na klientovi (provider 0),
 * ak tam ešte nie je registrovaná.
 */
public final class MsgPrepareDimension implements IMessage {
    public int dimension;

    public MsgPrepareDimension() {}

    public MsgPrepareDimension(int dimension) {
        this.dimension = dimension;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The id is a full 32-bit int, so negative dimension ids pass through unchanged.
        dimension = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dimension);
    }

    public static final class Handler implements IMessageHandler<MsgPrepareDimension, IMessage> {
        @Override
        public IMessage onMessage(MsgPrepareDimension message, MessageContext context) {
            // The work is skipped on any side that is not the client.
            if (!context.side.isClient()) {
                return null;
            }
            // Known ids return early. The catch below covers the case where registerDimension
            // still throws IllegalArgumentException, which is treated the same as an id that is
            // already registered.
            if (DimensionManager.isDimensionRegistered(message.dimension)) {
                return null;
            }
            try {
                DimensionManager.registerDimension(message.dimension, 0);
            } catch (IllegalArgumentException ignored) {
                // už registrovaná, nič netreba robiť
            }
            return null;
        }
    }
}
