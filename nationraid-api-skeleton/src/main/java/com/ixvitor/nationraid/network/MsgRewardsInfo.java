/*
 * Message carrying a single JSON string, with a handler nested as in the other messages; each
 * constructor, serializer and handler method throws IllegalStateException, so this class never
 * sets the json field.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MsgRewardsInfo implements IMessage {
    public String json;

    public MsgRewardsInfo(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public MsgRewardsInfo(String json){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Override public void fromBytes(ByteBuf buf) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override public void toBytes(ByteBuf buf) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Unlike MsgRelicState's handler, this one is not final, but its only constructor throws, so
     * any subclass constructor, which must chain to it, fails too; the overload taking
     * MsgRewardsInfo does not implement the raw interface method.
     */
    public static class Handler implements IMessageHandler {
        public Handler(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
        public IMessage onMessage(MsgRewardsInfo message, MessageContext ctx) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
