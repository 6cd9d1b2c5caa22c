/*
 * Declares the Forge mod entry point. FML reads the @Mod annotation, fills the instance and proxy
 * fields, then calls the annotated lifecycle handlers from pre-init through server stop. As
 * written, the constructor and each handler throw IllegalStateException, so construction by FML
 * already fails.
 */
package com.ixvitor.nationraid;

import com.ixvitor.nationraid.common.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;

import java.io.File;

/**
 * The bracketed range in acceptableRemoteVersions accepts exactly remote version 0.5.4 and no
 * other.
 */
@Mod(modid = "nationraid", name = "NationRaid", version = "0.5.4", acceptableRemoteVersions = "[0.5.4]")
public class NationRaid {

    @Mod.Instance("nationraid")
    public static NationRaid instance;

    /**
     * FML assigns ClientProxy on the client and CommonProxy on a dedicated server, so calls
     * through proxy dispatch by side.
     */
    @SidedProxy(clientSide = "com.ixvitor.nationraid.client.ClientProxy",
                serverSide = "com.ixvitor.nationraid.common.CommonProxy")
    public static CommonProxy proxy;

    public static File configDir;

    public NationRaid() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent e) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent e) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }

    @Mod.EventHandler
    public void serverStopping(FMLServerStoppingEvent e) { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
