// Plain stand-in for the host (Forge Mod Loader for Minecraft 1.7.10): only what NationRaid calls.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
        public final boolean isLocal;
        public ClientConnectedToServerEvent(boolean isLocal) { this.isLocal = isLocal; }
    }
    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {}
}
