// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.util;

public class ResourceLocation {
    public final String domain, path;
    public ResourceLocation(String domain, String path) { this.domain = domain; this.path = path; }
    public ResourceLocation(String location) { int i = location.indexOf(':'); domain = i < 0 ? "minecraft" : location.substring(0, i); path = location.substring(i + 1); }
}
