package com.ixvitor.nationraid.util;

import com.ixvitor.nationraid.network.MsgActionBar;
import com.ixvitor.nationraid.network.NetworkHandler;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public final class TextUtil {
    private TextUtil() {}

    /**
     * The section sign, character 0xA7, which the client reads as a color code.
     */
    private static final String SEC = String.valueOf((char) 0xA7);

    /** Translate & color codes to §. */
    public static String color(String s) {
        if (s == null) return "";
        // Only valid code letters convert, so "&z" stays literal.
        return s.replaceAll("&([0-9a-fk-orA-FK-OR])", SEC + "$1");
    }

    /** Strip both & and § color codes. */
    public static String strip(String s) {
        if (s == null) return "";
        return s.replaceAll("(?:" + SEC + "|&)[0-9a-fk-orA-FK-OR]", "");
    }

    /**
     * Send a prefixed message. Auto-prepends a colored ✔/✖/⚠ icon when the
     * message begins with a color code of that meaning and doesn't already
     * contain an icon glyph.
     */
    public static void msg(ICommandSender to, String body) {
        String text = body == null ? "" : body;
        // An icon is only added when none of the four glyphs is present, so an already-decorated
        // message is not prefixed twice.
        if (!(text.contains("\u2714") || text.contains("\u2716") || text.contains("\u26A0") || text.contains("\u2726"))) {
            // The two-character color code is replaced, then the rest is shown in gray after the
            // icon.
            if (text.startsWith("&a")) text = "&a\u2714 &7" + text.substring(2);
            else if (text.startsWith("&c")) text = "&c\u2716 &7" + text.substring(2);
            else if (text.startsWith("&e")) text = "&e\u26A0 &7" + text.substring(2);
        }
        to.func_145747_a(new ChatComponentText(color("&8[&5&lNation Raid&8] &7\u2B62 " + text)));
    }

    /** Send an action-bar message to a player. */
    public static void actionBar(EntityPlayerMP player, String text) {
        if (player == null || NetworkHandler.CHANNEL == null) return;
        // A null or empty text is sent with duration 0 and "", a non-empty one with 30; nothing is
        // sent without a player or before the channel exists.
        NetworkHandler.CHANNEL.sendTo(new MsgActionBar(text == null ? "" : text, text != null && !text.isEmpty() ? 30 : 0), player);
    }
}
