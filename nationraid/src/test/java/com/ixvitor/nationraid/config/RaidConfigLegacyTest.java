/*
 * Checks that RaidConfig.load converts a raids.json that has no balance_version. The conversion
 * replaces several stored values with fixed ones, fills in the missing rarity tiers and rewrites
 * the file at version 4. A second load of the rewritten file must give the same values. A second
 * file that already declares version 3 shows which legacy rules no longer apply from that version
 * on.
 */
package com.ixvitor.nationraid.config;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.model.RarityTier;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class RaidConfigLegacyTest {
    /**
     * Creates a fresh temp directory holding raids.json, turning every single quote into a double
     * quote so the test JSON needs no escapes; load takes the directory, not the file.
     */
    private static File write(String json) throws Exception {
        File dir = Files.createTempDirectory("nr").toFile();
        Files.write(new File(dir, "raids.json").toPath(), json.replace('\'', '"').getBytes("UTF-8"));
        return dir;
    }

    @Test
    public void anOldFileIsConvertedOnceAndKeepsItsValuesAfterTheRewrite() throws Exception {
        File dir = write("{'settings':{'max_waves':20,'wave_time_limit_seconds':300},"
                + "'difficulties':{'easy':{},'medium':{},'hard':{}},"
                + "'rooms':[{'name':'velha','world':7,'x':1,'y':2,'z':3}],'stats':{'monster_health':77},"
                + "'special_waves':{'4':'protect the core','x':'SURVIVE'},"
                + "'rewards':{'pity':5,'soft_pity_start':3,'soft_pity_per_roll':0.1,'wave_chance_multiplier':0.2},"
                + "'rarities':{'COMMON':{'chance':0.2},'EPIC':{'chance':0.3,'weight':9}}}");
        // Two passes: the first reads the old file and rewrites it, the second reads the rewritten
        // file, and both must yield identical values.
        for (int load = 0; load < 2; load++) {
            // Set to a value the file does not hold, so reading 77 afterwards proves load took it
            // from the file rather than keeping an earlier value.
            RaidConfig.monsterHealth = 20;
            RaidConfig.load(dir);
            assertEquals(77, RaidConfig.monsterHealth);
            // The file's 300 is not kept; 180 is expected after conversion.
            assertEquals(180, RaidConfig.waveTimeLimitSeconds);
            RaidRoom room = RaidConfig.ROOMS.get(0);
            assertEquals(7, room.world); assertEquals(1, room.playerX(), 0); assertEquals(3, room.z, 0);
            // Special wave 4 becomes SPEED:60 and the non-numeric key x is dropped.
            assertEquals("{4=SPEED:60}", RaidConfig.SPECIAL_WAVES.toString());
            // before balance version 2 the pity values are fixed, before 4 the chance multiplier is 1
            assertEquals(80, RaidConfig.pity); assertEquals(50, RaidConfig.softPityStart);
            assertEquals(0.002, RaidConfig.softPityPerRoll, 0); assertEquals(1.0, RaidConfig.waveRewardChanceMultiplier, 0);
            // Only COMMON and EPIC are in the file, yet six tiers exist after loading.
            assertEquals(6, RaidConfig.RARITIES.size());
            RarityTier common = RaidConfig.rarity("COMMON"), epic = RaidConfig.rarity("EPIC"), mythic = RaidConfig.rarity("MYTHIC");
            // a chance without weight becomes the weight; below version 3 the standard chances apply
            assertEquals(20, common.weight); assertEquals(0.5, common.chance, 0);
            assertEquals(9, epic.weight); assertEquals(0.05, epic.chance, 0);
            // minDifficultyOrder is the position in difficulties: easy 0, medium 1, hard 2.
            assertEquals("medium", epic.minDifficulty); assertEquals(1, epic.minDifficultyOrder);
            // maxWave 20 matches max_waves in settings, and minDifficultyOrder 2 points at hard.
            assertEquals(5, mythic.order); assertEquals(20, mythic.maxWave); assertEquals(2, mythic.minDifficultyOrder);
        }
        // After both passes the file on disk carries version 4, which is why the second pass sees
        // no old file to convert.
        assertTrue(new String(Files.readAllBytes(new File(dir, "raids.json").toPath()), "UTF-8").contains("\"balance_version\": 4"));

        RaidConfig.load(write("{'difficulties':{'easy':{}},'rewards':{'balance_version':3,'pity':5,'wave_chance_multiplier':0.2,"
                + "'rarities':{'RARE':{'weight':4}}},'rarities':{'RARE':{'chance':0.33}}}"));
        assertEquals(5, RaidConfig.pity);
        assertEquals(1.0, RaidConfig.waveRewardChanceMultiplier, 0);
        // At version 3 the chance given in the top-level rarities entry is kept instead of the
        // standard one, while the multiplier is still forced to 1.
        assertEquals(0.33, RaidConfig.rarity("RARE").chance, 0);
        assertEquals(0, RaidConfig.rarity("RARE").order);
    }
}
