/*
 * Exposes public static arrays, two constants and static methods that take players, NBT tags and
 * RaidPerformance.Entry records, but its static initializer throws IllegalStateException. The
 * first use of any non-constant member therefore fails with ExceptionInInitializerError, and later
 * uses fail with NoClassDefFoundError. So no method body ever runs. The constructor throws as
 * well.
 */
package com.ixvitor.nationraid.encounter;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public final class RaidLegacy {
    /**
     * The arrays are public and not final, so any class could replace them, but touching one
     * initializes the class, and that throws.
     */
    public static String[] TRIALS;
    public static String[] RULES;
    public static String[] COSMETICS;
    public static int[] COLORS;
    /**
     * COSMETIC_CHANCE and COST are static final primitives with constant initializers, so Java
     * copies their values into the code that reads them. Reading RaidLegacy.COST, 60, from another
     * class therefore does not initialize this class and does not hit the throwing block.
     */
    public static final double COSMETIC_CHANCE = 0.15;
    public static final int COST = 60;
    public static String[] RELIC_RULES;
    private static Random RNG;

    static {
        // if (true) lets this block count as able to complete normally, which Java requires of a
        // static initializer. At run time it always throws.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * new RaidLegacy() initializes the class first, so the static block's error comes before this
     * body's own throw.
     */
    public RaidLegacy() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static NBTTagCompound data(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int selected(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int tokens(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean toggle(EntityPlayerMP player, int trial) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * earned and qualifies take the same three arguments and both throw, so neither returns a
     * boolean for an entry, a star count and a flawless flag.
     */
    public static boolean earned(RaidPerformance.Entry performance, int starsRequired, boolean requireFlawless) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int trialReward(RaidPerformance.Entry performance, boolean firstClear) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean qualifies(RaidPerformance.Entry performance, int starsRequired, boolean requireFlawless) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean mastered(EntityPlayerMP player, int trial) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String progress(RaidPerformance.Entry performance, int bossWave) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * The public finish takes no Random, while the package-private overload below adds one. Both
     * throw, so neither RNG nor a caller's generator is ever drawn from.
     */
    public static void finish(EntityPlayerMP player, RaidPerformance.Entry performance, boolean firstClear) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void finish(EntityPlayerMP player, RaidPerformance.Entry performance, boolean firstClear, Random generator) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * addTokens is private and throws, so no token count is ever raised, whatever its sign.
     */
    private static void addTokens(EntityPlayerMP player, int tokens) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static boolean cosmeticOwned(EntityPlayerMP player, int cosmetic) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * equip and equipped throw, so no cosmetic index is ever stored or returned, including
     * out-of-range ones.
     */
    public static boolean equip(EntityPlayerMP player, int cosmetic) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static int equipped(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void boss(EntityPlayerMP player, int currentEquipped) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void deliverTrophy(EntityPlayerMP player, int trialCode) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * appendInfo throws rather than return a string, so callers get back nothing, not even base
     * unchanged.
     */
    public static String appendInfo(String base, EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
