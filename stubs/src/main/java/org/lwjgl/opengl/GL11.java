// Plain stand-in for LWJGL's OpenGL binding (the renderer): every call does nothing.
package org.lwjgl.opengl;

/**
 * Every method here has an empty body and changes nothing, unlike LWJGL, whose calls reach the
 * OpenGL driver.
 */
public final class GL11 {
    public static final int GL_TEXTURE_2D = 3553, GL_BLEND = 3042, GL_ALPHA_TEST = 3008, GL_SCISSOR_TEST = 3089, GL_LIGHTING = 2896,
        GL_DEPTH_TEST = 2929, GL_COLOR_MATERIAL = 2903, GL_NEAREST = 9728, GL_TEXTURE_MIN_FILTER = 10241, GL_TEXTURE_MAG_FILTER = 10240,
        GL_TEXTURE_WRAP_S = 10242, GL_TEXTURE_WRAP_T = 10243, GL_ALL_ATTRIB_BITS = 1048575;
    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glPushAttrib(int mask) {}
    public static void glPopAttrib() {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glRotatef(float angle, float x, float y, float z) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glScissor(int x, int y, int w, int h) {}
    public static void glBlendFunc(int src, int dst) {}
    public static void glTexParameteri(int target, int name, int value) {}
}
