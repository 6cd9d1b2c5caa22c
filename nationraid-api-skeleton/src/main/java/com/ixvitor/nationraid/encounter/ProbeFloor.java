/*
 * Pairs a World with an EntityRaidSeal as a SealPlacement.Floor, but the constructor and clear
 * both throw IllegalStateException, so no usable instance exists.
 */
package com.ixvitor.nationraid.encounter;

import net.minecraft.world.World;

final class ProbeFloor implements SealPlacement.Floor {
    World world;
    EntityRaidSeal probe;

    ProbeFloor(World world, EntityRaidSeal probe) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean clear(double x, double y, double z) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
