/*
 * Declares a package-private drawing helper. It holds references to a GuiRaid and the Minecraft
 * client, layout and mouse integers, codex and legacy state, and a nested CodexRow type. Its
 * methods cover text, cards, buttons, metrics, bars and titles, plus one method per section such
 * as home, party, rewards, codex, mastery, ranking and settings. The static initializer, the
 * constructors and every method body throw IllegalStateException, so the first active use of the
 * class fails during initialization.
 */
package com.ixvitor.nationraid.client.gui;

import com.ixvitor.nationraid.client.ClientRewardsCache;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;

/**
 * Package-private and final, so only classes in this package can use it and none can extend it.
 */
final class RaidScreenV2 {
    GuiRaid g;
    Minecraft mc;
    /**
     * NAV and SUB are static but not final, so unlike the colour constants below, reading them
     * from another class starts this class's initializer.
     */
    static String[] NAV;
    static String[] SUB;
    /**
     * GOLD, TEXT and MUTED are compile-time constants written as 0xAARRGGBB hex with FF in the
     * alpha byte; other classes get their values inlined and can read them without initializing
     * this class.
     */
    static final int GOLD = 0xFFFFBD43;
    static final int TEXT = 0xFFEAE4D7;
    static final int MUTED = 0xFFAAA393;
    int x;
    int y;
    int w;
    int h;
    int bx;
    int by;
    int bw;
    int bh;
    int mx;
    int my;
    String hover;

    static {
        // The throw sits inside if (true) because Java rejects a static initializer that cannot
        // complete normally; the JVM wraps the exception in ExceptionInInitializerError on first
        // use and reports NoClassDefFoundError on each later attempt.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * A method can share the name codexRows with the field declared further down, because Java
     * keeps method and field names apart; this one returns a List of the nested CodexRow type.
     */
    private List<CodexRow> codexRows() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * new RaidScreenV2 starts class initialization first, so the failing static initializer throws
     * before this body is ever reached.
     */
    RaidScreenV2(GuiRaid raid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    FontRenderer font() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void text(String s, int px, int py, int max, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void lines(String s, int px, int py, int max, int lines, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void card(int px, int py, int pw, int ph) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void cap(String s, int px, int py, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    boolean inside(int rx, int ry, int rw, int rh) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Overloads of button are chosen at compile time by argument count; this nine-argument form
     * adds active, accent and icon to the six-argument form below.
     */
    void button(String s, int px, int py, int pw, int ph, int color, boolean active, boolean accent, int icon) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void button(String s, int px, int py, int pw, int ph, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void metric(String name, String value, int px, int py, int max, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void large(String s, int px, int py, int max, float scale, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * value and max are long, so callers can pass totals beyond int range without narrowing.
     */
    void bar(int px, int py, int pw, long value, long max) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void title(int px, int py, int tier, int shadow) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    int extent() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Has the same parameter list as GuiScreen's screen-drawing callback: mouse position and
     * partialTicks.
     */
    void draw(int mouseX, int mouseY, float partialTicks) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void home() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void challenge() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void row(String label, String value, int px, int py, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void field(GuiTextField field, String label, int px, int py, int max) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void party() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void partyEditor() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void rewards() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void legacy() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void codex() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * codexOpen, legacyOpen and codexFilter start at Java's defaults of false, false and 0 in any
     * instance.
     */
    boolean codexOpen;
    boolean legacyOpen;
    int codexFilter;
    /**
     * codexCatalogue is typed Object, so code reading it must cast it before use.
     */
    private Object codexCatalogue;
    private List<CodexRow> codexRows;

    void rewardCatalogue() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Takes a Rarity nested in ClientRewardsCache together with an int colour.
     */
    void rewardItems(ClientRewardsCache.Rarity rarity, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void mastery() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void ranking() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void settings() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void confirm() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Private and static, so CodexRow is visible only inside RaidScreenV2 and carries no reference
     * to an enclosing instance; its constructor takes stack and key but not rarity.
     */
    private static final class CodexRow {
        ItemStack stack;
        String key;
        String rarity;

        CodexRow(ItemStack stack, String key) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

    }

}
