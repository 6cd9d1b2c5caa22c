/*
 * Runnable that holds a MsgPartySync.Handler and a MsgPartySync message. Its constructor and run
 * both throw IllegalStateException, so it never does any work.
 */
package com.ixvitor.nationraid.network;

class MsgPartySync$Handler$1 implements Runnable {

   MsgPartySync message;
   MsgPartySync.Handler handler;

   MsgPartySync$Handler$1(MsgPartySync.Handler handler, MsgPartySync message) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   @Override
   public void run() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }
}
