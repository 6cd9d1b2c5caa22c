/*
 * Each method throws IllegalStateException on every call, whatever the player string, null
 * included, so calling available() first does not keep hasParty, isLeader, memberNames or
 * onlineMembers from throwing.
 */
package com.ixvitor.nationraid.integration;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public final class DarkPartyBridge {
    private static final String PM = "br.dev.ilobbo.darkparty.managers.PartyManager";

    /**
     * The private constructor throws too, so even reflective instantiation fails, and the class is
     * reached only through its static methods.
     */
    private DarkPartyBridge() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean available() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean hasParty(String player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static boolean isLeader(String player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static List<String> memberNames(String player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static List<EntityPlayerMP> onlineMembers(String player) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static Object call(String method, String name) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
