// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    /** defaultTexUnit */
    public static int field_77478_a = 33984;
    /** glBlendFunc */
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {}
    /** setActiveTexture */
    public static void func_77473_a(int unit) {}
}
