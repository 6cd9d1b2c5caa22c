/*
 * Declares an FML network message for party operations, made of an int action code, three strings,
 * an int and a nested handler. All six constructors, fromBytes, toBytes and both handler methods
 * throw IllegalStateException. The class therefore only fixes the field layout and the action
 * codes.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class MsgPartyAction implements IMessage {

   /**
    * Action codes use 0 and 2 through 13. No constant equals 1 and none is above 13, so a new code
    * must avoid the values already taken.
    */
   public static final int CREATE = 0;
   public static final int INVITE = 2;
   public static final int ACCEPT = 3;
   public static final int LEAVE = 4;
   public static final int JOIN = 5;
   public static final int KICK = 6;
   public static final int SET_MAX = 7;
   public static final int SET_PASS = 8;
   public static final int SYNC = 9;
   public static final int READY = 10;
   public static final int DECLINE = 11;
   public static final int TRANSFER = 12;
   public static final int SET_CONFIG = 13;
   public int action;
   public int n;
   public String a;
   public String b;
   public String c;

   public MsgPartyAction() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgPartyAction(int action) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgPartyAction(int action, String name) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgPartyAction(int action, String name, String password) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * The longest constructor orders its arguments as action, name, password, data, value. The
    * shorter forms take leading parts of that list, except the (action, value) form.
    */
   public MsgPartyAction(int action, String name, String password, String data, int value) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public MsgPartyAction(int action, int value) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void fromBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   public void toBytes(ByteBuf buf) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   /**
    * Handler implements the raw IMessageHandler, so the onMessage(IMessage, MessageContext)
    * overload implements the interface and the MsgPartyAction overload is a separate method.
    */
   public static class Handler implements IMessageHandler {

      public Handler() {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(MsgPartyAction m, MessageContext c) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }

      public IMessage onMessage(IMessage message, MessageContext ctx) {
         throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
      }
   }
}
