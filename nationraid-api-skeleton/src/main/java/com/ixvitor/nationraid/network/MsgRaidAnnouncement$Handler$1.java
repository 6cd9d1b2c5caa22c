/*
 * Runnable that keeps a MsgRaidAnnouncement.Handler and a MsgRaidAnnouncement message. Its
 * constructor and run both throw IllegalStateException, so no instance exists to run.
 */
package com.ixvitor.nationraid.network;

class MsgRaidAnnouncement$Handler$1 implements Runnable {

   MsgRaidAnnouncement message;
   MsgRaidAnnouncement.Handler handler;

   MsgRaidAnnouncement$Handler$1(MsgRaidAnnouncement.Handler handler, MsgRaidAnnouncement message) {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }

   @Override
   public void run() {
      throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
   }
}
