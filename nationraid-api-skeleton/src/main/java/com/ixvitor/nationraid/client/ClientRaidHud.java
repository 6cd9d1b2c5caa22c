/*
 * Keeps client HUD state in static fields: the latest raid data, action-bar and announcement text
 * with their timestamps, a queue of pending drop lines and the display settings. Settings have
 * getters, toggles, an opacity step and a reset. update takes a MsgRaidHud message, and two Forge
 * event handlers react to chat and overlay rendering. The static initializer throws
 * unconditionally, so the first use ends in ExceptionInInitializerError.
 */
package com.ixvitor.nationraid.client;

import com.ixvitor.nationraid.client.gui.RaidHudView;
import com.ixvitor.nationraid.network.MsgRaidHud;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Client-only HUD/action-bar state received from the server.
 */
public class ClientRaidHud {

    private static RaidHudView.Data data;
    private static boolean active;
    private static boolean enabled, showTime, showMobs, compact;
    private static boolean leftSide; private static int opacity;
    private static long lastUpdate, actionStarted, actionEnds, announceStarted, announceEnds;
    private static String actionText, announceTitle, announceSubtitle;
    private static File settingsFile;
    private static Pattern REWARD;
    /**
     * Pending drop lines wait here in arrival order, while currentDrop and dropStarted track the
     * line in progress.
     */
    private static ArrayDeque<String> pendingDrops;
    /**
     * lastWorld is typed Object, so it holds a world reference without naming a client world class
     * in the field type.
     */
    private static String currentDrop; private static long dropStarted; private static Object lastWorld;

    static { if (true) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } }

    public ClientRaidHud() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void register() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static boolean isEnabled() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static boolean isShowTime() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static boolean isShowMobs() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static boolean isCompact() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static boolean isLeftSide() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static int getOpacity() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void toggleEnabled() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void toggleTime() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void toggleMobs() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void toggleCompact() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void toggleSide() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    /**
     * Opacity changes by a caller-given delta rather than through an on/off toggle like the other
     * settings.
     */
    public static void changeOpacity(int delta) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void resetSettings() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void loadSettings() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void saveSettings() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Takes the network message type directly, so this class depends on the MsgRaidHud layout.
     */
    public static void update(MsgRaidHud message) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void updateActionBar(String text, int seconds) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    public static void announce(String title, String subtitle, String color, int seconds) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String rewardRarity(String reward) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    /**
     * ClientChatReceivedEvent fires for each chat message that reaches the client, before the
     * message is displayed.
     */
    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * RenderGameOverlayEvent.Post fires after each overlay element is drawn, so it runs several
     * times per frame, once per element type.
     */
    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Post e) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
