/*
 * Every entry point fails: loading the class throws an IllegalStateException from the static
 * initializer, which the JVM wraps in ExceptionInInitializerError, so none of the static methods'
 * bodies run and later uses raise NoClassDefFoundError.
 */
package com.ixvitor.nationraid.util;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;

public final class TextUtil {
    private static String SEC;

    // Placeholder build: loading this class or calling any member fails on purpose.
    static {
        // The if (true) wrapper is needed because Java rejects a static initializer that cannot
        // complete normally.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * The private constructor blocks instantiation, and it throws as well.
     */
    private TextUtil() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String color(String s) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String strip(String s) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Like the other methods, this one throws instead of doing anything with its arguments.
     */
    public static void msg(ICommandSender sender, String message) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void actionBar(EntityPlayerMP player, String message) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
