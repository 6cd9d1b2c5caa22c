/*
 * Prints the sender's raid statistics as chat lines taken from a StatisticsManager snapshot;
 * non-player senders only get a refusal.
 */
package com.ixvitor.nationraid.command;

import com.ixvitor.nationraid.stats.RaidStatistics;
import com.ixvitor.nationraid.stats.StatisticsManager;
import com.ixvitor.nationraid.util.TextUtil;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;

public class CommandRaidStats extends CommandBase {
    public String func_71517_b() { return "raidstats"; }
    public String func_71518_a(ICommandSender sender) { return "/raidstats"; }
    /**
     * Permission level 0 opens the command to every player.
     */
    public int func_82362_a() { return 0; }
    public boolean func_71519_b(ICommandSender sender) { return true; }
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (!(sender instanceof EntityPlayerMP)) { TextUtil.msg(sender, "&cApenas jogadores."); return; }
        RaidStatistics stats = StatisticsManager.snapshot((EntityPlayerMP) sender);
        TextUtil.msg(sender, "&a&lSUAS ESTATISTICAS DE RAID");
        TextUtil.msg(sender, "&7Iniciadas: &f" + stats.started + "   &7Concluidas: &a" + stats.completed);
        TextUtil.msg(sender, "&7Melhor wave: &f" + stats.bestWave + "   &7Bosses: &f" + stats.bosses);
        // bestTime is treated as whole seconds. A value of 0 or less means no finished raid;
        // otherwise 125 prints as "2m 5s", since 125 / 60 = 2 and 125 % 60 = 5.
        TextUtil.msg(sender, "&7Melhor tempo: &f" + (stats.bestTime <= 0 ? "Sem conclusao" : (stats.bestTime / 60) + "m " + (stats.bestTime % 60) + "s"));
    }
}
