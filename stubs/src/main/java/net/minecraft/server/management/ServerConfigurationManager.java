// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
    /** playerEntityList */
    public final List field_72404_b = new ArrayList();
    /**
     * Only addOp makes an operator here; Minecraft also counts a single-player owner with cheats
     * on.
     */
    private final Set<UUID> ops = new HashSet<UUID>();
    private final MinecraftServer server;

    public ServerConfigurationManager(MinecraftServer server) { this.server = server; }

    /** getPlayerByUsername, ignoring case */
    public EntityPlayerMP func_152612_a(String name) {
        for (Object o : field_72404_b) if (((EntityPlayerMP) o).func_70005_c_().equalsIgnoreCase(name)) return (EntityPlayerMP) o;
        return null;
    }

    /** func_152596_g: whether the profile is an operator */
    public boolean func_152596_g(GameProfile profile) { return ops.contains(profile.getId()); }

    public void addOp(GameProfile profile) { ops.add(profile.getId()); }

    /** Forge: moves the player into the target world, where the teleporter places it. */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        WorldServer target = server.func_71218_a(dimension);
        if (player.field_70170_p != null) player.field_70170_p.field_72996_f.remove(player);
        target.func_72838_d(player);
        teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
    }
}
