/*
 * Exercises the per-wave and completion reward rolls with the static RaidConfig loaded fresh into
 * a temporary directory before each test. The first test covers hard pity, the configured
 * hard-pity rarity, misses that count up per difficulty, and soft pity, which it measures
 * statistically through hits. The second test checks which item pools a wave, a boss wave, a
 * completion and a first completion deliver. It also checks that BONUS items drop alike for a
 * whole group. Both tests change shared static config fields, so they restore or overwrite
 * whatever the next step relies on.
 */
package com.ixvitor.nationraid.reward;

import static com.ixvitor.nationraid.reward.RewardWaveTest.count;
import static com.ixvitor.nationraid.stats.StatisticsManager.pity;
import static com.ixvitor.nationraid.stats.StatisticsManager.setPity;
import static org.junit.Assert.*;

import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.model.Difficulty;
import com.ixvitor.nationraid.model.RarityTier;
import com.ixvitor.nationraid.stats.StatisticsManager;

import com.mojang.authlib.GameProfile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import org.junit.Before;
import org.junit.Test;

public class RewardRollTest {
    private Difficulty easy, medium, hard;

    @Before
    public void config() throws Exception {
        RaidConfig.load(Files.createTempDirectory("nr").toFile());
        // Registers Probe the same way FMLServerStartingEvent.registerServerCommand does, so that
        // reward commands have something to run.
        new MinecraftServer().func_71187_D().func_71560_a(new RewardWaveTest.Probe());
        easy = RaidConfig.difficulty("easy"); medium = RaidConfig.difficulty("medium"); hard = RaidConfig.difficulty("hard");
    }

    /**
     * A player with no world and a random id, used only for chat, pity and inventory.
     */
    private static EntityPlayerMP player(String name) { return new EntityPlayerMP(null, new GameProfile(UUID.randomUUID(), name)); }

    private static String last(EntityPlayerMP p) { return p.chat.get(p.chat.size() - 1); }

    @Test
    public void hardPityForcesTheRollSoftPityRaisesTheChanceAndCountersArePerDifficulty() throws Exception {
        EntityPlayerMP a = player("A"), b = player("B");
        // A sits at the hard pity of 80 and B is far below it.
        setPity(a, "hard", 80); setPity(b, "hard", 3); setPity(a, "easy", 80);
        // The group rolls with its highest pity, so B gets LEGENDARY too, and both hard counters
        // reset to 0.
        RewardManager.rollWave(Arrays.asList(a, b), 35, hard);
        assertTrue(last(b).contains("recompensa LEGENDARY"));
        assertEquals(0, pity(a, "hard")); assertEquals(0, pity(b, "hard"));
        // forced where LEGENDARY cannot drop: the highest tier there, and a tier below LEGENDARY counts as a miss
        RewardManager.rollWave(a, 1, easy);
        assertTrue(last(a).contains("recompensa UNCOMMON"));
        // The forced UNCOMMON is not LEGENDARY, so the easy counter goes from 80 to 81 instead of
        // resetting.
        assertEquals(81, pity(a, "easy"));
        // With the forced rarity set to RARE the roll gives RARE, and because that is still below
        // LEGENDARY the counter climbs from 80 to 81.
        RaidConfig.hardPityRarity = "RARE";
        setPity(a, "hard", 80);
        RewardManager.rollWave(a, 35, hard);
        assertTrue(last(a).contains("recompensa RARE"));
        assertEquals(81, pity(a, "hard"));
        // RaidConfig is static, so the default is put back for the steps that follow.
        RaidConfig.hardPityRarity = "LEGENDARY";

        // With every chance at 0 nothing drops: no chat line, the hard counter goes from 0 to 1,
        // and easy stays at 81.
        for (RarityTier r : RaidConfig.RARITIES) r.chance = 0;
        setPity(a, "hard", 0);
        int said = a.chat.size();
        RewardManager.rollWave(a, 35, hard);
        assertEquals(said, a.chat.size());
        assertEquals(1, pity(a, "hard")); assertEquals(81, pity(a, "easy"));

        // chance 0.1; from soft pity start 0, 79 misses add 79 x 0.2 and the chance is capped at 0.95
        for (RarityTier r : RaidConfig.RARITIES) r.chance = 0.1;
        RaidConfig.softPityPerRoll = 0.2;
        // A start of 1000 sits far above the 79 used in hits, so this run has no soft pity.
        RaidConfig.softPityStart = 1000;
        int plain = hits(a, medium), soft;
        RaidConfig.softPityStart = 0;
        soft = hits(a, medium);
        // At 0.1 over 40 rolls about 4 hits are expected; with soft pity 0.1 + 79 × 0.2 is capped
        // at 0.95, about 38. The bounds of 15 and 30 leave room for chance.
        assertTrue(plain + " hits without soft pity", plain <= 15);
        assertTrue(soft + " hits with soft pity", soft >= 30);
    }

