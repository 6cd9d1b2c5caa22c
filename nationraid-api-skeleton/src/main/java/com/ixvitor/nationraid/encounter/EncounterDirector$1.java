/*
 * Implements EntityRaidSeal.Broken, the callback type that EntityRaidSeal.interrupt accepts. Both
 * its constructor and run throw IllegalStateException, so there is never an instance to register,
 * and its six package-private fields stay unset. The List field uses the raw type, so its element
 * type is not checked.
 */
package com.ixvitor.nationraid.encounter;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

class EncounterDirector$1 implements EntityRaidSeal.Broken {
    List players;
    String session;
    World world;
    EntityLivingBase entity;
    EncounterDirector director;
    EncounterDirector.Boss boss;

    EncounterDirector$1(EncounterDirector director, EncounterDirector.Boss boss, List players, String session, World world, EntityLivingBase entity) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void run(EntityRaidSeal seal, EntityPlayer player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
