/*
 * Entry point that ties the raid mod into the Forge server lifecycle. Pre-initialization creates
 * the nationraid config folder, loads the config and statistics from it, starts networking and the
 * side-specific handlers, then registers the raid manager and event handler. Server start records
 * the server thread and registers the four commands. After start the economy bridge is set up and
 * RaidManager.cleanupOrphans runs, and stopping calls RaidManager.shutdownAll. configDir is only
 * set once preInit has run.
 */
package com.ixvitor.nationraid;

import com.ixvitor.nationraid.command.CommandPow;
import com.ixvitor.nationraid.command.CommandRaid;
import com.ixvitor.nationraid.command.CommandRaidAdmin;
import com.ixvitor.nationraid.command.CommandRaidStats;
import com.ixvitor.nationraid.common.CommonProxy;
import com.ixvitor.nationraid.common.EventHandler;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.integration.EconomyBridge;
import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.raid.RaidManager;
import com.ixvitor.nationraid.stats.StatisticsManager;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;

import java.io.File;

/**
 * With acceptableRemoteVersions "*", FML accepts a remote side with any version of this mod, or
 * without it.
 */
@Mod(modid = Refs.MODID, name = Refs.NAME, version = Refs.VERSION, acceptableRemoteVersions = "*")
public class NationRaid {

    @Mod.Instance(Refs.MODID)
    public static NationRaid instance;

    /**
     * FML fills this field with a ClientProxy on the client and a CommonProxy on a dedicated
     * server. That makes registerHandlers in preInit do side-specific work.
     */
    @SidedProxy(clientSide = "com.ixvitor.nationraid.client.ClientProxy",
                serverSide = "com.ixvitor.nationraid.common.CommonProxy")
    public static CommonProxy proxy;

    public static File configDir;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The folder is created before loading, so RaidConfig and StatisticsManager both find an
        // existing directory to read from and write to.
        configDir = new File(event.getModConfigurationDirectory(), "nationraid");
        if (!configDir.exists()) {
            configDir.mkdirs();
        }

        // Configs
        RaidConfig.load(configDir);
        StatisticsManager.init(configDir);

        // Redes
        NetworkHandler.init();
        // On the client this registers the raid HUD and the security handlers shown in
        // ClientProxy.
        proxy.registerHandlers();

        // Eventos Forge
        new RaidManager().register();
        new EventHandler().register();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // This event comes on the server thread, the one that client messages are handed to.
        EventHandler.serverThread = Thread.currentThread();
        // Comandos
        event.registerServerCommand(new CommandPow());
        event.registerServerCommand(new CommandRaid());
        event.registerServerCommand(new CommandRaidStats());
        event.registerServerCommand(new CommandRaidAdmin());
    }

    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent event) {
        EconomyBridge.setupEconomy();
        RaidManager.cleanupOrphans();
    }

    @Mod.EventHandler
    public void serverStopping(FMLServerStoppingEvent event) {
        RaidManager.shutdownAll();
    }
}
