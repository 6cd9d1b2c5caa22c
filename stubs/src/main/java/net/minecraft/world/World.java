// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;

public abstract class World {
    /** loadedEntityList */
    public final List field_72996_f = new ArrayList();
    /** provider */
    public final WorldProvider field_73011_w;

    public World(int dimension) { field_73011_w = new WorldProvider(dimension); }

    /** spawnEntityInWorld */
    public boolean func_72838_d(Entity entity) {
        // Always succeeds without firing Forge's entity-join event.
        entity.field_70170_p = this; entity.field_71093_bK = field_73011_w.field_76574_g; entity.field_70128_L = false;
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        return true;
    }

    /** getSpawnPoint */
    public ChunkCoordinates func_72861_E() { return new ChunkCoordinates(0, 64, 0); }
}
