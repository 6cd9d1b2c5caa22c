/*
 * Runnable that holds a MsgRaidHud.Handler and a MsgRaidHud message. Creating it or calling run
 * throws IllegalStateException.
 */
package com.ixvitor.nationraid.network;

class MsgRaidHud$Handler$1 implements Runnable {

   MsgRaidHud message;
   MsgRaidHud.Handler handler;

   MsgRaidHud$Handler$1(MsgRaidHud.Handler handler, MsgRaidHud message) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   @Override
   public void run() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }
}
