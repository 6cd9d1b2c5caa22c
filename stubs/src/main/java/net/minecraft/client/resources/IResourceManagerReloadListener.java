// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {
    /** onResourceManagerReload */
    void func_110549_a(IResourceManager manager);
}
