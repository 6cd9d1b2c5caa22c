/*
 * Extends CommandBase with five public methods, one fewer than CommandRaid because it has no
 * List-returning method. The constructor and all five methods throw IllegalStateException, so the
 * class contributes no behaviour beyond its type.
 */
package com.ixvitor.nationraid.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandRaidStats extends CommandBase {
    /**
     * The throwing constructor blocks every instance, so sender and args are never examined, whether
     * null or empty.
     */
    public CommandRaidStats() {
        // The implicit CommandBase constructor has already run when this line throws. Any effect
        // it has therefore happens even though construction of this object fails.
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
}
