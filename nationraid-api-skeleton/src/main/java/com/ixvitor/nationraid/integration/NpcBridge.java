/*
 * Every method throws IllegalStateException on every call. There is no static initializer, so the
 * failure comes only from the method actually called. The four public spawn overloads differ in
 * coordinate type and argument count, and the private call overloads take zero to three Class and
 * value pairs.
 */
package com.ixvitor.nationraid.integration;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public final class NpcBridge {
    private NpcBridge() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * Overloads resolve at compile time. Nine arguments with int coordinates bind here. With a
     * texture String, ten arguments bind to the int version when x, y and z are all ints, and to
     * the double version otherwise.
     */
    public static EntityLivingBase spawn(World world, int x, int y, int z, String base, String name, double health, double attack, boolean baby) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static EntityLivingBase spawn(World world, int x, int y, int z, String base, String name, String texture, double health, double attack, boolean baby) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public static EntityLivingBase spawn(World world, double x, double y, double z, String base, String name, String texture, double health, double attack, boolean baby) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * Only this overload takes twelve arguments, so a call passing maxHealth, baseHealth, damage
     * and reach always binds here, even with int coordinates, which widen to double.
     */
    public static EntityLivingBase spawn(World world, double x, double y, double z, String base, String name, String texture, double maxHealth, double baseHealth, double damage, double reach, boolean bySkin) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static boolean ensureBaseClone(Object entity, Object entityNbt, Object getDw) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private static void setHealth(Object entity, double health) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    public static void despawn(EntityLivingBase entity) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    private static Object call(Object o, String m) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private static Object call(Object o, String m, Class<?> a, Object v) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private static Object call(Object o, String m, Class<?> a, Class<?> b, Object va, Object vb) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private static Object call(Object o, String m, Class<?> a, Class<?> b, Class<?> c, Object va, Object vb, Object vc) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
