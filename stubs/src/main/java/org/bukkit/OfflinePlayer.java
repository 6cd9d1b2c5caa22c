// Stand-in for Bukkit (as a hybrid Forge server exposes it): only what NationRaid's bridges call.
package org.bukkit;

public class OfflinePlayer {
    private final String name;
    public OfflinePlayer(String name) { this.name = name; }
    public String getName() { return name; }
}
