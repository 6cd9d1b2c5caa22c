// Plain stand-in for LWJGL's keyboard (a device): key codes, and no keys held.
package org.lwjgl.input;

public final class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_A = 30, KEY_C = 46, KEY_V = 47, KEY_X = 45, KEY_LCONTROL = 29;
    public static void enableRepeatEvents(boolean enable) {}
}
