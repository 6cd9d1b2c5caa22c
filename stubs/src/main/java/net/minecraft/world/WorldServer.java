// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer(int dimension) { super(dimension); }
}
