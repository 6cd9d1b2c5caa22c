// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.settings;

public class GameSettings {
    /** advancedItemTooltips */
    public boolean field_82882_x;
}
