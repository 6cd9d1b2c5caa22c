// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

/** Dimension ids and their provider types; 0, -1 and 1 are there from the start. */
public class DimensionManager {
    private static final Map<Integer, Integer> DIMENSIONS = new HashMap<Integer, Integer>();
    static { DIMENSIONS.put(0, 0); DIMENSIONS.put(-1, -1); DIMENSIONS.put(1, 1); }

    public static boolean isDimensionRegistered(int id) { return DIMENSIONS.containsKey(id); }

    public static void registerDimension(int id, int providerType) {
        if (DIMENSIONS.containsKey(id)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
        DIMENSIONS.put(id, providerType);
    }
}
