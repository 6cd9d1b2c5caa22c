// Plain stand-in for LWJGL's keyboard (a device): key codes, and no keys held.
package org.lwjgl.input;

public final class Keyboard {
    public static final int KEY_A = 30, KEY_C = 46, KEY_V = 47, KEY_X = 45;
    public static void enableRepeatEvents(boolean enable) {}
}
