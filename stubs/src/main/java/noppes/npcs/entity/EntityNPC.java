// Stand-in for the CustomNPCs scripting API: only what NationRaid's NpcBridge calls, under the names it uses.
package noppes.npcs.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import noppes.npcs.api.entity.IEntity;

/** The NPC: both the Minecraft entity and its API object (getMCEntity returns this). */
public class EntityNPC extends EntityLivingBase implements IEntity {
    public String name = "", title = "", skinUrl = "";
    public final Map<String, Object> storedData = new HashMap<String, Object>();
    public int size, respawnCycle, faction;
    public double meleeStrength;
    public float combatRegen, healthRegen;

    public EntityNPC(World world) { super(world); }

    /** A new NPC in that world (not spawned) with the same settings. */
    public EntityNPC copy(World world) {
        EntityNPC c = new EntityNPC(world);
        c.name = name; c.title = title; c.skinUrl = skinUrl; c.storedData.putAll(storedData);
        c.size = size; c.respawnCycle = respawnCycle; c.faction = faction;
        c.meleeStrength = meleeStrength; c.combatRegen = combatRegen; c.healthRegen = healthRegen;
        c.setMaxHealth(func_110138_aP()); c.func_70606_j(func_110143_aJ());
        return c;
    }

    @Override public String func_70005_c_() { return name; }
    @Override public EntityNPC getMCEntity() { return this; }
    /** Removes the NPC from its world. */
    public void delete() { func_70106_y(); }

    public void setName(String name) { this.name = name; }
    public void setTitle(String title) { this.title = title; }
    public void setStoredData(String key, Object value) { storedData.put(key, value); }
    public void setSize(int size) { this.size = size; }
    public void setSkinUrl(String url) { this.skinUrl = url; }
    public void setRespawnCycle(int cycle) { this.respawnCycle = cycle; }
    public void setMeleeStrength(double strength) { this.meleeStrength = strength; }
    public void setCombatRegen(float regen) { this.combatRegen = regen; }
    public void setHealthRegen(float regen) { this.healthRegen = regen; }
    public void setMaxHealth(double max) { setMaxHealth((float) max); }
    public void setHealth(double health) { func_70606_j((float) health); }
    public void setFaction(int faction) { this.faction = faction; }
}
