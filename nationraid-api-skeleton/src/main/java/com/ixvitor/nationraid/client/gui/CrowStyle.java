/*
 * Shared colour palette and drawing helpers for client screens. Colours are ARGB ints with full
 * alpha. box and button build on border, which draws four one-pixel strips through GuiCompat.rect.
 * Labels pass through plain before they are measured or drawn.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.EnumChatFormatting;

public final class CrowStyle extends Gui {
    public static final int BACKGROUND = 0xFF111111;
    public static final int PANEL = 0xFF1B1A18;
    public static final int PANEL_ALT = 0xFF25231F;
    public static final int BORDER = 0xFF424039;
    public static final int ACCENT = 0xFFFFAF17;
    public static final int HEADING = 0xFFFFAF17;
    public static final int TEXT = 0xFFE2DFD7;
    public static final int MUTED = 0xFF9D998E;
    public static final int SAND = 0xFFE2DFD7;
    public static final int SUCCESS = 0xFF92D55A;
    public static final int DANGER = 0xFFFF8878;
    public static final int SELECTED = 0xFF353025;
    public static final int DISABLED = 0xFF272624;
    public static final int DISABLED_TEXT = 0xFF878278;

    private CrowStyle() {
    }

    /**
     * Returns null for null input. Otherwise returns the text with formatting stripped by
     * EnumChatFormatting and both marker characters deleted, so callers measure only visible
     * characters.
     */
    public static String plain(String value) {
        return value == null ? null : EnumChatFormatting.func_110646_a(value)
                .replace("\u25C6", "").replace("\u25C7", "");
    }

    /**
     * Gives a one-character glyph: for example, "Alpha" gives "A". If the text is empty after
     * plain strips it, this returns "" instead of letting substring fail.
     */
    public static String symbol(String value) {
        if (value == null) {
            return null;
        }
        String text = plain(value);
        if (text.isEmpty()) {
            return "";
        }
        return text.startsWith("!") ? "!" : text.substring(0, 1);
    }

    /**
     * Null becomes an empty string and a negative width is clamped to zero before the font trims
     * the text.
     */
    public static String fit(FontRenderer font, String value, int width) {
        return font.func_78269_a(value == null ? "" : value, Math.max(0, width));
    }

    /**
     * Top, bottom, left and right strips, each one pixel thick, all lie inside the rectangle: a
     * 10x4 border covers x..x+9 and y..y+3.
     */
    public static void border(int x, int y, int width, int height, int color) {
        GuiCompat.rect(x, y, x + width, y + 1, color);
        GuiCompat.rect(x, y + height - 1, x + width, y + height, color);
        GuiCompat.rect(x, y, x + 1, y + height, color);
        GuiCompat.rect(x + width - 1, y, x + width, y + height, color);
    }

    public static void box(int x, int y, int width, int height, boolean hovered, boolean focused,
                           boolean selected, boolean enabled) {
        // Outline priority: focused beats selected, which beats an enabled hover, which beats the
        // plain border.
        int line = focused ? ACCENT : selected ? SUCCESS
                : hovered && enabled ? 0xFF667381 : BORDER;
        border(x, y, width, height, line);
        // The fill stays one pixel inside the outline so it never paints over it.
        GuiCompat.rect(x + 1, y + 1, x + width - 1, y + height - 1,
                enabled ? (selected || hovered ? PANEL_ALT : PANEL) : 0xFF161C23);
        // The inner accent ring is inset three pixels. It is skipped at 6 pixels or less in either
        // dimension, where the inset would be empty or negative.
        if (focused && width > 6 && height > 6) border(x + 3, y + 3, width - 6, height - 6, ACCENT);
    }

    public static void button(FontRenderer font, String text, int x, int y, int width, int height,
                              boolean danger, boolean hovered, boolean primary, boolean enabled, boolean focused) {
        // primary is passed in as box's selected flag, so primary buttons get the success outline
        // unless they are focused.
        box(x, y, width, height, hovered, focused, primary, enabled);
        String label = plain(text);
        // Allows two pixels of padding on each side, and only labels wider than that are trimmed.
        int max = Math.max(0, width - 4);
        int textWidth = font.func_78256_a(label);
        if (textWidth > max) label = fit(font, label, max);
        // Centring uses the trimmed label's width: at width 80, a label 30 wide starts at x+25.
        // Colour is checked in order: disabled, primary, danger, then hover.
        font.func_78276_b(label, x + (width - font.func_78256_a(label)) / 2,
                y + (height - font.field_78288_b) / 2, !enabled ? DISABLED_TEXT
                        : primary ? ACCENT : danger ? DANGER : hovered ? 0xFFF1F4F4 : TEXT);
    }
}
