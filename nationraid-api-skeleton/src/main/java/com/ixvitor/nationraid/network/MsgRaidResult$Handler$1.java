/*
 * Runnable that keeps a MsgRaidResult.Handler and a MsgRaidResult message. Its constructor and run
 * each throw IllegalStateException, so it never runs.
 */
package com.ixvitor.nationraid.network;

class MsgRaidResult$Handler$1 implements Runnable {

	MsgRaidResult message;
	MsgRaidResult.Handler handler;

	MsgRaidResult$Handler$1(MsgRaidResult.Handler handler, MsgRaidResult message) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	@Override
	public void run() {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}
}
