package com.ixvitor.nationraid.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandRaidStats extends CommandBase {
    /**
     * The throwing constructor blocks every instance, so s and a are never examined, whether null
     * or empty.
     */
    public CommandRaidStats() {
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
