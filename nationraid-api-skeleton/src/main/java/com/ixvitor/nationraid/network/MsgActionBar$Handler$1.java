/*
 * Runnable that keeps a MsgActionBar.Handler and a MsgActionBar message. Its constructor and run
 * both throw IllegalStateException, so no instance is ever created.
 */
package com.ixvitor.nationraid.network;

class MsgActionBar$Handler$1 implements Runnable {

   MsgActionBar message;
   MsgActionBar.Handler handler;

   MsgActionBar$Handler$1(MsgActionBar.Handler handler, MsgActionBar message) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   @Override
   public void run() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }
}
