/*
 * Runnable that holds a MsgRaidCue.Handler and a MsgRaidCue message. Its constructor and run each
 * throw IllegalStateException.
 */
package com.ixvitor.nationraid.network;

class MsgRaidCue$Handler$1 implements Runnable {

	MsgRaidCue message;
	MsgRaidCue.Handler handler;

	MsgRaidCue$Handler$1(MsgRaidCue.Handler handler, MsgRaidCue message) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	@Override
	public void run() {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}
}
