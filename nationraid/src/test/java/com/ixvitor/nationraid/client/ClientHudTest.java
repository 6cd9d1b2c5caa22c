/*
 * Drives the client overlay with a HUD settings file written before the rig starts, so the first
 * draws follow the saved values. Server messages are sent straight to the client player, and their
 * text is looked up in the drawn frame. The HUD tab of the /pow menu then flips those settings,
 * and the file on disk must hold the new values.
 */
package com.ixvitor.nationraid.client;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.network.MsgActionBar;
import com.ixvitor.nationraid.network.MsgPrepareDimension;
import com.ixvitor.nationraid.network.MsgRaidAnnouncement;
import com.ixvitor.nationraid.network.MsgRaidHud;
import com.ixvitor.nationraid.network.NetworkHandler;

import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.common.DimensionManager;
import org.junit.BeforeClass;
import org.junit.Test;

/** The HUD messages drawn on Bob's overlay with the HUD settings of the last start, and MsgPrepareDimension. */
public class ClientHudTest {
    private static ClientRig r;
    private static File settings;

    @BeforeClass
    public static void start() throws Exception {
        File dir = Files.createTempDirectory("nr").toFile();
        settings = new File(dir, "config/nationraid/hud.properties");
        settings.getParentFile().mkdirs();
        // These settings hide the enemy count, put the panel on the left and set opacity to 40.
        // Each one is checked below, both before and after the HUD tab changes it.
        Files.write(settings.toPath(), "showMobs=false\nleftSide=true\nopacity=40\n".getBytes("UTF-8"));
        r = new ClientRig(dir, "Bob");
    }

    @Test
    public void hudDrawsTheServerMessagesWithTheSavedSettingsAndTheHudTabSavesThem() throws Exception {
        // The values 125 and 30 come back as 2:05 and 0:30, drawn as minutes and two-digit
        // seconds.
        NetworkHandler.CHANNEL.sendTo(new MsgRaidHud(true, 3, 6, 5, 125, 2, 30, 1, "Defender", "Uchiha", 4, 63, (byte) 2), r.me);
        NetworkHandler.CHANNEL.sendTo(new MsgActionBar("&eSegure firme", 40), r.me);
        NetworkHandler.CHANNEL.sendTo(new MsgRaidAnnouncement("&d&lONDA 3", "&fBoss chegando", "", 60), r.me);
        assertTrue(r.shows("Onda 3/6  BOSS!") && r.shows("Objetivo: Defender") && r.shows("Raid: 2:05  Wave: 0:30") && r.shows("Cla: Uchiha Nv. 4"));
        assertTrue(r.shows("Segure firme") && r.shows("ONDA 3") && r.shows("Boss chegando"));
        // read back: enemies hidden, panel on the left
        assertFalse(r.shows("Inimigos: 5"));
        assertTrue(r.at("NATION RAID", 0).x < 100);
        r.host.command("Bob", "/pow");
        r.click("HUD");
        assertTrue(r.shows("OPACIDADE 40%"));
        r.click("MOSTRAR INIMIGOS");
        r.click("POSICAO A ESQUERDA");
        // One press of + takes the opacity from 40% to 50%.
        r.click("+");
        assertTrue(r.shows("Inimigos: 5") && r.shows("OPACIDADE 50%"));
        // Once left side is switched off, the panel is drawn past x 600, on the right.
        assertTrue(r.at("NATION RAID", 0).x > 600);
        String saved = new String(Files.readAllBytes(settings.toPath()), "UTF-8");
        assertTrue(saved, saved.contains("showMobs=true") && saved.contains("leftSide=false") && saved.contains("opacity=50"));
    }

    @Test
    public void prepareDimensionRegistersAMissingDimensionOnTheClient() {
        // Id 42 must start unregistered, or the later check proves nothing.
        assertFalse(DimensionManager.isDimensionRegistered(42));
        NetworkHandler.CHANNEL.sendTo(new MsgPrepareDimension(42), r.me);
        assertTrue(DimensionManager.isDimensionRegistered(42));
    }
}
