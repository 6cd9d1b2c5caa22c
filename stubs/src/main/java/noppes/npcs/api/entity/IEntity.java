// Stand-in for the CustomNPCs scripting API: only what NationRaid's NpcBridge calls, under the names it uses.
package noppes.npcs.api.entity;

import net.minecraft.entity.Entity;

public interface IEntity {
    Entity getMCEntity();
}
