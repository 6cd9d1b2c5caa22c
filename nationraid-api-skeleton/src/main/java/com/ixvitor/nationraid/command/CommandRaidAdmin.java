/*
 * Extends CommandBase with the same six public methods as CommandRaid, plus private helpers for
 * integer parsing with a fallback, planar distance, joining arguments and room lookup. The
 * constructor and every method throw IllegalStateException, so no helper result ever reaches a
 * caller.
 */
package com.ixvitor.nationraid.command;

import com.ixvitor.nationraid.model.RaidRoom;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandRaidAdmin extends CommandBase {
    public CommandRaidAdmin() {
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

    /**
     * Private instance helper that takes the text and a fallback def. Only this class's instance
     * methods can call it, and those need an instance that the throwing constructor never yields.
     */
    private int parseIntWithDefault(final String text, final int def) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public List func_71516_a(final ICommandSender sender, final String[] args) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * The signature takes two points as x and z pairs with no y value. The body throws before any
     * arithmetic.
     */
    private double dist(final double ax, final double az, final double bx, final double bz) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private String joinArgs(final String[] args, final int from) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Returns the same RaidRoom type that RaidConfig keeps in ROOMS and hands out from freeRoom.
     * Here it throws before any name is compared.
     */
    private RaidRoom findRoom(final String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
