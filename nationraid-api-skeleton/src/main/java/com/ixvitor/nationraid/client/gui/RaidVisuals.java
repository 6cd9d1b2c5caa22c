/*
 * Groups static drawing helpers with the textures and bounds tables they use: ResourceLocation
 * fields, int[][] bounds, and methods for rounded shapes, frames, button faces, cards, texture
 * regions, icons, headings, title images, sounds, tooltips and lore icons. The static initializer
 * throws IllegalStateException, so calling any method or reading any field here fails while the
 * class initializes. Every method body throws as well, and the private constructor throws too, so
 * even reflective instantiation fails.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.util.ResourceLocation;

/** Shared visual language for the 1.7.10 client interface. */
public final class RaidVisuals {
    static ResourceLocation ICONS;
    static int[][] TITLE_BOUNDS;
    static ResourceLocation[] GENERATED_TITLES;
    static int[][] ICON_BOUNDS;
    static ResourceLocation HERO;
    static ResourceLocation TITLES;

    static {
        // if (true) lets the initializer compile, because Java forbids a static initializer that
        // cannot complete normally.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    private RaidVisuals() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void rounded(int x, int y, int w, int h, int r, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void frame(int x, int y, int w, int h) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void buttonFace(int x, int y, int w, int h, boolean active, boolean hover, boolean accent, boolean glow) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void card(int x, int y, int w, int h) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * This region overload leaves out the float alpha of the next one; u, v, uw and vh are
     * doubles, not ints.
     */
    static void region(ResourceLocation texture, int x, int y, int w, int h, double u, double v, double uw, double vh) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void region(ResourceLocation texture, int x, int y, int w, int h, double u, double v, double uw, double vh,
            float alpha) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Draws a cropped icon from the icon sheet. */
    public static void icon(int x, int y, int index, int size) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Package-private overload of the public icon method above that adds a float alpha.
     */
    static void icon(int x, int y, int index, int size, float alpha) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void heading(int x, int y, int w, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Draws one of the generated title images. */
    static void generatedTitle(int x, int y, int w, int variant) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void sound(String id) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void tooltip(String text, int mx, int my, int width, int height) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Returns an int chosen from a lore String.
     */
    static int loreIcon(String lore) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

}
