/*
 * Draws reward item icons and their hover tooltips on the raid screens. Each method wraps its GL
 * work in a push and pop of all attributes, so lighting and depth changes do not leak into later
 * GUI drawing. draw() wraps the stack's tooltip lines to the view width, measures the widest line,
 * and places an accent-bordered box beside the cursor, kept inside the view.
 */
package com.ixvitor.nationraid.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/** Item icon and tooltip rendering for reward lists. */
public final class RewardTooltip {
    private static final RenderItem ITEMS = new RenderItem();

    private RewardTooltip() {
    }

    /**
     * Draws a 1.7.10 item icon and its overlay with GUI lighting.
     * GL attributes are restored afterwards.
     */
    public static void renderItem(ItemStack stack, int x, int y) {
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        try {
            RenderHelper.func_74520_c();
            GL11.glColor4f(1F, 1F, 1F, 1F);
            ITEMS.func_82406_b(mc.field_71466_p, mc.func_110434_K(), stack, x, y);
            ITEMS.func_77021_b(mc.field_71466_p, mc.func_110434_K(), stack, x, y);
        } finally {
            GL11.glPopAttrib();
        }
    }

    public static void draw(GuiScreen screen, ItemStack stack, int mouseX, int mouseY, int viewW, int viewH) {
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
        if (font == null) font = mc.field_71466_p;
        // The tooltip list is copied so its first line can be prefixed and a line appended without
        // altering the list the stack returned. In the appended line, Math.max(0, ...) keeps the
        // remaining durability at 0 instead of going negative.
        List<String> original = new ArrayList<String>(stack.func_82840_a(mc.field_71439_g, mc.field_71474_y.field_82882_x));
        if (!original.isEmpty()) original.set(0, stack.func_77953_t().field_77937_e + original.get(0));
        if (stack.func_77984_f() && !mc.field_71474_y.field_82882_x) original.add("\u00A77Durabilidade: " + Math.max(0, stack.func_77958_k() - stack.func_77960_j()) + " / " + stack.func_77958_k());

        List<String> lines = new ArrayList<String>();
        // The wrap width is the view width minus 28, held to 30..360: a 200-wide view gives 172,
        // and a 40-wide view gives 30.
        int maxWidth = Math.max(30, Math.min(360, viewW - 28)), width = 0;
        for (String line : original) {
            for (Object wrapped : font.func_78271_c(line, maxWidth)) {
                String value = String.valueOf(wrapped);
                lines.add(value);
                width = Math.max(width, font.func_78256_a(value));
            }
        }
        // Each line takes 12 pixels, plus 12 for padding, so three lines need a 48-pixel box.
        int height = lines.size() * 12 + 12, x = mouseX + 12;
        // If the box would pass the right edge, it moves to the cursor's left. With viewW 400,
        // width 100 and mouseX 300, x starts at 312; 312 + 114 exceeds 396, so x becomes 174,
        // which the next clamp keeps.
        if (x + width + 14 > viewW - 4) x = mouseX - width - 26;
        x = Math.max(4, Math.min(x, viewW - width - 18));
        int y = Math.max(4, Math.min(mouseY - 12, viewH - height - 4));
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        try {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_LIGHTING);
            GuiCompat.rect(x, y, x + width + 14, y + height, CrowStyle.ACCENT);
            GuiCompat.rect(x + 1, y + 1, x + width + 13, y + height - 1, CrowStyle.BACKGROUND);
            for (int i = 0; i < lines.size(); i++) font.func_78261_a(lines.get(i), x + 7, y + 6 + i * 12, i == 0 ? 0xFFEADDC5 : 0xFFEADDC5);
        } finally {
            GL11.glPopAttrib();
        }
    }
}
