/*
 * On each client connection, ends the session through SecurityKill when the connection is local;
 * otherwise it asks DomainGuard about the current server entry's host string and ends the session
 * when that host is rejected.
 */
package com.ixvitor.nationraid.security;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;

@SideOnly(Side.CLIENT)
public class ClientSecurityHandler {

    @SubscribeEvent
    public void connected(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        if (event.isLocal) {
            SecurityKill.trigger("local");
            return;
        }
        ServerData data = Minecraft.func_71410_x().func_147104_D();
        // With no server entry the host is null, which DomainGuard turns into an empty string
        // before hashing.
        String host = data == null ? null : data.field_78845_b;
        if (!DomainGuard.isAuthorized(host)) {
            SecurityKill.trigger("proxy");
        }
    }
}
