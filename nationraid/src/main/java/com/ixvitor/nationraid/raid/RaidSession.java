/*
 * Runs one wave-based raid for a party inside a reserved room. begin() marks the room busy and
 * teleports members in. Each later call to tick() prunes and re-discovers the raid's NPCs, tracks
 * absent or straying members, enforces wave and objective timers, and advances waves once the
 * arena stays empty. Each wave spawns a ring of NPCs, plus an optional centre boss, with stats
 * scaled by wave, difficulty and starting party size; every NPC is tagged with the leader's UUID
 * so ownership survives entity reloads. Every outcome goes through end(), which the ended flag
 * guards: it clears NPCs, frees the room, pays or explains the result, and sends online members to
 * spawn.
 */
package com.ixvitor.nationraid.raid;

import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.integration.DarkClansBridge;
import com.ixvitor.nationraid.integration.EconomyAudit;
import com.ixvitor.nationraid.integration.EconomyBridge;
import com.ixvitor.nationraid.integration.NpcBridge;
import com.ixvitor.nationraid.model.Difficulty;
import com.ixvitor.nationraid.model.MonsterDisplay;
import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.network.MsgPrepareDimension;
import com.ixvitor.nationraid.network.MsgRaidAnnouncement;
import com.ixvitor.nationraid.network.MsgRaidHud;
import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.reward.RewardManager;
import com.ixvitor.nationraid.stats.StatisticsManager;
import com.ixvitor.nationraid.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * One instance per running raid. The leader's UUID string doubles as the session id written into
 * every spawned NPC's entity data.
 */
