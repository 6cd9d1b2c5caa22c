/*
 * Picks and hands out raid rewards for a group of players. A wave roll keeps the configured rarity
 * tiers that match the wave, the difficulty and a positive weight. It then either forces a tier
 * through hard pity or draws one by level-boosted weight, and finally tests a capped drop chance.
 * A miss raises every member's pity, and a hit on a tier at or above the good order resets it.
 * giveGroup draws one seed per group, give delivers commands and items, overflow is stored as
 * pending specs that claim retries later, and buildInfoJson summarises the tier table.
 */
package com.ixvitor.nationraid.reward;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.integration.EconomyAudit;
import com.ixvitor.nationraid.integration.EconomyBridge;
import com.ixvitor.nationraid.integration.ServerCommandBridge;
import com.ixvitor.nationraid.model.Difficulty;
import com.ixvitor.nationraid.model.RarityTier;
import com.ixvitor.nationraid.stats.StatisticsManager;
import com.ixvitor.nationraid.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public final class RewardManager {
    /**
     * Shared by every roll: one unseeded generator serves tier draws, chance tests and group
     * seeds.
     */
    private static final Random RNG = new Random();

    private RewardManager() {
    }

    /**
     * Keeps tiers whose wave range holds the wave (both ends inclusive), whose minimum difficulty
     * order the difficulty reaches, and whose weight is positive. Config order is kept, and both
     * weighted and hardPityPick depend on it.
     */
    private static List<RarityTier> allowed(int wave, Difficulty diff) {
        List<RarityTier> out = new ArrayList<RarityTier>();

        for (RarityTier r : RaidConfig.RARITIES) {
            if (wave < r.minWave || wave > r.maxWave) {
                continue;
            }

            if (diff.order < r.minDifficultyOrder) {
                continue;
            }

            if (r.weight <= 0) {
                continue;
            }

            out.add(r);
        }

        return out;
    }

    /**
     * Order threshold for a good drop: the LEGENDARY tier's order if one is configured, otherwise
     * one below the highest order and never below 0. For example, with orders 0 to 4 and no
     * LEGENDARY tier, the threshold is 3.
     */
    private static int goodOrder() {
        RarityTier legendary = RaidConfig.rarity("LEGENDARY");

        if (legendary != null) {
            return legendary.order;
        }

        int max = 0;

        for (RarityTier r : RaidConfig.RARITIES) {
            max = Math.max(max, r.order);
        }

        return Math.max(0, max - 1);
    }

    /**
     * Single-player form that wraps the player in a one-element list.
     */
    public static void rollWave(EntityPlayerMP p, int wave, Difficulty diff) {
        List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
        players.add(p);
        rollWave(players, wave, diff);
    }

    public static void rollWave(List<EntityPlayerMP> players, int wave, Difficulty diff) {
        if (players == null || players.isEmpty()) {
            return;
        }

        List<RarityTier> pool = allowed(wave, diff);

        if (pool.isEmpty()) {
            return;
        }

        // The group uses its highest pity and its highest level, so one unlucky member raises the
        // odds for everyone.
        int highestPity = 0;
        int level = 1;

        for (EntityPlayerMP p : players) {
            highestPity = Math.max(highestPity, StatisticsManager.pity(p, diff.key));
            level = Math.max(level, StatisticsManager.level(p));
        }

        // Hard pity is off when the configured pity is 0 or less. With pity 20, a group whose
        // highest pity is 20 skips both the weighted draw and the chance test.
        boolean forced = RaidConfig.pity > 0 && highestPity >= RaidConfig.pity;
        RarityTier picked = forced ? hardPityPick(pool) : weighted(pool, level);
        // Only drop multipliers above 1 help: dropMult 2.0 gives 0.15, while dropMult 0.5 gives 0.
        double difficultyBonus = Math.max(0D, diff.dropMult - 1D) * 0.15D;
        // Soft pity counts only the misses past softPityStart. With highestPity 12 and a start of 10,
        // there are 2 soft rolls, and each adds softPityPerRoll.
        int softRolls = Math.max(0, highestPity - RaidConfig.softPityStart);
        double softBonus = softRolls * RaidConfig.softPityPerRoll;
        // For example, chance 0.2, multiplier 1, difficultyBonus 0.15 and softBonus 0.1 give 0.2 *
        // 1.25 = 0.25. The 0.95 cap keeps a non-forced win from being certain.
        double effectiveChance = Math.min(0.95D, picked.chance * RaidConfig.waveRewardChanceMultiplier * (1D + difficultyBonus + softBonus));

        // A miss adds one to each member's own pity, not to the group maximum.
        if (!forced && RNG.nextDouble() > effectiveChance) {
            for (EntityPlayerMP p : players) {
                StatisticsManager.setPity(p, diff.key, StatisticsManager.pity(p, diff.key) + 1);
            }
            return;
        }

        for (EntityPlayerMP p : players) {
            int own = StatisticsManager.pity(p, diff.key);
            // A hit at or above the good order clears pity, while a lesser tier still counts as
            // one more miss.
            StatisticsManager.setPity(p, diff.key, picked.order >= goodOrder() ? 0 : own + 1);
        }

        // Every tenth wave (10, 20 and so on) is a boss wave, which lets BOSS-pool items through
        // in give.
        giveGroup(players, picked, wave % 10 == 0 ? "BOSS" : "WAVE");
    }

    private static RarityTier weighted(List<RarityTier> pool, int level) {
        double total = 0;

        for (RarityTier r : pool) {
            total += adjustedWeight(r, level);
        }

        // The total is scaled by at least 1. For example, weights 60 and 40 give a roll in
        // [0,100), and a roll below 60 picks the first tier.
        double roll = RNG.nextDouble() * Math.max(1D, total);
        double acc = 0D;

        for (RarityTier r : pool) {
            acc += adjustedWeight(r, level);

            if (roll < acc) {
                return r;
            }
        }

        // Reached only when the roll is not below the final cumulative sum.
        return pool.get(pool.size() - 1);
    }

    private static double adjustedWeight(RarityTier r, int level) {
        // Higher-order tiers gain more from level. With luckPerLevel 0.01, level 11 and order 3,
        // weight 10 becomes 10 * (1 + 10 * 0.01 * 3) = 13. At level 1 or order 0 the weight is
        // unchanged.
        return r.weight * (1D + Math.max(0, level - 1) * RaidConfig.luckPerLevel * Math.max(0, r.order));
    }

    /**
     * Returns the first tier with the greatest order. The pool must be non-empty, which rollWave
     * checks before it gets here.
     */
    private static RarityTier highest(List<RarityTier> pool) {
        RarityTier best = pool.get(0);

        for (RarityTier r : pool) {
            if (r.order > best.order) {
                best = r;
            }
        }

        return best;
    }

    /**
     * Returns the first pool tier, in config order, whose order reaches the configured hard-pity
     * rarity. It falls back to the highest tier when that rarity is unknown or no tier in the pool
     * reaches it.
     */
    private static RarityTier hardPityPick(List<RarityTier> pool) {
        RarityTier target = RaidConfig.rarity(RaidConfig.hardPityRarity);
        RarityTier best = highest(pool);

        if (target == null) {
            return best;
        }

        for (RarityTier r : pool) {
            if (r.order >= target.order) {
                return r;
            }
        }

        return best;
    }

    /**
     * The seed comes from giveGroup, so the BONUS and ROLLABLE draws below match across a group.
     * Completion rewards never run the tier's commands.
     */
    private static void give(EntityPlayerMP p, RarityTier r, String context, boolean firstCompletion, long sharedSeed) {
        Random rewardRandom = new Random(sharedSeed);
        String pname = p.func_70005_c_();

        if (!"COMPLETION".equals(context)) {
            for (String cmd : r.commands) {
                ServerCommandBridge.runAsConsole(cmd.replace("%player%", pname));
            }
        }

        List<String> rollable = new ArrayList<String>();
        for (String encoded : r.items) {
            String pool = RarityTier.poolOf(encoded);
            String spec = RarityTier.specOf(encoded);
            // BONUS items land with a 15% chance, and BOSS items need a boss wave. COMPLETION
            // items come only from a completion roll, and FIRST_COMPLETION items only for a player
            // with zero completions. Any other pool name besides ROLLABLE is skipped.
            boolean deliver = pool.equals("GUARANTEED")
                    || (pool.equals("BONUS") && rewardRandom.nextDouble() < 0.15D)
                    || (pool.equals("BOSS") && "BOSS".equals(context))
                    || (pool.equals("COMPLETION") && "COMPLETION".equals(context))
                    || (pool.equals("FIRST_COMPLETION") && firstCompletion && "COMPLETION".equals(context));

            if (pool.equals("ROLLABLE")) {
                rollable.add(spec);
                continue;
            }

            if (!deliver) {
                continue;
            }

            deliverItem(p, r, spec);
        }

        // Each wave reward draws exactly one ROLLABLE spec, and completion rewards skip this step.
        if (!"COMPLETION".equals(context) && !rollable.isEmpty()) {
            deliverItem(p, r, rollable.get(rewardRandom.nextInt(rollable.size())));
        }

        // A wave reward always records the stat and announces itself. A completion does so only
        // when the tier has items or commands.
        if (!"COMPLETION".equals(context) || !rollable.isEmpty() || !r.commands.isEmpty() || !r.items.isEmpty()) {
            StatisticsManager.reward(p, r.name, "");
            TextUtil.msg(p, "&d✦ &7Voce conquistou uma recompensa " + TextUtil.color(r.color + "&l" + r.name) + "&7!");

            try {
                // Good tiers play a level-up sound at normal pitch and others an orb sound pitched
                // up. A failure here is swallowed, so the delivery above still stands.
                p.func_85030_a(r.order >= goodOrder() ? "random.levelup" : "random.orb", 0.8F, r.order >= goodOrder() ? 1.0F : 1.4F);
            } catch (Exception ignored) {
            }
        }
    }

    private static void deliverItem(EntityPlayerMP p, RarityTier r, String spec) {
        ItemStack stack = parse(spec);

        if (stack == null) {
            return;
        }

        // If the stack does not fit, the raw spec is stored as pending, or only what is left when
        // part of it went in. claim later decodes either the same way.
        int count = stack.field_77994_a;
        // Adding shrinks the stack's count by the amount that fit, which is why the count is saved
        // first.
        if (!p.field_71071_by.func_70441_a(stack)) {
            StatisticsManager.addPending(p, stack.field_77994_a < count ? RewardStackCodec.encode(stack) : spec);
            TextUtil.msg(p, "&e⚠ &7Inventario cheio: recompensa enviada para &f/raid claim&7.");
        }
    }

    private static void giveGroup(List<EntityPlayerMP> players, RarityTier rarity, String context) {
        // One seed for the whole group so every member gets the same bonus/rollable outcome.
        long rewardSeed = RNG.nextLong();

        for (EntityPlayerMP p : players) {
            // A player counts as a first-timer when the stored completed count is zero at reward
            // time.
            boolean first = StatisticsManager.snapshot(p).completed == 0;
            give(p, rarity, context, first, rewardSeed);
        }
    }

    /**
     * Single-player form that wraps the player in a list. The first-completion status is read from
     * each player's stats inside giveGroup.
     */
    public static void rollCompletion(EntityPlayerMP p, Difficulty diff, boolean first) {
        List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
        players.add(p);
        rollCompletion(players, diff);
    }

    public static void rollCompletion(List<EntityPlayerMP> players, Difficulty diff) {
        if (players == null || players.isEmpty()) {
            return;
        }

        // Completion draws as if at the last wave, with no chance test and no pity change, so a
        // non-empty pool always yields a reward.
        List<RarityTier> pool = allowed(RaidConfig.maxWaves, diff);

        if (pool.isEmpty()) {
            return;
        }

        int level = 1;

        for (EntityPlayerMP p : players) {
            level = Math.max(level, StatisticsManager.level(p));
        }

        RarityTier picked = weighted(pool, level);
        giveGroup(players, picked, "COMPLETION");
    }

    public static void claim(EntityPlayerMP p) {
        long money = StatisticsManager.pendingMoney(p);
        // Pending money is cleared only after a successful deposit, so a failed deposit leaves it
        // for the next claim.
        if (money > 0L && EconomyBridge.deposit(p, money)) {
            StatisticsManager.clearPendingMoney(p);
            EconomyAudit.log(p, "PENDING_PAYOUT", money, "claim");
            TextUtil.msg(p, "&aPagamento pendente recebido: &f$" + money);
        }

        List<String> pending = StatisticsManager.pending(p);

        if (pending.isEmpty()) {
            TextUtil.msg(p, "&eVoce nao possui recompensas pendentes.");
            return;
        }

        int delivered = 0;

        for (String spec : pending) {
            ItemStack stack = parse(spec);

            // An unparseable spec is removed rather than kept for a retry.
            if (stack == null) {
                StatisticsManager.removePending(p, spec);
                continue;
            }

            int count = stack.field_77994_a;
            if (!p.field_71071_by.func_70441_a(stack)) {
                // Stops at the first item that does not fit and keeps the rest for a later claim;
                // of a stack that went in only in part, just what is left stays, at the end.
                if (stack.field_77994_a < count) { StatisticsManager.removePending(p, spec); StatisticsManager.addPending(p, RewardStackCodec.encode(stack)); }
                break;
            }

            StatisticsManager.removePending(p, spec);
            delivered++;
        }

        // Reports how many entries went in. Zero means the first parseable entry did not fit or no
        // entry could be parsed.
        TextUtil.msg(p, delivered > 0 ? "&a" + delivered + " recompensa(s) resgatada(s)." : "&eLibere espaco no inventario e tente novamente.");
    }

    /**
     * Strips any pool prefix with specOf before decoding, so raw tier entries and stored pending
     * specs both parse.
     */
    public static ItemStack parse(String spec) {
        return RewardStackCodec.decode(RarityTier.specOf(spec));
    }

    /**
     * Each tier's chance is shown after the global wave multiplier, without difficulty or
     * soft-pity bonuses and without the 0.95 cap.
     */
    public static String buildInfoJson() {
        JsonObject root = new JsonObject();
        root.addProperty("pity", Integer.valueOf(RaidConfig.pity));
        JsonArray arr = new JsonArray();

        for (RarityTier r : RaidConfig.RARITIES) {
            JsonObject o = new JsonObject();
            o.addProperty("name", r.name);
            o.addProperty("color", r.color);
            o.addProperty("weight", Integer.valueOf(r.weight));
            o.addProperty("chance", Double.valueOf(r.chance * RaidConfig.waveRewardChanceMultiplier));
            o.addProperty("minWave", Integer.valueOf(r.minWave));
            o.addProperty("maxWave", Integer.valueOf(r.maxWave));
            o.addProperty("minDiffOrder", Integer.valueOf(r.minDifficultyOrder));
            o.addProperty("items", Integer.valueOf(r.items.size()));
            o.addProperty("commands", Integer.valueOf(r.commands.size()));
            int moneyRewards = 0;
            int tpRewards = 0;
            int specialRewards = 0;
            long moneyAmount = 0L;
            long tpAmount = 0L;
            // Commands are sorted by keyword: money terms win over training-point terms, and
            // anything else counts as special. Money and training-point commands add their last
            // integer token to the matching amount.
            for (String cmd : r.commands) {
                String low = cmd.toLowerCase(java.util.Locale.ROOT);
                long amount = lastNumber(cmd);
                if (low.contains("eco ") || low.contains("economy") || low.contains("money") || low.contains("vault")) {
                    moneyRewards++;
                    moneyAmount += amount;
                } else if (low.contains("jrmctp") || low.contains(" trainingpoint") || low.startsWith("tp ")) {
                    tpRewards++;
                    tpAmount += amount;
                } else {
                    specialRewards++;
                }
            }
            o.addProperty("moneyRewards", Integer.valueOf(moneyRewards));
            o.addProperty("tpRewards", Integer.valueOf(tpRewards));
            o.addProperty("specialRewards", Integer.valueOf(specialRewards));
            o.addProperty("moneyAmount", Long.valueOf(moneyAmount));
            o.addProperty("tpAmount", Long.valueOf(tpAmount));
            JsonArray itemSpecs = new JsonArray();
            for (String spec : r.items) {
                itemSpecs.add(new JsonPrimitive(spec));
            }
            o.add("itemSpecs", itemSpecs);
            arr.add(o);
        }

        root.add("rarities", arr);
        return root.toString();
    }

    /**
     * Returns the last space-separated token that parses as a long, or 0. For example, "eco give
     * %player% 500" gives 500.
     */
    private static long lastNumber(String text) {
        long out = 0L;
        for (String part : text.split(" ")) {
            try { out = Long.parseLong(part); } catch (Exception ignored) {}
        }
        return out;
    }

}
