/*
 * Models one raid run, built from a leader, a party list, a Difficulty and a RaidRoom. Its methods
 * cover beginning and ticking the run, waves, deaths and revives, scaled monster stats, HUD and
 * cue messages, objectives and seals, ending or aborting, and teleporting players. Unlike
 * RaidManager it has no static initializer, so the class itself loads. However, the constructor
 * throws IllegalStateException, so no instance is ever created and every instance method, each of
 * which also throws, stays unreachable.
 */
package com.ixvitor.nationraid.raid;

import com.ixvitor.nationraid.encounter.EncounterDirector;
import com.ixvitor.nationraid.model.Difficulty;
import com.ixvitor.nationraid.model.MonsterDisplay;
import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.network.MsgRaidCue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * The class is public and not final, but a subclass constructor would have to chain to the single
 * declared constructor, which throws.
 */
public class RaidSession {
    /**
     * Per-member data is held in UUID-keyed collections: Long values in deadUntil and
     * missingSince, Integer values in revivesUsed, and UUID sets for members, entity ids and
     * objective contributors. None is initialized here, so references default to null and numbers
     * to zero. room, diff, members, leader, wave and ended are the only publicly readable fields.
     */
    public RaidRoom room; public Difficulty diff; private World world; private int partySizeMultiplier; public Set<UUID> members; public UUID leader; public int wave; public boolean ended; private int grace,hudAcc,lastType, emptyConfirmationTicks; private long startTime; private List<EntityLivingBase> mobs; private Set<UUID> raidEntityIds, bossEntities; private Map<UUID,Long> deadUntil; private Map<UUID,Integer> revivesUsed; private Map<UUID,Long> missingSince; private long waveStartedAt; private String objective; private long objectiveEnd; private String failureReason; private String cancelReason; private EncounterDirector encounters; private Set<UUID> objectiveEntities; private int heldTicks,holdGoal; private Set<UUID> objectiveContributors; private boolean objectiveCredited; private int sessionTicks,nextReconcile;
    /**
     * The leader is passed separately from the party list; the constructor throws before storing
     * any argument.
     */
    public RaidSession(EntityPlayerMP leader, List<EntityPlayerMP> party, Difficulty diff, RaidRoom room){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * begin, tick and playerDied are the public entry points on this line; each throws
     * IllegalStateException.
     */
    public void begin(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public void tick(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private void nextWave(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private boolean hasDefender(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public void playerDied(EntityPlayerMP p){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    public void playerRespawned(EntityPlayerMP p){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private void processRevives(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private void reviveNow(EntityPlayerMP p){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * scaledStat is overloaded: one form takes a base int and a boss flag, the other adds an
     * isWither flag. Both return double and both throw.
     */
    private boolean allMembersWaitingForRevive(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private double scaledStat(int base,boolean boss){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private double scaledStat(int base,boolean boss,boolean isWither){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private boolean spawnAt(MonsterDisplay display,double x,double y,double z,boolean boss){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private void sendHud(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * end takes only a success flag, while abort takes a reason string. objectiveInstruction
     * returns text and objectiveSeconds returns an int, both from a string argument.
     */
    private void announce(String primary,String accent,String detail,int duration){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private String objectiveLabel(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private String objectiveInstruction(String arg){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private int objectiveSeconds(String arg){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private void end(boolean ok){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public void abort(String reason){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public void shutdown(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private void cleanupRaidEntities(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private void reconcileLoadedRaidEntities(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * has, owns and registerDeath are public boolean queries taking a UUID, a mob, or a mob with
     * its killer. All three throw before returning a value.
     */
    private int livingRaidEntityCount(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public void removePlayer(UUID id){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public boolean has(UUID id){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public boolean registerDeath(EntityLivingBase mob,EntityPlayerMP killer){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } public boolean owns(EntityLivingBase mob){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * Takes a player and a wave count as an int and returns nothing.
     */
    private void recordClanCompletion(EntityPlayerMP mp,int waves){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    /**
     * online and combatants share the same signature shape, each returning a List of
     * EntityPlayerMP with no arguments.
     */
    private List<EntityPlayerMP> online(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private List<EntityPlayerMP> combatants(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * cue takes a MsgRaidCue from the network package. finishPersonal takes a player, a success
     * flag and a reason string.
     */
    private void creditObjective(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private void activateNextSeal(){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private void finishPersonal(EntityPlayerMP p,boolean ok,String reason){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private void cue(MsgRaidCue cue){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    /**
     * spawnSeal takes an index and a total count and returns a boolean. player maps a UUID to an
     * EntityPlayerMP.
     */
    private boolean spawnSeal(int index,int total){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); } private EntityPlayerMP player(UUID id){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    private void teleportToRoom(EntityPlayerMP p){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
          private void sendToSpawn(EntityPlayerMP p){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
        /**
         * teleport takes a dimension id, coordinates, yaw and pitch, and returns a boolean.
         * teleportToRoom and sendToSpawn above take only the player.
         */
        private boolean teleport(EntityPlayerMP p,int dim,double x,double y,double z,float yaw,float pitch){ throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
    }
