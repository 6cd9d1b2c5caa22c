/*
 * Static holder for the SimpleNetworkWrapper channel, with entry points to set it up and to open
 * player and admin screens; the private constructor, init and both open methods all throw
 * IllegalStateException.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.entity.player.EntityPlayerMP;

public final class NetworkHandler {
    private NetworkHandler() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
    /**
     * Public and non-final, so it starts as null, and nothing in this class assigns it.
     */
    public static SimpleNetworkWrapper CHANNEL;


    public static void init() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void openGuiFor(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void openAdminGuiFor(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }



}
