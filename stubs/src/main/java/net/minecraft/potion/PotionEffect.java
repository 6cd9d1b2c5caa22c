// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.potion;

public class PotionEffect {
    public final int id, duration, amplifier;
    public PotionEffect(int id, int duration, int amplifier) { this.id = id; this.duration = duration; this.amplifier = amplifier; }
    @Override public String toString() { return "potion " + id + " x" + (amplifier + 1) + ", " + duration + " ticks"; }
}
