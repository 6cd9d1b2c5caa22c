/*
 * A screen calls attach() when it opens, detach() when it closes, begin() with a data snapshot
 * before sending a request, failed() if sending fails, and update() every frame with the current
 * snapshot. While waiting, whichever comes first ends the wait through reply(): a changed
 * snapshot, a "[Nation Raid]" chat line, or the 8-second timeout. reply() shows a message that
 * update() clears 6 seconds later.
 */
package com.ixvitor.nationraid.client.gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Feedback state for network-backed GUI actions. It waits for a changed data
 * snapshot, a "[Nation Raid]" chat reply while the owning screen is open, or a timeout.
 */
public final class RequestFeedback {
    static final long TIMEOUT_MS = 8_000L;
    private boolean waiting;
    private String before = "";
    private String message = "";
    private long sentAt;
    private long expiresAt;
    private GuiScreen owner;

    void attach(GuiScreen screen) {
        // Unregistering any earlier registration first keeps the handler from being registered
        // twice when a screen reattaches.
        if (owner != null) MinecraftForge.EVENT_BUS.unregister(this);
        owner = screen;
        MinecraftForge.EVENT_BUS.register(this);
    }

    void detach() {
        MinecraftForge.EVENT_BUS.unregister(this);
        owner = null;
    }

    @SubscribeEvent
    public void chat(ClientChatReceivedEvent event) {
        if (owner == null || owner != Minecraft.func_71410_x().field_71462_r || event.message == null) return;
        String text = EnumChatFormatting.func_110646_a(event.message.func_150260_c());
        if (text.startsWith("[Nation Raid]")) reply(text.substring("[Nation Raid]".length()).trim(), System.currentTimeMillis());
    }

    void reply(String text, long now) {
        // Once waiting is false, later replies are dropped, so only the first outcome is shown.
        if (!waiting || text == null || text.isEmpty()) return;
        waiting = false;
        message = text;
        expiresAt = now + 6_000L;
    }

    boolean begin(String snapshot, long now) {
        // Returning false lets callers refuse a second send while one is still pending.
        if (waiting) return false;
        waiting = true;
        before = snapshot;
        sentAt = now;
        message = "Enviado; aguardando dados do servidor...";
        return true;
    }

    void update(String snapshot, long now) {
        if (!waiting) {
            if (expiresAt > 0L && now >= expiresAt) message = "";
            return;
        }
        if (!before.equals(snapshot)) {
            reply("Dados atualizados. Confira o resultado no chat.", now);
        } else if (now - sentAt >= TIMEOUT_MS) {
            reply("Sem confirmacao. Confira o chat antes de repetir.", now);
        }
    }

    void failed() {
        waiting = false;
        expiresAt = 0L;
        message = "Falha no envio. Confira a conexao.";
    }

    boolean waiting() { return waiting; }
    String message() { return message; }

    /**
     * With target 100, current 30 gives 70 and current 150 gives 0; a non-positive target always
     * gives 0.
     */
    static long remaining(long current, long target) { return target <= 0L ? 0L : Math.max(0L, target - Math.max(0L, current)); }
    static int fill(int width, long current, long target) {
        if (width <= 0 || target <= 0L) return 0;
        // Width 100, current 25 and target 200 give 12.5, which rounds to 13. Clamping the ratio
        // to 0..1 keeps the bar from ever exceeding width.
        return (int) Math.round(width * Math.max(0D, Math.min(1D, current / (double) target)));
    }
}
