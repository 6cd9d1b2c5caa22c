/*
 * Holds one party's membership and settings, and PartyManager reads and changes these public
 * fields directly. Members are kept in join order, and the ready and offline sets hold member
 * UUIDs alongside that map.
 */
package com.ixvitor.nationraid.party;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

/** Server-side party state. */
public class Party {
    public UUID leader;
    public String leaderName;
    /**
     * LinkedHashMap keeps join order. That order decides who inherits leadership when the leader
     * is dropped, and the order in which names are sent to clients.
     */
    public final Map<UUID, String> members = new LinkedHashMap<UUID, String>();
    public final Set<UUID> ready = new HashSet<UUID>();
    public final Set<UUID> offline = new HashSet<UUID>();
    public int maxPlayers = 4;
    public String password = "";
    public String name;
    public String difficulty = "easy";

    public Party(EntityPlayerMP player) {
        leader = player.func_110124_au();
        leaderName = player.func_70005_c_();
        name = "Party de " + leaderName;
        members.put(leader, leaderName);
    }

    public boolean isLeader(UUID u) { return leader.equals(u); }
    public boolean isFull() { return members.size() >= maxPlayers; }
    public boolean hasPassword() { return password != null && !password.isEmpty(); }
    public int size() { return members.size(); }
    public boolean isReady(UUID u) { return ready.contains(u); }
    /**
     * True only when at least one member exists, every member is marked ready and nobody is
     * offline.
     */
    public boolean allReady() { return !members.isEmpty() && ready.containsAll(members.keySet()) && offline.isEmpty(); }
    public void resetReady() { ready.clear(); }

    /**
     * Fails for null or for non-members. On success every member must mark ready again.
     */
    public boolean transferLeader(UUID next) {
        if (next == null || !members.containsKey(next)) return false;
        leader = next;
        leaderName = members.get(next);
        resetReady();
        return true;
    }
}
