/*
 * Client side of the proxy that FML injects into NationRaid.proxy. It registers the raid HUD and
 * two security handlers, opens the raid and raid-admin screens, and hands party sync JSON to
 * ClientPartyCache.
 */
package com.ixvitor.nationraid.client;

import com.ixvitor.nationraid.client.gui.GuiRaid;
import com.ixvitor.nationraid.client.gui.GuiRaidAdmin;
import com.ixvitor.nationraid.common.CommonProxy;
import com.ixvitor.nationraid.security.ClientSecurityHandler;
import com.ixvitor.nationraid.security.SecurityTicker;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.client.Minecraft;

public class ClientProxy extends CommonProxy {

    @Override
    public void registerHandlers() {
        // ClientRaidHud.register loads the HUD settings and subscribes to the Forge event bus,
        // while the two security handlers go on the FML bus instead.
        ClientRaidHud.register();
        FMLCommonHandler.instance().bus().register(new ClientSecurityHandler());
        FMLCommonHandler.instance().bus().register(new SecurityTicker());
    }

    @Override
    public void openRaidGui() {
        // The GuiRaid is created inside the Runnable, so it is only built when that Runnable runs,
        // not when this method is called.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                Minecraft.func_71410_x().func_147108_a(new GuiRaid());
            }
        });
    }

    @Override
    public void openRaidAdminGui() {
        // Same deferred pattern as openRaidGui, for the admin screen.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                Minecraft.func_71410_x().func_147108_a(new GuiRaidAdmin());
            }
        });
    }

    @Override
    public void handlePartySync(String json) {
        // All parsing and any failure stay inside ClientPartyCache.update.
        ClientPartyCache.update(json);
    }
}
