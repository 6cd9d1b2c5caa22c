// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    private final GameProfile profile;

    /**
     * A profile without an id leaves the UUID null here, unlike Minecraft.
     */
    public EntityPlayer(World world, GameProfile profile) { super(world); this.profile = profile; this.uuid = profile.getId(); }

    /** getGameProfile */
    public GameProfile func_146103_bH() { return profile; }
    @Override public String func_70005_c_() { return profile.getName(); }
    @Override public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
}
