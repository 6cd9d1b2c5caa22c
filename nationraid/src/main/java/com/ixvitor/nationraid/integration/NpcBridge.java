/*
 * Spawns raid mobs as copies of one stored CustomNPCs clone through the NPC API, reached only by
 * reflection. The full spawn gets the API instance, turns the world and position into API objects
 * and makes sure the base clone exists. It then spawns from that clone and sets name, title,
 * stored tags, size, skin, respawn cycle, combat values and health on the new NPC. Finally it
 * flags the underlying Minecraft entity's data with NationRaidEntity, which EventHandler.onHurt
 * reads, and NationRaidBoss. A failure at any step returns null. The shorter overloads only derive
 * regen values and forward to it.
 */
package com.ixvitor.nationraid.integration;

import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.util.TextUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

// Spawns raid mobs as CustomNPCs clones through the NPC API, using reflection
// so there is no compile-time dependency on CustomNPCs.

public final class NpcBridge {
    private NpcBridge() {}

    /** Spawns without a display title. */
    public static EntityLivingBase spawn(World world, int x, int y, int z,
                                    String skinUrl, String name, double maxHp, double meleeStr,
                                    boolean isBoss) {
        // Combat regen is a configured fraction of max health, and health regen equals max health.
        // For example, maxHp 200 with combatRegen 0.05 gives 10 and 200.
        double regen = maxHp * RaidConfig.combatRegen;
        // The int coordinates widen to the double overload, and the empty title keeps the clone's
        // own title.
        return spawn(world, x, y, z, skinUrl, name, "", maxHp, meleeStr, regen, maxHp, isBoss);
    }

    public static EntityLivingBase spawn(World world, int x, int y, int z,
                                    String skinUrl, String name, String title,
                                    double maxHp, double meleeStr, boolean isBoss) {
        double regen = maxHp * RaidConfig.combatRegen;
        return spawn(world, x, y, z, skinUrl, name, title, maxHp, meleeStr, regen, maxHp, isBoss);
    }

    /** Double-coordinate overload. */
    public static EntityLivingBase spawn(World world, double x, double y, double z,
                                    String skinUrl, String name, String title,
                                    double maxHp, double meleeStr, boolean isBoss) {
        double regen = maxHp * RaidConfig.combatRegen;
        return spawn(world, x, y, z, skinUrl, name, title, maxHp, meleeStr, regen, maxHp, isBoss);
    }

