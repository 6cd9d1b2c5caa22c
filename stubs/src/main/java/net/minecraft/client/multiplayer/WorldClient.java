// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class WorldClient extends World {
    /**
     * Minecraft's constructor also takes the net handler, settings, difficulty and profiler.
     */
    public WorldClient(int dimension) { super(dimension); }
    /** sendQuittingDisconnectingPacket: the connection closes and the client leaves the world. */
    public void func_72882_A() { Minecraft.func_71410_x().disconnect(); }
}
