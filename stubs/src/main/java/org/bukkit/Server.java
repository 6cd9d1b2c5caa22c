// Stand-in for Bukkit (as a hybrid Forge server exposes it): only what NationRaid's bridges call.
package org.bukkit;

import darkclans.DarkClans;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
    private final PluginManager plugins = new PluginManager();
    private final ServicesManager services = new ServicesManager();

    /**
     * Vault and DarkClans are always present, unlike a real server.
     */
    Server() {
        plugins.add(new Plugin("Vault"));
        plugins.add(new DarkClans());
        services.register(Economy.class, new Economy());
    }

    public PluginManager getPluginManager() { return plugins; }
    public ServicesManager getServicesManager() { return services; }
}
