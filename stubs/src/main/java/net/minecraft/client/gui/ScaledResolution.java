// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** GUI scale 1: the scaled size is the display size. */
public class ScaledResolution {
    private final int width, height;
    /**
     * No GUI scale is applied, unlike the game.
     */
    public ScaledResolution(Minecraft mc, int width, int height) { this.width = width; this.height = height; }
    /** getScaledWidth */
    public int func_78326_a() { return width; }
    /** getScaledHeight */
    public int func_78328_b() { return height; }
}
