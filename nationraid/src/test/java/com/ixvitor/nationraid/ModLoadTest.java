/*
 * Builds the mod host on an empty temporary config folder and checks that pre-init writes
 * raids.json with its defaults, reads the three difficulties back with a hard cost of 1000000, and
 * registers the network channel.
 */
package com.ixvitor.nationraid;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.network.NetworkHandler;

import java.io.File;
import java.nio.file.Files;

import host.ModHost;
import org.junit.Test;

public class ModLoadTest {
    @Test
    public void preInitWritesTheDefaultConfigAndReadsItBack() throws Exception {
        File config = Files.createTempDirectory("nr").toFile();
        new ModHost(config, false);
        File raids = new File(config, "nationraid/raids.json");
        assertTrue(raids.isFile());
        assertTrue(new String(Files.readAllBytes(raids.toPath()), "UTF-8").contains("DIFICIL"));
        // This order is not alphabetical, so the map keeps the order in which the difficulties
        // were read.
        assertEquals("[easy, medium, hard]", RaidConfig.DIFFICULTIES.keySet().toString());
        assertEquals(1000000L, RaidConfig.difficulty("hard").cost);
        assertNotNull(NetworkHandler.CHANNEL);
    }
}