public class RaidSession {
    public final RaidRoom room; public final Difficulty diff; public UUID leader;
    /**
     * partySizeMultiplier is fixed at construction, so members leaving later do not weaken NPCs.
     * grace counts ticks of waiting (seconds × 20). lastType is 0 for a plain wave, 1 for a
     * miniboss and 2 for a raid boss.
     */
    private final World world; private final int partySizeMultiplier; public final Set<UUID> members=new HashSet<UUID>(); public int wave=0; public boolean ended=false; private int grace=60, hudAcc=0, lastType=0, emptyConfirmationTicks=0;
    /**
     * mobs holds entity references, while raidEntityIds is the authoritative live count. deadUntil
     * maps a member to the time their revive is due. missingSince records when an offline member
     * was first noticed missing.
     */
    private long startTime=0L; private final List<EntityLivingBase> mobs=new ArrayList<EntityLivingBase>(); private final Set<UUID> raidEntityIds=new HashSet<UUID>(), bossEntities=new HashSet<UUID>(); private final Map<UUID,Long> deadUntil=new HashMap<UUID,Long>(); private final Map<UUID,Integer> revivesUsed=new HashMap<UUID,Integer>(); private final Map<UUID,Long> missingSince=new HashMap<UUID,Long>();
    /**
     * objectiveEnd is 0 when no objective timer runs. Only the loss path of end() reads
     * failureReason and cancelReason, with cancelReason taking priority.
     */
    private long waveStartedAt; private String objective="ELIMINATE"; private long objectiveEnd; private String failureReason=""; private String cancelReason="";
    /**
     * The room's dimension is preferred. The leader's current world is used only when the server
     * or that dimension is unavailable. Member UUIDs come from the party list, and the multiplier
     * is at least 1 even for an empty party.
     */
    public RaidSession(EntityPlayerMP leader, List<EntityPlayerMP> party, Difficulty diff, RaidRoom room) { this.leader=leader.func_110124_au(); this.diff=diff; this.room=room; World targetWorld=leader.field_70170_p; MinecraftServer server=MinecraftServer.func_71276_C(); if(server!=null){ WorldServer roomWorld=server.func_71218_a(room.world); if(roomWorld!=null)targetWorld=roomWorld; } this.world=targetWorld; for(EntityPlayerMP p:party)members.add(p.func_110124_au()); this.partySizeMultiplier=Math.max(1,members.size()); }
    /**
     * Statistics and teleports apply only to members online at this moment. The grace value is
     * converted from seconds to ticks; for example, 3 seconds gives 60 ticks before wave 1 can
     * start.
     */
    public void begin(){ room.busy=true; startTime=System.currentTimeMillis(); for(EntityPlayerMP p:online()){ StatisticsManager.started(p,diff.key); teleportToRoom(p); TextUtil.msg(p,"&aA raid comecou! &7Dificuldade: "+diff.name+"&7. Sobreviva as "+RaidConfig.maxWaves+" ondas!"); } announce("&d&lNATION RAID","&fDificuldade: "+diff.name,"random.levelup",55); grace=RaidConfig.initialDelaySeconds*20; sendHud(); }
    /**
     * Revives run first so revived players count as present below. An NPC is dropped from tracking
     * if it is null, dead, has no health left, sits in another world, or carries a different
     * session tag. Its id is removed from both id sets so the live count falls.
     */
    public void tick(){ if(ended)return; processRevives(); Iterator<EntityLivingBase> it=mobs.iterator(); while(it.hasNext()){ EntityLivingBase mob=it.next(); if(mob==null||mob.field_70128_L||mob.func_110143_aJ()<=0||!mob.func_70089_S()||mob.field_70170_p!=world||!leader.toString().equals(mob.getEntityData().func_74779_i("NationRaidSession"))){ if(mob!=null){ raidEntityIds.remove(mob.func_110124_au()); bossEntities.remove(mob.func_110124_au()); } it.remove(); } }
        // Re-adds tagged NPCs of this session that are loaded but untracked, such as ones whose
        // chunk reloaded.
        reconcileLoadedRaidEntities();
        // Members waiting for a revive are skipped. An offline member is stamped on first sight
        // and removed after 120000 ms. A member who comes back is teleported into the room again.
        // Any online member in another world, or whose squared distance from the room exceeds
        // 40000, aborts the whole raid.
        Iterator<UUID> memberIt=members.iterator(); while(memberIt.hasNext()){ UUID u=memberIt.next(); if(deadUntil.containsKey(u))continue; EntityPlayerMP p=player(u); if(p==null){ Long since=missingSince.get(u); if(since==null){ missingSince.put(u,System.currentTimeMillis()); continue; } if(System.currentTimeMillis()-since>120000L)memberIt.remove(); continue; } if(missingSince.remove(u)!=null){ teleportToRoom(p); TextUtil.msg(p,"&aVoce retornou para sua raid."); } if(p.field_70170_p!=world||p.func_70092_e(room.x,room.y,room.z)>40000){ abort("O jogador "+p.func_70005_c_()+" saiu da arena."); return; } }
        // Every member has timed out, been eliminated or left, so the raid is lost.
        if(members.isEmpty()){ end(false); return; }
        // While every member waits for a revive, the tick stops here, freezing HUD updates and all
        // checks; playerDied pushes the deadlines back by the same delay. DEFEND fails at once
        // when nobody is near the centre. When a SURVIVE or DEFEND timer expires, leftover NPCs
        // are cleared and grace is zeroed so the next wave follows promptly.
        if(allMembersWaitingForRevive())return; if(++hudAcc>=RaidConfig.hudUpdateTicks){ hudAcc=0; sendHud(); } if((objective.equals("SURVIVE")||objective.equals("DEFEND"))&&objectiveEnd>0){ if(objective.equals("DEFEND")&&!hasDefender()){ for(EntityPlayerMP p:online())TextUtil.msg(p,"&c✖ &7A area ficou sem defensores. A raid falhou."); end(false); return; } if(System.currentTimeMillis()>=objectiveEnd){ objectiveEnd=0; cleanupRaidEntities(); grace=0; } }
        // This call reconciles again before counting, so the count reflects loaded entities.
        int remainingMobs=livingRaidEntityCount();
        // SPEED fails when its own timer runs out with NPCs still alive. Independently, any wave
        // with survivors past waveTimeLimitSeconds fails the raid, whatever the objective.
        if(objective.equals("SPEED")&&objectiveEnd>0&&System.currentTimeMillis()>=objectiveEnd&&remainingMobs>0){ for(EntityPlayerMP p:online())TextUtil.msg(p,"&cO tempo do objetivo acabou. &7A wave nao foi eliminada a tempo."); failureReason="A wave nao foi concluida a tempo."; end(false); return; } if(remainingMobs>0&&waveStartedAt>0&&System.currentTimeMillis()-waveStartedAt>RaidConfig.waveTimeLimitSeconds*1000L){ for(EntityPlayerMP p:online())TextUtil.msg(p,"&cO tempo da wave acabou. A raid falhou."); end(false); return; }
        // A running SURVIVE or DEFEND timer holds the wave even with no NPCs. Grace counts down
        // one per tick and resets the empty streak, so the streak only builds after grace ends.
        if(remainingMobs==0){ if((objective.equals("SURVIVE")||objective.equals("DEFEND"))&&objectiveEnd>System.currentTimeMillis())return; if(grace>0){ grace--; emptyConfirmationTicks=0; return; }
            // Rewards require 10 consecutive empty ticks, guarding against a momentary zero
            // between an NPC dying and a reload re-registering it. Wave 0 skips rewards, so the
            // first wave starts straight after the initial grace. For example, with xpWave 10,
            // xpBoss 20 and diff.mult 1.5, a raid-boss wave gives round(30 × 1.5) = 45 XP.
            if(wave>=1){ if(++emptyConfirmationTicks<10)return; List<EntityPlayerMP> rewarded=online(); RewardManager.rollWave(rewarded,wave,diff); for(EntityPlayerMP p:rewarded){ StatisticsManager.wave(p,wave,lastType==2); int xp=RaidConfig.xpWave+(lastType==2?RaidConfig.xpBoss:0); StatisticsManager.addXp(p,(int)Math.round(xp*diff.mult),lastType==2?"boss":"wave"); } }
            // Any living NPC breaks the empty streak.
            nextWave(); } else emptyConfirmationTicks=0; }
    /**
     * Going past maxWaves wins the raid. A special entry shaped "NAME:arg" sets the objective and
     * its argument. A bare SURVIVE, DEFEND, SPEED or TARGETS sets only the objective; other values
     * such as BOSS leave it at ELIMINATE. TARGETS clamps its count to 1..50 and keeps
     * formationMobCount if parsing fails. NPCs are spaced evenly on a circle: with n = 4 the
     * angles are 0, 90, 180 and 270 degrees at formationRadius. A failed spawn has already aborted
     * the raid, so the method returns.
     */
    private void nextWave(){ wave++; if(wave>RaidConfig.maxWaves){ end(true); return; } String special=RaidConfig.SPECIAL_WAVES.get(wave); objective="ELIMINATE"; objectiveEnd=0; String objectiveArg=""; if(special!=null&&special.contains(":")){ String[] parts=special.split(":",2); objective=parts[0].toUpperCase(Locale.ROOT); objectiveArg=parts[1]; } else if("SURVIVE".equalsIgnoreCase(special)||"DEFEND".equalsIgnoreCase(special)||"SPEED".equalsIgnoreCase(special)||"TARGETS".equalsIgnoreCase(special))objective=special.toUpperCase(Locale.ROOT); int n=RaidConfig.formationMobCount; if(objective.equals("TARGETS")){ try{ if(!objectiveArg.isEmpty())n=Math.max(1,Math.min(50,Integer.parseInt(objectiveArg))); }catch(Exception ignored){} } for(int i=0;i<n;i++){ double angle=2*Math.PI*i/n; MonsterDisplay mobDisplay=RaidConfig.monsterFor(diff.key, wave+i); if(!spawnAt(mobDisplay,room.x+Math.cos(angle)*RaidConfig.formationRadius,room.y,room.z+Math.sin(angle)*RaidConfig.formationRadius,false))return; }
        // A centre boss appears on multiples of bossEveryWaves or on a BOSS/MINIBOSS special. It
        // is a raid boss for BOSS or on multiples of 10. With bossEveryWaves 5, wave 10 uses boss
        // index 10/5−1 = 1, while a MINIBOSS on wave 3 clamps to index 0. Timed objectives default
        // to 60 s with a 10 s minimum. Announcement priority is raid boss, then objective, then
        // miniboss, then a plain wave. waveStartedAt is set last, so the time limit starts after
        // spawning.
        boolean centerBoss=wave%RaidConfig.bossEveryWaves==0||"BOSS".equals(special)||"MINIBOSS".equals(special); boolean raidBoss="BOSS".equals(special)||(centerBoss&&wave%10==0); if(centerBoss){ MonsterDisplay boss=RaidConfig.bossFor(diff.key,Math.max(0,wave/RaidConfig.bossEveryWaves-1)); if(!spawnAt(boss,room.x,room.y,room.z,true))return; lastType=raidBoss?2:1; } else lastType=0; if(objective.equals("SURVIVE")||objective.equals("DEFEND")||objective.equals("SPEED")){ int seconds=60; try{ if(!objectiveArg.isEmpty())seconds=Integer.parseInt(objectiveArg); }catch(Exception ignored){} objectiveEnd=System.currentTimeMillis()+Math.max(10,seconds)*1000L; } int spawnedMobs=livingRaidEntityCount(); for(EntityPlayerMP p:online())TextUtil.msg(p,"&eOnda &f"+wave+"&8/&7"+RaidConfig.maxWaves+(special!=null?" &c&l"+special+"!":"")+" &7— "+spawnedMobs+" inimigos!"); if(lastType==2)announce("&5&lBOSS DA RAID","&fWave "+wave+"&8/&7"+RaidConfig.maxWaves+" &8➢ &cPrepare-se!","mob.wither.spawn",RaidConfig.announceBossTicks); else if(!"ELIMINATE".equals(objective))announce("&d&lNOVO OBJETIVO",objectiveInstruction(objectiveArg),"random.orb",RaidConfig.announceObjectiveTicks); else if(lastType==1)announce("&d&lMINIBOSS","&fWave "+wave+"&8/&7"+RaidConfig.maxWaves,"mob.irongolem.hit",RaidConfig.announceMinibossTicks); else announce("&d&lWAVE "+wave,"&7"+spawnedMobs+" inimigos surgiram","random.levelup",RaidConfig.announceWaveTicks); grace=RaidConfig.betweenWavesSeconds*20; sendHud(); waveStartedAt=System.currentTimeMillis(); emptyConfirmationTicks=0; }
    /**
     * hasDefender is true when any online member's squared distance from the centre is at most
     * 225. playerDied ignores non-members, ended raids and players already waiting. A player out
     * of revives is removed; for example, with revivesPerPlayer 2 the third death eliminates them.
     * When this death leaves every member waiting, the wave and objective deadlines shift by the
     * revive delay to match the freeze in tick.
     */
    private boolean hasDefender(){ for(EntityPlayerMP p:online())if(p.func_70092_e(room.x,room.y,room.z)<=225)return true; return false; } public void playerDied(EntityPlayerMP p){ UUID u=p.func_110124_au(); if(!members.contains(u)||ended||deadUntil.containsKey(u))return; int used=revivesUsed.containsKey(u)?revivesUsed.get(u):0; if(used>=RaidConfig.revivesPerPlayer){ members.remove(u); TextUtil.msg(p,"&cSeus revives acabaram. Voce foi eliminado da raid."); if(members.isEmpty())end(false); return; } revivesUsed.put(u,used+1); deadUntil.put(u,System.currentTimeMillis()+RaidConfig.reviveDelaySeconds*1000L); if(allMembersWaitingForRevive()){ long pause=RaidConfig.reviveDelaySeconds*1000L; if(waveStartedAt>0)waveStartedAt+=pause; if(objectiveEnd>0)objectiveEnd+=pause; } for(EntityPlayerMP m:online())TextUtil.msg(m,"&e"+p.func_70005_c_()+" caiu e voltara em "+RaidConfig.reviveDelaySeconds+"s."); }
    /**
     * An early respawn does nothing here; processRevives revives the player once the deadline
     * passes.
     */
    public void playerRespawned(EntityPlayerMP p){ if(p==null||!members.contains(p.func_110124_au())) return; Long until=deadUntil.get(p.func_110124_au()); if(until!=null&&until<=System.currentTimeMillis())reviveNow(p); }
    /**
     * Entries are copied because reviveNow removes from deadUntil during the loop. Offline or dead
     * players stay queued until a later tick finds them.
     */
    private void processRevives(){ long now=System.currentTimeMillis(); for(Map.Entry<UUID,Long> e:new ArrayList<Map.Entry<UUID,Long>>(deadUntil.entrySet())){ if(e.getValue()>now)continue; EntityPlayerMP p=player(e.getKey()); if(p!=null&&!p.field_70128_L)reviveNow(p); } }
    /**
     * The player is teleported back, restored to their maximum health, and freed from the revive
     * queue.
     */
    private void reviveNow(EntityPlayerMP p){ teleportToRoom(p); p.func_70606_j(p.func_110138_aP()); deadUntil.remove(p.func_110124_au()); TextUtil.msg(p,"&aVoce reviveu! &7A raid continua."); sendHud(); }
    /**
     * Returns false for an empty party so tick reaches its members-empty check instead of
     * freezing.
     */
    private boolean allMembersWaitingForRevive(){ if(members.isEmpty())return false; for(UUID member:members)if(!deadUntil.containsKey(member))return false; return true; }
    /**
     * A straight product of all factors. For example, wave 3, perWave 10, a boss multiplier of 4,
     * base 1, diff.mult 1.5 and a party of 2 give 3·10·4·1·1.5·2 = 360.
     */
    private double scaledStat(int perWave, boolean boss){ int monsterMultiplier=boss?RaidConfig.bossMultiplier:1; return (double)wave*perWave*monsterMultiplier*RaidConfig.baseMultiplier*diff.mult*partySizeMultiplier; }
    /**
     * Regeneration is a fraction of the scaled health. Any exception from the NPC bridge counts as
     * a null entity, which aborts the raid and returns false so callers stop spawning. The tags
     * written here are what tick, reconcile, cleanup, registerDeath and owns match against. Each
     * spawn resets the empty streak.
     */
    private boolean spawnAt(MonsterDisplay display,double sx,double sy,double sz,boolean boss){ EntityLivingBase entity=null; double hp=scaledStat(RaidConfig.healthPerWave,boss); double melee=scaledStat(RaidConfig.meleePerWave,boss); double combatRegen=hp*RaidConfig.combatRegen; String title=RaidConfig.npcTitleTemplate.replace("%wave%",String.valueOf(wave)).replace("%max%",String.valueOf(RaidConfig.maxWaves)).replace("%type%",boss?"BOSS":"NPC"); try{ entity=NpcBridge.spawn(world,sx,sy,sz,display.skin,display.name,title,hp,melee,combatRegen,hp,boss); }catch(Throwable ignored){} if(entity==null){ abort("Nao foi possivel criar o clone "+RaidConfig.cloneName+" na aba "+RaidConfig.cloneTab+"."); return false; } if(entity!=null){ UUID entityId=entity.func_110124_au(); entity.getEntityData().func_74757_a("NationRaidEntity",true); entity.getEntityData().func_74757_a("NationRaidBoss",boss); entity.getEntityData().func_74778_a("NationRaidSession",leader.toString()); mobs.add(entity); raidEntityIds.add(entityId); if(boss)bossEntities.add(entityId); emptyConfirmationTicks=0; } return true; }
    /**
     * The timer shows the objective countdown rounded up, so 2500 ms left reads 3. Without an
     * objective it shows the wave limit minus elapsed time, or the full limit before the first
     * wave. HUD flags are bits: mobs 1, time 2, boss 4, revives 8, objective 16, clan 32. Position
     * is 1 for top-left, 2 for top-right and 0 otherwise. Remaining revives never go below 0.
     */
    private void sendHud(){ int elapsed=startTime==0L?0:(int)((System.currentTimeMillis()-startTime)/1000L); int waveSeconds=objectiveEnd>0?Math.max(0,(int)Math.ceil((objectiveEnd-System.currentTimeMillis())/1000.0)):waveStartedAt<=0?RaidConfig.waveTimeLimitSeconds:Math.max(0,RaidConfig.waveTimeLimitSeconds-(int)((System.currentTimeMillis()-waveStartedAt)/1000L)); int mobCount=livingRaidEntityCount(); int type=mobCount==0?0:lastType; for(EntityPlayerMP p:online()){ int used=revivesUsed.containsKey(p.func_110124_au())?revivesUsed.get(p.func_110124_au()):0; DarkClansBridge.ClanInfo clan=DarkClansBridge.get(p); int flags=(RaidConfig.hudShowMobs?1:0)|(RaidConfig.hudShowTime?2:0)|(RaidConfig.hudShowBoss?4:0)|(RaidConfig.hudShowRevives?8:0)|(RaidConfig.hudShowObjective?16:0)|(RaidConfig.hudShowClan?32:0); byte position=(byte)("TOP_LEFT".equals(RaidConfig.hudPosition)?1:"TOP_RIGHT".equals(RaidConfig.hudPosition)?2:0); NetworkHandler.CHANNEL.sendTo(new MsgRaidHud(!ended,wave,RaidConfig.maxWaves,mobCount,elapsed,type,waveSeconds,Math.max(0,RaidConfig.revivesPerPlayer-used),objectiveLabel(),clan.name,clan.level,flags,position),p); } }
    /**
     * Sends only to online members.
     */
    private void announce(String title,String subtitle,String sound,int ticks){ for(EntityPlayerMP p:online())NetworkHandler.CHANNEL.sendTo(new MsgRaidAnnouncement(title,subtitle,sound,ticks),p); }
    private String objectiveLabel(){ if("SURVIVE".equals(objective))return "SOBREVIVA"; if("DEFEND".equals(objective))return "DEFENDA A AREA"; if("SPEED".equals(objective))return "CONCLUA CONTRA O TEMPO"; if("TARGETS".equals(objective))return "ELIMINE OS ALVOS"; return "ELIMINE OS INIMIGOS"; }
    /**
     * For TARGETS with no argument, the live NPC count is shown instead.
     */
    private String objectiveInstruction(String arg){ if("SURVIVE".equals(objective))return "&fSobreviva por &d"+objectiveSeconds(arg)+" segundos"; if("DEFEND".equals(objective))return "&fPermaneça na área por &d"+objectiveSeconds(arg)+" segundos"; if("SPEED".equals(objective))return "&fElimine a wave em ate &d"+objectiveSeconds(arg)+" segundos"; if("TARGETS".equals(objective))return "&fElimine &d"+(arg.isEmpty()?livingRaidEntityCount():arg)+" alvos"; return "&fElimine todos os inimigos"; }
    /**
     * Follows nextWave's timer rule: at least 10 seconds, and 60 when the argument is empty or not
     * a number.
     */
    private int objectiveSeconds(String arg){ try{ return Math.max(10,Integer.parseInt(arg)); }catch(Exception ignored){ return 60; } }
    /**
     * The ended flag makes this run once. Cleanup and freeing the room happen before any
     * messaging. Completion loot is rolled once for all online finishers. A reward of 0 or less
     * counts as paid with nothing deposited. A failed deposit is stored as pending money, and the
     * player is asked to contact staff. On loss, a cancel reason wins; otherwise a generic message
     * appears when there is no failure reason. Only online members get results, and each one is
     * sent to spawn.
     */
    private void end(boolean win){ if(ended)return; ended=true; cleanupRaidEntities(); room.busy=false; List<EntityPlayerMP> finishers=online(); int elapsedSeconds=startTime==0L?0:(int)((System.currentTimeMillis()-startTime)/1000L); if(win)RewardManager.rollCompletion(finishers,diff); for(EntityPlayerMP p:finishers){ NetworkHandler.CHANNEL.sendTo(new MsgRaidHud(false,0,0,0,0,0),p); if(win){ NetworkHandler.CHANNEL.sendTo(new MsgRaidAnnouncement("&d&lRAID CONCLUIDA","&fRecompensas entregues!","random.levelup",80),p); StatisticsManager.completed(p,diff.key,elapsedSeconds); recordClanCompletion(p,elapsedSeconds); StatisticsManager.addXp(p,(int)Math.round(RaidConfig.xpCompletion*diff.mult),"completion"); boolean paid=diff.reward<=0||EconomyBridge.deposit(p,diff.reward); if(paid&&diff.reward>0)EconomyAudit.log(p,"PAYOUT",diff.reward,"difficulty="+diff.key); if(!paid&&diff.reward>0)StatisticsManager.addPendingMoney(p,diff.reward); TextUtil.msg(p,"&a&lVITORIA! &7Voce completou a raid "+diff.name+"&7! "+(paid?"Recompensa: &a$"+diff.reward:"&eA economia esta indisponivel; avise a staff.")); } else{ NetworkHandler.CHANNEL.sendTo(!cancelReason.isEmpty()?new MsgRaidAnnouncement("&c&lRAID CANCELADA","&7"+cancelReason,"random.break",70):failureReason.isEmpty()?new MsgRaidAnnouncement("&c&lRAID ENCERRADA","&7Tente novamente com sua equipe.","mob.wither.hurt",65):new MsgRaidAnnouncement("&c&lOBJETIVO FALHOU","&7"+failureReason,"random.break",65),p); TextUtil.msg(p,cancelReason.isEmpty()?"&c&lA raid terminou. &7Ate a proxima!":"&cA raid foi cancelada: &7"+cancelReason); } sendToSpawn(p); } }
    /**
     * Setting cancelReason first makes end() show a cancellation. A null reason becomes a generic
     * text.
     */
    public void abort(String reason){ if(ended)return; cancelReason=reason==null?"Sessao encerrada.":reason; end(false); }
    /**
     * Ends without rewards, messages, statistics or teleports. It shares the ended guard with
     * end().
     */
    public void shutdown(){ if(ended)return; ended=true; cleanupRaidEntities(); room.busy=false; }
    /**
     * The loaded-entity list is copied because despawning can change it. Tagged entities are
     * despawned first, then any tracked ones, and all tracking state is reset.
     */
    private void cleanupRaidEntities(){ String sessionId=leader.toString(); for(Object loaded:new ArrayList<Object>(world.field_72996_f)){ if(!(loaded instanceof EntityLivingBase))continue; EntityLivingBase entity=(EntityLivingBase)loaded; NBTTagCompound data=entity.getEntityData(); if(data.func_74767_n("NationRaidEntity")&&sessionId.equals(data.func_74779_i("NationRaidSession")))NpcBridge.despawn(entity); } for(EntityLivingBase entity:mobs)NpcBridge.despawn(entity); mobs.clear(); raidEntityIds.clear(); bossEntities.clear(); emptyConfirmationTicks=0; }
    /**
     * Only adds entries; removal happens in tick's pruning and in registerDeath. Dead or
     * zero-health entities are skipped.
     */
    private void reconcileLoadedRaidEntities(){ String sessionId=leader.toString(); for(Object loaded:new ArrayList<Object>(world.field_72996_f)){ if(!(loaded instanceof EntityLivingBase))continue; EntityLivingBase entity=(EntityLivingBase)loaded; NBTTagCompound data=entity.getEntityData(); if(!data.func_74767_n("NationRaidEntity")||!sessionId.equals(data.func_74779_i("NationRaidSession"))||entity.field_70128_L||entity.func_110143_aJ()<=0||!entity.func_70089_S())continue; UUID id=entity.func_110124_au(); raidEntityIds.add(id); if(!mobs.contains(entity))mobs.add(entity); if(data.func_74767_n("NationRaidBoss"))bossEntities.add(id); } }
    /**
     * The count is the size of the id set after reconciling, not the size of the mobs list.
     */
    private int livingRaidEntityCount(){ reconcileLoadedRaidEntities(); return raidEntityIds.size(); }
    /**
     * Does nothing for a non-member. Removing the last member loses the raid.
     */
    public void removePlayer(UUID u){ if(!members.remove(u))return; EntityPlayerMP p=player(u); if(p!=null){ TextUtil.msg(p,"&7Voce saiu da raid."); NetworkHandler.CHANNEL.sendTo(new MsgRaidHud(false,0,0,0,0,0),p); } if(members.isEmpty())end(false); }
    public boolean has(UUID u){ return members.contains(u); }
    /**
     * raidEntityIds.remove doubles as a once-only check: a second report for the same NPC returns
     * false. An NPC counts as a boss only if it has the tag and is in the boss set. A kill without
     * a member killer still removes the NPC but is only logged. The clan API is looked up by class
     * name; its absence is silent, a FALSE result is logged, and other errors are logged. owns
     * requires both a tracked id and a matching session tag.
     */
    public boolean registerDeath(EntityLivingBase entity,EntityPlayerMP killer){ if(entity==null)return false; UUID entityId=entity.func_110124_au(); NBTTagCompound raidData=entity.getEntityData(); if(!raidData.func_74767_n("NationRaidEntity")||!leader.toString().equals(raidData.func_74779_i("NationRaidSession"))||!raidEntityIds.remove(entityId))return false; boolean boss=raidData.func_74767_n("NationRaidBoss")&&bossEntities.remove(entityId); mobs.remove(entity); if(killer==null||!members.contains(killer.func_110124_au())){Logger.getLogger("NationRaid").warning("[NationRaid] NPC removido da wave sem atacante valido: "+entityId);return true;} StatisticsManager.mobKilled(killer,diff.key,boss); try{ Object result=Class.forName("com.ixvitor.nationclans.integration.NationClansAPI").getMethod("recordRaidKill",String.class,boolean.class).invoke(null,killer.func_70005_c_(),boss); if(Boolean.FALSE.equals(result)) Logger.getLogger("NationRaid").warning("[NationRaid] NationClans recusou a kill de "+killer.func_70005_c_()+" (jogador sem cla ou API indisponivel)."); }catch(ClassNotFoundException ignored){}catch(Throwable error){ Logger.getLogger("NationRaid").warning("[NationRaid] Falha registrando kill no NationClans: "+error); } return true; } public boolean owns(EntityLivingBase entity){ return entity!=null&&raidEntityIds.contains(entity.func_110124_au())&&leader.toString().equals(entity.getEntityData().func_74779_i("NationRaidSession")); }
    /**
     * Tries the three-argument completion method and falls back to the single-name form if that
     * method does not exist. Any other failure is only logged.
     */
    private void recordClanCompletion(EntityPlayerMP player,int elapsedSeconds){ try{ Class<?> api=Class.forName("com.ixvitor.nationclans.integration.NationClansAPI"); try{ api.getMethod("recordRaidCompletion",String.class,String.class,int.class).invoke(null,player.func_70005_c_(),diff.key,elapsedSeconds); }catch(NoSuchMethodException oldApi){ api.getMethod("recordRaidCompletion",String.class).invoke(null,player.func_70005_c_()); } }catch(Throwable error){ Logger.getLogger("NationRaid").warning("[NationRaid] NationClans nao registrou a conclusao de "+player.func_70005_c_()+": "+error); } }
    /**
     * Members in HashSet order, resolved to connected players and skipping any offline.
     */
    private List<EntityPlayerMP> online(){List<EntityPlayerMP> out=new ArrayList<EntityPlayerMP>();for(UUID u:members){EntityPlayerMP p=player(u);if(p!=null)out.add(p);}return out;}
    /**
     * A linear scan of the server's player list. Returns null when no server is running.
     */
    private EntityPlayerMP player(UUID u){MinecraftServer srv=MinecraftServer.func_71276_C();if(srv==null)return null;for(Object o:srv.func_71203_ab().field_72404_b)if(o instanceof EntityPlayerMP&&((EntityPlayerMP)o).func_110124_au().equals(u))return(EntityPlayerMP)o;return null;}
    /**
     * The 0.5 offsets centre the player on the block, and their facing is kept.
     */
    private void teleportToRoom(EntityPlayerMP p){teleport(p,room.world,room.playerX()+0.5,room.playerY(),room.playerZ()+0.5,p.field_70177_z,p.field_70125_A);}
    /**
     * Uses dimension 0's spawn point, one block up and centred. Failures are logged so end() can
     * continue with other players.
     */
    private void sendToSpawn(EntityPlayerMP p){ try{ if(p==null)return; MinecraftServer server=MinecraftServer.func_71276_C(); WorldServer spawnWorld=server==null?null:server.func_71218_a(0); if(spawnWorld==null)return; ChunkCoordinates spawn=spawnWorld.func_72861_E(); teleport(p,0,spawn.field_71574_a+0.5,spawn.field_71572_b+1.0,spawn.field_71573_c+0.5,p.field_70177_z,p.field_70125_A); }catch(Throwable error){ Logger.getLogger("NationRaid").warning("[NationRaid] Falha protegida ao enviar jogador ao spawn: "+error); } }
    /**
     * Rejects a null player, a null field_71135_a or non-finite coordinates. A dimension change
     * sends the preparation message before transferring. The position is set in both cases.
     * Returns true only if the player ends up in the target world and dimension; any exception is
     * logged and returns false.
     */
    public static boolean teleport(EntityPlayerMP p,int dimension,double x,double y,double z,float yaw,float pitch){ if(p==null||p.field_71135_a==null||!Double.isFinite(x)||!Double.isFinite(y)||!Double.isFinite(z))return false; MinecraftServer server=MinecraftServer.func_71276_C(); WorldServer target=server==null?null:server.func_71218_a(dimension); if(target==null||server.func_71203_ab()==null)return false; try{ if(p.field_71093_bK!=dimension){ NetworkHandler.CHANNEL.sendTo(new MsgPrepareDimension(dimension),p); server.func_71203_ab().transferPlayerToDimension(p,dimension,new DirectTeleporter(target,x,y,z,yaw,pitch)); } p.func_70012_b(x,y,z,yaw,pitch); p.func_70634_a(x,y,z); p.field_70143_R=0F; return p.field_70170_p==target&&p.field_71093_bK==dimension; }catch(Throwable error){ Logger.getLogger("NationRaid").warning("[NationRaid] Teleporte protegido falhou para DIM "+dimension+": "+error); return false; } }
}
