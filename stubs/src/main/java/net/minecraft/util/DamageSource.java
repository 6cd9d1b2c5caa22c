// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** A damage source with the entity that caused it and the one that hit (an arrow, or the same entity). */
public class DamageSource {
    private final Entity direct, cause;
    public DamageSource(Entity direct, Entity cause) { this.direct = direct; this.cause = cause; }
    /** getSourceOfDamage: the entity that hit. */
    public Entity func_76364_f() { return direct; }
    /** getEntity: the entity responsible. */
    public Entity func_76346_g() { return cause; }
}
