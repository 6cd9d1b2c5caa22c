/*
 * Covers the statistics store through a server restart, the REQUEST_INFO reply, recovery from bad
 * data on disk, and the XP curve. The first test plays one raid win for Admin and one abandoned
 * raid for Bob, then stops the host and starts a new one on the same config directory, so
 * everything it reads back has been saved and reloaded. The second test writes statistics.json by
 * hand before each StatisticsManager.init. The third works directly on StatisticsManager with set
 * XP values.
 */
package com.ixvitor.nationraid.stats;

import static com.ixvitor.nationraid.TestServer.got;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.network.MsgRewardsInfo;

import com.mojang.authlib.GameProfile;
import host.ModHost;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import org.junit.Test;

public class StatisticsTest {
    @Test
    public void statisticsSurviveARestartAndRequestInfoAnswersWithRaritiesStatsAndRankings() throws Exception {
        TestServer s = new TestServer();
        RaidConfig.maxWaves = 1;
        s.login("Bob", 1000000);
        s.play("money Admin 1000000", "Admin send MsgRaidAction START easy", "tick 1");
        s.clearWave("Admin");
        // Bob starts a raid, kills the two mobs and leaves: started 1, completed 0, mobs 2.
        s.play("Bob send MsgRaidAction START easy", "tick 1", "Bob attack all", "Bob /raid exit");
        // Stopping saves the data that the second host reads back.
        s.host.stop();

        ModHost again = new ModHost(s.config, false);
        EntityPlayerMP bob = again.login("Bob");
        again.play("Bob send MsgRaidAction REQUEST_INFO \"\"");
        JsonObject info = new JsonParser().parse(got(bob, MsgRewardsInfo.class).get(0).json).getAsJsonObject();
        assertEquals(6, info.getAsJsonArray("rarities").size());
        assertEquals("LEGENDARY", info.getAsJsonArray("rarities").get(4).getAsJsonObject().get("name").getAsString());
        JsonObject mine = info.getAsJsonObject("stats");
        assertEquals("Bob", mine.get("name").getAsString());
        assertEquals(1, mine.get("started").getAsInt()); assertEquals(0, mine.get("completed").getAsInt()); assertEquals(2, mine.get("mobs").getAsInt());
        // 1200 is what xpRequired(1) gives with a base of 1200, as the third test computes.
        assertEquals(1200, info.get("xpRequired").getAsInt());
        assertEquals("Admin", info.getAsJsonArray("ranking").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject easyMobs = info.getAsJsonObject("leaderboards").getAsJsonObject("easy").getAsJsonArray("mobs").get(0).getAsJsonObject();
        assertEquals(2, easyMobs.get("value").getAsInt());
        // Bob has no completions, so Admin is the only global completed entry.
        assertEquals("[{\"name\":\"Admin\",\"value\":1}]", info.getAsJsonObject("leaderboards").getAsJsonObject("global").getAsJsonArray("completed").toString());
    }

    @Test
    public void aBadEntrySkipsOnlyItselfAndAnUnreadableFileIsKeptAside() throws Exception {
        File dir = Files.createTempDirectory("nr").toFile(), stats = new File(dir, "data/statistics.json");
        stats.getParentFile().mkdirs();
        EntityPlayerMP zed = new EntityPlayerMP(null, new GameProfile(UUID.randomUUID(), "Zed"));
        // A key that is not a player id is skipped and only that entry is lost; Zed's started
        // count of 9 loads.
        Files.write(stats.toPath(), ("{\"bad\": {\"started\": 1}, \"" + zed.func_110124_au() + "\": {\"started\": 9}}").getBytes("UTF-8"));
        StatisticsManager.init(dir);
        assertEquals(9, StatisticsManager.snapshot(zed).started);
        // Truncated JSON cannot be parsed.
        Files.write(stats.toPath(), "{\"x\": ".getBytes("UTF-8"));
        StatisticsManager.init(dir);
        StatisticsManager.started(zed, "easy");
        // Once a stat changes after the failed load, the unreadable content sits unchanged in
        // statistics.json.bad.
        assertEquals("{\"x\": ", new String(Files.readAllBytes(new File(dir, "data/statistics.json.bad").toPath()), "UTF-8"));
    }

    @Test
    public void xpFollowsTheGrowthCurveOneAwardCanGrantSeveralLevelsAndTheCapStopsIt() {
        RaidConfig.xpBase = 1200; RaidConfig.xpGrowth = 1.82; RaidConfig.maxRaidLevel = 20;
        // Each level needs base × growth^(level-1), rounded: 1200, 1200 × 1.82 = 2184, and 2184 ×
        // 1.82 = 3974.88, which rounds to 3975.
        assertEquals(1200, StatisticsManager.xpRequired(1));
        assertEquals(2184, StatisticsManager.xpRequired(2));
        assertEquals(3975, StatisticsManager.xpRequired(3));
        EntityPlayerMP p = new EntityPlayerMP(null, new GameProfile(UUID.randomUUID(), "Xp"));
        // 1199 falls one short of 1200, so no level is gained.
        assertEquals(0, StatisticsManager.addXp(p, 1199, "wave"));
        // The 1 completes the 1200, 2184 pays for level 3, and 10 is left over: two levels from
        // one award.
        assertEquals(2, StatisticsManager.addXp(p, 1 + 2184 + 10, "completion"));
        assertEquals(3, StatisticsManager.level(p)); assertEquals(10, StatisticsManager.snapshot(p).xp);
        // The level-ups left two potion effects on the player.
        assertEquals(2, p.activePotions.size());
        StatisticsManager.snapshot(p).level = 20;
        // At the cap no level is gained and the XP stays at 10.
        assertEquals(0, StatisticsManager.addXp(p, 1000000, "boss"));
        assertEquals(10, StatisticsManager.snapshot(p).xp);
    }
}
