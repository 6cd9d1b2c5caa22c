/*
 * Declares three cached MethodHandle fields along with checked and warned flags, but the
 * constructor and every static method throw IllegalStateException. So the handles stay null and
 * both flags stay false. maxBody and currentBody never return a double, and hit never returns a
 * boolean; each call ends in the exception.
 */
package com.ixvitor.nationraid.encounter;

import java.lang.invoke.MethodHandle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;

public final class RaidDamage {
    private static boolean checked;
    private static boolean warned;
    private static MethodHandle stats;
    private static MethodHandle attributes;
    private static MethodHandle integer;

    public RaidDamage() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void discover() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void warn(Throwable error) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double maxBody(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double currentBody(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * hit takes a boss, a player and a body amount and throws, so no damage is applied and no
     * outcome is reported.
     */
    public static boolean hit(EntityLivingBase boss, EntityPlayerMP player, double body) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
