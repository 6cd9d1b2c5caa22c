/*
 * Declares two find overloads returning a double array, one taking a Floor callback and one taking
 * a World, plus the Floor check interface. Both find methods and the constructor throw
 * IllegalStateException.
 */
package com.ixvitor.nationraid.encounter;

import net.minecraft.world.World;

public final class SealPlacement {

    /**
     * ProbeFloor implements this interface in the same package.
     */
    public interface Floor {
        boolean clear(double x, double y, double z);
    }

    public SealPlacement() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double[] find(double originX, double originY, double originZ,
                                int radius, int attempts, Floor floor) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double[] find(World world, double originX, double originY, double originZ,
                                int radius, int attempts) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
