// Stand-in for the CustomNPCs scripting API: only what NationRaid's NpcBridge calls, under the names it uses.
package noppes.npcs.scripted;

import net.minecraft.server.MinecraftServer;
import noppes.npcs.api.CloneStore;
import noppes.npcs.api.IPos;
import noppes.npcs.api.IWorld;
import noppes.npcs.entity.EntityNPC;

public class NpcAPI {
    private static final NpcAPI INSTANCE = new NpcAPI();
    private final CloneStore clones = new CloneStore();

    public static NpcAPI Instance() { return INSTANCE; }

    /** The running server's world of that dimension, or null when no server runs. */
    public IWorld getIWorld(int dimension) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        return server == null ? null : new IWorld(server.func_71218_a(dimension));
    }

    public IPos getIPos(double x, double y, double z) { return new IPos(x, y, z); }

    public CloneStore getClones() { return clones; }

    /** A new NPC belonging to that world, not yet spawned in it. */
    public EntityNPC createNPC(IWorld world) { return new EntityNPC(world.getMCWorld()); }
}
