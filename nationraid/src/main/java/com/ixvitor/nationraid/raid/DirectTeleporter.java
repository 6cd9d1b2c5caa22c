/*
 * A Teleporter that builds and searches for no portals. It places the moving entity at the
 * coordinates, yaw and pitch fixed when it was constructed, so the same teleporter always lands
 * entities on one spot.
 */
package com.ixvitor.nationraid.raid;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

final class DirectTeleporter extends Teleporter {
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;

    DirectTeleporter(WorldServer world, double x, double y, double z, float yaw, float pitch) {
        super(world);
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public void func_77185_a(Entity entity, double ignoredX, double ignoredY, double ignoredZ, float ignoredYaw) {
        entity.func_70012_b(x, y, z, yaw, pitch);
    }

    @Override
    public boolean func_77184_b(Entity entity, double targetX, double targetY, double targetZ, float targetYaw) {
        func_77185_a(entity, targetX, targetY, targetZ, targetYaw);
        return true;
    }

    @Override
    public boolean func_85188_a(Entity entity) {
        return true;
    }
}
