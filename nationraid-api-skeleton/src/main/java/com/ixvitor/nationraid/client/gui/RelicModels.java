/*
 * Declares a holder for relic models. It has a nested Mesh type with triangle, material and
 * display-list fields, a static Mesh cache keyed by name, palette and side tables, a reload hook,
 * and drawing entry points. The outer static initializer throws IllegalStateException, so any
 * static call or field access on RelicModels fails on first use, and every method body throws as
 * well.
 */
package com.ixvitor.nationraid.client.gui;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;

/** Loads and draws the relic models shown in the raid interface. */
public final class RelicModels {
    static {
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    public RelicModels() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Mesh is a static nested class that is initialized separately, so using it does not run
     * RelicModels' failing static initializer; its own constructor and methods still throw.
     */
    public static final class Mesh {
        List<float[]> triangles;
        List<Integer> materials;
        private int[] lists;

        public Mesh() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        public int triangleCount() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        /** Parses a mesh from the given text source. */
        public static Mesh read(Reader source) throws IOException {
            // read declares the checked IOException, so callers must catch or declare it even
            // though this body throws the unchecked IllegalStateException.
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        void draw(int colour, boolean glint) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        private void drawRaw(int colour, boolean glint) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }

        void dispose() {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * CACHE, PALETTE and SIDES are static, so one copy of each serves the whole class.
     */
    private static Map<String, Mesh> CACHE;
    private static int[][] PALETTE;
    private static int[] SIDES;

    /**
     * reload is package-private, while registerReload below is the public entry point.
     */
    static void reload() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Keeps cached display lists in step with resource pack reloads. */
    public static void registerReload() {
        new IResourceManagerReloadListener() {
            @Override
            public void func_110549_a(IResourceManager manager) {
                throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
            }
        };
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Loads and caches one relic mesh by name. */
    static Mesh mesh(String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static void part(String material, int palette, double ox, double oy, double oz, double s, float rx,
            float ry, float rz, float alpha) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static float angle(double a, double b) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Unlike mesh, which takes a String name, draw picks its model by an int id; position, size
     * and depth are doubles, rotY is a float, and spin and glint are flags.
     */
    public static void draw(int id, double centreX, double centreY, double size, double z, float rotY, boolean spin,
            boolean glint) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    static void menu(int x, int y, int width, int height) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

}
