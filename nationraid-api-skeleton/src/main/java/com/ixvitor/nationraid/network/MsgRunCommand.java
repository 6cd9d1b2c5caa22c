/*
 * Message carrying a command string, with a static ALLOWED set and a nested handler. Its static
 * initializer always throws, so the first use that initializes the class, such as new
 * MsgRunCommand("x"), fails with ExceptionInInitializerError before any constructor body runs, and
 * later uses get NoClassDefFoundError.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.Set;

public class MsgRunCommand implements IMessage {
    private static Set<String> ALLOWED;
    public String command;

    static {
        // The if (true) wrapper is needed because Java rejects a static initializer that cannot
        // complete normally; with it the block compiles and still throws on class initialization.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public MsgRunCommand() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public MsgRunCommand(String command) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Override
    public void fromBytes(ByteBuf buf) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    @Override
    public void toBytes(ByteBuf buf) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Handler is a separate nested class, so creating it does not initialize MsgRunCommand; it
     * does reach its own constructor, which throws IllegalStateException.
     */
    public static class Handler implements IMessageHandler {
        public Handler() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        public IMessage onMessage(MsgRunCommand msg, MessageContext ctx) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }
}
