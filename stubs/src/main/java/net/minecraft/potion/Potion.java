// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.potion;

public class Potion {
    /** damageBoost (5) and resistance (11) */
    public static final Potion field_76420_g = new Potion(5), field_76429_m = new Potion(11);
    /** id */
    public final int field_76415_H;
    private Potion(int id) { field_76415_H = id; }
}
