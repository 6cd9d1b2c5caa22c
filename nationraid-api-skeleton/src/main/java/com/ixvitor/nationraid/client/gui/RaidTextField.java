/*
 * Extends GuiTextField and overrides its method that takes a typed character and a key code; the
 * constructor and the override both throw IllegalStateException.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

public final class RaidTextField extends GuiTextField {
    public RaidTextField(FontRenderer renderer, int x, int y, int width, int height) {
        super(renderer, x, y, width, height);
        // Java requires the super call first, so GuiTextField's constructor runs completely before
        // this throw.
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public boolean func_146201_a(char typedChar, int keyCode) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

}
