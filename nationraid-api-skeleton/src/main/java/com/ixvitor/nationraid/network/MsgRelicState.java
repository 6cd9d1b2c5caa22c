/*
 * Message carrying a UUID and an int profile over Forge's SimpleNetworkWrapper, with a nested
 * handler. Every constructor and method throws IllegalStateException, including toBytes, fromBytes
 * and both onMessage overloads, so no instance can be made and no bytes are written or read.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

public final class MsgRelicState implements IMessage {
    public UUID id;
    public int profile;

    public MsgRelicState() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public MsgRelicState(UUID id, int profile) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void toBytes(ByteBuf buf) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Handler implements the raw IMessageHandler, so only onMessage(IMessage, MessageContext)
     * implements the interface method; the MsgRelicState overload is an ordinary overload, chosen
     * only when the argument's static type is MsgRelicState.
     */
    public static final class Handler implements IMessageHandler {
        public Handler() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        public IMessage onMessage(MsgRelicState message, MessageContext ctx) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        public IMessage onMessage(IMessage message, MessageContext ctx) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
