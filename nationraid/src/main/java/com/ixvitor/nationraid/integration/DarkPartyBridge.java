/*
 * Queries DarkParty's static PartyManager by reflection, using player names. The yes/no questions
 * go through call, which yields null on any failure so they answer false. Member lists fall back
 * to the player alone. onlineMembers turns those names into players connected to the running
 * server.
 */
package com.ixvitor.nationraid.integration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Reflection bridge to DarkParty's PartyManager.
 */
public final class DarkPartyBridge {
    private static final String PARTY_MANAGER_CLASS = "br.dev.ilobbo.darkparty.managers.PartyManager";

    private DarkPartyBridge() {}

    /**
     * True only if the DarkParty class can be loaded; no method on it is checked.
     */
    public static boolean available() {
        try { Class.forName(PARTY_MANAGER_CLASS); return true; } catch (Throwable t) { return false; }
    }

    public static boolean hasParty(String player) {
        Object reply = call("hasParty", player);
        // Anything other than a Boolean true, including null from a failed call, counts as false.
        return reply instanceof Boolean && ((Boolean) reply);
    }

    public static boolean isLeader(String player) {
        Object reply = call("isLeader", player);
        return reply instanceof Boolean && ((Boolean) reply);
    }

    /** Member names for player's party; just the player itself if no party. */
    @SuppressWarnings("unchecked")
    public static List<String> memberNames(String player) {
        List<String> out = new ArrayList<String>();
        try {
            Class<?> partyManager = Class.forName(PARTY_MANAGER_CLASS);
            Object party = partyManager.getMethod("getParty", String.class).invoke(null, player);
            if (party != null) {
                Object members = party.getClass().getMethod("getMembers").invoke(party);
                if (members instanceof List) {
                    // Each member is stored through String.valueOf, so entries that are not
                    // strings become their text form.
                    for (Object o : (List) members) out.add(String.valueOf(o));
                }
            }
        } catch (Throwable ignored) {}
        if (out.isEmpty()) out.add(player); // solo fallback: treat player as its own party
        return out;
    }

    /** Online member players resolved from leader name. */
    public static List<EntityPlayerMP> onlineMembers(String leader) {
        List<EntityPlayerMP> out = new ArrayList<EntityPlayerMP>();
        MinecraftServer srv = MinecraftServer.func_71276_C();
        // Before the server exists the result is empty, rather than the solo fallback.
        if (srv == null) return out;
        for (String name : memberNames(leader)) {
            EntityPlayerMP p = srv.func_71203_ab().func_152612_a(name);
            // Offline names are dropped, and a player listed twice is added once. A solo player
            // gives a list holding just themselves, if online.
            if (p != null && !out.contains(p)) out.add(p);
        }
        return out;
    }

    private static Object call(String method, String arg) {
        try {
            return Class.forName(PARTY_MANAGER_CLASS).getMethod(method, String.class).invoke(null, arg);
        } catch (Throwable t) { return null; }
    }
}
