/*
 * Static registry of parties that tracks each member's party, pending invites with expiry times
 * and members' offline-since times. It offers entry points for creating, inviting, joining,
 * readying, transferring, kicking, configuring, login and logout handling, periodic maintenance
 * and syncing. Its static initializer always throws, so the first call to any static method fails
 * with ExceptionInInitializerError wrapping an IllegalStateException before the method body runs;
 * later calls get NoClassDefFoundError.
 */
package com.ixvitor.nationraid.party;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public final class PartyManager {
    /**
     * Private, so only this class could call it, and any such call throws as well.
     */
    private PartyManager() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * No method here assigns these collections, and the static initializer throws before any
     * assignment could run, so initialization never completes.
     */
    private static List<Party> PARTIES;
    private static Map<UUID, Party> BY_MEMBER;
    private static Map<UUID, UUID> INVITES;
    private static Map<UUID, Long> INVITE_EXPIRES;
    private static Map<UUID, Long> OFFLINE_SINCE;

    private static final int MAX_CAP = 5;
    /**
     * RECONNECT_TTL, 120,000, is twice INVITE_TTL, 60,000; the L suffix makes both long constants.
     */
    private static final long INVITE_TTL = 60_000L;
    private static final long RECONNECT_TTL = 120_000L;

    static {
        // Wrapping the throw in if (true) lets the block compile, since Java rejects a static
        // initializer that cannot complete normally; the throw then runs whenever the class is
        // initialized, which the first static method call triggers.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * Like every static method here, it never returns: the call first triggers class
     * initialization, which fails, so this body's own throw is not reached.
     */
    public static Party get(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean inParty(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void resetReady(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static List<EntityPlayerMP> onlinePartyMembers(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * The one-argument and five-argument create methods are overloads resolved at compile time;
     * both fail the same way, at class initialization.
     */
    public static void create(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void create(EntityPlayerMP p, String rawName, String rawPassword, String rawDifficulty, int requestedMax) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void invite(EntityPlayerMP p, String targetName) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void accept(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void join(EntityPlayerMP p, String leaderName, String rawPassword) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void addMember(Party party, EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void decline(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void toggleReady(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void transfer(EntityPlayerMP p, String targetName) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void leave(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void kick(EntityPlayerMP p, String target) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void setMax(EntityPlayerMP p, int requestedMax) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void setPassword(EntityPlayerMP p, String rawPassword) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void configure(EntityPlayerMP p, String rawName, String rawPassword, String rawDifficulty, int requestedMax) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * An event hook calling onLogout or onLogin gets the initialization error on the first call
     * and NoClassDefFoundError on each later call, so the failure repeats for every login and
     * logout.
     */
    public static void onLogout(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void onLogin(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * If called every tick, the first call throws ExceptionInInitializerError and each later one
     * NoClassDefFoundError; neither is an IllegalStateException, so a catch for that type does not
     * stop them.
     */
    public static void tickMaintenance() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void transferToFirstOnline(Party party) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void syncTo(EntityPlayerMP p) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void syncParty(Party party) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void syncEveryone() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static List<EntityPlayerMP> onlineMembers(Party party) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static List<EntityPlayerMP> allOnline() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * online(String) and online(UUID) are overloads, so passing a bare null literal would not
     * compile, being ambiguous, unless it is cast to one of the two types.
     */
    private static EntityPlayerMP online(String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static EntityPlayerMP online(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static Party byLeaderName(String leaderName) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static UUID uuidByName(Party party, String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static String nameOf(UUID uuid) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static String cleanPartyName(String rawName, String leaderName) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static String cleanDifficulty(String rawDifficulty) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
