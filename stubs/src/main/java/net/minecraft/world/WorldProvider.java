// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.world;

public class WorldProvider {
    /** dimensionId */
    public final int field_76574_g;
    public WorldProvider(int dimension) { field_76574_g = dimension; }
}
