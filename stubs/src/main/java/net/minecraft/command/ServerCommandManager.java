// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.command;

import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ChatComponentText;

public class ServerCommandManager {
    private final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();

    /** registerCommand */
    public ICommand func_71560_a(ICommand command) { commands.put(command.func_71517_b(), command); return command; }

    /** executeCommand: 1 when the command ran, 0 when it was unknown, refused or failed. */
    public int func_71556_a(ICommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        ICommand command = commands.get(words[0].toLowerCase());
        if (command == null) { sender.func_145747_a(new ChatComponentText("\u00a7cUnknown command. Try /help for a list of commands")); return 0; }
        if (!command.func_71519_b(sender)) { sender.func_145747_a(new ChatComponentText("\u00a7cYou do not have permission to use this command.")); return 0; }
        try { command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length)); return 1; }
        catch (RuntimeException e) { sender.func_145747_a(new ChatComponentText("\u00a7cAn unknown error occurred while attempting to perform this command")); e.printStackTrace(); return 0; }
    }

    /** getPossibleCommands: the command's completions for the words after its name (the line has no leading slash). */
    public List func_71558_b(ICommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        // With only a command name typed this gives null; Minecraft lists the usable commands that
        // start with it.
        ICommand command = words.length > 1 ? commands.get(words[0]) : null;
        return command == null ? null : command.func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));
    }
}
