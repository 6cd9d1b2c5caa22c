/*
 * Defines a command class whose methods return fixed values: "pow", "/pow", 0 and true. Its
 * handler asks NetworkHandler to open the GUI for a player sender. Unlike CommandRaid, it declares
 * no constructor, so Java's default one lets it be instantiated.
 */
package com.ixvitor.nationraid.command;

import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.util.TextUtil;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * /pow opens the raid menu for the player, as /raid without arguments does.
 */
public class CommandPow extends CommandBase {
    public String func_71517_b() { return "pow"; }
    public String func_71518_a(final ICommandSender sender) { return "/pow"; }
    public int func_82362_a() { return 0; }
    public boolean func_71519_b(final ICommandSender sender) { return true; }
    public void func_71515_b(final ICommandSender sender, final String[] args) {
        // A sender that is not an EntityPlayerMP gets the text "Apenas jogadores." through
        // TextUtil, and the method returns before the cast below, which would otherwise throw
        // ClassCastException.
        if (!(sender instanceof EntityPlayerMP)) { TextUtil.msg(sender, "&cApenas jogadores."); return; }
        NetworkHandler.openGuiFor((EntityPlayerMP) sender);
    }
}
