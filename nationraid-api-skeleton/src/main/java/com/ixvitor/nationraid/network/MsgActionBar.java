/*
 * Declares an FML network message that carries a text string and an int tick count, with a nested
 * handler. Every constructor and method throws IllegalStateException, so no instance can be built,
 * serialized or handled.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MsgActionBar implements IMessage {

   public String text;
   public int ticks;

   /**
    * FML creates a message through the public no-argument constructor before calling fromBytes.
    * This one throws as well.
    */
   public MsgActionBar() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgActionBar(String text, int ticks) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void fromBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void toBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * Handler implements the raw IMessageHandler type, so the interface method it satisfies is the
    * IMessage overload below, not the typed one.
    */
   public static class Handler implements IMessageHandler {

      public Handler() {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(MsgActionBar m, MessageContext c) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(IMessage message, MessageContext ctx) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }
   }
}
