/*
 * Holds the state of one pending interface request: the owning GuiScreen, a waiting flag, the text
 * before the request and the current message, and send and expiry times as long values. With no
 * static initializer, loading the class and reading TIMEOUT_MS succeed, but the constructor and
 * every method throw IllegalStateException.
 */
package com.ixvitor.nationraid.client.gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

/**
 * Tracks a pending request from the interface and the chat reply that follows
 * it, giving up after a short timeout.
 */
public final class RequestFeedback {
    /**
     * 8000 ms is eight seconds; as a compile-time constant it is inlined into any class that reads
     * it.
     */
    static final long TIMEOUT_MS = 8000;

    private GuiScreen owner;
    private boolean waiting;
    private String before;
    private String message;
    private long sentAt;
    /**
     * sentAt and expiresAt are longs, matching the long now parameters taken by begin, update and
     * reply.
     */
    private long expiresAt;

    public RequestFeedback() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void attach(GuiScreen screen) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void detach() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @SubscribeEvent
    public void chat(ClientChatReceivedEvent event) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void reply(String text, long now) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    boolean begin(String action, long now) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void update(String action, long now) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void failed() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    boolean waiting() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String message() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * remaining and fill are static and take all of their inputs as parameters, so no instance is
     * needed to call them.
     */
    static long remaining(long now, long expiresAt) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static int fill(int maxWidth, long remaining, long total) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

}
