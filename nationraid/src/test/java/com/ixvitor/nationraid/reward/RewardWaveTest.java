/*
 * Covers delivery of wave and completion rewards in a live raid, and what happens when a stack
 * does not fit. Probe, count and onlyUncommon are shared helpers that RewardRollTest also uses.
 * onlyUncommon sets the static RaidConfig so that only UNCOMMON can drop and every pool holds one
 * item. Rewards that do not fit in the inventory become pending entries that /raid claim delivers
 * later, and these entries keep only the part that did not go in.
 */
package com.ixvitor.nationraid.reward;

import static com.ixvitor.nationraid.TestServer.heard;
import static org.junit.Assert.*;

import com.ixvitor.nationraid.TestServer;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.model.RarityTier;
import com.ixvitor.nationraid.stats.StatisticsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class RewardWaveTest {
    /** A server command that notes who ran it, with its arguments. */
    public static class Probe extends CommandBase {
        /**
         * Static and shared across tests, so a test clears it before it checks the contents.
         */
        public static final List<String> RUNS = new ArrayList<String>();
        public String func_71517_b() { return "probe"; }
        public String func_71518_a(ICommandSender s) { return "/probe"; }
        /**
         * Records the sender's name followed by the arguments, so a console run shows up as
         * "Server <name>".
         */
        public void func_71515_b(ICommandSender s, String[] args) { RUNS.add(s.func_70005_c_() + " " + String.join(" ", args)); }
    }

    /** How many of that item the player holds. */
    public static int count(EntityPlayerMP p, String item) {
        int n = 0;
        // Adds up the stack sizes in the main inventory array whose item is the same object as the
        // registry entry for that name.
        for (ItemStack st : p.field_71071_by.field_70462_a) if (st != null && st.func_77973_b() == Item.field_150901_e.func_82594_a(item)) n += st.field_77994_a;
        return n;
    }

    /** Only UNCOMMON may drop, with an item in every pool and a console command. */
    public static RarityTier onlyUncommon() {
        // All weights go to 0 first so UNCOMMON, at 25, is the only tier that can be picked.
        for (RarityTier r : RaidConfig.RARITIES) r.weight = 0;
        RarityTier t = RaidConfig.rarity("UNCOMMON");
        t.weight = 25;
        t.items.addAll(Arrays.asList("GUARANTEED|minecraft:diamond:0:3", "ROLLABLE|minecraft:apple", "BOSS|minecraft:nether_star",
                "COMPLETION|minecraft:emerald", "FIRST_COMPLETION|minecraft:golden_apple"));
        // %player% is replaced with each rewarded player's name.
        t.commands.add("probe %player%");
        return t;
    }

    @Test
    public void waveAndCompletionRewardsDeliverTheirPoolsRunCommandsAsConsoleAndKeepWhatDoesNotFit() throws Exception {
        TestServer s = new TestServer();
        s.host.server.func_71187_D().func_71560_a(new Probe());
        // One wave, so one clearWave call wins the raid.
        RaidConfig.maxWaves = 1;
        onlyUncommon();
        EntityPlayerMP admin = s.host.player("Admin"), bob = s.login("Bob", 0);
        // All 36 slots hold full dirt stacks, so nothing Bob is given can fit.
        for (int i = 0; i < 36; i++) bob.field_71071_by.field_70462_a[i] = new ItemStack((Item) Item.field_150901_e.func_82594_a("dirt"), 64, 0);
        s.play("money Admin 1000000");
        s.party("Admin", "Bob");
        // at the hard pity (80) the wave's roll cannot miss
        StatisticsManager.setPity(admin, "easy", 80);
        s.play("Admin send MsgRaidAction START easy", "tick 1");
        s.clearWave("Admin");

        assertTrue(heard(admin, "VITORIA!"));
        // The command runs once per member, both with the console as sender.
        assertEquals(Arrays.asList("Server Admin", "Server Bob"), Probe.RUNS);
        // 3 diamonds from the wave's GUARANTEED item plus 3 from the completion; wave 1 gives no
        // boss item.
        assertEquals(6, count(admin, "diamond"));
        assertEquals(1, count(admin, "apple"));
        assertEquals(1, count(admin, "emerald"));
        assertEquals(1, count(admin, "golden_apple"));
        assertEquals(0, count(admin, "nether_star"));
        // One history entry for the wave reward and one for the completion.
        assertEquals(2, StatisticsManager.snapshot(admin).rewardHistory.size());
        assertTrue(heard(bob, "Inventario cheio: recompensa enviada para /raid claim."));
        // Bob's pending list keeps the order of delivery: the wave items first, then the
        // completion items.
        assertEquals(Arrays.asList("minecraft:diamond:0:3", "minecraft:apple", "minecraft:diamond:0:3", "minecraft:emerald", "minecraft:golden_apple"),
                StatisticsManager.pending(bob));
        // the group rolls with its highest pity; each member's own counter goes on
        assertEquals(81, StatisticsManager.pity(admin, "easy"));
        assertEquals(1, StatisticsManager.pity(bob, "easy"));
    }

    @Test
    public void aStackThatGoesInOnlyInPartLeavesJustTheRestPendingOnDeliveryAndClaim() throws Exception {
        TestServer s = new TestServer();
        EntityPlayerMP bob = s.login("Bob", 0);
        ItemStack[] slots = bob.field_71071_by.field_70462_a;
        // 35 full dirt stacks plus 62 diamonds in the last slot leave room for only 2 more
        // diamonds.
        for (int i = 0; i < 35; i++) slots[i] = new ItemStack((Item) Item.field_150901_e.func_82594_a("dirt"), 64, 0);
        slots[35] = new ItemStack((Item) Item.field_150901_e.func_82594_a("diamond"), 62, 0);
        for (RarityTier r : RaidConfig.RARITIES) r.weight = 0;
        RaidConfig.rarity("UNCOMMON").weight = 25;
        RaidConfig.rarity("UNCOMMON").items.add("GUARANTEED|minecraft:diamond:0:5");
        // Of the 5 guaranteed diamonds, 2 fit and 3 stay pending.
        RewardManager.rollCompletion(bob, RaidConfig.difficulty("easy"), true);
        assertEquals(3, RewardManager.parse(StatisticsManager.pending(bob).get(0)).field_77994_a);
        // At 63 there is room for one more, so claim moves 1 diamond and leaves 2 pending.
        slots[35].field_77994_a = 63;
        s.play("Bob /raid claim");
        assertEquals(64, count(bob, "diamond"));
        assertEquals(2, RewardManager.parse(StatisticsManager.pending(bob).get(0)).field_77994_a);
    }
}
