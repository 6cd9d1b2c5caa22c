package com.ixvitor.nationraid.client.gui;

import java.util.Locale;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.EnumChatFormatting;

/**
 * Shared colour palette and drawing helpers for the raid screens:
 * dark brown panels, orange borders and accents, and parchment text.
 */
public final class CrowStyle extends Gui {
    public static final int BACKGROUND = 0xFF0A0600;
    public static final int PANEL = 0xFF140800;
    public static final int PANEL_ALT = 0xFF1C1006;
    public static final int BORDER = 0xFFCC5500;
    public static final int ACCENT = 0xFFFF8833;
    public static final int HEADING = 0xFFFF6600;
    public static final int TEXT = 0xFFEADDC5;
    public static final int MUTED = 0xFFBAA58B;
    public static final int SAND = 0xFFEADDC5;
    public static final int SUCCESS = 0xFF83D79A;
    public static final int DANGER = 0xFFFF8878;
    public static final int SELECTED = 0xFF3A1800;
    public static final int DISABLED = 0xFF27231C;
    public static final int DISABLED_TEXT = 0xFFB5A78B;

    private CrowStyle() {
    }

    /** Converts '&' colour markers and strips all formatting codes. */
    public static String plain(String text) {
        // A null becomes "" first; '&' markers become section signs so the formatting strip also
        // removes codes written with '&'.
        String converted = (text == null ? "" : text).replace('&', '\u00A7');
        return EnumChatFormatting.func_110646_a(converted);
    }

    /** Maps common action labels to their symbol-prefixed form. */
    public static String symbol(String text) {
        String src = text == null ? "" : text;
        String key = plain(src).trim().toLowerCase(Locale.ROOT);
        if (key.equals("voltar")) return "< VOLTAR";
        // The prefix test includes the trailing space, so "confirmar tudo" matches but
        // "confirmarx" does not.
        if (key.equals("confirmar") || key.startsWith("confirmar ")) return "+ CONFIRMAR";
        if (key.equals("cancelar") || key.equals("recusar") || key.startsWith("recusar ")) return "x CANCELAR";
        // Unmatched labels are returned raw, with their formatting codes; fit strips them later.
        return src;
    }

    /** Strips formatting and truncates text to a width, adding an ellipsis when it fits. */
    public static String fit(FontRenderer fr, String text, int width) {
        text = plain(text);
        // Checked after plain so any width of 0 or less yields "" without measuring.
        if (width <= 0) return "";
        if (fr.func_78256_a(text) <= width) return text;
        // The ellipsis is dropped when even "..." alone is wider than the space.
        String suffix = fr.func_78256_a("...") <= width ? "..." : "";
        return fr.func_78269_a(text, Math.max(0, width - fr.func_78256_a(suffix))) + suffix;
    }

    /** Draws a one-pixel hard border. */
    public static void border(int x, int y, int width, int height, int color) {
        if (width <= 0 || height <= 0) return;
        func_73734_a(x, y, x + width, y + 1, color);
        // The edges overlap at the corners; a width or height of 1 still fills a single line.
        func_73734_a(x, y + height - 1, x + width, y + height, color);
        func_73734_a(x, y, x + 1, y + height, color);
        func_73734_a(x + width - 1, y, x + width, y + height, color);
    }

    /** Draws a button background with its border and selection bars. */
    public static void box(int x, int y, int width, int height, boolean selected, boolean hover, boolean enabled,
                           boolean positive) {
        if (width <= 0 || height <= 0) return;
        // Positive buttons use their own orange-brown fills; other enabled buttons share SELECTED
        // for both selection and hover.
        int fill = enabled ? (positive ? (hover ? 0xFF713711 : 0xFF542607) : (selected || hover ? SELECTED : PANEL))
                : DISABLED;
        int outline = enabled ? (positive || selected ? ACCENT : BORDER) : 0xFF80725B;

        func_73734_a(x, y, x + width, y + height, fill);
        border(x, y, width, height, outline);
        // Two-pixel accent bars drawn over the top and bottom of the one-pixel outline.
        if (selected) {
            func_73734_a(x, y, x + width, y + 2, ACCENT);
            func_73734_a(x, y + height - 2, x + width, y + height, ACCENT);
        }
    }

    /** Renders a high-contrast button without depending on Minecraft's gray sprite. */
    public static void button(FontRenderer fr, String label, int x, int y, int width, int height,
                              boolean selected, boolean hover, boolean enabled,
                              boolean positive, boolean compactSymbol) {
        box(x, y, width, height, selected, hover, enabled, positive);

        String content = symbol(label);
        // One-character labels keep 1px padding per side, others 4px.
        String shown = fit(fr, content, Math.max(0, width - (plain(content).length() == 1 ? 2 : 8)));
        int labelX = x + (width - fr.func_78256_a(shown)) / 2;
        // 8 is the assumed glyph height used to centre the label vertically.
        int labelY = y + (height - 8) / 2;
        // Selected buttons get a shadow one pixel right/down.
        if (selected) {
            fr.func_78276_b(shown, labelX + 1, labelY + 1, 0x99000000);
        }
        fr.func_78276_b(shown, labelX, labelY, enabled ? (hover || selected ? ACCENT : HEADING) : 0xFFAE713D);
    }
}
