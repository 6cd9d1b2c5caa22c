// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.util.IChatComponent;

public class ClientChatReceivedEvent extends Event {
    public IChatComponent message;
    public ClientChatReceivedEvent(IChatComponent message) { this.message = message; }
}
