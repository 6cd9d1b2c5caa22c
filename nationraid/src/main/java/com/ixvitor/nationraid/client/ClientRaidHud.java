/*
 * Draws the raid panel, a timed action bar and a centred title announcement on the client, and
 * keeps the player's HUD preferences in hud.properties. update, updateActionBar and announce store
 * incoming values in volatile statics with millisecond timestamps. onRender compares those
 * timestamps with the current time to decide what to draw. The panel shows only while the local
 * enabled switch is on, the server marks the raid active, and the last update is under five
 * seconds old. Server flags and position choose the rows and placement, and local toggles can hide
 * more rows. register must run first, or settings are never loaded or saved.
 */
package com.ixvitor.nationraid.client;

import com.ixvitor.nationraid.network.MsgRaidHud;
import com.ixvitor.nationraid.util.TextUtil;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

public class ClientRaidHud {

    private static volatile boolean active = false;

    /**
     * Latest raid values from the server packet. In type, 2 gives the boss label and 1 the
     * miniboss label.
     */
    private static volatile int wave, maxWaves, mobs, elapsed, type, waveSeconds, revivesLeft;

    private static volatile String objective = "";

    private static volatile String clan = "";

    private static volatile int clanLevel;

    // Bits: 1 mobs, 2 time, 4 boss label, 8 revives, 16 objective, 32 clan
    private static volatile int serverFlags = 63;

    // 0 center-right, 1 left, otherwise top-right
    private static volatile byte serverPosition;

    /**
     * Time of the last update call. Once it is over 5000 ms old, the panel hides even if active is
     * still true.
     */
    private static volatile long lastUpdate = 0L;

    private static volatile String actionText = "";

    /**
     * Start and end times in milliseconds. The action bar stays up until actionEnds, and its
     * progress strip shrinks across this span.
     */
    private static volatile long actionStarted, actionEnds;

    private static volatile String announceTitle = "", announceSubtitle = "";

    private static volatile long announceStarted, announceEnds;

    /**
     * These three flags make each first-event log line print only once while the class is loaded.
     */
    private static boolean hudPacketLogged = false;

    private static boolean announcementPacketLogged = false;

    private static boolean renderLogged = false;

    /**
     * Local player preferences. The defaults here match those in loadSettings and resetSettings.
     */
    private static boolean enabled = true, showTime = true, showMobs = true, compact = false, leftSide = false;

    /**
     * Opacity in percent. changeOpacity keeps it within 30 to 100, but loadSettings takes the file
     * value as it is.
     */
    private static int opacity = 75;

    private static File settingsFile;

