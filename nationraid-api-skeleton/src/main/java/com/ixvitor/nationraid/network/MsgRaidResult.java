package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public final class MsgRaidResult implements IMessage {

	public String json;
	public boolean popup;

	/**
	 * Construtor padrão exigido pela infraestrutura Forge/Netty.
	 */
	public MsgRaidResult() {
		// Because this constructor throws, Forge cannot decode any MsgRaidResult that it receives.
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	/**
	 * Construtor usado pelo lado que precisa montar o pacote antes do envio.
	 */
	public MsgRaidResult(String json, boolean popup) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	/**
	 * Desserializa ou serializa campos deste corpo de mensagem de rede.
	 */
	public void toBytes(ByteBuf b) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	/**
	 * Desserializa ou serializa campos deste corpo de mensagem de rede.
	 */
	public void fromBytes(ByteBuf b) {
		throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
	}

	public static final class Handler implements IMessageHandler {
		/**
		 * Construtor padrão exigido pela infraestrutura Forge/Netty.
		 */
		public Handler() {
			// Registering this handler instantiates it, which throws at registration time.
			throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
		}

		public IMessage onMessage(MsgRaidResult msg, MessageContext ctx) {
			throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
		}

		public IMessage onMessage(IMessage message, MessageContext ctx) {
			throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
		}
	}
}
