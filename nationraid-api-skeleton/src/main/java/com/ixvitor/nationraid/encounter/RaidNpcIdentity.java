/*
 * Holds a reflective Field in a static, but its static initializer throws IllegalStateException.
 * So fresh, the only public method, fails on its first call with ExceptionInInitializerError and
 * afterwards with NoClassDefFoundError.
 */
package com.ixvitor.nationraid.encounter;

import java.lang.reflect.Field;

import net.minecraft.entity.EntityLivingBase;

public final class RaidNpcIdentity {
    private static Field ID;

    static {
        // if (true) keeps this block compilable, since Java rejects a static initializer that
        // cannot complete normally.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    private RaidNpcIdentity() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void fresh(EntityLivingBase entity) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
