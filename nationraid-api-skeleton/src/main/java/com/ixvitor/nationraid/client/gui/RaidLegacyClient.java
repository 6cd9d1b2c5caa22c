/*
 * Public static client state: int selection, token and equipped values, two boolean flags, two
 * strings, three boolean arrays and two String arrays, with clear() and update(String) entry
 * points. None of the fields is a constant variable, so any read, like any call, initializes the
 * class. The throwing static initializer makes the first such use fail with
 * ExceptionInInitializerError and later ones fail with NoClassDefFoundError.
 */
package com.ixvitor.nationraid.client.gui;

public final class RaidLegacyClient {
    public static int selected;
    public static int tokens;
    public static int equipped;
    public static boolean locked;
    public static boolean supported;
    public static String integration;
    public static String victoryTokenRule;
    public static boolean[] owned;
    public static boolean[] trophies;
    public static boolean[] mastered;
    public static String[] requirements;
    public static String[] progress;

    static{if(true)throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    public RaidLegacyClient(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void clear(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void update(String value){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
}
