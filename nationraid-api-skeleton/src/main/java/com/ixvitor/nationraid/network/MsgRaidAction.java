/*
 * Declares an FML network message that pairs an int action code with a string, with a nested
 * handler. Every constructor and method throws IllegalStateException.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MsgRaidAction implements IMessage {

   /**
    * The three action codes are consecutive, 0 to 2, so a fourth code would take 3 to stay
    * distinct.
    */
   public static final int START = 0;
   public static final int EXIT = 1;
   public static final int REQUEST_INFO = 2;
   public int action;
   public String diff;

   public MsgRaidAction() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgRaidAction(int action, String diff) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void fromBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void toBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * With the raw IMessageHandler type, onMessage(IMessage, MessageContext) implements the
    * interface. The MsgRaidAction overload is a separate method.
    */
   public static class Handler implements IMessageHandler {

      public Handler() {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(MsgRaidAction m, MessageContext c) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(IMessage message, MessageContext ctx) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }
   }
}
