/*
 * Runnable that holds a MsgRaidAction.Handler, the message and an EntityPlayerMP, the server-side
 * player type. Its constructor and run both throw IllegalStateException.
 */
package com.ixvitor.nationraid.network;

import net.minecraft.entity.player.EntityPlayerMP;

class MsgRaidAction$Handler$1 implements Runnable {

   EntityPlayerMP player;
   MsgRaidAction message;
   MsgRaidAction.Handler handler;

   MsgRaidAction$Handler$1(MsgRaidAction.Handler handler, EntityPlayerMP player, MsgRaidAction message) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   @Override
   public void run() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }
}
