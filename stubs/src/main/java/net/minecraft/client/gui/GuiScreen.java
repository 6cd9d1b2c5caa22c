// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Mouse;

/** A screen. Whoever plays the mouse and keyboard calls click, type and scroll. */
public class GuiScreen extends Gui {
    /**
     * The clipboard lives in this field, not in the system clipboard the game uses.
     */
    private static String clipboard = "";
    /** mc */
    public Minecraft field_146297_k;
    /** width, height */
    public int field_146294_l, field_146295_m;
    /** fontRendererObj */
    protected FontRenderer field_146289_q;

    /** setWorldAndResolution */
    public void func_146280_a(Minecraft mc, int width, int height) { field_146297_k = mc; field_146289_q = mc.field_71466_p; field_146294_l = width; field_146295_m = height; func_73866_w_(); }
    /** initGui */
    public void func_73866_w_() {}
    /** drawScreen */
    public void func_73863_a(int mx, int my, float partial) {}
    /** updateScreen */
    public void func_73876_c() {}
    /** onGuiClosed */
    public void func_146281_b() {}
    /** doesGuiPauseGame */
    public boolean func_73868_f() { return true; }
    /** keyTyped: Escape closes the screen. */
    protected void func_73869_a(char c, int key) { if (key == 1) field_146297_k.func_147108_a(null); }
    /** mouseClicked */
    protected void func_73864_a(int mx, int my, int button) {}
    /** mouseMovedOrUp */
    protected void func_146286_b(int mx, int my, int state) {}
    /** mouseClickMove */
    protected void func_146273_a(int mx, int my, int button, long held) {}
    /** handleMouseInput */
    public void func_146274_d() {}

    /** Forge: a tooltip of the lines beside the pointer. */
    protected void drawHoveringText(java.util.List lines, int x, int y, FontRenderer font) { for (int i = 0; i < lines.size(); i++) font.func_78261_a(String.valueOf(lines.get(i)), x + 12, y - 12 + i * 10, -1); }
    /** isCtrlKeyDown: no key is held on the stand-in keyboard. */
    public static boolean func_146271_m() { return false; }
    /** getClipboardString */
    public static String func_146277_j() { return clipboard; }
    /** setClipboardString */
    public static void func_146275_d(String text) { clipboard = text; }

    public void click(int x, int y, int button) { func_73864_a(x, y, button); func_146286_b(x, y, button); }
    public void type(char c, int key) { func_73869_a(c, key); }
    public void scroll(int wheel) { Mouse.eventDWheel = wheel; func_146274_d(); Mouse.eventDWheel = 0; }
}
