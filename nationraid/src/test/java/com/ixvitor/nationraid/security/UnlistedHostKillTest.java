/*
 * Shows that a client connection to a remote host that is not on the list is cut. The test
 * connects a client to such a host, opens a screen, and posts the connected-to-server event on the
 * FML bus. The handler must then drop the world, close the screen and disconnect the player.
 */
package com.ixvitor.nationraid.security;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.File;
import java.nio.file.Files;

import host.ModHost;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import org.junit.Test;

/** The host check on a remote connection to a host that is not on its list: SecurityKill disconnects and closes the screen. */
public class UnlistedHostKillTest {
    @Test
    public void unlistedRemoteHostIsCut() throws Exception {
        // The true flag gives the host a client.
        final ModHost host = new ModHost(new File(Files.createTempDirectory("nr").toFile(), "config"), true);
        host.client.connect(new EntityClientPlayerMP(new WorldClient(0), host.login("Bob").func_146103_bH()), new ServerData("x", "play.example.net:25565"));
        // Disconnecting logs Bob out, which the last check relies on.
        host.client.onDisconnect = new Runnable() { public void run() { host.logout("Bob"); } };
        host.client.func_147108_a(new GuiScreen());
        // Posting this event is what runs the host check.
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent(false));
        assertNull(host.client.field_71441_e);
        assertNull(host.client.field_71462_r);
        assertNull(host.player("Bob"));
    }
}
