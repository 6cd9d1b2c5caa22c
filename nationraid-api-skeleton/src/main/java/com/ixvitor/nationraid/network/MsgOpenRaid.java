package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MsgOpenRaid implements IMessage {

   /**
    * Construtor padrão exigido pela infraestrutura Forge/Netty.
    */
   public MsgOpenRaid() {
      // Forge calls this no-argument constructor for each incoming packet, so decoding always
      // throws before fromBytes is reached.
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * Desserializa ou serializa campos deste corpo de mensagem de rede.
    */
   public void fromBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * Desserializa ou serializa campos deste corpo de mensagem de rede.
    */
   public void toBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public static class Handler implements IMessageHandler {

      /**
       * Registering this handler with Forge instantiates it, which throws at registration time.
       */
      public Handler() {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(MsgOpenRaid m, MessageContext c) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(IMessage message, MessageContext ctx) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }
   }
}
