/*
 * Client-side snapshot of the player's party state and of the open parties list. update fills it
 * from a JSON string, and other client code reads the public static fields and the two lookup
 * helpers. Each list is built in a fresh ArrayList and only then assigned to its volatile field,
 * so a reader on another thread sees either the old list or the complete new one. Missing keys
 * fall back to defaults such as difficulty "easy" and max 4.
 */
package com.ixvitor.nationraid.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class ClientPartyCache {

    private ClientPartyCache() {
    }

    /**
     * One entry of the open parties list. Its fields get the per-key defaults applied in update.
     */
    public static class Open {
        public String leader;
        public String name;
        public String difficulty;
        public int count;
        public int max;
        public boolean pass;
    }

    public static volatile boolean inParty = false;

    public static volatile boolean isLeader = false;

    public static volatile String leader = "";

    public static volatile String name = "", difficulty = "easy", password = "";

    public static volatile int max = 4;

    public static volatile boolean hasPass = false;

    public static volatile String invite = "";

    public static volatile int inviteSeconds = 0;

    public static volatile boolean allReady = false;

    /**
     * update replaces these lists wholesale rather than changing them in place, so a reference
     * taken earlier keeps its old contents.
     */
    public static volatile List<String> members = new ArrayList<String>(),
                                        ready = new ArrayList<String>(), offline = new ArrayList<String>(),
                                        online = new ArrayList<String>();

    public static volatile List<Open> parties = new ArrayList<Open>();

    /**
     * Linear, case-insensitive scan of ready. The for-each reads the field once, so a list swapped
     * in by update during the loop does not disturb it.
     */
    public static boolean isReady(String player) {
        for (String r : ready) {
            if (r.equalsIgnoreCase(player)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same case-insensitive scan as isReady, but over the offline list.
     */
    public static boolean isOffline(String player) {
        for (String entry : offline) {
            if (entry.equalsIgnoreCase(player)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Expects a JSON object. Malformed or non-object input throws and is swallowed. Fields are
     * assigned in order, so an exception partway leaves earlier fields updated and later ones,
     * including the lists after it, unchanged.
     */
    public static void update(String json) {
        try {
            JsonObject o = new JsonParser().parse(json).getAsJsonObject();
            // Each boolean is true only when its key is present and true. An absent key gives
            // false.
            inParty = o.has("in") && o.get("in").getAsBoolean();
            invite = o.has("invite") ? o.get("invite").getAsString() : "";
            inviteSeconds = o.has("inviteSeconds") ? o.get("inviteSeconds").getAsInt() : 0;
            isLeader = o.has("isLeader") && o.get("isLeader").getAsBoolean();
            leader = o.has("leader") ? o.get("leader").getAsString() : "";
            name = o.has("name") ? o.get("name").getAsString() : "";
            difficulty = o.has("difficulty") ? o.get("difficulty").getAsString() : "easy";
            password = o.has("password") ? o.get("password").getAsString() : "";
            max = o.has("max") ? o.get("max").getAsInt() : 4;
            hasPass = o.has("hasPass") && o.get("hasPass").getAsBoolean();
            allReady = o.has("allReady") && o.get("allReady").getAsBoolean();
            // The list is collected locally and published in one assignment, so readers never see
            // it half filled.
            List<String> mem = new ArrayList<String>();
            if (o.has("members")) {
                for (JsonElement e : o.getAsJsonArray("members")) {
                    mem.add(e.getAsString());
                }
            }
            members = mem;
            List<String> rd = new ArrayList<String>();
            if (o.has("ready")) {
                for (JsonElement e : o.getAsJsonArray("ready")) {
                    rd.add(e.getAsString());
                }
            }
            ready = rd;
            List<String> off = new ArrayList<String>();
            if (o.has("offline")) {
                for (JsonElement e : o.getAsJsonArray("offline")) {
                    off.add(e.getAsString());
                }
            }
            offline = off;
            List<String> on = new ArrayList<String>();
            if (o.has("online")) {
                for (JsonElement e : o.getAsJsonArray("online")) {
                    on.add(e.getAsString());
                }
            }
            online = on;
            List<Open> ps = new ArrayList<Open>();
            if (o.has("parties")) {
                for (JsonElement e : o.getAsJsonArray("parties")) {
                    JsonObject po = e.getAsJsonObject();
                    Open op = new Open();
                    // An entry without leader throws here, which ends update before parties is
                    // assigned, so the previous parties list stays.
                    op.leader = po.get("leader").getAsString();
                    // A party without a name shows its leader's name instead. A missing count
                    // defaults to 1.
                    op.name = po.has("name") ? po.get("name").getAsString() : op.leader;
                    op.difficulty = po.has("difficulty") ? po.get("difficulty").getAsString() : "easy";
                    op.count = po.has("count") ? po.get("count").getAsInt() : 1;
                    op.max = po.has("max") ? po.get("max").getAsInt() : 4;
                    op.pass = po.has("pass") && po.get("pass").getAsBoolean();
                    ps.add(op);
                }
            }
            parties = ps;
        } catch (Exception ignored) {
        }
    }
}
