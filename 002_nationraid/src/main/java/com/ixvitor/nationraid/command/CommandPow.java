package com.ixvitor.nationraid.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandPow extends CommandBase {
    /**
     * Every constructor path throws, and a subclass must chain to this one, so no CommandPow
     * instance can exist and its methods are unreachable.
     */
    public CommandPow() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public String func_71517_b() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public String func_71518_a(final ICommandSender s) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public int func_82362_a() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean func_71519_b(final ICommandSender s) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void func_71515_b(final ICommandSender s, final String[] a) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
