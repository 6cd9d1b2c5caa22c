/*
 * Exposes Gui's rectangle fill as a static call for drawing helpers such as CrowStyle.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.gui.Gui;

public final class GuiCompat extends Gui {
    private GuiCompat() {
    }

    public static void rect(int left, int top, int right, int bottom, int color) {
        func_73734_a(left, top, right, bottom, color);
    }
}
