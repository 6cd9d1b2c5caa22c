// Plain stand-in for the host (Minecraft 1.7.10 client with Forge): draws nothing; only what NationRaid calls, under its SRG names.
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** The game client, single-threaded: a scheduled task runs at once, and a frame draws the open screen, then the HUD. */
public class Minecraft {
    private static Minecraft instance;
    /** thePlayer */
    public EntityClientPlayerMP field_71439_g;
    /** theWorld: null when not connected */
    public WorldClient field_71441_e;
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();
    /** gameSettings */
    public final GameSettings field_71474_y = new GameSettings();
    /** displayWidth, displayHeight (GUI scale 1) */
    public int field_71443_c = 854, field_71440_d = 480;
    /** mcDataDir */
    public final File field_71412_D;
    /** What the connection does when the client leaves the server. */
    public Runnable onDisconnect;
    private ServerData currentServer;
    private final TextureManager textures = new TextureManager();

    public Minecraft(File dataDir) { field_71412_D = dataDir; instance = this; }

    /** getMinecraft */
    public static Minecraft func_71410_x() { return instance; }
    /** getTextureManager */
    public TextureManager func_110434_K() { return textures; }
    /** getCurrentServerData */
    public ServerData func_147104_D() { return currentServer; }
    /** func_152344_a: schedules a task on the client thread. */
    public void func_152344_a(Runnable task) { task.run(); }

    /** displayGuiScreen: the old screen is closed, the new one sized and initialised. */
    public void func_147108_a(GuiScreen screen) {
        // A null screen only closes here, while the game opens its main menu instead when no world
        // is loaded.
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c, field_71440_d);
    }

    /** Joins a server as the given player. */
    public void connect(EntityClientPlayerMP player, ServerData server) { field_71439_g = player; field_71441_e = (WorldClient) player.field_70170_p; currentServer = server; }

    public void disconnect() {
        field_71441_e = null; field_71439_g = null; currentServer = null;
        if (onDisconnect != null) onDisconnect.run();
    }

    /** One frame: the screen's drawing, then the HUD overlay; the font keeps this frame's strings. */
    public void drawFrame(int mouseX, int mouseY) {
        field_71466_p.frame.clear();
        if (field_71462_r != null) { field_71462_r.func_73876_c(); field_71462_r.func_73863_a(mouseX, mouseY, 0F); }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
    }
}
