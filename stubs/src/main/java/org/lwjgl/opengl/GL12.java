// Plain stand-in for LWJGL's OpenGL 1.2 constants (the renderer).
package org.lwjgl.opengl;

public final class GL12 {
    public static final int GL_CLAMP_TO_EDGE = 33071;
}
