/*
 * Exposes settings as public static fields and static methods over ints, floats and doubles, but
 * its static initializer throws IllegalStateException. The first use of any member therefore fails
 * with ExceptionInInitializerError, and every later use fails with NoClassDefFoundError. So no
 * method body ever runs, and no field can be read or written.
 */
package com.ixvitor.nationraid.encounter;

public final class EncounterRules {
    /**
     * These fields are not final and have no constant initializer, so reading or writing any of
     * them starts class initialization, and that throws.
     */
    public static boolean enabled;
    public static boolean automaticObjectives;
    public static boolean balancedProgression;
    public static double damageFraction;
    public static int defenseSeconds;

    static {
        // The if (true) wrapper lets this compile, because Java rejects a static initializer that
        // cannot complete normally, and a bare throw would be one. At run time it always throws.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * new EncounterRules() first initializes the class, so the static block's error surfaces
     * before this body's own throw.
     */
    public EncounterRules() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void load() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String autoObjective(int wave, int totalWaves) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int phase(float health, float max) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int cooldown(int phase) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean inCircle(double x, double y, double z, double cx, double cy, double cz, double radius) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * inLine takes a start point, an end point, a test point and a thickness, all doubles. It
     * never returns, because calling it initializes the class first.
     */
    public static boolean inLine(double sx, double sy, double sz, double ex, double ey, double ez, double x, double y, double z, double thickness) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String profileName(int profile) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int profileFor(int seed, int wave) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String technique(int profile) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String entrance(int profile) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
