/*
 * Extends CommandBase with a constructor and six public methods. Every one of them throws
 * IllegalStateException with the same message, so none returns a name, usage text, level,
 * permission result or completion list.
 */
package com.ixvitor.nationraid.command;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandRaid extends CommandBase {
    /**
     * Every subclass constructor must chain to this one, the only constructor declared. So no
     * instance of CommandRaid or of any subclass can finish construction, and the instance methods
     * below cannot be reached.
     */
    public CommandRaid() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public String func_71517_b() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public String func_71518_a(final ICommandSender sender) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public int func_82362_a() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean func_71519_b(final ICommandSender sender) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void func_71515_b(final ICommandSender sender, final String[] args) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public List func_71516_a(final ICommandSender sender, final String[] args) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
