/*
 * Groups static helpers that scale values by wave, party size, regeneration, warning time,
 * cooldown, damage and victory tokens. Each of them throws IllegalStateException on every call.
 * The private constructor throws too, so even a reflective call to it fails.
 */
package com.ixvitor.nationraid.encounter;

public final class RaidBalance {
    private RaidBalance() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * wave takes a wave number and a total and throws for every pair, including a zero total.
     */
    public static double wave(int wave, int totalWaves) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double party(int players, boolean multiplayerObjective) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double regen(double maxHealth, double waveFactor, boolean boss) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static double difficulty(double waveFactor) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int warning(boolean boss, double waveFactor) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int cooldown(int baseTicks, double waveFactor) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static double damage(double base, int players, double waveFactor) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * victoryTokens takes a RaidPerformance.Entry, the same record RaidLegacy's earned,
     * trialReward and finish take. It throws before reading it, so a null entry changes nothing.
     */
    public static int victoryTokens(RaidPerformance.Entry entry, boolean firstClear) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
