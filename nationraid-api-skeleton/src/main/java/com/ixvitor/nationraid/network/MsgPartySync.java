/*
 * Declares an FML network message whose only payload is a string field named json, with a nested
 * handler. Both constructors, the two byte conversion methods and both handler methods throw
 * IllegalStateException.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MsgPartySync implements IMessage {

   public String json;

   public MsgPartySync() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgPartySync(String json) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void fromBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void toBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * Because Handler implements the raw IMessageHandler, the onMessage(IMessage, MessageContext)
    * overload is the interface method and the MsgPartySync overload is an extra one.
    */
   public static class Handler implements IMessageHandler {

      public Handler() {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(MsgPartySync m, MessageContext c) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(IMessage message, MessageContext ctx) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }
   }
}
