/*
 * Declares the raid screen as a GuiScreen subclass: color, size and action-id constants,
 * per-screen state fields, and signatures for drawing, layout, input, party, reward and networking
 * helpers. The static initializer throws IllegalStateException. Any step that initializes GuiRaid
 * therefore fails with ExceptionInInitializerError the first time and NoClassDefFoundError after
 * that. Such steps include construction, a static method call, or access to a non-constant static
 * field. The static final int constants still work, because the compiler copies their values into
 * the classes that read them.
 */
package com.ixvitor.nationraid.client.gui;

import com.ixvitor.nationraid.client.ClientPartyCache;
import com.ixvitor.nationraid.client.ClientRewardsCache;
import com.ixvitor.nationraid.network.MsgPartyAction;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

// Placeholder build of the raid screen: every entry point refuses to run outside the full Forge 1.7.10 jar.
public class GuiRaid extends GuiScreen {
    /**
     * Compile-time constants. When another class reads GuiRaid.BG, the value is folded into that
     * class's own bytecode, so the read works without initializing GuiRaid. Changing a value here
     * reaches those readers only after they are recompiled.
     */
    static final int BG = -401929978;
    static final int PANEL = -300871668;
    static final int SUB = -585690097;
    static final int BORDER = -9351137;
    static final int BORDER_HI = -26088;
    static final int BORDER_DARK = -13622255;
    static final int ACCENT = -24038;
    static final int GREEN = -10231173;
    static final int DIM = -6385544;
    static final int HOVER = -282648297;
    /**
     * Non-final statics like this one, and the arrays and maps below, are not constants. Any read
     * or write from another class triggers GuiRaid's initialization and therefore fails.
     */
    static ResourceLocation SIMPLE_ICONS;

    /**
     * Folded like the colors: an expression such as GuiRaid.PARTY_MAX_CAP + 1 in another class
     * compiles directly to 6.
     */
    static final int PARTY_MAX_CAP = 5;

    /**
     * Typed only as Object[][], so each cell needs a cast where it is used, and the compiler
     * cannot check what kind of value a row holds.
     */
    static Object[][] DIFFS;
    static String[] TABS;
    static String[] TAB_HELP;
    static String[] TAB_ICONS;
    static Object[][] RARITIES;
    static Map<String, ResourceLocation> ICON;
    static Map<String, ResourceLocation> PIXEL_ICON;
    /**
     * Action ids. Every value in this block is distinct, and the ranges 1–9, 11–12, 24–29, 38–49,
     * 51–69, 71–73 and 101–199 hold none, so check any new id against the whole list.
     */
    static final int A_TAB = 100;
    static final int A_CLOSE = 99;
    static final int A_DIFF = 0;
    static final int A_START = 10;
    static final int A_STATS = 13;
    static final int A_EXIT = 14;
    static final int A_OPEN = 15;
    static final int A_CONFIRM = 16;
    static final int A_CANCEL = 17;
    static final int A_HOME_PLAY = 18;
    static final int A_HOME_PARTY = 19;
    static final int A_HOME_REWARDS = 20;
    static final int A_HOME_PROGRESS = 21;
    static final int A_HOME_RANKING = 22;
    static final int A_HOME_HUD = 23;
    static final int A_HUD_ENABLED = 30;
    static final int A_HUD_TIME = 31;
    static final int A_HUD_MOBS = 32;
    static final int A_HUD_COMPACT = 33;
    static final int A_HUD_SIDE = 34;
    static final int A_HUD_OP_MINUS = 35;
    static final int A_HUD_OP_PLUS = 36;
    static final int A_HUD_RESET = 37;
    static final int A_RANK_SCOPE = 70;
    static final int A_RANK_CATEGORY = 74;
    static final int A_P_CREATE = 200;
    static final int A_P_LEAVE = 201;
    static final int A_P_ACCEPT = 202;
    static final int A_P_MAXMINUS = 203;
    static final int A_P_MAXPLUS = 204;
    static final int A_P_SETPASS = 205;
    static final int A_P_JOIN_SELECTED = 206;
    static final int A_P_READY = 207;
    static final int A_P_DECLINE = 208;
    /**
     * Declared out of numeric order: 50 follows 208 here, and 209–213 and 220 come after 600.
     * Scanning only nearby lines will miss collisions.
     */
    static final int A_P_TRANSFER = 50;
    static final int A_P_INVITE = 300;
    static final int A_P_JOIN = 400;
    static final int A_P_KICK = 500;
    static final int A_REW = 600;
    static final int A_P_OPEN_CONFIG = 209;
    static final int A_P_SAVE_CONFIG = 210;
    static final int A_P_CFG_MINUS = 211;
    static final int A_P_CFG_PLUS = 212;
    static final int A_P_CFG_CANCEL = 213;
    static final int A_P_CFG_DIFF = 220;

