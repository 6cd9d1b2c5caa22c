// Stand-in for Bukkit (as a hybrid Forge server exposes it): only what NationRaid's bridges call.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {
    private final T provider;
    public RegisteredServiceProvider(T provider) { this.provider = provider; }
    public T getProvider() { return provider; }
}
