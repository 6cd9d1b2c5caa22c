package com.ixvitor.nationraid.integration;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * This class cannot be instantiated, and its one entry point always throws.
 */
public final class EconomyAudit {
    private EconomyAudit() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * This method is synchronized on the class, but it throws IllegalStateException before logging
     * anything.
     */
    public static synchronized void log(EntityPlayerMP p, String reason, long delta, String raid) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
