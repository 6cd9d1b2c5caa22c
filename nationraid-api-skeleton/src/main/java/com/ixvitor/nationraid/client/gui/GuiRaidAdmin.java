/*
 * Declares a GuiScreen subclass with an opaque colour palette, selection ints, a GuiTextField, an
 * ItemStack, scroll and pointer state, and a RaidAdminV2, but its static initializer throws. So
 * the first active use of the class fails with ExceptionInInitializerError, and each later use
 * fails with NoClassDefFoundError. The constructor and every method also throw
 * IllegalStateException with one fixed message, so no drawing, input or command path runs. The
 * static final int constants are the usable part: they are constant variables, so reads of them
 * are inlined and do not trigger class initialization.
 */
package com.ixvitor.nationraid.client.gui;

import com.ixvitor.nationraid.client.ClientRewardsCache;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;

/**
 * The static initializer wraps its throw in if(true) because Java rejects a static initializer
 * that cannot complete normally. The guard lets the class compile while every initialization
 * attempt still fails.
 */
public class GuiRaidAdmin extends GuiScreen {
    /**
     * Each colour is an ARGB int whose top byte 0xFF makes it fully opaque.
     */
    static final int BG=0xFF111111;
    static final int PANEL=0xFF1B1A18;
    static final int SUB=0xFF25231F;
    static final int BORDER=0xFF424039;
    /**
     * HI, 0xFFFFAF17, is the same value that RaidHudView writes in decimal as GOLD, -20713.
     */
    static final int HI=0xFFFFAF17;
    static final int HOVER=0xFF353025;
    List<int[]> hits;
    GuiTextField command;
    int selected;
    int selectedItem;
    int selectedPool;
    int ticks;
    ItemStack hoveredItem;
    String renderError;
    /**
     * MINW and MINH are inlined as the literals 620 and 400 wherever another class in this package
     * reads them. That read therefore never runs the throwing static initializer.
     */
    static final int MINW=620;
    static final int MINH=400;
    float uiScale;
    int bodyScroll;
    int bodyExtent;
    int bodyTop;
    int bodyVisible;
    int scrollGrab;
    boolean drawingBody;
    boolean draggingScroll;
    int pointerX;
    int pointerY;
    String hoveredText;
    /**
     * request and POOLS are static, so one value is shared by every GuiRaidAdmin. They are not
     * constant variables, so reading either one from another class initializes GuiRaidAdmin and
     * fails.
     */
    static RequestFeedback request;
    static String[] POOLS;
    /**
     * rebuilt points to a RaidAdminV2, and that class's admin field points back to a GuiRaidAdmin,
     * which gives the two classes a two-way link.
     */
    RaidAdminV2 rebuilt;

    static{if(true)throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    /**
     * new GuiRaidAdmin() initializes the class first, so the static initializer's error surfaces
     * before this constructor body is reached.
     */
    public GuiRaidAdmin(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public boolean func_73868_f(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public void func_73866_w_(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public void func_146281_b(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public void func_73876_c(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void refresh(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    public void func_73863_a(int mx,int my,float pt){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    void drawEditor(int mouseX,int mouseY,float partialTicks){
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void layout(){
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void setting(int x,int y,int w,String label,String value,int min,int max,int step,int current){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    protected void func_73869_a(char c,int k){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    protected void func_73864_a(int x,int y,int b){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void act(int id){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void setWeight(ClientRewardsCache.Rarity r,int delta){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void setRange(ClientRewardsCache.Rarity r,int min,int max,int def){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void run(String line){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    static String snapshot(){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    boolean isRemote(int id){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    void moveScroll(int d){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    protected void func_146273_a(int mx,int my,int button,long ticks){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    protected void func_146286_b(int mx,int my,int state){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void drawAdminItems(ClientRewardsCache.Rarity rar,int x,int y,int size,int each,int columns,int limit){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    ItemStack parse(String s){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    boolean num(String s){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    String poolOf(String s){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    String specOf(String s){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    String poolName(String s){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    String poolDescription(String s){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

    void btn(int x,int y,int w,int h,String label,int fill,int accent,int textColor){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void text(String s,int x,int y){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void textFit(String s,int x,int y,int width){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void noteTruncated(String note,int x,int y,int width,int maxLines,int color){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void border(int x,int y,int w,int h,int c){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    void hit(int x,int y,int w,int h,int id){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    boolean in(int px,int py,int x,int y,int w,int h){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    String diff(int value){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    String diffKey(int value){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    String name(String id){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}
    /**
     * Because this drawRect is static, it hides rather than overrides any inherited static method
     * with the same parameters. Unqualified calls inside GuiRaidAdmin bind to this declaration and
     * throw.
     */
    public static void drawRect(int left,int top,int right,int bottom,int color){throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");}

}
