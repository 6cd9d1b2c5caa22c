/*
 * Declares an FML network message with thirteen fields and a nested handler. The fields are a
 * boolean, nine ints, two strings and a byte. All four constructors, fromBytes, toBytes and both
 * handler methods throw IllegalStateException.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MsgRaidHud implements IMessage {

   public boolean active;
   public int wave;
   public int maxWaves;
   public int mobs;
   public int elapsed;
   public int waveSeconds;
   public int revivesLeft;
   public int type;
   public String objective;
   public String clan;
   public int clanLevel;
   public int flags;
   public byte position;

   public MsgRaidHud() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * The three constructors that take field values accept nested prefixes of the field list: six
    * values, then eight, then all thirteen, in declaration order.
    */
   public MsgRaidHud(boolean active, int wave, int maxWaves, int mobs, int elapsed, int waveSeconds) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgRaidHud(boolean active, int wave, int maxWaves, int mobs, int elapsed, int waveSeconds, int revivesLeft, int type) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * position is the only byte parameter, so an int argument needs an explicit cast at the call
    * site.
    */
   public MsgRaidHud(boolean active, int wave, int maxWaves, int mobs, int elapsed, int waveSeconds, int revivesLeft, int type, String objective, String clan, int clanLevel, int flags, byte position) {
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

   /**
    * Handler implements the raw IMessageHandler, so onMessage(IMessage, MessageContext) is the
    * interface method and the MsgRaidHud overload is a separate one.
    */
   public static class Handler implements IMessageHandler {

      public Handler() {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(MsgRaidHud m, MessageContext c) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(IMessage message, MessageContext ctx) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }
   }
}
