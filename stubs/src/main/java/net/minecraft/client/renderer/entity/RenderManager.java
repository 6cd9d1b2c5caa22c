// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
    /** instance */
    public static final RenderManager field_78727_a = new RenderManager();
    /** playerViewY */
    public float field_78735_i;
    /** renderEntityWithPosYaw */
    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partial) { return true; }
}
