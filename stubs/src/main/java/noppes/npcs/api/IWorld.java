// Stand-in for the CustomNPCs scripting API: only what NationRaid's NpcBridge calls, under the names it uses.
package noppes.npcs.api;

import net.minecraft.world.WorldServer;
import noppes.npcs.entity.EntityNPC;
import noppes.npcs.scripted.NpcAPI;

public class IWorld {
    private final WorldServer world;

    public IWorld(WorldServer world) { this.world = world; }

    public WorldServer getMCWorld() { return world; }

    /** Spawns a copy of the stored clone at pos in this world's entity list; null when no such clone is stored. */
    public EntityNPC spawnClone(IPos pos, int tab, String name) {
        EntityNPC template = NpcAPI.Instance().getClones().get(tab, name);
        if (template == null) return null;
        EntityNPC npc = template.copy(world);
        npc.func_70012_b(pos.x, pos.y, pos.z, 0F, 0F);
        world.func_72838_d(npc);
        return npc;
    }
}