    /** Spawns with separate combat regen and health regen values. */
    public static EntityLivingBase spawn(World world, double x, double y, double z,
                                    String skinUrl, String name, String title,
                                    double maxHp, double meleeStr,
                                    double combatRegen, double healthRegen, boolean isBoss) {
        try {
            Object api;
            // Tries the scripted API class first, and the abstract API class if that lookup or
            // call fails.
            try { api = Class.forName("noppes.npcs.scripted.NpcAPI").getMethod("Instance").invoke(null); }
            catch (Throwable e) { api = Class.forName("noppes.npcs.api.AbstractNpcAPI").getMethod("Instance").invoke(null); }
            // getIWorld takes the world's numeric id from its provider; ensureBaseClone also asks
            // for id 0.
            int worldId = world.field_73011_w.field_76574_g;
            Object iw = call(api, "getIWorld", int.class, Integer.valueOf(worldId));
            if (iw == null) return null;
            Object pos = call(api, "getIPos", double.class, double.class, double.class,
                    Double.valueOf(x), Double.valueOf(y), Double.valueOf(z));
            if (pos == null) return null;
            // clones may be Boolean.FALSE here; ensureBaseClone rejects that as well as null.
            Object clones = call(api, "getClones");
            // If the base clone is missing, create it before spawning from it.
            if (!ensureBaseClone(api, clones, iw)) return null;
            Class<?> posCls = Class.forName("noppes.npcs.api.IPos");
            // Spawns from the same tab and name that ensureBaseClone checked, with the parameter
            // typed as the IPos interface loaded by name.
            Object npc = iw.getClass()
                .getMethod("spawnClone", posCls, int.class, String.class)
                .invoke(iw, pos, Integer.valueOf(RaidConfig.cloneTab), RaidConfig.cloneName);
            if (npc == null) return null;
            call(npc, "setName",  String.class, TextUtil.color(name));
            // A null or empty title leaves the clone's title unchanged.
            if (title != null && !title.isEmpty()) {
                call(npc, "setTitle", String.class, TextUtil.color(title));
            }
            // Tag every raid mob (normals + bosses); bosses also get is_boss.
            call(npc, "setStoredData", String.class, Object.class, "nationraid_entity", "true");
            if (isBoss) call(npc, "setStoredData", String.class, Object.class, "is_boss", "true");
            // Size 7 is applied to bosses only; normal mobs keep the clone's size.
            if (isBoss) call(npc, "setSize", int.class, Integer.valueOf(7));
            if (skinUrl != null && !skinUrl.isEmpty()) call(npc, "setSkinUrl", String.class, skinUrl);
            call(npc, "setRespawnCycle", int.class, Integer.valueOf(3));
            call(npc, "setMeleeStrength", double.class, Double.valueOf(meleeStr));
            // The API takes regen as float, so both values are narrowed here.
            call(npc, "setCombatRegen", float.class, Float.valueOf((float) combatRegen));
            call(npc, "setHealthRegen", float.class, Float.valueOf((float) healthRegen));
            call(npc, "setMaxHealth", double.class, Double.valueOf(maxHp));
            // Health is set last, to maxHp, so the mob starts full.
            setHealth(npc, maxHp);
            // Mark the underlying Minecraft entity so event handlers recognise raid mobs.
            Object mc = call(npc, "getMCEntity");
            // getMCEntity yields Boolean.FALSE when that method is absent, so getMinecraftEntity
            // is tried as the other name.
            if (mc == null || Boolean.FALSE.equals(mc)) mc = call(npc, "getMinecraftEntity");
            if (mc instanceof EntityLivingBase) {
                ((EntityLivingBase) mc).getEntityData().func_74757_a("NationRaidEntity", true);
                ((EntityLivingBase) mc).getEntityData().func_74757_a("NationRaidBoss", isBoss);
            }
            // If neither method gives a living entity, the flags above are not written and null is
            // returned.
            return (mc instanceof EntityLivingBase) ? (EntityLivingBase) mc : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Makes sure the configured base clone exists: if present, does nothing; otherwise creates
     *  a new NPC with stock settings and registers it as that clone. Any reflection failure
     *  just returns false. */
    private static boolean ensureBaseClone(Object api, Object clones, Object currentIw) {
        // Existence is checked with has(tab, name) both before and after set, so the result
        // reflects what the clone store reports, not what set returned.
        try {
            if (clones == null || Boolean.FALSE.equals(clones)) return false;
            Object has = call(clones, "has", int.class, String.class,
                    Integer.valueOf(RaidConfig.cloneTab), RaidConfig.cloneName);
            if (Boolean.TRUE.equals(has)) return true; // base already there

            Class<?> iwCls = Class.forName("noppes.npcs.api.IWorld");
            // Prefer world 0 for the base NPC; fall back to the current world.
            Object base = call(api, "getIWorld", int.class, Integer.valueOf(0));
            if (base == null || Boolean.FALSE.equals(base)) base = currentIw;
            Object npc = api.getClass().getMethod("createNPC", iwCls).invoke(api, base);
            if (npc == null) return false;
            // Stock name/title/faction; the rest is set per spawn.
            call(npc, "setName",  String.class, TextUtil.color("&5&lRaid Monster&r"));
            call(npc, "setTitle", String.class, "!> Wave 1 <!");
            call(npc, "setFaction", int.class, Integer.valueOf(1));
            Class<?> iEntCls = Class.forName("noppes.npcs.api.entity.IEntity");
            clones.getClass()
                  .getMethod("set", int.class, String.class, iEntCls)
                  .invoke(clones, Integer.valueOf(RaidConfig.cloneTab), RaidConfig.cloneName, npc);
            Object now = call(clones, "has", int.class, String.class,
                    Integer.valueOf(RaidConfig.cloneTab), RaidConfig.cloneName);
            return Boolean.TRUE.equals(now);
        } catch (Throwable ignored) {
            return false;
        }
    }

    // Tries setHealth(double) first and falls back to setHealth(float).
    private static void setHealth(Object npc, double hp) {
        // Invoking a void setter returns null, which differs from Boolean.FALSE, so a successful
        // double call stops here. Only a missing or throwing method reaches the float attempt.
        if (call(npc, "setHealth", double.class, Double.valueOf(hp)) != Boolean.FALSE) return;
        try { npc.getClass().getMethod("setHealth", float.class).invoke(npc, Float.valueOf((float) hp)); }
        catch (Throwable ignored) {}
    }

    public static void despawn(EntityLivingBase entity) {
        if (entity == null) return;
        // Prefers a reflective delete method on the entity, and falls back to func_70106_y when
        // that is absent or throws; a null entity is ignored.
        try { entity.getClass().getMethod("delete").invoke(entity); }
        catch (Throwable ignored) { entity.func_70106_y(); }
    }

    // Reflective calls return Boolean.FALSE when the method is missing or throws.
    private static Object call(Object target, String method) {
        // Each overload looks the method up by exact parameter types on the target's runtime
        // class, so a primitive type such as int.class must match the declared one. Any failure,
        // including a missing method, becomes Boolean.FALSE.
        try { return target.getClass().getMethod(method).invoke(target); }
        catch (Throwable t) { return Boolean.FALSE; }
    }
    private static Object call(Object target, String method, Class<?> t1, Object a1) {
        try { return target.getClass().getMethod(method, t1).invoke(target, a1); }
        catch (Throwable t) { return Boolean.FALSE; }
    }
    private static Object call(Object target, String method, Class<?> t1, Class<?> t2, Object a1, Object a2) {
        try { return target.getClass().getMethod(method, t1, t2).invoke(target, a1, a2); }
        catch (Throwable t) { return Boolean.FALSE; }
    }
    private static Object call(Object target, String method, Class<?> t1, Class<?> t2, Class<?> t3, Object a1, Object a2, Object a3) {
        try { return target.getClass().getMethod(method, t1, t2, t3).invoke(target, a1, a2, a3); }
        catch (Throwable t) { return Boolean.FALSE; }
    }
}
