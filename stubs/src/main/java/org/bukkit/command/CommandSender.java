// Stand-in for Bukkit (as a hybrid Forge server exposes it): only what NationRaid's bridges call.
package org.bukkit.command;

public interface CommandSender {
    String getName();
}
