// Stand-in for the DarkClans Bukkit plugin: only what NationRaid's DarkClansBridge calls.
package darkclans;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.plugin.Plugin;

/** Registered as "DarkClans" in Bukkit's plugin manager; keeps a clan name and level per player. */
public class DarkClans extends Plugin {
    private static final Map<String, ClanData> DATA = new HashMap<String, ClanData>();

    public DarkClans() { super("DarkClans"); }

    /** Puts a player in a clan with that level (used by the host and tests); a null clan removes the entry. */
    public static synchronized void setClan(String player, String clan, int level) {
        if (clan == null) DATA.remove(player); else DATA.put(player, new ClanData(clan, level));
    }

    /** The player's clan data, or null when the player has none. */
    public synchronized ClanData getData(String player) { return DATA.get(player); }

    public static class ClanData {
        private final String clan;
        private final int level;
        public ClanData(String clan, int level) { this.clan = clan; this.level = level; }
        public String getClan() { return clan; }
        public int getClanLevel() { return level; }
    }
}
