// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.gui;

/** A one-line text box: focus by click, typing, backspace, selection and a length limit. */
public class GuiTextField extends Gui {
    private final FontRenderer font;
    /** xPosition, yPosition, width, height */
    public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
    private String text = "";
    private int maxLength = 32, cursor, selectionEnd;
    private boolean focused, background = true;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) { this.font = font; field_146209_f = x; field_146210_g = y; field_146218_h = width; field_146219_i = height; }

    /** getText */
    public String func_146179_b() { return text; }
    /** setText */
    public void func_146180_a(String value) { text = value.length() > maxLength ? value.substring(0, maxLength) : value; func_146202_e(); }
    /** setMaxStringLength */
    public void func_146203_f(int length) { maxLength = length; if (text.length() > length) text = text.substring(0, length); }
    /** getSelectedText */
    public String func_146207_c() { return text.substring(Math.min(cursor, selectionEnd), Math.max(cursor, selectionEnd)); }
    /** writeText: replaces the selection, within the length limit. */
    public void func_146191_b(String value) {
        int start = Math.min(cursor, selectionEnd), end = Math.max(cursor, selectionEnd);
        String insert = value.replace("\u00a7", "");
        insert = insert.substring(0, Math.min(insert.length(), maxLength - (text.length() - (end - start))));
        text = text.substring(0, start) + insert + text.substring(end);
        cursor = selectionEnd = start + insert.length();
    }
    /** setCursorPositionEnd */
    public void func_146202_e() { cursor = selectionEnd = text.length(); }
    /** setSelectionPos */
    public void func_146199_i(int position) { selectionEnd = Math.max(0, Math.min(text.length(), position)); }
    /** setFocused */
    public void func_146195_b(boolean value) { focused = value; }
    /** isFocused */
    public boolean func_146206_l() { return focused; }
    /** setEnableBackgroundDrawing */
    public void func_146185_a(boolean value) { background = value; }
    /** setTextColor */
    public void func_146193_g(int color) {}
    /** updateCursorCounter */
    public void func_146178_a() {}
    /** mouseClicked: a click inside focuses the box, outside unfocuses it. */
    public void func_146192_a(int x, int y, int button) { focused = x >= field_146209_f && x < field_146209_f + field_146218_h && y >= field_146210_g && y < field_146210_g + field_146219_i; }
    /** drawTextBox */
    public void func_146194_f() { font.func_78276_b(text, field_146209_f + (background ? 4 : 0), field_146210_g + (background ? (field_146219_i - 8) / 2 : 0), 0xE0E0E0); }

    /** textboxKeyTyped: true when the focused box used the key. */
    public boolean func_146201_a(char c, int key) {
        if (!focused) return false;
        // Backspace is the only control key handled; the game's box also takes arrows, Home, End,
        // Delete and Ctrl shortcuts.
        if (key == 14) {
            if (cursor == selectionEnd && cursor > 0) selectionEnd = cursor - 1;
            func_146191_b("");
            return true;
        }
        if (c < 32 || c == 127 || c == '\u00a7') return false;
        func_146191_b(String.valueOf(c));
        return true;
    }
}
