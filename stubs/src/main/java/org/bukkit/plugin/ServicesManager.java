// Stand-in for Bukkit (as a hybrid Forge server exposes it): only what NationRaid's bridges call.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {
    private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<Class<?>, RegisteredServiceProvider<?>>();

    /**
     * Replaces earlier providers, where Bukkit keeps all, ranked by priority.
     */
    public <T> void register(Class<T> service, T provider) { services.put(service, new RegisteredServiceProvider<T>(provider)); }

    /** The registration of that service, or null when none is registered. */
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) services.get(service); }
}