    /**
     * Instance state. No GuiRaid can finish construction, so none of these fields is assigned by
     * the code here; each keeps Java's default of 0, false or null.
     */
    int tab, selDiff, expandedRarity, selectedOpenParty, rankScope, rankCategory;
    boolean confirming;
    int fx, fy, fw, fh, headerH, navW, contentX, contentY, contentW, contentH, bodyBottom;
    /**
     * Folded into readers like the other int constants, so the 560 by 390 pair can be read without
     * initializing GuiRaid.
     */
    static final int MINW = 560;
    static final int MINH = 390;

    float uiScale;
    int bodyScroll, scrollTab;
    boolean drawingBody, draggingBodyScroll;
    int bodyVisible, scrollGrab;
    Set<GuiTextField> visibleFields;
    int vw, vh;
    List<int[]> clicks;
    GuiTextField passField, joinField, partyNameField;
    ItemStack hoveredRewardItem;
    int fldW, passX, passY, joinX, joinY, partyNameX, partyNameY, partyNameW;

    boolean partyConfigOpen;
    int partyConfigMax;
    int partyConfigDiff;
    int partyContextMember;
    int partyContextX, partyContextY;

    int lastHoverId;
    long nextHoverSoundAt;

    List<int[]> partyRightClicks;

    /**
     * Static, so the value belongs to the class rather than to each screen. Unlike the final ints,
     * touching these from another class needs GuiRaid initialized, and that fails.
     */
    static RequestFeedback request;
    static boolean partyRequest;

    String hoveredText;

    int pointerX, pointerY;

    float previewYaw, statusExpansion;
    boolean rotatingPreview, statusExpanded;
    int previewMouseX;

    /**
     * The map type matches GuiRaid$1, which extends LinkedHashMap<String, ItemStack>, so that
     * class is assignable to this field.
     */
    Map<String, ItemStack> previewItems;

    /**
     * Not imported, so RaidScreenV2 and RaidMotion resolve to types in this same package.
     */
    RaidScreenV2 rebuilt;

    RaidMotion motion;

    static {
        // The throw sits inside if (true) because Java rejects a static initializer that cannot
        // complete normally. An if statement counts as able to complete normally whatever its
        // condition, so the class compiles. The JVM makes one initialization attempt, this throw
        // fails it, and the class is marked unusable from then on.
        if (true) {
            throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
        }
    }

