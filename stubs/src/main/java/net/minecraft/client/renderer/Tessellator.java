// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.renderer;

/**
 * Vertices are dropped and draw always gives 0, unlike Minecraft, which buffers and draws them.
 */
public class Tessellator {
    /** instance */
    public static final Tessellator field_78398_a = new Tessellator();
    /** startDrawingQuads */
    public void func_78382_b() {}
    /** addVertexWithUV */
    public void func_78374_a(double x, double y, double z, double u, double v) {}
    /** draw */
    public int func_78381_a() { return 0; }
}
