// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL }
    public final ElementType type;
    public RenderGameOverlayEvent(ElementType type) { this.type = type; }
    public static class Post extends RenderGameOverlayEvent { public Post(ElementType type) { super(type); } }
}
