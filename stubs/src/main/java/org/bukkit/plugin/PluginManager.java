// Stand-in for Bukkit (as a hybrid Forge server exposes it): only what NationRaid's bridges call.
package org.bukkit.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();

    public void add(Plugin plugin) { plugins.put(plugin.getName(), plugin); }
    /** The plugin with that name, or null. */
    public Plugin getPlugin(String name) { return plugins.get(name); }
}
