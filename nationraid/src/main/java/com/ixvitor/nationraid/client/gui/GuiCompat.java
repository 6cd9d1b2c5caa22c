package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.gui.Gui;

/**
 * Static wrapper for Gui.func_73734_a(int,int,int,int,int).
 */
public final class GuiCompat extends Gui {
    private GuiCompat() {
    }

    /** Draws an opaque or translucent rectangle in 1.7.10 GUI coordinates. */
    public static void rect(int left, int top, int right, int bottom, int color) {
        // Exposes the protected static fill from Gui to classes that do not extend it.
        Gui.func_73734_a(left, top, right, bottom, color);
    }
}