    /**
     * Class initialization runs before this body, so new GuiRaid() fails there first. The caller
     * sees ExceptionInInitializerError on the first attempt and NoClassDefFoundError afterwards,
     * never this IllegalStateException directly. A subclass constructor fails the same way,
     * because the superclass is initialized before the subclass.
     */
    public GuiRaid() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Like every instance method here, this needs a GuiRaid receiver, and class initialization
     * prevents one from existing; its body cannot run in a loaded game.
     */
    ResourceLocation icon(String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    ResourceLocation raidIcon(String id) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Overrides a GuiScreen method, so a call through a GuiScreen reference would dispatch here.
     * No GuiRaid instance can be constructed, so that dispatch never reaches this body.
     */
    @Override
    public boolean func_73868_f() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void computeLayout() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void func_73866_w_() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void func_73876_c() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void func_146281_b() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void positionFields(int x, int y, int w, int h, int rewardY, int rewardW) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void positionPartyNameField(int x, int y, int w) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void closeAnimated() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawBodyScrollbar() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void moveBodyScrollbar(int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    public void func_146274_d() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawHeader(int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawMinecraftBackdrop() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawTabs(int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawDashboard(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void dashboardCard(int x, int y, int w, int h, String icon, String title, String text, int id, int mouseX,
            int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void panelProgress(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void statusPreview(int x, int y, int w) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void statusSection(String title, int x, int y, int w) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Declares an int result but has no return statement. This compiles because a throw statement
     * cannot complete normally. The same holds for the boolean, double, String and ItemStack
     * methods below.
     */
    int statusValue(String label, String value, int x, int y, int w) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void progressMeter(int x, int y, int w, long value, long max, String label, boolean highlight) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected void func_146273_a(int mouseX, int mouseY, int button, long timeSinceClick) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void progressCard(int x, int y, int w, int h, String title, String value, String note) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void panelHudSettings(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void settingRow(int x, int y, int w, String label, boolean enabled, int id, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawConfirmation(int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void panelDifficulty(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void panelParty(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPartyTab(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPartyLobby(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Takes the nested type ClientPartyCache.Open, so ClientPartyCache.Open must be accessible
     * from this package for GuiRaid to compile.
     */
    void drawPartyLobbyRow(ClientPartyCache.Open party, int index, int x, int y, int w, int h, int mouseX,
            int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPartyConfig(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPartyRoom(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPartyMemberRow(int index, int x, int y, int w, int h, int mouseX, int mouseY, String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawReadyMark(int x, int y, boolean ready) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPixelCheck(int x, int y, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPixelX(int x, int y, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void addRight(int x, int y, int w, int h, int id) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPartyMemberContext(int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    boolean selectedPrivateParty() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String partyDisplayName() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    int diffIndex(String key) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String diffKey(int index) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String diffLabel(String key) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void openPartyConfig(boolean creating) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void smallBtn(int x, int y, int w, int h, String label, int id, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void panelRewards(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Takes the nested ClientRewardsCache.Rarity type, as drawRewardContents below does.
     */
    double effectiveChance(ClientRewardsCache.Rarity rarity) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawRewardContents(ClientRewardsCache.Rarity rarity, int x, int y, int w, int h, int color, int mouseX,
            int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawSpecialReward(String label, String spec, String pool, int x, int y, int w) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    ItemStack parsePreviewItem(String spec) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawCodexItem(ItemStack stack, int x, int y) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    boolean isNumber(String text) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String rewardPoolOf(String entry) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String rewardSpecOf(String entry) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String rewardPoolName(String pool) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String rarityName(String key) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String diffName(int index) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String fmtPct(double value) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    int codeCol(String code) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void panelRanking(int x, int y, int w, int h, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    int compactButtons(int x, int y, int w, String[] labels, int[] ids, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String formatTime(int seconds) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected void func_73869_a(char typedChar, int keyCode) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Takes the concrete MsgPartyAction type, while sendRaid below takes any FML IMessage. Passing
     * a party action to sendRaid compiles only if MsgPartyAction implements IMessage.
     */
    void party(MsgPartyAction action) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Static, so a call from another class triggers GuiRaid's initialization. It fails with
     * ExceptionInInitializerError or NoClassDefFoundError before this body is reached.
     */
    static String requestSnapshot() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    boolean remoteAction(int id) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void act(int id) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Shares only its name with the no-argument run() of GuiRaid$2 and GuiRaid$3. GuiRaid does not
     * implement Runnable, so a GuiRaid cannot be passed where a Runnable is expected.
     */
    void run(String command) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Any class implementing FML's IMessage interface is accepted here at compile time.
     */
    void sendRaid(IMessage message) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void click() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void playHoverSound(int id, int previousId) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    int panel(int x, int y, int w, int h, String title) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void emptyStateBox(int x, int y, int w, String text) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void buttonRow(int x, int y, int w, int h, String label, String hint, int id, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void add(int x, int y, int w, int h, int id) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void border(int x, int y, int w, int h, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawStr(String text, int x, int y, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawStrFit(String text, int x, int y, int maxWidth, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void noteTruncated(String text, int x, int y, int w, int mouseX, int mouseY) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void centered(String text, int x, int y, float scale) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String warm(String text) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void themedField(GuiTextField field) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawIcon(String name, int x, int y, int w, int h, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    int iconIndex(String name) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawAssetPanel(int x, int y, int w, int h) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawAssetCard(int x, int y, int w, int h, boolean selected, boolean hovered) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawAssetButton(int x, int y, int w, int h, boolean selected, boolean hovered) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawAssetTab(int x, int y, int w, int h, boolean selected, boolean hovered) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawAssetProgress(int x, int y, int w, int h, int fill, boolean highlight) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawDivider(int x, int y, int w, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawPatch(ResourceLocation texture, int x, int y, int w, int h, int u, int v, int regionW, int regionH,
            int sheetW, int sheetH, int corner) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawTexRegion(ResourceLocation texture, int x, int y, int w, int h, int u, int v, int regionW, int regionH,
            int sheetW, int sheetH, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    void drawTex(ResourceLocation texture, int x, int y, int w, int h, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String col2(int value) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    String money(long amount) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * Static like requestSnapshot, so even this helper cannot be called from another class:
     * initialization fails first.
     */
    static boolean inside(int mx, int my, int x, int y, int w, int h) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /**
     * A call written as GuiRaid.drawRect binds to this public static method at compile time. When
     * it runs, it triggers GuiRaid's initialization and fails the same way as the other static
     * members.
     */
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
