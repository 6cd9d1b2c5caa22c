/*
 * Every member throws IllegalStateException when run, and the nested ClanInfo class also throws
 * from its static initializer, so even reading ClanInfo.NONE fails.
 */
package com.ixvitor.nationraid.integration;

import net.minecraft.entity.player.EntityPlayerMP;

public final class DarkClansBridge {
    private DarkClansBridge() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static ClanInfo get(EntityPlayerMP p) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static String pretty(String tag) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * The first touch of ClanInfo runs this static block and surfaces ExceptionInInitializerError,
     * and later touches get NoClassDefFoundError.
     */
    public static final class ClanInfo { public static ClanInfo NONE; static { if (true) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } } public String name; public int level; public ClanInfo(String name, int level) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } }
}
