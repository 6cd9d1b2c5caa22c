/*
 * Creates the "nationraid" channel and binds each message class to a handler, a numeric id and the
 * side that receives it. The helper methods below push empty open-GUI messages to a single player.
 * init must run before any use of CHANNEL, which is null until then.
 */
package com.ixvitor.nationraid.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Centrálny SimpleNetworkWrapper kanál "nationraid". Všetky packety
 * sa registrujú tu.
 */
public final class NetworkHandler {
    public static SimpleNetworkWrapper CHANNEL;

    private NetworkHandler() {}

    public static void init() {
        CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("nationraid");
        // Ids 0 to 10 identify each message type on the wire, so the client and the server must
        // register the same classes under the same ids.
        CHANNEL.registerMessage(MsgOpenRaid.Handler.class, MsgOpenRaid.class, 0, Side.CLIENT);
        // Side.SERVER marks messages the server receives from clients; Side.CLIENT messages are
        // handled on the client.
        CHANNEL.registerMessage(MsgRunCommand.Handler.class, MsgRunCommand.class, 1, Side.SERVER);
        CHANNEL.registerMessage(MsgRaidAction.Handler.class, MsgRaidAction.class, 2, Side.SERVER);
        CHANNEL.registerMessage(MsgPartyAction.Handler.class, MsgPartyAction.class, 3, Side.SERVER);
        CHANNEL.registerMessage(MsgPartySync.Handler.class, MsgPartySync.class, 4, Side.CLIENT);
        CHANNEL.registerMessage(MsgRaidHud.Handler.class, MsgRaidHud.class, 5, Side.CLIENT);
        CHANNEL.registerMessage(MsgRewardsInfo.Handler.class, MsgRewardsInfo.class, 6, Side.CLIENT);
        CHANNEL.registerMessage(MsgOpenRaidAdmin.Handler.class, MsgOpenRaidAdmin.class, 7, Side.CLIENT);
        CHANNEL.registerMessage(MsgActionBar.Handler.class, MsgActionBar.class, 8, Side.CLIENT);
        CHANNEL.registerMessage(MsgRaidAnnouncement.Handler.class, MsgRaidAnnouncement.class, 9, Side.CLIENT);
        CHANNEL.registerMessage(MsgPrepareDimension.Handler.class, MsgPrepareDimension.class, 10, Side.CLIENT);
    }

    /** Otvor GUI konkrétnemu hráčovi. */
    public static void openGuiFor(EntityPlayerMP player) {
        CHANNEL.sendTo(new MsgOpenRaid(), player);
    }

    /** Admin GUI pre konkrétneho hráča. */
    public static void openAdminGuiFor(EntityPlayerMP player) {
        CHANNEL.sendTo(new MsgOpenRaidAdmin(), player);
    }
}
