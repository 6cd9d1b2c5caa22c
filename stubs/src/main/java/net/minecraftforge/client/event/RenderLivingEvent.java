// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingEvent extends Event {
    public final EntityLivingBase entity;
    public final double x, y, z;
    public RenderLivingEvent(EntityLivingBase entity, double x, double y, double z) { this.entity = entity; this.x = x; this.y = y; this.z = z; }
    public static class Pre extends RenderLivingEvent { public Pre(EntityLivingBase entity, double x, double y, double z) { super(entity, x, y, z); } }
    public static class Post extends RenderLivingEvent { public Post(EntityLivingBase entity, double x, double y, double z) { super(entity, x, y, z); } }
}
