// Stand-in for the CustomNPCs scripting API: only what NationRaid's NpcBridge calls, under the names it uses.
package noppes.npcs.api;

import java.util.HashMap;
import java.util.Map;
import noppes.npcs.api.entity.IEntity;
import noppes.npcs.entity.EntityNPC;

/** Clones by tab and name; each is a copy of the NPC taken when it was stored. */
public class CloneStore {
    private final Map<String, EntityNPC> clones = new HashMap<String, EntityNPC>();

    public synchronized boolean has(int tab, String name) { return clones.containsKey(tab + ":" + name); }

    /** Stores a copy of the NPC; an entity that is not an NPC is ignored. */
    public synchronized void set(int tab, String name, IEntity entity) {
        if (entity instanceof EntityNPC) clones.put(tab + ":" + name, ((EntityNPC) entity).copy(null));
    }

    public synchronized EntityNPC get(int tab, String name) { return clones.get(tab + ":" + name); }
}
