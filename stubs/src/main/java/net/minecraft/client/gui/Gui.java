// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.gui;

/**
 * drawRect draws nothing here.
 */
public class Gui {
    /** zLevel */
    protected float field_73735_i;
    /** drawRect */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
}
