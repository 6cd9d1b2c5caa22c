package com.ixvitor.nationraid.security;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import host.ModHost;
import net.minecraft.client.gui.GuiScreen;
import org.junit.Test;

/** The host check on a local connection (as ModHost --client makes): SecurityKill disconnects and closes the screen, once. */
public class LocalConnectionKillTest {
    @Test
    public void localConnectionIsCutOnceAndTheLatchHolds() throws Exception {
        ModHost host = new ModHost(new File(Files.createTempDirectory("nr").toFile(), "config"), true);
        host.login("Bob");
        // A screen is open so the test can see the kill close it.
        host.client.func_147108_a(new GuiScreen());
        host.connectClient("Bob");
        assertNull(host.client.field_71441_e);
        assertNull(host.client.field_71462_r);
        assertNull(host.player("Bob"));
        // a second connection event finds the latch set: nothing more is cut
        host.client.func_147108_a(new GuiScreen());
        host.connectClient("Ann");
        assertNotNull(host.client.field_71441_e);
        assertNotNull(host.client.field_71462_r);
        assertNotNull(host.player("Ann"));
    }
}
