// Plain stand-in for LWJGL's mouse (a device): the wheel turn of the current event, set by whoever plays the mouse.
package org.lwjgl.input;

public final class Mouse {
    public static int eventDWheel;
    public static int getEventDWheel() { return eventDWheel; }
}