    /**
     * Each roll starts at pity 79, one below the hard pity of 80, so hits come only from chance. A
     * hit is counted when the roll adds a chat line.
     */
    private static int hits(EntityPlayerMP p, Difficulty d) {
        int hits = 0;
        for (int i = 0; i < 40; i++) {
            setPity(p, d.key, 79);
            int said = p.chat.size();
            RewardManager.rollWave(p, 1, d);
            if (p.chat.size() > said) hits++;
        }
        return hits;
    }

    @Test
    public void itemPoolsFollowTheRewardContext() throws Exception {
        RewardWaveTest.onlyUncommon();
        EntityPlayerMP a = player("A"), b = player("B");
        // Ten earlier easy completions mean B gets no FIRST_COMPLETION item.
        StatisticsManager.completed(b, "easy", 10);
        RewardWaveTest.Probe.RUNS.clear();
        setPity(a, "easy", 80);
        RewardManager.rollWave(a, 10, easy);
        // Wave 10 gives the guaranteed 3 diamonds, the rollable apple and the boss nether star;
        // the command runs with a sender named Server and %player% replaced.
        assertEquals(Arrays.asList(3, 1, 1, 0, 0), counts(a));
        assertEquals(Arrays.asList("Server A"), RewardWaveTest.Probe.RUNS);
        RewardManager.rollWave(a, 9, easy);
        // Wave 9 adds diamonds and an apple but no nether star.
        assertEquals(Arrays.asList(6, 1, 2, 0, 0), counts(a));
        RewardManager.rollCompletion(Arrays.asList(a, b), easy);
        // The completion adds diamonds and an emerald for both, and a golden apple only for A, who
        // had never completed easy.
        assertEquals(Arrays.asList(9, 1, 2, 1, 1), counts(a));
        assertEquals(Arrays.asList(3, 0, 0, 1, 0), counts(b));
        assertEquals(2, RewardWaveTest.Probe.RUNS.size());

        // BONUS items drop 15 % of the time, alike for the whole group
        RaidConfig.rarity("UNCOMMON").items.add("BONUS|minecraft:bread");
        EntityPlayerMP c = player("C"), d = player("D");
        // C is held at the hard pity so every roll hits; D shares each roll.
        for (int i = 0; i < 100; i++) { setPity(c, "easy", 80); RewardManager.rollWave(Arrays.asList(c, d), 1, easy); }
        int bread = count(c, "bread");
        assertEquals(bread, count(d, "bread"));
        // At a 15 % rate about 15 in 100 are expected; equal counts show each drop goes to the
        // whole group.
        assertTrue(bread + " bonus drops in 100", bread > 0 && bread < 40);
    }

    private static java.util.List<Integer> counts(EntityPlayerMP p) {
        // Order: diamond (GUARANTEED), nether_star (BOSS), apple (ROLLABLE), emerald (COMPLETION),
        // golden_apple (FIRST_COMPLETION).
        return Arrays.asList(count(p, "diamond"), count(p, "nether_star"), count(p, "apple"), count(p, "emerald"), count(p, "golden_apple"));
    }
}
