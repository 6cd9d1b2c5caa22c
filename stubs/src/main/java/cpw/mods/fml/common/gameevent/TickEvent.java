// Plain stand-in for the host (Forge Mod Loader for Minecraft 1.7.10): only what NationRaid calls.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public enum Phase { START, END }
    public final Phase phase;
    public TickEvent(Phase phase) { this.phase = phase; }
    public static class ServerTickEvent extends TickEvent { public ServerTickEvent(Phase phase) { super(phase); } }
    public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase phase) { super(phase); } }
}
