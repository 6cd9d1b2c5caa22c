// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    /** renderYawOffset, rotationYawHead, prevRotationYawHead */
    public float field_70761_aq, field_70759_as, field_70758_at;
    /**
     * Effects pile up here; Minecraft merges a new effect into one of the same id already active.
     */
    public final List<PotionEffect> activePotions = new ArrayList<PotionEffect>();
    private float health = 20F, maxHealth = 20F;

    public EntityLivingBase(World world) { super(world); }

    /** getHealth */
    public float func_110143_aJ() { return health; }
    /** getMaxHealth */
    public float func_110138_aP() { return maxHealth; }
    /** setHealth, kept between 0 and the maximum */
    public void func_70606_j(float value) { health = Math.max(0F, Math.min(maxHealth, value)); }
    /** The max-health attribute's base value. */
    public void setMaxHealth(float value) { maxHealth = value; health = Math.min(health, value); }
    /** isEntityAlive */
    @Override public boolean func_70089_S() { return !field_70128_L && health > 0F; }
    /** addPotionEffect */
    public void func_70690_d(PotionEffect effect) { activePotions.add(effect); }
    /** getHeldItem */
    public ItemStack func_70694_bm() { return null; }
}
