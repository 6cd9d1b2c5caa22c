/*
 * Exposes two public static entry points, renderItem and draw, backed by a private static
 * RenderItem field. The static initializer throws IllegalStateException, so the first call to
 * either fails during class initialization, and the private constructor throws as well.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

/** Draws reward items and their hover tooltips. */
public final class RewardTooltip {
    private static RenderItem ITEMS;

    static {
        // if (true) keeps the initializer compilable, because Java rejects one that cannot
        // complete normally.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    private RewardTooltip() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void renderItem(ItemStack stack, int x, int y) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static void draw(GuiScreen screen, ItemStack stack, int mouseX, int mouseY, int width, int height) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

}
