/*
 * Holds the client's copy of raid reward, player stats and leaderboard data in static volatile
 * fields, all rewritten by update() from one server JSON string. update() builds each list or map
 * locally and then swaps the reference, so a reader on another thread sees either the old or the
 * new collection, never a half-filled one. percent() reads the current rarities to turn one
 * rarity's weight into its share among the rarities eligible for a difficulty and wave.
 */
package com.ixvitor.nationraid.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache client-side dos dados de recompensas, estatísticas e rankings
 * recebidos do servidor em JSON.
 */
public final class ClientRewardsCache {

    public static class Rarity {
        public String name;
        public String color;
        public int weight;
        /**
         * Defaults to 1.0 both here and in update() when the server omits "chance"; percent()
         * works from weight and never reads this value.
         */
        public double chance = 1.0;     // espelhada do servidor
        /**
         * Eligibility bounds used by percent(): a rarity counts only when the difficulty order is
         * at least minDiffOrder and the wave lies in minWave..maxWave inclusive.
         */
        public int minWave, maxWave, minDiffOrder;
        public int items, commands, moneyRewards, tpRewards, specialRewards;
        public long moneyAmount, tpAmount;
        /**
         * Each Rarity gets its own list, filled from "itemSpecs" in update().
         */
        public List<String> itemSpecs = new ArrayList<String>();
    }

    /** Estatísticas/ranking de um jogador (compartilhado entre abas). */
    public static class Stats {
        public String name = "";
        public int started;
        public int completed;
        public int bestWave;
        public int bestTime;
        public int bosses;
        // Nível/xp de raid e pity do jogador
        public int level = 1;
        public int xp;
        public int pity;
    }

    /** Entrada de um leaderboard. */
    public static class RankRow {
        public String name = "";
        public long value;
        public RankRow(String n, long v) { name = n; value = v; }
    }

    public static volatile int pity = 0;
    public static volatile List<Rarity> rarities = new ArrayList<Rarity>();

    /**
     * Replaced only when the JSON carries "stats"; unlike the other fields, an absent key keeps
     * the previous snapshot instead of resetting to defaults.
     */
    public static volatile Stats stats = new Stats();
    public static volatile List<Stats> ranking = new ArrayList<Stats>();

    /** Chaves no formato "escopo:categoria", com escopo "global"/"easy"/"medium"/"hard"
     *  e categoria "mobs"/"bosses"/"time"/"completed"/"score". */
    public static volatile Map<String, List<RankRow>> leaderboards = new HashMap<String, List<RankRow>>();

    // XP necessária e nível máximo de raid
    public static volatile int xpRequired = 0;
    public static volatile int maxRaidLevel = 20;
    // Bônus de sorte enviado pelo servidor
    public static volatile double luckBonus = 0.0;
    // Pity por dificuldade (easy/medium/hard) e início do soft pity.
    public static volatile int pityEasy, pityMedium, pityHard, softPityStart;

    private ClientRewardsCache() {
    }

