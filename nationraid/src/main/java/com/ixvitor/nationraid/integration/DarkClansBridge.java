/*
 * Asks the DarkClans plugin, found through Bukkit's plugin manager, for the player's data by name,
 * and turns its clan and clan level into a ClanInfo. A missing plugin, missing data, an empty clan
 * or any reflection error gives the shared NONE value.
 */
package com.ixvitor.nationraid.integration;

import java.util.Locale;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Reads a player's DarkClans clan name and level through the Bukkit API,
 * using reflection so there is no compile-time dependency on Bukkit.
 */
public final class DarkClansBridge {
    private DarkClansBridge() {}

    public static final class ClanInfo {
        public static final ClanInfo NONE = new ClanInfo("", 0);
        public final String name;
        public final int level;
        public ClanInfo(String name, int level) { this.name = name; this.level = level; }
    }

    public static ClanInfo get(EntityPlayerMP player) {
        try {
            Class<?> bukkit = Class.forName("org.bukkit.Bukkit");
            Object pluginManager = bukkit.getMethod("getPluginManager").invoke(null);
            Object plugin = pluginManager.getClass().getMethod("getPlugin", String.class).invoke(pluginManager, "DarkClans");
            if (plugin == null) return ClanInfo.NONE;

            Object data = plugin.getClass().getMethod("getData", String.class).invoke(plugin, player.func_70005_c_());
            if (data == null) return ClanInfo.NONE;

            // String.valueOf turns a null clan into the text "null", which the check below treats
            // as no clan. A level that is not a Number throws, which also ends in NONE.
            String clan = String.valueOf(data.getClass().getMethod("getClan").invoke(data));
            int level = ((Number) data.getClass().getMethod("getClanLevel").invoke(data)).intValue();
            if (clan == null || "null".equalsIgnoreCase(clan) || clan.isEmpty()) return ClanInfo.NONE;
            // Negative levels are clamped to 0.
            return new ClanInfo(pretty(clan), Math.max(0, level));
        } catch (Throwable ignored) {
            return ClanInfo.NONE;
        }
    }

    private static String pretty(String clan) {
        if (clan.isEmpty()) return clan;
        // Capitalises only the first letter, so "dARK" becomes "Dark".
        return Character.toUpperCase(clan.charAt(0)) + clan.substring(1).toLowerCase(Locale.ROOT);
    }
}
