// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    public EntityClientPlayerMP(World world, GameProfile profile) { super(world, profile); }
    /**
     * Chat messages are dropped here, not shown.
     */
    public void func_145747_a(IChatComponent message) {}
    public boolean func_70003_b(int level, String command) { return false; }
}
