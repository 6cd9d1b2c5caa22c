/*
 * Declares a final FML network message with a final nested handler. Its fields are a kind code, a
 * dimension, an entity id, a double position, float direction, radius and length values, tick and
 * color ints, and two strings. Every constructor and method, validate included, throws
 * IllegalStateException.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public final class MsgRaidCue implements IMessage {

	public int kind;
	public int dimension;
	public int entityId;
	public double x;
	public double y;
	public double z;
	public float dx;
	public float dz;
	public float radius;
	public float length;
	public int ticks;
	public int color;
	public String label;
	public String session;

	/**
	 * Kind codes run from CLEAR at 0 to COSMETIC at 14 without gaps, so a new kind would take 15.
	 */
	public static final int CLEAR = 0;
	public static final int RING = 1;
	public static final int LINE = 2;
	public static final int IMPACT = 3;
	public static final int HOLD = 4;
	public static final int PRIORITY = 5;
	public static final int BOSS = 6;
	public static final int INTRO = 7;
	public static final int CAST = 8;
	public static final int PHASE = 9;
	public static final int CANCEL = 10;
	public static final int ARENA_WARN = 11;
	public static final int ARENA_ACTIVE = 12;
	public static final int COOP = 13;
	public static final int COSMETIC = 14;

	public MsgRaidCue() {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	/**
	 * The parameter order differs from the field order. Session comes second, right after kind,
	 * and label is last.
	 */
	public MsgRaidCue(int kind, String session, int dimension, int entityId, double x, double y, double z, float dx, float dz, float radius, float length, int ticks, int color, String label) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	public void toBytes(ByteBuf b) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	public void fromBytes(ByteBuf b) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	/**
	 * validate is not part of IMessage, and it throws like the other methods.
	 */
	public void validate() {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	public static final class Handler implements IMessageHandler {
		public Handler() {
			throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
		}

		public IMessage onMessage(MsgRaidCue cue, MessageContext ctx) {
			throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
		}

		/**
		 * Since Handler implements the raw IMessageHandler, this IMessage overload is the
		 * interface method and the MsgRaidCue overload above is an extra one.
		 */
		public IMessage onMessage(IMessage message, MessageContext ctx) {
			throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
		}
	}
}
