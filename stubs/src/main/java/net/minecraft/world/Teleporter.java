// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/**
 * No portal is found or built here, unlike Minecraft.
 */
public class Teleporter {
    protected final WorldServer world;
    public Teleporter(WorldServer world) { this.world = world; }
    /** placeInPortal */
    public void func_77185_a(Entity entity, double x, double y, double z, float yaw) { if (!func_77184_b(entity, x, y, z, yaw)) { func_85188_a(entity); func_77184_b(entity, x, y, z, yaw); } }
    /** placeInExistingPortal */
    public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw) { return false; }
    /** makePortal */
    public boolean func_85188_a(Entity entity) { return true; }
}
