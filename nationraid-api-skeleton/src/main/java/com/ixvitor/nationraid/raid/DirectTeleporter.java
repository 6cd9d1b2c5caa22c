/*
 * Subclasses Teleporter with a world, a target position, yaw and pitch, and is visible only inside
 * the raid package. Its constructor and all three overrides throw IllegalStateException.
 */
package com.ixvitor.nationraid.raid;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

final class DirectTeleporter extends Teleporter {
    /**
     * Java requires super(world) to run first in the constructor, so the base Teleporter setup
     * completes before the throw.
     */
    private double x,y,z; private float yaw,pitch; DirectTeleporter(WorldServer world,double x,double y,double z,float yaw,float pitch){super(world);if(true) throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } @Override public void func_77185_a(Entity entity,double x,double y,double z,float yaw){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } @Override public boolean func_77184_b(Entity entity,double x,double y,double z,float yaw){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } @Override public boolean func_85188_a(Entity entity){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
