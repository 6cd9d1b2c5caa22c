/*
 * Handles the player command /raid. With no argument it opens the raid screen for the sender
 * through NetworkHandler. With one word it either leaves the current raid or claims rewards, and
 * each word is accepted in English or Portuguese.
 */
package com.ixvitor.nationraid.command;

import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.raid.RaidManager;
import com.ixvitor.nationraid.reward.RewardManager;
import com.ixvitor.nationraid.util.TextUtil;

import java.util.List;
import java.util.Locale;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;

public class CommandRaid extends CommandBase {
    public String func_71517_b() { return "raid"; }
    public String func_71518_a(ICommandSender sender) { return "/raid [exit|claim]"; }
    /**
     * Level 0, together with the always-true check below, lets any player run the command. Only
     * non-player senders, such as the console, are turned away in the handler.
     */
    public int func_82362_a() { return 0; }
    public boolean func_71519_b(ICommandSender sender) { return true; }
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (!(sender instanceof EntityPlayerMP)) { TextUtil.msg(sender, "&cApenas jogadores."); return; }
        EntityPlayerMP p = (EntityPlayerMP) sender;
        if (args.length == 0) { NetworkHandler.openGuiFor(p); return; }
        // Lower-casing with Locale.ROOT lets "EXIT" match the same branch on any server locale.
        // Arguments after the first are ignored.
        String sub = args[0].toLowerCase(Locale.ROOT);
        if (sub.equals("exit") || sub.equals("sair")) RaidManager.exit(p);
        else if (sub.equals("claim") || sub.equals("resgatar")) RewardManager.claim(p);
        else TextUtil.msg(p, "&cUse: &e/raid &7ou &e/raid exit|claim");
    }
    public List func_71516_a(ICommandSender sender, String[] args) {
        if (args.length == 1) return func_71530_a(args, new String[]{"exit", "sair", "claim", "resgatar"});
        return null;
    }
}
