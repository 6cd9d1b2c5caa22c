/*
 * Declares Forge handlers for living-entity rendering, the last world render pass and the game
 * overlay. It also holds static texture locations, a map from EntityLivingBase to CastPose, and a
 * list of Effect entries that each wrap a MsgRaidCue. Its static initializer throws, so the first
 * active use, such as calling register() or accept(msg), fails with ExceptionInInitializerError,
 * and later uses fail with NoClassDefFoundError. The constructor and every method throw
 * IllegalStateException, including those of the three nested classes.
 */
package com.ixvitor.nationraid.client.gui;

import com.ixvitor.nationraid.network.MsgRaidCue;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

public final class RaidCombatEffects {
    static ResourceLocation SEAL;
    static ResourceLocation STORM;
    static ResourceLocation RIFT;
    private static Map<EntityLivingBase,CastPose> poses;
    private static List<Effect> active;
    private static Object world;
    private static long soundAt;

    static{if(true)throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public RaidCombatEffects(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void register(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void accept(MsgRaidCue msg){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static int profile(int type){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private static void restorePoses(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    /**
     * EventPriority.LOWEST makes this handler run after every higher-priority
     * RenderLivingEvent.Pre subscriber on the same bus. afterLiving keeps the default priority for
     * the matching Post event.
     */
    @SubscribeEvent(priority=EventPriority.LOWEST)
    public void beforeLiving(RenderLivingEvent.Pre event){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    @SubscribeEvent
    public void afterLiving(RenderLivingEvent.Post event){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private static void purge(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    /**
     * render and overlay are instance methods, so the bus calls them only through a registered
     * instance. RenderGameOverlayEvent.Post fires once per overlay element type, so an overlay
     * handler sees several calls per frame.
     */
    @SubscribeEvent
    public void render(RenderWorldLastEvent event){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    @SubscribeEvent
    public void overlay(RenderGameOverlayEvent.Post event){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    static void entranceBars(int width,int height,float partialTicks){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static void bind(ResourceLocation location){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static void rotateQuad(double x,double y,double size,double height,float angle){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static void vertical(double x,double y,double size,double height,float tilt){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static void drawCue(MsgRaidCue cue,double x,double y,double z,float partialTicks){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static void setColor(int color,float alpha){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static void quad(double x,double y,double width,double height){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    /**
     * Nested static classes initialize separately from RaidCombatEffects, so loading SealRenderer,
     * Effect or CastPose does not run the outer throwing initializer. Their own constructors still
     * throw.
     */
    private static final class SealRenderer extends Render{
        private SealRenderer(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
        protected ResourceLocation func_110775_a(Entity entity){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
        public void func_76986_a(Entity entity,double x,double y,double z,float yaw,float partialTicks){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    }

    private static final class Effect{
        MsgRaidCue cue;
        long at;
        Effect(MsgRaidCue cue){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    }

    /**
     * CastPose keeps two float pairs, each a current and a previous value, one pair for pitch and
     * one for swing. Its constructor and restore both take an EntityLivingBase, and both throw.
     */
    static final class CastPose{
        float pitch;
        float previousPitch;
        float swing;
        float previousSwing;
        CastPose(EntityLivingBase entity){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
        void restore(EntityLivingBase entity){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    }

}
