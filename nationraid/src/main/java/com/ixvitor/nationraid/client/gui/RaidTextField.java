/*
 * Extends the standard text field so that Ctrl+A, Ctrl+C, Ctrl+V and Ctrl+X act on the field's
 * selection and the system clipboard before normal key handling runs.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

/** Text field with Ctrl+A/C/V/X clipboard and selection shortcuts. */
public final class RaidTextField extends GuiTextField {
    public RaidTextField(FontRenderer font, int x, int y, int width, int height) {
        super(font, x, y, width, height);
    }

    @Override
    public boolean func_146201_a(char character, int key) {
        // Shortcuts apply only while this field has focus and Ctrl is held. Each handled key
        // returns true, so the base class never also types the letter.
        if (func_146206_l() && GuiScreen.func_146271_m()) {
            if (key == Keyboard.KEY_A) {
                func_146202_e();
                func_146199_i(0);
                return true;
            }
            if (key == Keyboard.KEY_C) {
                GuiScreen.func_146275_d(func_146207_c());
                return true;
            }
            if (key == Keyboard.KEY_V) {
                func_146191_b(GuiScreen.func_146277_j());
                return true;
            }
            if (key == Keyboard.KEY_X) {
                GuiScreen.func_146275_d(func_146207_c());
                func_146191_b("");
                return true;
            }
        }
        return super.func_146201_a(character, key);
    }
}
