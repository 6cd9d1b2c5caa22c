/*
 * Mutable record of one party's leader, settings, members and their ready and offline status, with
 * queries such as fullness and readiness and mutators such as resetting readiness and passing
 * leadership. The sole constructor and every method throw IllegalStateException, so no instance
 * can be built and this class never fills the public fields.
 */
package com.ixvitor.nationraid.party;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Not final, but any subclass constructor must chain to Party(EntityPlayerMP), the only
 * constructor, which throws, so subclassing does not yield a usable instance.
 */
public class Party {

    public UUID leader;
    public String leaderName;
    public String name;
    public String password;
    public String difficulty;
    public int maxPlayers;
    public Map<UUID, String> members;
    public Set<UUID> ready;
    public Set<UUID> offline;

    public Party(EntityPlayerMP leader) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean isLeader(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean isFull() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean hasPassword() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public int size() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean isReady(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean allReady() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void resetReady() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean transferLeader(UUID newLeader) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
