// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.item;

import net.minecraft.util.EnumChatFormatting;

/**
 * Only common exists here; Minecraft also has uncommon, rare and epic.
 */
public enum EnumRarity {
    common(EnumChatFormatting.WHITE);
    /** rarityColor */
    public final EnumChatFormatting field_77937_e;
    EnumRarity(EnumChatFormatting color) { field_77937_e = color; }
}
