/*
 * Package-private final class that holds a GuiRaidAdmin in admin, along with mouse, panel,
 * selection, extent and Minecraft fields. Its constructor and all six methods throw
 * IllegalStateException. The class has no static initializer, so loading it succeeds, unlike
 * GuiRaidAdmin.
 */
package com.ixvitor.nationraid.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Being package-private and final, it can be reached only from this package and cannot be
 * subclassed.
 */
final class RaidAdminV2 {
    GuiRaidAdmin admin;
    int mouseX;
    int mouseY;
    int panelX;
    int panelY;
    int panelWidth;
    int lastSelection;
    int extent;
    Minecraft mc;
    RaidAdminV2(GuiRaidAdmin admin){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void layout(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void text(String text,int x,int y,int color,int width){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void card(int x,int y,int w,int h){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void btn(String label,int x,int y,int w,int h,int id){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void setting(String label,String value,int x,int y,int id){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void draw(int mouseX,int mouseY,float partialTicks){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
}
