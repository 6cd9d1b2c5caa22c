// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client.multiplayer;

public class ServerData {
    /** serverIP */
    public String field_78845_b;
    /**
     * The name is dropped here; Minecraft keeps it as serverName.
     */
    public ServerData(String name, String ip) { field_78845_b = ip; }
}
