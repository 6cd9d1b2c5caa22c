// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.util;

public enum EnumChatFormatting {
    WHITE("f");
    private final String code;
    EnumChatFormatting(String code) { this.code = code; }
    @Override public String toString() { return "\u00a7" + code; }
    /** getTextWithoutFormattingCodes: drops each section sign and the code character after it. */
    public static String func_110646_a(String text) { return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