    public static void register() {
        // The path is resolved against the directory in field_71412_D, the same file that
        // loadSettings reads and saveSettings writes.
        settingsFile = new File(Minecraft.func_71410_x().field_71412_D, "config/nationraid/hud.properties");
        loadSettings();
        MinecraftForge.EVENT_BUS.register(new ClientRaidHud());
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isShowTime() {
        return showTime;
    }

    public static boolean isShowMobs() {
        return showMobs;
    }

    public static boolean isCompact() {
        return compact;
    }

    public static boolean isLeftSide() {
        return leftSide;
    }

    public static int getOpacity() {
        return opacity;
    }

    public static void toggleEnabled() {
        enabled = !enabled;
        saveSettings();
    }

    public static void toggleTime() {
        showTime = !showTime;
        saveSettings();
    }

    public static void toggleMobs() {
        showMobs = !showMobs;
        saveSettings();
    }

    public static void toggleCompact() {
        compact = !compact;
        saveSettings();
    }

    public static void toggleSide() {
        leftSide = !leftSide;
        saveSettings();
    }

    /**
     * Clamped to 30..100. For example, 95 + 10 gives 105, which becomes 100, and 35 - 10 gives 25,
     * which becomes 30.
     */
    public static void changeOpacity(int delta) {
        opacity = Math.max(30, Math.min(100, opacity + delta));
        saveSettings();
    }

    public static void resetSettings() {
        showMobs = true;
        showTime = true;
        enabled = true;
        leftSide = false;
        compact = false;
        opacity = 75;
        saveSettings();
    }

    private static void loadSettings() {
        // With no file yet, the built-in defaults stay.
        if (settingsFile == null || !settingsFile.isFile()) {
            return;
        }
        Properties p = new Properties();
        try {
            FileInputStream in = new FileInputStream(settingsFile);
            try {
                p.load(in);
            } finally {
                in.close();
            }
        } catch (Exception ignored) {
            // If reading fails, every preference keeps its current value.
            return;
        }
        enabled = Boolean.parseBoolean(p.getProperty("enabled", "true"));
        showTime = Boolean.parseBoolean(p.getProperty("showTime", "true"));
        showMobs = Boolean.parseBoolean(p.getProperty("showMobs", "true"));
        compact = Boolean.parseBoolean(p.getProperty("compact", "false"));
        leftSide = Boolean.parseBoolean(p.getProperty("leftSide", "false"));
        try {
            // A non-numeric opacity falls back to 75.
            opacity = Integer.parseInt(p.getProperty("opacity", "75"));
        } catch (Exception ignored) {
            opacity = 75;
        }
    }

    private static void saveSettings() {
        // Before register runs, toggles change memory only and nothing is written.
        if (settingsFile == null) {
            return;
        }
        // Any write failure is dropped silently, and the in-memory values stay changed.
        try {
            File parent = settingsFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            Properties p = new Properties();
            p.setProperty("enabled", String.valueOf(enabled));
            p.setProperty("showTime", String.valueOf(showTime));
            p.setProperty("showMobs", String.valueOf(showMobs));
            p.setProperty("compact", String.valueOf(compact));
            p.setProperty("leftSide", String.valueOf(leftSide));
            p.setProperty("opacity", String.valueOf(opacity));
            FileOutputStream out = new FileOutputStream(settingsFile);
            try {
                p.store(out, "NationRaid HUD");
            } finally {
                out.close();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Copies every packet field and stamps lastUpdate, which keeps the panel alive for the next
     * five seconds.
     */
    public static void update(MsgRaidHud m) {
        active = m.active;
        wave = m.wave;
        maxWaves = m.maxWaves;
        mobs = m.mobs;
        elapsed = m.elapsed;
        type = m.type;
        waveSeconds = m.waveSeconds;
        revivesLeft = m.revivesLeft;
        objective = m.objective;
        clan = m.clan;
        clanLevel = m.clanLevel;
        serverFlags = m.flags;
        serverPosition = m.position;
        lastUpdate = System.currentTimeMillis();
        if (!hudPacketLogged) {
            hudPacketLogged = true;
            Logger.getLogger("NationRaid").info("[NationRaid] Primeiro pacote do HUD recebido no cliente.");
        }
    }

    public static void updateActionBar(String text, int ticks) {
        actionText = text == null ? "" : text;
        actionStarted = System.currentTimeMillis();
        // Ticks become milliseconds at 50 ms each, so 40 ticks give 2000 ms. A negative count
        // gives 0 ms, so nothing is shown.
        actionEnds = actionStarted + Math.max(0, ticks) * 50L;
    }

    public static void announce(String title, String subtitle, String sound, int ticks) {
        announceTitle = title == null ? "" : title;
        announceSubtitle = subtitle == null ? "" : subtitle;
        announceStarted = System.currentTimeMillis();
        // Lasts at least 20 ticks, or 1000 ms. The sound plays only when it is non-empty and
        // field_71439_g is set.
        announceEnds = announceStarted + Math.max(20, ticks) * 50L;
        if (sound != null && !sound.isEmpty() && Minecraft.func_71410_x().field_71439_g != null) {
            Minecraft.func_71410_x().field_71439_g.func_85030_a(sound, 0.9F, 1.0F);
        }
        if (!announcementPacketLogged) {
            announcementPacketLogged = true;
            Logger.getLogger("NationRaid").info("[NationRaid] Primeiro title de raid recebido no cliente.");
        }
    }

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Post e) {
        // Drawing only after the ALL element keeps this to one pass per frame.
        if (e.type != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) {
            return;
        }
        ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        int sw = sr.func_78326_a(), sh = sr.func_78328_b();

        // These two are drawn before the raid checks, so they still appear with the HUD disabled
        // or no raid running.
        drawActionBar(mc, sw, sh);
        drawAnnouncement(mc, sw, sh);

        if (!enabled || !active || System.currentTimeMillis() - lastUpdate > 5000L) {
            return;
        }
        if (!renderLogged) {
            renderLogged = true;
            Logger.getLogger("NationRaid").info("[NationRaid] HUD da raid renderizado no overlay ALL.");
        }

        // Mobs and time need both the local toggle and the server bit. Revives, objective and clan
        // depend only on the server bits, and objective and clan also need non-empty text.
        boolean mobsVisible = showMobs && (serverFlags & 1) != 0;
        boolean timeVisible = showTime && (serverFlags & 2) != 0;
        boolean revivesVisible = (serverFlags & 8) != 0;
        boolean objectiveVisible = (serverFlags & 0x10) != 0 && !objective.isEmpty();
        boolean clanVisible = (serverFlags & 0x20) != 0 && !clan.isEmpty();

        int w = compact ? 142 : 166;
        // The wave row always counts. With every row visible, rows is 6 and h is 31 + 84 = 115.
        int rows = 1 + (mobsVisible ? 1 : 0) + (timeVisible ? 1 : 0) + (revivesVisible ? 1 : 0) +
                   (objectiveVisible ? 1 : 0) + (clanVisible ? 1 : 0);
        int h = 31 + rows * 14;
        // Left at x = 8 when the server sends position 1 or leftSide is on; otherwise
        // right-aligned with an 8-pixel margin, so sw = 427 and w = 166 give 253. Only position 0
        // centres vertically: sh = 240 and h = 115 give 62.
        int x = serverPosition == 1 || leftSide ? 8 : sw - w - 8;
        int y = serverPosition == 0 ? Math.max(8, (sh - h) / 2) : 8;
        // The percentage becomes a byte placed in the top byte of the background colour. 75 gives
        // 191, and the clamp also covers an unclamped value loaded from the file.
        int alpha = Math.max(0, Math.min(255, (opacity * 255) / 100));
        Gui.func_73734_a(x, y, x + w, y + h, alpha << 24 | 0x100618);
        rect(x, y, w, h, 0xFFB85CE6);
        Gui.func_73734_a(x + 1, y + 1, x + w - 1, y + 15, 0xB0351748);
        drawC(mc, "&d&lNATION RAID", x + w / 2, y + 4);
        // The label appears only when server bit 4 is set and type is 1 or 2.
        String bossLbl = (serverFlags & 4) == 0 ? "" :
                         type == 2 ? "&4&lBOSS!" : type == 1 ? "&8&lMINIBOSS!" : "";
        int line = y + 18;
        // Rows start 18 pixels down, below the header strip that ends at y + 15.
        drawText(mc, "&8Onda &f" + wave + "&8/&7" + maxWaves + (bossLbl.isEmpty() ? "" : "  " + bossLbl), x + 8, line);
        line += 14;
        if (objectiveVisible) {
            drawText(mc, "&8Objetivo: &d" + objective, x + 8, line);
            line += 14;
        }
        if (mobsVisible) {
            drawText(mc, "&8Inimigos: &c" + mobs, x + 8, line);
            line += 14;
        }
        if (timeVisible) {
            drawText(mc, "&8Raid: &f" + fmt(elapsed) + "  &8Wave: &e" + fmt(waveSeconds), x + 8, line);
            line += 14;
        }
        if (revivesVisible) {
            drawText(mc, "&8Revives: &d" + revivesLeft, x + 8, line);
            line += 14;
        }
        if (clanVisible) {
            drawText(mc, "&8Cla: " + clanColor(clan) + "&l" + clan + " &8Nv. &f" + clanLevel, x + 8, line);
            // The clan row advances 12 instead of 14, so the progress bar sits closer under it.
            line += 12;
        }
        int barW = w - 16;
        // Wave progress capped at full. For example, wave 3 of 10 on a 150-wide bar gives 45. With
        // maxWaves at 0 or less the fill is 0 and no division happens.
        int fill = maxWaves <= 0 ? 0 : (int) (barW * Math.min(1.0, (double) wave / maxWaves));
        Gui.func_73734_a(x + 8, line, x + 8 + barW, line + 4, 0xFF1A1022);
        Gui.func_73734_a(x + 8, line, x + 8 + fill, line + 4, 0xFFB85CE6);
    }

    private void drawAnnouncement(Minecraft mc, int sw, int sh) {
        long now = System.currentTimeMillis();
        if (announceTitle.isEmpty() || now >= announceEnds) {
            return;
        }
        long life = announceEnds - announceStarted;
        long age = now - announceStarted;
        long left = announceEnds - now;
        // Fades in over the first 250 ms and out over the last 350 ms. For example, 100 ms in
        // gives alpha 0.4.
        float alpha = Math.min(1F, Math.min(age / 250F, left / 350F));
        int alphaByte = Math.max(0, Math.min(255, (int) (alpha * 255F)));
        int cx = sw / 2, cy = sh / 2 - 18;
        String title = TextUtil.color(announceTitle), sub = TextUtil.color(announceSubtitle);
        GL11.glPushMatrix();
        GL11.glTranslatef(cx, cy, 0);
        GL11.glScalef(2.5F, 2.5F, 1F);
        // After the translate and 2.5x scale, drawing at minus half the text width centres the
        // title on cx.
        mc.field_71466_p.func_78261_a(title, -mc.field_71466_p.func_78256_a(title) / 2, 0, (alphaByte << 24) | 0xFFFFFF);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // The subtitle sits 29 units below the title, at 1.25x scale.
        GL11.glTranslatef(cx, cy + 29, 0);
        GL11.glScalef(1.25F, 1.25F, 1F);
        mc.field_71466_p.func_78261_a(sub, -mc.field_71466_p.func_78256_a(sub) / 2, 0, (alphaByte << 24) | 0xFFFFFF);
        GL11.glPopMatrix();
    }

    private void drawActionBar(Minecraft mc, int sw, int sh) {
        long now = System.currentTimeMillis();
        if (actionText.isEmpty() || now >= actionEnds) {
            return;
        }
        String text = TextUtil.color(actionText);
        int tw = mc.field_71466_p.func_78256_a(text);
        // The bar is at least 120 wide, or the text width plus 20, and it sits 54 pixels above the
        // bottom.
        int w = Math.max(120, tw + 20);
        int x = (sw - w) / 2, y = sh - 54;
        Gui.func_73734_a(x, y, x + w, y + 20, 0xB0100618);
        rect(x, y, w, 20, 0xFFB85CE6);
        mc.field_71466_p.func_78261_a(text, sw / 2 - tw / 2, y + 5, 0xFFFFFF);
        double total = Math.max(1L, actionEnds - actionStarted);
        // The strip shows remaining time. For a 2000 ms bar with 500 ms elapsed, it fills 75% of w
        // - 2. total is at least 1, so it never divides by zero.
        int fill = (int) ((w - 2) * Math.max(0D, Math.min(1D, (actionEnds - now) / total)));
        Gui.func_73734_a(x + 1, y + 18, x + 1 + fill, y + 19, 0xFFD58AFF);
    }

    /**
     * Outlines a box with four 1-pixel edges: top, bottom, left and right.
     */
    private void rect(int x, int y, int w, int h, int c) {
        Gui.func_73734_a(x, y, x + w, y + 1, c);
        Gui.func_73734_a(x, y + h - 1, x + w, y + h, c);
        Gui.func_73734_a(x, y, x + 1, y + h, c);
        Gui.func_73734_a(x + w - 1, y, x + w, y + h, c);
    }

    private void drawText(Minecraft mc, String t, int x, int y) {
        mc.field_71466_p.func_78276_b(TextUtil.color(t), x, y, 0xFFFFFF);
    }

    private void drawC(Minecraft mc, String t, int cx, int y) {
        String s = TextUtil.color(t);
        mc.field_71466_p.func_78261_a(s, cx - mc.field_71466_p.func_78256_a(s) / 2, y, 0xFFFFFF);
    }

    /**
     * Minutes and zero-padded seconds, so 125 gives "2:05".
     */
    private String fmt(int sec) {
        return (sec / 60) + ":" + (sec % 60 < 10 ? "0" : "") + (sec % 60);
    }

    /**
     * Three clan names, matched case-insensitively, get their own colour code. Any other name gets
     * &d.
     */
    private String clanColor(String name) {
        return "Uchiha".equalsIgnoreCase(name) ? "&c" :
               "Uzumaki".equalsIgnoreCase(name) ? "&6" : "Hyuuga".equalsIgnoreCase(name) ? "&7" : "&d";
    }
}
