// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.renderer;

public class RenderHelper {
    /** disableStandardItemLighting */
    public static void func_74518_a() {}
    /** enableStandardItemLighting */
    public static void func_74519_b() {}
    /** enableGUIStandardItemLighting */
    public static void func_74520_c() {}
}
