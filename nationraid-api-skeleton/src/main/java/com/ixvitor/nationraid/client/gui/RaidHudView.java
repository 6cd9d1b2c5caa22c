/*
 * Declares static methods named for HUD, boss, title and action-bar output, plus fade,
 * rarity-colour and sound helpers, and a public Data holder for the hud call. There is no static
 * initializer, so the class loads and its private colour constants can be compiled in. The
 * constructor, every static method and the Data constructor throw IllegalStateException when
 * called.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.gui.FontRenderer;

public final class RaidHudView {
    /**
     * These are ARGB ints written in decimal, and they are negative because the alpha byte is
     * 0xFF. GOLD, -20713, is 0xFFFFAF17; TEXT, -1908777, is 0xFFE2DFD7; MUTED, -5594221, is
     * 0xFFAAA393.
     */
    private static final int GOLD=-20713;
    private static final int TEXT=-1908777;
    private static final int MUTED=-5594221;

    public RaidHudView(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    private static FontRenderer font(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private static String plain(String value){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private static void text(String value,int x,int y,int color,int width){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private static String time(int seconds){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private static int row(int x,String label,String value,int y,int labelW,int color){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    /**
     * title and actionBar take the same pair of long values, start and duration, that fade takes.
     * hud takes four visibility booleans and an int alpha alongside its Data.
     */
    public static void hud(Data data,int left,int top,boolean objective,boolean time,boolean xp,boolean clan,int alpha){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static float fade(long start,long duration){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static int rarityColor(String rarity){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void rewardSound(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void boss(String name,float health,int x,int y,int width){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void title(String message,String subtitle,int width,int height,long start,long duration,boolean large){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void actionBar(String message,int width,int height,long start,long duration){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    /**
     * Data is a mutable holder whose ten int fields and two String fields are public and
     * non-final, so callers set them field by field.
     */
    public static final class Data{
        public int wave;
        public int maxWaves;
        public int mobs;
        public int elapsed;
        public int type;
        public int waveSeconds;
        public int revivesLeft;
        public int clanLevel;
        public int flags;
        public int position;
        public String objective;
        public String clan;

        public Data(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    }
}
