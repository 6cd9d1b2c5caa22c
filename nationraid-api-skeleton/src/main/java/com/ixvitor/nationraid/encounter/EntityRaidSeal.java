/*
 * Defines a living entity holding a Set of member UUIDs, a Broken callback, a notified flag and a
 * long hint time. It also nests a Broken interface whose run receives the seal and a player. Every
 * constructor and method throws IllegalStateException, so no seal survives construction and none
 * of that state is ever set. Only the EntityLiving superclass constructor runs before the throw.
 */
package com.ixvitor.nationraid.encounter;

import java.util.Collection;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public final class EntityRaidSeal extends EntityLiving {
    private Set<UUID> members;
    private Broken broken;
    private boolean notified;
    private long nextHint;

    public EntityRaidSeal(World world) {
        // Java requires super(world) first, so the EntityLiving constructor runs fully on the
        // given world before the throw below. Any side effects it has therefore already happened
        // when the exception leaves.
        super(world);
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * allow throws whatever the collection holds, empty or null, so no UUID ever reaches members.
     */
    public void allow(Collection<UUID> players) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected void func_70088_a() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * sequence, state, order and total all throw, so a seal never stores or reports its position
     * within a total.
     */
    public void sequence(int order, int total, boolean objective) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * interrupt throws, so no Broken callback, EncounterDirector$1 included, is ever kept in
     * broken.
     */
    public void interrupt(Broken callback) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public int state() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public int order() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public int total() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected boolean func_70650_aV() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected void func_70619_bc() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void func_70612_e(float sideways, float forward) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected void func_70628_a(boolean fresh, int looting) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean func_70692_ba() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public boolean func_70104_M() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void func_70108_f(Entity entity) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Takes a DamageSource and an amount and throws, so a caller dealing damage through this
     * method gets the exception instead of a boolean.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Both methods that take an NBTTagCompound throw, so nothing is written into the tag or read
     * back from it.
     */
    public void func_70014_b(NBTTagCompound tag) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public void func_70037_a(NBTTagCompound tag) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * run receives the seal and a player; EncounterDirector$1 is the implementation in this
     * package.
     */
    public interface Broken {
        void run(EntityRaidSeal seal, EntityPlayer player);
    }
}