    /**
     * Most top-level keys are optional and fall back to defaults, but name, weight, minWave,
     * maxWave and minDiffOrder in each rarity, and name and value in each leaderboard row, are
     * read without a has() check. Any failure is swallowed: fields already assigned keep their new
     * values and the rest keep their old ones. For example, a rarity lacking "weight" aborts the
     * update after pity is set but before rarities is swapped.
     */
    public static void update(String jsonStr) {
        try {
            JsonObject o = new JsonParser().parse(jsonStr).getAsJsonObject();
            pity = o.has("pity") ? o.get("pity").getAsInt() : 0;
            List<Rarity> parsed = new ArrayList<Rarity>();
            if (o.has("rarities")) {
                for (JsonElement e : o.getAsJsonArray("rarities")) {
                    JsonObject r = e.getAsJsonObject();
                    Rarity ra = new Rarity();
                    ra.name = r.get("name").getAsString();
                    ra.color = r.has("color") ? r.get("color").getAsString() : "&f";
                    ra.weight = r.get("weight").getAsInt();
                    ra.chance = r.has("chance") ? r.get("chance").getAsDouble() : 1.0;
                    ra.minWave = r.get("minWave").getAsInt();
                    ra.maxWave = r.get("maxWave").getAsInt();
                    ra.minDiffOrder = r.get("minDiffOrder").getAsInt();
                    ra.items = r.has("items") ? r.get("items").getAsInt() : 0;
                    ra.commands = r.has("commands") ? r.get("commands").getAsInt() : 0;
                    ra.moneyRewards = r.has("moneyRewards") ? r.get("moneyRewards").getAsInt() : 0;
                    ra.tpRewards = r.has("tpRewards") ? r.get("tpRewards").getAsInt() : 0;
                    ra.specialRewards = r.has("specialRewards") ? r.get("specialRewards").getAsInt() : 0;
                    ra.moneyAmount = r.has("moneyAmount") ? r.get("moneyAmount").getAsLong() : 0L;
                    ra.tpAmount = r.has("tpAmount") ? r.get("tpAmount").getAsLong() : 0L;
                    if (r.has("itemSpecs")) {
                        for (JsonElement it : r.getAsJsonArray("itemSpecs"))
                            ra.itemSpecs.add(it.getAsString());
                    }
                    parsed.add(ra);
                }
            }
            // Readers of rarities, including percent(), only ever see this finished list.
            rarities = parsed;

            if (o.has("stats")) stats = parseStats(o.getAsJsonObject("stats"));
            xpRequired = o.has("xpRequired") ? o.get("xpRequired").getAsInt() : 0;
            maxRaidLevel = o.has("maxRaidLevel") ? o.get("maxRaidLevel").getAsInt() : 20;
            luckBonus = o.has("luckBonus") ? o.get("luckBonus").getAsDouble() : 0.0;

            pityEasy = o.has("pityEasy") ? o.get("pityEasy").getAsInt() : 0;
            pityMedium = o.has("pityMedium") ? o.get("pityMedium").getAsInt() : 0;
            pityHard = o.has("pityHard") ? o.get("pityHard").getAsInt() : 0;
            softPityStart = o.has("softPityStart") ? o.get("softPityStart").getAsInt() : 0;

            List<Stats> rank = new ArrayList<Stats>();
            if (o.has("ranking")) {
                for (JsonElement e : o.getAsJsonArray("ranking")) rank.add(parseStats(e.getAsJsonObject()));
            }
            ranking = rank;

            // leaderboards: { global:{mobs,bosses,time,completed,score}, easy:{...}, ... }
            Map<String, List<RankRow>> boards = new HashMap<String, List<RankRow>>();
            if (o.has("leaderboards")) {
                JsonObject lb = o.getAsJsonObject("leaderboards");
                // Only these four scopes and five categories are read; any other keys under
                // "leaderboards" are ignored.
                String[] scopes = {"global", "easy", "medium", "hard"};
                String[] cats = {"mobs", "bosses", "time", "completed", "score"};
                for (String scope : scopes) {
                    if (!lb.has(scope)) continue;
                    JsonObject s = lb.getAsJsonObject(scope);
                    for (String cat : cats) {
                        // A category missing from a present scope still gets an empty list, so
                        // "easy:score" exists whenever "easy" does. An absent scope adds no keys,
                        // and lookups for it return null.
                        List<RankRow> rows = new ArrayList<RankRow>();
                        if (s.has(cat)) {
                            for (JsonElement e : s.getAsJsonArray(cat)) {
                                JsonObject r = e.getAsJsonObject();
                                rows.add(new RankRow(r.get("name").getAsString(), r.get("value").getAsLong()));
                            }
                        }
                        boards.put(scope + ":" + cat, rows);
                    }
                }
            }
            leaderboards = boards;
        } catch (Exception ignored) {
        }
    }

    /**
     * Every field is optional: a missing level becomes 1, and everything else becomes 0 or an
     * empty name, matching the Stats defaults.
     */
    private static Stats parseStats(JsonObject o) {
        Stats s = new Stats();
        s.name = o.has("name") ? o.get("name").getAsString() : "";
        s.started = o.has("started") ? o.get("started").getAsInt() : 0;
        s.completed = o.has("completed") ? o.get("completed").getAsInt() : 0;
        s.bestWave = o.has("bestWave") ? o.get("bestWave").getAsInt() : 0;
        s.bestTime = o.has("bestTime") ? o.get("bestTime").getAsInt() : 0;
        s.bosses = o.has("bosses") ? o.get("bosses").getAsInt() : 0;
        s.level = o.has("level") ? o.get("level").getAsInt() : 1;
        s.xp = o.has("xp") ? o.get("xp").getAsInt() : 0;
        s.pity = o.has("pity") ? o.get("pity").getAsInt() : 0;
        return s;
    }

    /** % real de uma raridade para a dificuldade/wave escolhidas (soma 100). */
    public static double percent(Rarity r, int diffOrder, int wave) {
        // A rarity outside its own bounds gets 0 without summing the others.
        if (diffOrder < r.minDiffOrder || wave < r.minWave || wave > r.maxWave) return 0;
        int total = 0;
        for (Rarity other : rarities) {
            if (diffOrder >= other.minDiffOrder && wave >= other.minWave && wave <= other.maxWave) total += other.weight;
        }
        // If weights 70, 25 and 5 are all eligible, the total is 100, so a rarity weighing 25
        // yields 25.0. If every eligible weight is 0, the guard returns 0 instead of dividing by
        // zero.
        return total <= 0 ? 0 : (100.0 * r.weight / total);
    }
}
