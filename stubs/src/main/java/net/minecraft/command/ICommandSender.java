// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    /** getCommandSenderName */
    String func_70005_c_();
    /** addChatMessage */
    void func_145747_a(IChatComponent message);
    /** canCommandSenderUseCommand */
    boolean func_70003_b(int permissionLevel, String command);
}
