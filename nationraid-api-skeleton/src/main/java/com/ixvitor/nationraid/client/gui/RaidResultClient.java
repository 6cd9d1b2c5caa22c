/*
 * Holds the last result report as a public static JsonObject, plus private long fields queued and
 * expires. It exposes static receive, update and clear methods and instance handlers for client
 * ticks and disconnection from a server. It has no static initializer, so reading last works
 * without error. The constructor and every method throw IllegalStateException.
 */
package com.ixvitor.nationraid.client.gui;

import com.google.gson.JsonObject;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

public final class RaidResultClient {
    public static JsonObject last;
    private static long queued;
    private static long expires;

    public RaidResultClient(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    @SubscribeEvent
    public void tick(TickEvent.ClientTickEvent event){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    @SubscribeEvent
    public void disconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    public static void receive(String json,boolean defended){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    public static void update(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public static void clear(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
}
