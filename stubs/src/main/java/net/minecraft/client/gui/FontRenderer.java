// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.EnumChatFormatting;

/** Measures text at 6 pixels a character (formatting codes take none) and keeps each string drawn in the current frame with its position. */
public class FontRenderer {
    /**
     * Real glyph widths vary by character; here every visible character is 6 pixels wide.
     */
    public static final int CHAR_WIDTH = 6;
    /** FONT_HEIGHT */
    public int field_78288_b = 9;
    public final List<Drawn> frame = new ArrayList<Drawn>();

    public static class Drawn {
        public final String text; public final int x, y, width;
        Drawn(String text, int x, int y, int width) { this.text = text; this.x = x; this.y = y; this.width = width; }
        @Override public String toString() { return text + " @" + x + "," + y; }
    }

    /** The first string of the frame that contains the text, or null. */
    public Drawn find(String text) { for (Drawn d : frame) if (d.text.contains(text)) return d; return null; }

    /** getStringWidth */
    public int func_78256_a(String text) { return text == null ? 0 : EnumChatFormatting.func_110646_a(text).length() * CHAR_WIDTH; }
    /** drawString */
    public int func_78276_b(String text, int x, int y, int color) { if (text == null) return 0; frame.add(new Drawn(EnumChatFormatting.func_110646_a(text), x, y, func_78256_a(text))); return x + func_78256_a(text); }
    /** drawStringWithShadow */
    public int func_78261_a(String text, int x, int y, int color) { return func_78276_b(text, x, y, color); }
    /** trimStringToWidth: the longest start of the text that fits. */
    public String func_78269_a(String text, int width) {
        int end = 0;
        while (end < text.length() && func_78256_a(text.substring(0, end + 1)) <= width) end++;
        return text.substring(0, end);
    }
    /** listFormattedStringToWidth: the text broken at spaces into lines that fit, a word too long for a line cut. */
    public List func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<String>();
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (func_78256_a(next) <= width || line.isEmpty() && func_78269_a(word, width).isEmpty()) { line = next; continue; }
                if (!line.isEmpty()) lines.add(line);
                line = word;
                while (func_78256_a(line) > width && !func_78269_a(line, width).isEmpty()) { String cut = func_78269_a(line, width); lines.add(cut); line = line.substring(cut.length()); }
            }
            lines.add(line);
        }
        return lines;
    }
}
