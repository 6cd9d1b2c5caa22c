// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.command;

import java.util.List;

public interface ICommand {
    /** getCommandName */
    String func_71517_b();
    /** getCommandUsage */
    String func_71518_a(ICommandSender sender);
    /** processCommand */
    void func_71515_b(ICommandSender sender, String[] args);
    /** canCommandSenderUseCommand */
    boolean func_71519_b(ICommandSender sender);
    /** addTabCompletionOptions */
    List func_71516_a(ICommandSender sender, String[] args);
}
