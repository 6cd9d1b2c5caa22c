/*
 * Declares a GuiScreen subclass built from a Gson JsonObject report, with a RaidMotion plus int
 * fields for scroll, a rectangle, a top offset, a visible height and a maximum. It has no static
 * initializer, so the class loads normally and fails only when its code runs. The constructor and
 * every method throw IllegalStateException with one fixed message.
 */
package com.ixvitor.nationraid.client.gui;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiScreen;

public final class GuiRaidResult extends GuiScreen {
    private JsonObject report;
    /**
     * RaidMotion drives an offset from -90 to 0 through open(), update() and close(Runnable).
     * GuiRaidResult$1 is a Runnable that holds this screen, which is the kind of argument
     * close(Runnable) takes.
     */
    private RaidMotion motion;
    private int scroll;
    private int x;
    private int y;
    private int w;
    private int h;
    private int top;
    private int visible;
    private int max;

    /**
     * No static code runs first, so new GuiRaidResult(report) reaches this throw directly. The
     * caller sees a plain IllegalStateException rather than ExceptionInInitializerError.
     */
    public GuiRaidResult(JsonObject report){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public void func_73866_w_(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private String s(String key){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private int n(String key){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private void text(String text,int x,int y,int max,int color){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private void metric(int index,String label,String value,int x,int y,int color){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public void func_73863_a(int mx,int my,float pt){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    private void close(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    protected void func_73869_a(char c,int k){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    protected void func_73864_a(int mx,int my,int button){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public void func_146274_d(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public boolean func_73868_f(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
}
