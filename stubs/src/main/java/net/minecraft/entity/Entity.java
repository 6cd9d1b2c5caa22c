// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * setDead takes the entity out of the world's list at once; Minecraft only sets the flag, and the
 * world drops it on a later tick.
 */
public abstract class Entity {
    /** posX, posY, posZ */
    public double field_70165_t, field_70163_u, field_70161_v;
    /** rotationYaw, rotationPitch */
    public float field_70177_z, field_70125_A;
    /** fallDistance */
    public float field_70143_R;
    /** yOffset */
    public float field_70129_M;
    /** worldObj */
    public World field_70170_p;
    /** isDead */
    public boolean field_70128_L;
    /** dimension */
    public int field_71093_bK;
    protected UUID uuid = UUID.randomUUID();
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) { field_70170_p = world; if (world != null) field_71093_bK = world.field_73011_w.field_76574_g; }

    /** getUniqueID */
    public UUID func_110124_au() { return uuid; }
    /** Forge: data kept with the entity. */
    public NBTTagCompound getEntityData() { return entityData; }
    /** setDead: the world drops dead entities from its list. */
    public void func_70106_y() { field_70128_L = true; if (field_70170_p != null) field_70170_p.field_72996_f.remove(this); }
    /** isEntityAlive */
    public boolean func_70089_S() { return !field_70128_L; }
    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) { field_70165_t = x; field_70163_u = y; field_70161_v = z; field_70177_z = yaw; field_70125_A = pitch; }
    /** getDistanceSq */
    public double func_70092_e(double x, double y, double z) { double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z; return dx * dx + dy * dy + dz * dz; }
    /** playSound */
    public void func_85030_a(String sound, float volume, float pitch) {}
    /** getCommandSenderName */
    public String func_70005_c_() { return getClass().getSimpleName(); }
}
