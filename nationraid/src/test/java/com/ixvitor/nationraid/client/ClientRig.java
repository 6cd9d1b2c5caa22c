/*
 * Builds a client-side host in the given folder, logs in a server player and sets it as the
 * network wrapper's client player, then connects a client player with the same profile. draw
 * renders one frame and returns the strings the font renderer drew; at and shows search those
 * strings, and click and type act on the open screen.
 */
package com.ixvitor.nationraid.client;

import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.ModHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;

/** The mod on the client side, with NAME as the client's player and no connection event (so the host check stays out of it). */
class ClientRig {
    final ModHost host;
    final Minecraft mc;
    final EntityPlayerMP me;

    ClientRig(File dir, String name) throws Exception {
        host = new ModHost(new File(dir, "config"), true);
        mc = host.client;
        me = host.login(name);
        // This is a static field, so a rig built later replaces this player there.
        SimpleNetworkWrapper.clientPlayer = me;
        GameProfile profile = me.func_146103_bH();
        mc.connect(new EntityClientPlayerMP(new WorldClient(0), profile), new ServerData("raid", "raid.example.net"));
    }

    GuiScreen screen() { return mc.field_71462_r; }

    List<FontRenderer.Drawn> draw() { mc.drawFrame(0, 0); return mc.field_71466_p.frame; }

    /** The index-th string of the frame that equals the text (or, when none does, that contains it). */
    FontRenderer.Drawn at(String text, int index) {
        List<FontRenderer.Drawn> exact = new ArrayList<FontRenderer.Drawn>(), part = new ArrayList<FontRenderer.Drawn>();
        // A trimmed exact match wins over a partial one, so at("+", 1) finds the second bare +
        // even though "+ CONF" also contains +.
        for (FontRenderer.Drawn d : draw()) if (d.text.trim().equals(text)) exact.add(d); else if (d.text.contains(text)) part.add(d);
        List<FontRenderer.Drawn> hits = exact.isEmpty() ? part : exact;
        assertTrue(text + " not drawn in " + mc.field_71466_p.frame, index < hits.size());
        return hits.get(index);
    }

    boolean shows(String text) { for (FontRenderer.Drawn d : draw()) if (d.text.contains(text)) return true; return false; }

    void click(String label) { click(label, 0); }
    /**
     * Clicks the horizontal middle of the text, 3 pixels below its drawn y.
     */
    void click(String label, int index) { FontRenderer.Drawn d = at(label, index); clickAt(d.x + d.width / 2, d.y + 3, 0); }
    /**
     * Draws before the click so the screen's layout is current, and again after it so the next
     * read sees the result.
     */
    void clickAt(int x, int y, int button) { draw(); screen().click(x, y, button); draw(); }
    void type(String text) { for (char c : text.toCharArray()) screen().type(c, 0); }
}
