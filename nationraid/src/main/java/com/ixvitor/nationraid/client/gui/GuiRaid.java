/*
 * Draws and drives a tabbed raid menu with home, difficulty, party, rewards, progress, ranking and
 * HUD tabs. Each draw pass recomputes the layout and clears the click list. The active tab's panel
 * then draws itself and registers rectangles with action ids through add, and a later left click
 * looks up the topmost rectangle and hands its id to act. Panels read the static client caches for
 * party, reward and HUD state on every draw rather than keeping copies. Server-bound actions go
 * through party or sendRaid, which share one static request tracker and send nothing while it
 * reports an earlier request as waiting.
 */
package com.ixvitor.nationraid.client.gui;

import com.ixvitor.nationraid.client.ClientPartyCache;
import com.ixvitor.nationraid.client.ClientRaidHud;
import com.ixvitor.nationraid.client.ClientRewardsCache;
import com.ixvitor.nationraid.network.MsgPartyAction;
import com.ixvitor.nationraid.network.MsgRaidAction;
import com.ixvitor.nationraid.network.MsgRunCommand;
import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.util.TextUtil;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiRaid extends GuiScreen {
    private static final int BG = 0xE80B0906;
    private static final int PANEL = 0xEE11100C;
    private static final int SUB = 0xDD17140F;
    private static final int BORDER = 0xFF71501F;
    private static final int BORDER_HI = 0xFFFF9A18;
    private static final int BORDER_DARK = 0xFF302411;
    private static final int ACCENT = 0xFFFFA21A;
    private static final int GREEN = 0xFF63E27B;
    private static final int DIM = 0xFF9E9078;
    private static final int HOVER = 0xEF272117;
    /**
     * Atlas of small icons that drawIcon samples as a 4 by 4 grid of equal cells.
     */
    private static final ResourceLocation SIMPLE_ICONS = new ResourceLocation("nationraid",
            "textures/gui/simple_ui_icons.png");
    /**
     * Upper bound for the party size chosen in the config form; both the clamp while drawing and
     * the plus button respect it.
     */
    private static final int PARTY_MAX_CAP = 5;

    /**
     * One row per difficulty, in the order used by selDiff and partyConfigDiff. Index 0 is the
     * display name, 1 is the key sent to the server, 2 is the entry cost, 3 is the prize, 4 is the
     * drops label and 5 is the ARGB colour that argbToCode turns into a formatting code. The Long
     * and Integer cells are unboxed with casts, so changing their literal types breaks those casts
     * at runtime.
     */
    private static final Object[][] DIFFS = {
            {"FACIL", "easy", 500000L, 2500000L, "1x", 0xFF5FD65F, 0.45D},
            {"MEDIO", "medium", 750000L, 5000000L, "1.5x", 0xFFE0C24A, 0.68D},
            {"DIFICIL", "hard", 1000000L, 7500000L, "2x", 0xFFE05555, 0.92D}
    };
    @Override public boolean func_73868_f() { return false; }

    /**
     * Tab order here defines the tab index used by the tab field, computeLayout and the switch in
     * the draw method, so reordering it changes which panel each index draws.
     */
    private static final String[] TABS = {
            "INICIO", "JOGAR", "PARTY", "RECOMPENSAS", "PROGRESSO", "RANKING", "HUD"
    };
    private static final String[] TAB_HELP = {
            "Visao geral e atalhos para comecar.",
            "Escolha a dificuldade, custo e premio.",
            "Crie, encontre ou organize sua equipe.",
            "Veja chances, raridades e premios.",
            "Acompanhe nivel, experiencia e bonus.",
            "Compare seu progresso com outros jogadores.",
            "Ajuste a HUD exibida durante a raid."
    };
    private static final String[] TAB_ICONS = {
            "raid", "start", "party", "money", "evolution", "ranking", "controls"
    };
    private static final Object[][] RARITIES = {
            {"COMMON", 0xFFB0B0B0, "1-10", "50%"},
            {"UNCOMMON", 0xFF5FD65F, "11-20", "40%"},
            {"RARE", 0xFF5FB8FF, "21-30", "30%"},
            {"EPIC", 0xFFC060FF, "31-40", "20%"},
            {"LEGENDARY", 0xFFE0C24A, "41-50", "10%"}
    };

    /**
     * Both maps are filled once in the static block and only read afterwards; a key with no entry
     * yields null from icon.
     */
    private static final Map<String, ResourceLocation> ICON = new HashMap<String, ResourceLocation>();
    private static final Map<String, ResourceLocation> PIXEL_ICON = new HashMap<String, ResourceLocation>();

    static {
        for (String s : new String[]{"raid", "party", "start", "money", "difficulty", "exit",
                "leave", "stats", "selected", "cooldown", "ranking", "powers", "evolution",
                "controls", "locked", "chakra"}) {
            ICON.put(s, new ResourceLocation("nationraid", "textures/gui/icons/" + s + ".png"));
        }
        for (String[] e : new String[][]{
                {"raid","icon_raid"},{"start","icon_start"},{"party","icon_party"},
                {"money","icon_money"},{"difficulty","icon_difficulty"},{"ranking","icon_ranking"},
                {"evolution","icon_evolution"},{"controls","icon_controls"},{"locked","icon_locked"},
                {"selected","icon_selected"},{"stats","icon_stats"},{"cooldown","icon_cooldown"},
                {"exit","icon_exit"},{"lock_open","icon_lock_open"},{"lock_closed","icon_lock_closed"}}) {
            PIXEL_ICON.put(e[0], new ResourceLocation("nationraid", "textures/gui/raid_imagegen/" + e[1] + ".png"));
        }
    }

    private ResourceLocation icon(String k) { return ICON.get(k); }
    /**
     * Prefers the pixel-art texture for a key and falls back to the plain icon map, so a key
     * present only in ICON still resolves.
     */
    private ResourceLocation raidIcon(String k) { ResourceLocation r = PIXEL_ICON.get(k); return r != null ? r : icon(k); }

    /**
     * Action ids passed from click rectangles to act. Several are bases of ranges: a tab id is
     * A_TAB plus the tab index, and a difficulty id is A_DIFF plus 0 to 2. The ranges must not
     * overlap, because act tests them in sequence before its switch.
     */
    private static final int A_TAB = 100;      // +index
    private static final int A_CLOSE = 99;
    private static final int A_DIFF = 0;       // +0..2
    private static final int A_START = 10;
    private static final int A_STATS = 13;
    private static final int A_EXIT = 14;
    private static final int A_OPEN = 15;
    private static final int A_CONFIRM = 16;
    private static final int A_CANCEL = 17;
    private static final int A_HOME_PLAY = 18;
    private static final int A_HOME_PARTY = 19;
    private static final int A_HOME_REWARDS = 20;
    private static final int A_HOME_PROGRESS = 21;
    private static final int A_HOME_RANKING = 22;
    private static final int A_HOME_HUD = 23;
    private static final int A_HUD_ENABLED = 30;
    private static final int A_HUD_TIME = 31;
    private static final int A_HUD_MOBS = 32;
    private static final int A_HUD_COMPACT = 33;
    private static final int A_HUD_SIDE = 34;
    private static final int A_HUD_OP_MINUS = 35;
    private static final int A_HUD_OP_PLUS = 36;
    private static final int A_HUD_RESET = 37;
    private static final int A_RANK_SCOPE = 70;
    private static final int A_RANK_CATEGORY = 74;

    /**
     * Party action ids. The offset ranges (transfer 50 to 69, invite 300 to 399, join 400 to 499,
     * kick 500 to 599, rewards 600 and up) are decoded in act by subtracting the base. A_REW has
     * no upper bound, so any id from 600 upwards is read as a rarity index.
     */
    private static final int A_P_CREATE = 200;
    private static final int A_P_LEAVE = 201;
    private static final int A_P_ACCEPT = 202;
    private static final int A_P_MAXMINUS = 203;
    private static final int A_P_MAXPLUS = 204;
    private static final int A_P_SETPASS = 205;
    private static final int A_P_JOIN_SELECTED = 206;
    private static final int A_P_READY = 207;
    private static final int A_P_DECLINE = 208;
    private static final int A_P_TRANSFER = 50; //+member index
    private static final int A_P_INVITE = 300; //+online index
    private static final int A_P_JOIN = 400; //+open index
    private static final int A_P_KICK = 500; //+member index
    private static final int A_REW = 600; //+reward index
    private static final int A_P_OPEN_CONFIG = 209;
    private static final int A_P_SAVE_CONFIG = 210;
    private static final int A_P_CFG_MINUS = 211;
    private static final int A_P_CFG_PLUS = 212;
    private static final int A_P_CFG_CANCEL = 213;
    private static final int A_P_CFG_DIFF = 220;

    /**
     * Index into TABS of the panel being shown; act, computeLayout and the key and mouse handlers
     * all branch on it.
     */
    private int tab = 0;
    private int selDiff = 0;
    /**
     * Index into the rewards cache's rarity list of the card opened into its contents view, or -1
     * for the grid; a second click on the same card resets it to -1.
     */
    private int expandedRarity = -1;
    /**
     * Index of the password-protected open party picked in the lobby, or -1; selectedPrivateParty
     * checks it against the current list size before use.
     */
    private int selectedOpenParty = -1;
    private int rankScope = 0;
    /**
     * Selected ranking category index, starting at the last category (score) of the five in
     * panelRanking and computeLayout.
     */
    private int rankCategory = 4;
    /**
     * While true the confirmation dialog is drawn on top, the wheel stops scrolling, and clicks
     * only reach the confirm and cancel buttons.
     */
    private boolean confirming = false;

    /**
     * Layout in unscaled GUI coordinates, rebuilt by computeLayout. contentH is the full height of
     * the scrollable body and bodyVisible the height of its on-screen window, so the scroll range
     * is contentH minus bodyVisible.
     */
    private int fx, fy, fw, fh, headerH, navW, contentX, contentY, contentW, contentH, bodyBottom;
    private static final int MINW = 560;
    private static final int MINH = 390;

    /**
     * Always reset to 1 by computeLayout, so the divisions and glScalef calls that use it leave
     * coordinates unchanged.
     */
    private float uiScale = 1.0f;
    /**
     * Vertical offset of the body in pixels, kept between 0 and contentH minus bodyVisible. Panels
     * draw in content space and are shifted up by this amount.
     */
    private int bodyScroll;
    /**
     * Tab for which bodyScroll was last valid; computeLayout resets the scroll whenever the tab
     * differs.
     */
    private int scrollTab = -1;
    /**
     * True only while a tab panel is drawn inside the translated, scissored body, which tells add
     * and noteTruncated to convert content coordinates to screen coordinates.
     */
    private boolean drawingBody;
    private boolean draggingBodyScroll;
    private int bodyVisible;
    /**
     * Distance from the top of the scrollbar thumb to where the mouse grabbed it, so dragging
     * keeps that point of the thumb under the cursor.
     */
    private int scrollGrab;
    /**
     * Text fields drawn during the current pass; the click handler focuses only fields in this set
     * and unfocuses the rest.
     */
    private final java.util.Set<GuiTextField> visibleFields = new java.util.HashSet<GuiTextField>();
    private int vw, vh;
    /**
     * Click rectangles for the current pass in screen coordinates, each x, y, w, h, id. They are
     * rebuilt on every draw, so a click always matches what was drawn last.
     */
    private final List<int[]> clicks = new ArrayList<int[]>(); // x,y,w,h,id
    private GuiTextField passField, joinField;
    private GuiTextField partyNameField;
    private ItemStack hoveredRewardItem;
    private int fldW = 150;
    private int passX, passY, joinX, joinY, partyNameX, partyNameY, partyNameW = 150;
    private boolean partyConfigOpen = false;
    private int partyConfigMax = 4;
    private int partyConfigDiff = 0;
    /**
     * Party member index whose leader context menu is open, or -1. Its x is in screen space and
     * its y in scrolled content space.
     */
    private int partyContextMember = -1, partyContextX, partyContextY;
    /**
     * Id under the cursor at the last hover check, so the hover sound plays only when the hovered
     * entry changes.
     */
    private int lastHoverId = -1;
    private long nextHoverSoundAt;
    private final List<int[]> partyRightClicks = new ArrayList<int[]>();
    /**
     * Static and shared by every instance: true when the pending request came from party(), which
     * makes requestSnapshot fingerprint the cached party state instead of returning a fixed tag.
     */
    private static boolean partyRequest;
    private String hoveredText;
    private int pointerX;
    private int pointerY;
    private float previewYaw;
    /**
     * Animation fraction from 0 to 1 for the extra information lines on the progress tab; the
     * update tick moves it by 0.1 towards statusExpanded.
     */
    private float statusExpansion;
    private boolean rotatingPreview;
    private boolean statusExpanded;
    private int previewMouseX;

    /**
     * Builds the screen's text fields. The old fields' text and focus are read before they are
     * replaced, so rebuilding the screen keeps what the player had typed. It then requests a fresh
     * party sync and raid info from the server.
     */
    @Override
    public void func_73866_w_() {
        // Binds the shared static tracker to this instance; the close override detaches it again.
        request.attach(this);
        Keyboard.enableRepeatEvents(true);
        String savedPass = passField == null ? "" : passField.func_146179_b();
        String savedJoin = joinField == null ? "" : joinField.func_146179_b();
        String savedName = partyNameField == null ? "" : partyNameField.func_146179_b();
        boolean focusPass = passField != null && passField.func_146206_l();
        boolean focusJoin = joinField != null && joinField.func_146206_l();
        boolean focusName = partyNameField != null && partyNameField.func_146206_l();
        // Layout must be computed first, because the field positions and widths below are derived
        // from contentX, contentW and bodyBottom.
        computeLayout();
        // Field width is a third of the content width held between 76 and 150; for example
        // contentW 300 gives 100, and contentW 600 is capped at 150.
        fldW = Math.max(76, Math.min(150, contentW / 3));
        passX = joinX = contentX + 92;
        passY = bodyBottom - 58;
        joinY = bodyBottom - 30;
        passField = new RaidTextField(field_146289_q, passX, passY, fldW, 16);
        joinField = new RaidTextField(field_146289_q, joinX, joinY, fldW, 16);
        partyNameField = new RaidTextField(field_146289_q, contentX + 92, bodyBottom - 86,
                Math.max(90, Math.min(170, contentW / 2)), 16);
        // Password and join fields take at most 16 characters and the name field 20. Their own
        // background is switched off because themedField draws a custom frame.
        passField.func_146203_f(16); joinField.func_146203_f(16);
        passField.func_146185_a(false); joinField.func_146185_a(false); partyNameField.func_146203_f(20); partyNameField.func_146185_a(false);
        passField.func_146180_a(savedPass); joinField.func_146180_a(savedJoin); partyNameField.func_146180_a(savedName);
        passField.func_146195_b(focusPass); joinField.func_146195_b(focusJoin); partyNameField.func_146195_b(focusName);
        // Clears the previous pass's click rectangles, which would point at positions from the old
        // layout.
        clicks.clear(); partyRightClicks.clear();
        NetworkHandler.CHANNEL.sendToServer(new MsgPartyAction(MsgPartyAction.SYNC));
        NetworkHandler.CHANNEL.sendToServer(new MsgRaidAction(MsgRaidAction.REQUEST_INFO, ""));
    }
    /**
     * Tick update: feeds the tracker a fresh snapshot and the current time, steps the info
     * animation, and advances the text field cursors. At 0.1 per tick the info lines take 10 ticks
     * to open or close fully.
     */
    @Override public void func_73876_c() {
        request.update(requestSnapshot(), System.currentTimeMillis());
        statusExpansion = statusExpanded ? Math.min(1.0f, statusExpansion + 0.1f) : Math.max(0.0f, statusExpansion - 0.1f);
        if (passField != null) passField.func_146178_a(); if (joinField != null) joinField.func_146178_a();
        if (partyNameField != null) partyNameField.func_146178_a();
    }
    /**
     * Detaches the shared tracker and turns key repeat off again when the screen closes.
     */
    @Override public void func_146281_b() { request.detach(); Keyboard.enableRepeatEvents(false); }

    /**
     * Sizes the full-screen layout and the scrollable body. contentH is the larger of the visible
     * height and a per-tab minimum, so short tabs do not scroll while long lists do. For example,
     * on the party tab outside a party with 3 open parties the minimum is 145 + 3 * 48 = 289.
     */
    private void computeLayout() {
        uiScale = 1.0f;
        vw = field_146294_l; vh = field_146295_m;
        fx = 0; fy = 0; fw = vw; fh = vh;
        // Narrow screens get a taller header because drawTabs wraps the seven tabs onto two rows
        // of 14 pixels.
        headerH = vw < 450 ? 48 : 34;
        navW = 0;
        contentX = 4;
        contentY = headerH + 4;
        contentW = Math.max(40, vw - 12);
        bodyVisible = Math.max(1, vh - contentY - 20);
        // The minimum content height per tab must stay in step with how far that tab's panel
        // draws, or the bottom rows end up out of reach of the scrollbar.
        int minimum = tab == 0 ? 285 : 240;
        if (tab == 2) minimum = partyConfigOpen ? 340 : 145 + Math.max(1,
                ClientPartyCache.inParty ? ClientPartyCache.members.size() : ClientPartyCache.parties.size()) * 48;
        // Rewards cards come two per row, so the count is rounded up: 5 rarities give (5 + 1) / 2
        // = 3 rows, and 205 + 3 * 61 = 388.
        if (tab == 3) minimum = 205 + ((ClientRewardsCache.rarities.size() + 1) / 2) * 61;
        if (tab == 4) minimum = 270;
        // The key scope:category has to match the one panelRanking reads, so the height grows by
        // 41 pixels per ranking row actually shown. For example, 10 rows give 155 + 410 = 565.
        if (tab == 5) {
            String[] scopes = {"global", "easy", "medium", "hard"};
            String[] cats = {"mobs", "bosses", "time", "completed", "score"};
            List<ClientRewardsCache.RankRow> rows = ClientRewardsCache.leaderboards.get(scopes[rankScope] + ":" + cats[rankCategory]);
            minimum = 155 + (rows == null ? 1 : rows.size()) * 41;
        }
        // The HUD preview box sits beside the rows on wide screens and below them otherwise, which
        // needs the larger minimum.
        if (tab == 6) minimum = vw >= 540 ? 235 : 350;
        contentH = Math.max(bodyVisible, minimum);
        bodyBottom = contentY + contentH;
        // Switching tabs starts the new tab at the top and drops any drag in progress. The clamp
        // on the next line then keeps the offset valid if contentH shrank, for example when party
        // members leave.
        if (scrollTab != tab) { bodyScroll = 0; scrollTab = tab; draggingBodyScroll = false; }
        bodyScroll = Math.max(0, Math.min(bodyScroll, contentH - bodyVisible));
    }

    /**
     * Draw pass. It records the raw pointer, clears per-pass state, recomputes the layout and
     * draws the header and tabs. It then draws the active panel inside a scissor and translation
     * for the scrollable body, and finally draws the scrollbar, status bar, confirmation dialog
     * and tooltip on top. Because the click list is rebuilt here, clicks always act on the last
     * frame drawn.
     */
    @Override
    public void func_73863_a(int mx, int my, float partial) {
        pointerX = mx;
        pointerY = my;
        hoveredText = null;
        // Everything collected during the previous pass is discarded before panels add new
        // entries.
        clicks.clear(); partyRightClicks.clear(); hoveredRewardItem = null; visibleFields.clear();
        computeLayout();
        GL11.glPushMatrix();
        try {
        GL11.glScalef(uiScale, uiScale, 1.0f);
        mx = (int) (mx / uiScale); my = (int) (my / uiScale);
        drawMinecraftBackdrop();
        drawAssetPanel(fx, fy, fw, fh);
        drawHeader(mx, my);
        drawTabs(mx, my);
        int ix = contentX, iw = contentW, gap = 8, lx = contentX;
        int screenMy = my;
        int ph = contentH;
        // The scissor works in window pixels with its origin at the bottom-left, so the body's top
        // edge at contentY becomes a bottom edge at (screen height - contentY - bodyVisible) times
        // the pixel-per-GUI-unit ratio.
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        double px = (double) field_146297_k.field_71443_c / field_146294_l;
        double py = (double) field_146297_k.field_71440_d / field_146295_m;
        GL11.glScissor(0, (int) Math.floor((field_146295_m - contentY - bodyVisible) * py),
                field_146297_k.field_71443_c, Math.max(0, (int) Math.ceil(bodyVisible * py)));
        // Panels draw in content space; shifting by -bodyScroll places content row bodyScroll at
        // the top of the body window.
        GL11.glPushMatrix(); GL11.glTranslatef(0, -bodyScroll, 0); drawingBody = true;
        // The pointer is moved into content space while it lies inside the body window. Otherwise
        // it is set far off-screen, so nothing in the body highlights when the cursor is over the
        // header or status bar.
        my = screenMy >= contentY && screenMy < contentY + bodyVisible ? screenMy + bodyScroll : -10000;
        try {
        switch (tab) {
            case 0: drawDashboard(ix, contentY, iw, ph, mx, my); break;
            case 1: panelDifficulty(ix, contentY, iw, ph, mx, my); break;
            case 2: drawPartyTab(ix, contentY, iw, ph, mx, my); break;
            case 3: panelRewards(lx, contentY, iw, ph, mx, my); break;
            case 4: panelProgress(lx, contentY, iw, ph, mx, my); break;
            case 5: panelRanking(lx, contentY, iw, ph, mx, my); break;
            case 6: panelHudSettings(lx, contentY, iw, ph, mx, my); break;
        }
        // The member context menu is drawn after the panel so it covers the rows, and its buttons
        // are added last so the reverse scan of clicks finds them first.
        if (tab == 2 && partyContextMember >= 0 && ClientPartyCache.inParty) drawPartyMemberContext(mx, my);
        } finally { drawingBody = false; GL11.glPopMatrix(); GL11.glDisable(GL11.GL_SCISSOR_TEST); }
        // The pointer returns to screen space for the overlays drawn outside the body.
        my = screenMy;
        drawBodyScrollbar();

        // status bar
        drawRect(0, field_146295_m - 18, field_146294_l, field_146295_m, 0xFF140800);
        // The status bar shows the tracker's message when there is one and a fixed hint otherwise.
        drawStrFit(request.message().isEmpty() ? "ESC para fechar | Role para ver mais" : request.message(),
                5, field_146295_m - 13, field_146294_l - 10, 0xFFBAA58B);

        // With the dialog open, the click list is wiped before the dialog adds its own buttons, so
        // only its two buttons remain clickable. Any hovered tooltip is dropped as well.
        if (confirming) { clicks.clear(); hoveredRewardItem = null; hoveredText = null; drawConfirmation(mx, my); }
        // An item tooltip takes precedence over a truncated-text tooltip, which is wrapped to a
        // width between 60 and 260 pixels.
        if (hoveredRewardItem != null) RewardTooltip.draw(this, hoveredRewardItem, mx, my, vw, vh);
        else if (hoveredText != null) drawHoveringText(field_146289_q.func_78271_c(hoveredText,
                Math.max(60, Math.min(260, field_146294_l - 24))), mx, my, field_146289_q);
        } finally { GL11.glPopMatrix(); }
    }

    /**
     * The thumb length is proportional to the visible fraction of the content, with a floor of 12
     * pixels. For example, bodyVisible 200 and contentH 400 give a 100-pixel thumb that travels
     * 100 pixels as bodyScroll goes from 0 to 200.
     */
    private void drawBodyScrollbar() {
        if (contentH <= bodyVisible) return;
        int thumb = Math.max(12, bodyVisible * bodyVisible / contentH);
        int thumbY = contentY + (bodyVisible - thumb) * bodyScroll / Math.max(1, contentH - bodyVisible);
        drawRect(field_146294_l - 6, contentY, field_146294_l - 2, contentY + bodyVisible, 0xFF1C1006);
        drawRect(field_146294_l - 6, thumbY, field_146294_l - 2, thumbY + thumb, 0xFFFF8833);
    }
    /**
     * Inverse of the thumb placement: the thumb's top (mouse minus scrollGrab) is mapped from its
     * travel range onto 0 to contentH minus bodyVisible, then clamped. The Math.max guards keep
     * the divisions from hitting zero when the thumb fills the track.
     */
    private void moveBodyScrollbar(int my) {
        int thumb = Math.max(12, bodyVisible * bodyVisible / Math.max(1, contentH)); bodyScroll = Math.max(0, Math.min(contentH - bodyVisible,
                (my - contentY - scrollGrab) * (contentH - bodyVisible) / Math.max(1, bodyVisible - thumb)));
    }
    /**
     * Mouse input hook. Each wheel notch moves the body 24 pixels, ignoring its size. It is
     * ignored while the dialog is open, and it closes the context menu, whose position would
     * otherwise drift from its row.
     */
    @Override
    public void func_146274_d() {
        super.func_146274_d(); int wheel = org.lwjgl.input.Mouse.getEventDWheel();
        if (wheel != 0 && !confirming) { bodyScroll = Math.max(0, Math.min(contentH - bodyVisible, bodyScroll + (wheel > 0 ? -24 : 24))); partyContextMember = -1; }
    }

    /**
     * Close button in the top-right corner plus the two-line title. The button is added outside
     * the body pass, so its rectangle stays in plain screen coordinates.
     */
    private void drawHeader(int mx, int my) {
        int bx = fx + fw - 14, by = fy + 3;
        boolean hover = inside(mx, my, bx, by, 11, 11);
        drawAssetButton(bx, by, 11, 11, hover, false);
        field_146289_q.func_78276_b("X", bx + 3, by + 2, hover ? 0xFFFF8833 : 0xFFEADDC5);
        add(bx, by, 11, 11, A_CLOSE);
        centered("&6RAID", fx + fw / 2, fy + 2, 1.0f);
        centered("&6NATION", fx + fw / 2, fy + 11, 1.0f);
    }

    private void drawMinecraftBackdrop() {
        drawRect(0, 0, vw, vh, 0xFF0A0600);
    }

    /**
     * Tabs fill the width in equal cells; on narrow frames 4 columns wrap the rest onto a second
     * row 14 pixels lower. For example, fw 400 gives a cell of (400 - 6 - 6) / 4 = 97.
     */
    private void drawTabs(int mx, int my) {
        int x = fx + 3, y = fy + 20, gap = 2;
        int cols = fw < 450 ? 4 : TABS.length;
        int cell = (fw - 6 - gap * (cols - 1)) / cols;
        for (int i = 0; i < TABS.length; i++) {
            x = fx + 3 + (i % cols) * (cell + gap); y = fy + 20 + (i / cols) * 14; int w = cell; boolean active = tab == i; boolean hover = !active && inside(mx, my, x, y, w, 12);
            CrowStyle.button(field_146289_q, TABS[i], x, y, w, 12, active, hover, true, false, true);
            // The active tab gets no click rectangle, so clicking it does not resend the sync
            // request.
            if (!active) add(x, y, w, 12, A_TAB + i);
        }
        drawRect(fx, fy + headerH - 1, fx + fw, fy + headerH, 0xFFCC5500);
    }

    /**
     * Home panel with three columns split at 33% and 68% of the width, showing session, progress
     * and play values from the caches. Below them are shortcut buttons and a wrapped objective
     * text. The Jogar column reads entry cost and prize from the selected DIFFS row.
     */
    private void drawDashboard(int x, int y, int w, int h, int mx, int my) {
        statusSection("Central de raid", x, y, w);
        int leftEnd = w * 33 / 100, rightStart = w * 68 / 100, top = y + 20;
        statusSection("Sessao", x, top, leftEnd - 4);
        statusSection("Progresso", x + leftEnd + 3, top, rightStart - leftEnd - 7);
        statusSection("Jogar", x + rightStart + 3, top, w - rightStart - 3);
        int sy = top + 18;
        statusValue("Modo", ClientPartyCache.inParty ? "Party" : "Solo", x, sy, leftEnd - 4);
        statusValue("Membros", ClientPartyCache.inParty ? ClientPartyCache.members.size() + " / " + ClientPartyCache.max : "1", x, sy + 22, leftEnd - 4);
        statusValue("Dificuldade", String.valueOf(DIFFS[selDiff][0]), x, sy + 44, leftEnd - 4);
        statusValue("Nivel", String.valueOf(ClientRewardsCache.stats.level), x + leftEnd + 3, sy, rightStart - leftEnd - 7);
        statusValue("Pity", String.valueOf(ClientRewardsCache.pity), x + leftEnd + 3, sy + 22, rightStart - leftEnd - 7);
        statusValue("Concluidas", String.valueOf(ClientRewardsCache.stats.completed), x + leftEnd + 3, sy + 44, rightStart - leftEnd - 7);
        statusValue("Entrada", "$" + money(((Long) DIFFS[selDiff][2]).longValue()), x + rightStart + 3, sy, w - rightStart - 3);
        statusValue("Premio", "$" + money(((Long) DIFFS[selDiff][3]).longValue()), x + rightStart + 3, sy + 22, w - rightStart - 3);
        // This button is drawn as primary because buttonRow treats A_HOME_PLAY as a primary id.
        buttonRow(x + rightStart + 3, sy + 46, w - rightStart - 3, 20, "", "Jogar", A_HOME_PLAY, mx, my);

        int yy = sy + 74;
        String[] labels = {"Party", "Recompensas", "Dificuldade", "Progresso", "Ranking", "HUD"};
        int[] actions = {A_HOME_PARTY, A_HOME_REWARDS, A_HOME_PLAY, A_HOME_PROGRESS, A_HOME_RANKING, A_HOME_HUD};
        // compactButtons returns the y just below its last row, so the objective section starts
        // under however many rows the shortcuts wrapped onto.
        yy = compactButtons(x, yy, w, labels, actions, mx, my) + 6;
        statusSection("Objetivo", x, yy, w); yy += 19;
        for (Object line : field_146289_q.func_78271_c("Sobreviva as 50 ondas e derrote os bosses. Crie uma party para jogar em equipe e consulte os premios em Recompensas.", Math.max(12, w - 8))) {
            field_146289_q.func_78276_b(String.valueOf(line), x + 4, yy, 0xFFEADDC5); yy += 11;
        }
    }

    /**
     * Clickable summary card: icon, title and value, with its whole area registered under the
     * given id.
     */
    private void dashboardCard(int x, int y, int w, int h, String ico, String title, String value, int id, int mx, int my) {
        boolean hov = inside(mx, my, x, y, w, h); drawAssetCard(x, y, w, h, hov, false);
        drawIcon(ico, x + 8, y + 7, 16, 16, 0xFFFFC400);
        drawStrFit(TextUtil.color("&a&l" + title), x + 30, y + 8, w - 38, 0xFFFFE0A3);
        drawStrFit(TextUtil.color("&f" + value), x + 9, y + 25, w - 18, 0xFFFFE0A3); add(x, y, w, h, id);
    }

    /**
     * Progress tab in three columns. It shows level, drop bonus and XP with a meter on the left,
     * records and the expandable info on the middle, and a rotatable player model on the right.
     * Column edges at 33% and 68% must match the drag hit area checked in the mouse-press
     * override.
     */
    private void panelProgress(int x, int y, int w, int h, int mx, int my) {
        int leftEnd = w * 33 / 100, rightStart = w * 68 / 100;
        ClientRewardsCache.Stats stats = ClientRewardsCache.stats;
        drawRect(x, y, x + leftEnd, y + h, 0xCC0E0600);
        drawRect(x + rightStart, y, x + w, y + h, 0xCC0E0600);
        drawRect(x + leftEnd - 1, y, x + leftEnd + 1, y + h, 0xFFCC5500);
        drawRect(x + rightStart - 1, y, x + rightStart + 1, y + h, 0xFFCC5500);

        statusSection("Atributos", x + 4, y + 4, leftEnd - 8);
        statusSection("Progresso", x + leftEnd + 5, y + 4, rightStart - leftEnd - 10);
        statusSection("Personagem", x + rightStart + 5, y + 4, w - rightStart - 10);

        int yy = y + 22;
        yy = statusValue("Nivel", stats.level + " / " + ClientRewardsCache.maxRaidLevel, x + 4, yy, leftEnd - 8);
        yy = statusValue("Bonus de drop", "+" + fmtPct(ClientRewardsCache.luckBonus) + "%", x + 4, yy, leftEnd - 8);
        yy = statusValue("XP", stats.xp + " / " + ClientRewardsCache.xpRequired, x + 4, yy, leftEnd - 8);
        // Max level counts only when the cache reports a positive maximum, so a missing value of 0
        // never marks the bar as full.
        boolean maxLevel = ClientRewardsCache.maxRaidLevel > 0 && stats.level >= ClientRewardsCache.maxRaidLevel;
        progressMeter(x + 5, yy + 2, leftEnd - 10, stats.xp, ClientRewardsCache.xpRequired,
                maxLevel ? "Nivel maximo" : ClientRewardsCache.xpRequired <= 0 ? "XP indisponivel"
                        : RequestFeedback.remaining(stats.xp, ClientRewardsCache.xpRequired) + " XP restantes",
                maxLevel);
        yy += 27;
        yy = statusValue("Raids iniciadas", String.valueOf(stats.started), x + 4, yy, leftEnd - 8);
        yy = statusValue("Concluidas", String.valueOf(stats.completed), x + 4, yy, leftEnd - 8);

        int sy = y + 22, sx = x + leftEnd + 5, sw = rightStart - leftEnd - 10;
        sy = statusValue("Melhor onda", stats.bestWave + " / 50", sx, sy, sw);
        sy = statusValue("Melhor tempo", stats.bestTime <= 0 ? "--:--" : formatTime(stats.bestTime), sx, sy, sw);
        sy = statusValue("Bosses", String.valueOf(stats.bosses), sx, sy, sw);
        // Id 9500 is handled first in act and only flips statusExpanded; the tick update then
        // animates the text open or closed.
        buttonRow(sx, sy + 4, sw, 20, "", statusExpanded ? "- Informacoes" : "+ Informacoes", 9500, mx, my);
        List<String> lines = field_146289_q.func_78271_c("Conclua raids para receber XP e aumentar seu bonus de drop. Os recordes sao atualizados pelo servidor.", Math.max(12, sw - 8));
        int visible = Math.round(lines.size() * 11 * statusExpansion);
        for (int i = 0; i < lines.size() && i * 11 + 9 <= visible && sy + 31 + i * 11 < y + h - 34; i++) {
            field_146289_q.func_78276_b(lines.get(i), sx + 4, sy + 28 + i * 11, 0xFFEADDC5);
        }

        // The model scale is a quarter of the smaller of the column width and the panel height
        // minus 60, at least 12.
        int scale = Math.max(12, Math.min(w - rightStart, h - 60) / 4);
        statusPreview(x + rightStart + (w - rightStart) / 2, y + h - 42, scale);
        String hint = field_146289_q.func_78269_a("[ arraste para girar ]", Math.max(0, w - rightStart - 8));
        field_146289_q.func_78276_b(hint, x + rightStart + (w - rightStart - field_146289_q.func_78256_a(hint)) / 2,
                y + h - 27, 0xFFBAA58B);
        buttonRow(x + 3, y + h - 25, rightStart - 6, 20, "stats", "Estatisticas", A_STATS, mx, my);
    }

    /**
     * Renders the local player as a model at (x, y). Rotation and head fields are zeroed so the
     * model faces the preview, then turned by previewYaw. The finally block puts the player
     * fields, the render manager's view yaw and the GL state back even if rendering throws, so the
     * live player is never left rotated.
     */
    private void statusPreview(int x, int y, int scale) {
        net.minecraft.client.entity.EntityClientPlayerMP player = field_146297_k.field_71439_g;
        if (player == null) return;
        // The values are saved before any change because the finally block restores these exact
        // fields.
        float yawOffset = player.field_70761_aq, yaw = player.field_70177_z, pitch = player.field_70125_A;
        float head = player.field_70759_as, previousHead = player.field_70758_at;
        net.minecraft.client.renderer.entity.RenderManager manager = net.minecraft.client.renderer.entity.RenderManager.field_78727_a;
        float viewYaw = manager.field_78735_i;
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        try {
            player.field_70758_at = 0; player.field_70759_as = 0; player.field_70125_A = 0; player.field_70177_z = 0; player.field_70761_aq = 0;
            GL11.glEnable(GL11.GL_COLOR_MATERIAL);
            GL11.glTranslatef(x, y, 50);
            GL11.glScalef(-scale, scale, scale);
            GL11.glRotatef(180, 0, 0, 1);
            RenderHelper.func_74519_b();
            GL11.glRotatef(previewYaw, 0, 1, 0);
            // The renderer's view yaw is set to 180 for this render and restored in the finally
            // block, so other renders are not affected.
            GL11.glTranslatef(0, player.field_70129_M, 0); manager.field_78735_i = 180.0f;
            manager.func_147940_a(player, 0, 0, 0, 0, 1);
        } finally {
            player.field_70761_aq = yawOffset; player.field_70177_z = yaw; player.field_70125_A = pitch;
            player.field_70759_as = head; player.field_70758_at = previousHead; manager.field_78735_i = viewYaw;
            RenderHelper.func_74518_a(); GL11.glPopMatrix(); GL11.glPopAttrib();
            // Resets the active texture unit after the entity render, which may leave another unit
            // active.
            OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
        }
    }

    /**
     * Section header bar: dark strip, coloured left edge and a label cut to the width.
     */
    private void statusSection(String label, int x, int y, int w) {
        drawRect(x, y, x + w, y + 14, 0xFF1C1006); drawRect(x, y, x + 3, y + 14, 0xFFFF6600);
        drawStrFit(label, x + 7, y + 3, Math.max(0, w - 12), 0xFFFF6600);
    }

    /**
     * Draws a 22-pixel value row and returns the y below it, so callers chain rows with yy =
     * statusValue(...). The label and value share one line when both fit with 12 pixels spare;
     * otherwise they stack on two lines.
     */
    private int statusValue(String label, String value, int x, int y, int w) {
        drawRect(x, y, x + w, y + 22, 0xAA120800); drawRect(x, y + 21, x + w, y + 22, 0x33885533);
        if (field_146289_q.func_78256_a(label) + field_146289_q.func_78256_a(value) + 12 <= w) {
            drawStrFit(label, x + 4, y + 7, w - 8, 0xFFBAA58B);
            drawStrFit(value, x + w - 4 - field_146289_q.func_78256_a(value), y + 7, w - 8, 0xFFEADDC5);
        } else {
            drawStrFit(label, x + 4, y + 2, Math.max(0, w - 8), 0xFFBAA58B);
            drawStrFit(value, x + 4, y + 12, Math.max(0, w - 8), 0xFFEADDC5);
        }
        return y + 22;
    }

    /**
     * Meter plus caption below it. A maxed meter is drawn full and green whatever current and
     * target are; otherwise RequestFeedback.fill works out the fill width.
     */
    private void progressMeter(int x, int y, int w, long current, long target, String remaining, boolean maxed) {
        drawAssetProgress(x, y, Math.max(2, w), 7, maxed ? Math.max(0, w - 2)
                : RequestFeedback.fill(w - 2, current, target), maxed);
        drawStrFit(remaining, x, y + 10, w, 0xFFBAA58B);
    }

    /**
     * Mouse-drag hook for the left button. A scrollbar drag takes priority over preview rotation,
     * and the model turns 1.5 degrees per horizontal pixel moved since the last event.
     */
    @Override
    protected void func_146273_a(int mx, int my, int button, long elapsed) {
        if (button == 0 && draggingBodyScroll) { moveBodyScrollbar(my); return; }
        if (button == 0 && rotatingPreview) { int x = (int) (mx / uiScale); previewYaw += (x - previewMouseX) * 1.5f; previewMouseX = x; }
    }
    /**
     * Releasing the left button (state 0) ends both the scrollbar drag and the model rotation.
     */
    @Override
    protected void func_146286_b(int mx, int my, int state) { if (state == 0) { rotatingPreview = false; draggingBodyScroll = false; } super.func_146286_b(mx, my, state); }

    /**
     * Static info card with icon, bold title and a grey value line; it registers no click.
     */
    private void progressCard(int x, int y, int w, int h, String ico, String title, String value) {
        drawAssetCard(x, y, w, h, false, false);
        drawIcon(ico, x + 10, y + 10, 18, 18, 0xFFFFC400);
        drawStr(TextUtil.color("&f&l" + title), x + 36, y + 13, 0xFFFFE0A3);
        drawStr(TextUtil.color("&8" + value), x + 10, y + 36, 0xFFFFE0A3);
    }

    /**
     * HUD settings tab. Each row toggles one static ClientRaidHud setting through its id and shows
     * its current state. There is a sample preview with opacity buttons that step by 10 and a
     * reset button fixed to the bottom.
     */
    private void panelHudSettings(int x, int y, int w, int h, int mx, int my) {
        int cy = panel(x, y, w, h, "CONFIGURACOES DA HUD");
        int sy = cy + 12;
        int rowW = Math.min(320, w - 28);
        int rowX = x + 14;
        settingRow(rowX, sy, rowW, "HUD DA RAID", ClientRaidHud.isEnabled(), A_HUD_ENABLED, mx, my); sy += 29;
        settingRow(rowX, sy, rowW, "MOSTRAR TEMPO", ClientRaidHud.isShowTime(), A_HUD_TIME, mx, my); sy += 29;
        settingRow(rowX, sy, rowW, "MOSTRAR INIMIGOS", ClientRaidHud.isShowMobs(), A_HUD_MOBS, mx, my); sy += 29;
        settingRow(rowX, sy, rowW, "MODO COMPACTO", ClientRaidHud.isCompact(), A_HUD_COMPACT, mx, my); sy += 29;
        settingRow(rowX, sy, rowW, "POSICAO A ESQUERDA", ClientRaidHud.isLeftSide(), A_HUD_SIDE, mx, my);

        // The preview sits in a right-hand column on widths of at least 540 and below the last row
        // otherwise, matching the 235 and 350 minimums in computeLayout.
        int px = w >= 540 ? x + w - 198 : rowX, py = w >= 540 ? cy + 12 : sy + 36;
        int pw = Math.min(184, w - 28);
        drawRect(px, py, px + pw, py + 89, 0xE0150B03); border(px, py, pw, 89, 0xFF8A4300);
        centered("&f&lPREVIEW", px + pw / 2, py + 8, 1); drawRect(px + 12, py + 25, px + pw - 12, py + 70, 0xE0160A02);
        border(px + 12, py + 25, pw - 24, 45, 0xFFFFA000);
        drawStr(TextUtil.color("&a&lRAID  &8Onda &f12/50"), px + 20, py + 32, 0xFFFFE0A3);
        drawStr(TextUtil.color("&8Inimigos: &c6   &8Tempo: &f04:21"), px + 20, py + 49, 0xFFFFE0A3);
        smallBtn(px + 12, py + 72, 22, 14, "&f-", A_HUD_OP_MINUS, mx, my);
        centered("&8OPACIDADE &f" + ClientRaidHud.getOpacity() + "%", px + pw / 2, py + 75, 1);
        smallBtn(px + pw - 34, py + 72, 22, 14, "&f+", A_HUD_OP_PLUS, mx, my);

        buttonRow(rowX, y + h - 34, Math.min(200, w - 28), 24, "controls",
                "&fRESTAURAR PADRAO", A_HUD_RESET, mx, my);
    }

    /**
     * Full-width toggle row: label on the left and the enabled state right-aligned, with the whole
     * row clickable.
     */
    private void settingRow(int x, int y, int w, String label, boolean enabled, int id, int mx, int my) {
        boolean hov = inside(mx, my, x, y, w, 24);
        drawAssetButton(x, y, w, 24, hov, false);
        drawStr(TextUtil.color("&f" + label), x + 10, y + 8, 0xFFFFE0A3);
        String status = TextUtil.color(enabled ? "&a&lATIVADO" : "&c&lDESATIVADO");
        drawStr(status, x + w - field_146289_q.func_78256_a(status) - 10, y + 8, 0xFFFFE0A3);
        add(x, y, w, 24, id);
    }

    /**
     * Modal entry dialog. It darkens the screen and lists difficulty, cost, prize and team size,
     * with cancel and confirm buttons.
     */
    private void drawConfirmation(int mx, int my) {
        drawRect(0, 0, vw, vh, 0xB0000000);
        int w = Math.min(360, vw - 36), h = 150, x = (vw - w) / 2, y = (vh - h) / 2;
        drawRect(x, y, x + w, y + h, 0xF00B0702); border(x, y, w, h, 0xFFFFA000);
        centered("&a&lCONFIRMAR ENTRADA", x + w / 2, y + 14, 1.2f);
        // In a party, the party's difficulty key is shown instead of the local selection. This is
        // the same choice act makes when it sends START, so the dialog describes what will be
        // sent.
        Object[] diffRow = DIFFS[ClientPartyCache.inParty ? diffIndex(ClientPartyCache.difficulty) : selDiff];
        drawStr(TextUtil.color("&7Dificuldade: " + argbToCode(((Integer) diffRow[5]).intValue()) + "&l" + diffRow[0]),
                x + 18, y + 44, 0xFFFFE0A3);
        drawStr(TextUtil.color("&7Custo: &f$" + money(((Long) diffRow[2]).longValue()) + "   &7Premio: &a$"
                + money(((Long) diffRow[3]).longValue())), x + 18, y + 60, 0xFFFFE0A3);
        drawStr(TextUtil.color(ClientPartyCache.inParty ? "&7Equipe: &f" + ClientPartyCache.members.size()
                + "/" + ClientPartyCache.max : "&eVoce iniciara esta raid sozinho."),
                x + 18, y + 76, 0xFFFFE0A3);
        // Two buttons share the width after 46 pixels of margins and spacing; for example w 360
        // gives buttons 157 wide.
        int bw = (w - 46) / 2;
        smallBtn(x + 16, y + 108, bw, 26, "&cCANCELAR", A_CANCEL, mx, my);
        smallBtn(x + 30 + bw, y + 108, bw, 26, "&aCONFIRMAR", A_CONFIRM, mx, my);
    }

    /**
     * Difficulty tab with three selectable cards, an info box for the selected one, and a start
     * button that opens the confirmation dialog. Selecting a card only changes selDiff locally;
     * nothing is sent until confirmation.
     */
    private void panelDifficulty(int x, int y, int w, int h, int mx, int my) {
        int cy = panel(x, y, w, h, "ESCOLHA A DIFICULDADE");
        // The three cards share the width minus margins and two 8-pixel gaps; for example w 400
        // gives (400 - 24 - 16) / 3 = 120.
        int gap = 8, cardsY = cy + 12, cardW = (w - 24 - gap * 2) / 3;
        // Card height is a third of the panel height clamped to 58 to 86; the drops line only
        // appears at 78 or more.
        int cardH = Math.max(58, Math.min(86, h / 3));
        for (int i = 0; i < 3; i++) {
            Object[] diffRow = DIFFS[i];
            int col = ((Integer) diffRow[5]).intValue();
            boolean sel = i == selDiff;
            int bx = x + 8 + i * (cardW + gap);
            boolean hov = inside(mx, my, bx, cardsY, cardW, cardH);
            drawAssetCard(bx, cardsY, cardW, cardH, hov, sel);
            // Cards narrower than 105 pixels show only a short cost line, dropping the prize and
            // drops lines that would not fit.
            boolean compact = cardW < 105;
            drawStr(TextUtil.color((sel ? argbToCode(col) + "&l" : "&f&l") + diffRow[0]), bx + 10, cardsY + 13, 0xFFFFE0A3);
            drawStr(TextUtil.color((compact ? "&8$" : "&8Entrada &f$") + money(((Long) diffRow[2]).longValue())), bx + (compact ? 8 : 10), cardsY + 34, 0xFFFFE0A3);
            if (!compact) drawStr(TextUtil.color("&8Premio &a$" + money(((Long) diffRow[3]).longValue())), bx + 10, cardsY + 50, 0xFFFFE0A3);
            if (!compact && cardH >= 78) drawStr(TextUtil.color("&8Drops &f" + diffRow[4]), bx + 10, cardsY + 64, 0xFFFFE0A3);
            add(bx, cardsY, cardW, cardH, A_DIFF + i);
        }
        Object[] diffRow = DIFFS[selDiff];
        // The info box fills the space between the cards and the start button, but is never
        // shorter than 52 pixels.
        int infoY = cardsY + cardH + 10, infoH = Math.max(52, y + h - 48 - infoY);
        drawRect(x + 8, infoY, x + w - 8, infoY + infoH, 0xE0150B03);
        border(x + 8, infoY, w - 16, infoH, 0xFF8A4300);
        int textX = x + 18;
        drawStr(TextUtil.color("&f&lRAID " + diffRow[0]), textX, infoY + 12, 0xFFFFE0A3);
        if (w >= 330) drawStr(TextUtil.color("&7Enfrente 50 ondas, minibosses e bosses com sua equipe."), textX, infoY + 27, 0xFFFFE0A3);
        String party = ClientPartyCache.inParty
                ? (ClientPartyCache.allReady ? "&aParty pronta: todos confirmaram."
                : "&eParty aguardando: todos precisam marcar PRONTO.")
                : "&eVoce jogara sozinho. Para montar equipe, abra a aba PARTY.";
        drawStr(TextUtil.color(party), textX, infoY + (w < 330 ? 28 : 41), 0xFFFFE0A3);
        // The cost line is drawn only when the box is taller than 66 and the panel at least 330
        // wide, so it does not collide with the party line.
        if (infoH > 66 && w >= 330) drawStr(TextUtil.color("&8Custo do lider: &f$" + money(((Long) diffRow[2]).longValue()) + "   &8Recarga: &f10 minutos"), textX, infoY + 56, 0xFFFFE0A3);
        int by = y + h - 36, bx = x + 8, bw = w - 16, bh = 28;
        buttonRow(bx, by, bw, bh, "start", "&a&lINICIAR RAID", A_START, mx, my);
    }

    /**
     * Simpler party summary. In a party it lists members, marking the leader and the local player,
     * with a leave button; otherwise it shows create and, when an invite is pending, accept.
     * Member rows stop 60 pixels above the bottom so they never run under the buttons.
     */
    private void panelParty(int x, int y, int w, int h, int mx, int my) {
        int cy = panel(x, y, w, h, "SUA PARTY");
        String me = field_146297_k != null && field_146297_k.field_71439_g != null ? field_146297_k.field_71439_g.func_70005_c_() : "Voce";
        int ry = cy + 10;
        if (ClientPartyCache.inParty) {
            drawStr(TextUtil.color("&8Membros &f" + ClientPartyCache.members.size() + "&8/&7" + ClientPartyCache.max), x + 12, ry, 0xFFFFE0A3); ry += 16;
            for (String member : ClientPartyCache.members) {
                if (ry > y + h - 60) break;
                boolean lead = member.equalsIgnoreCase(ClientPartyCache.leader);
                drawRect(x + 8, ry, x + w - 8, ry + 22, 0xE0150B03); border(x + 8, ry, w - 16, 22, 0xFF8A4300);
                drawIcon(lead ? "ranking" : "party", x + 13, ry + 4, 14, 14, lead ? 0xFFE0C24A : 0xFFFFC400);
                drawStr(TextUtil.color((lead ? "&6" : "&f") + member + (member.equalsIgnoreCase(me) ? " &8(voce)" : "")), x + 32, ry + 7, 0xFFFFE0A3);
                ry += 26;
            }
            // The leader's button reads as disbanding, but both labels send the same LEAVE action.
            buttonRow(x + 8, y + h - 30, w - 16, 24, "leave", ClientPartyCache.isLeader ? "&c&lDESFAZER PARTY" : "&c&lSAIR DA PARTY", A_P_LEAVE, mx, my);
            return;
        }
        drawStr(TextUtil.color("&8Voce nao esta em uma party."), x + 12, ry, 0xFFFFE0A3);
        ry += 12; drawStr(TextUtil.color("&8Crie uma e convide na aba &aPARTY&8."), x + 12, ry, 0xFFFFE0A3); ry += 18;
        drawRect(x + 8, ry, x + w - 8, ry + 22, 0xE0150B03); border(x + 8, ry, w - 16, 22, 0xFF8A4300);
        drawIcon("party", x + 13, ry + 4, 14, 14, 0xFFFFC400); drawStr(TextUtil.color("&f" + me + " &8(voce)"), x + 32, ry + 7, 0xFFFFE0A3);
        if (!ClientPartyCache.invite.isEmpty()) buttonRow(x + 8, y + h - 60, w - 16, 24, "selected", "&a&lACEITAR CONVITE", A_P_ACCEPT, mx, my);
        buttonRow(x + 8, y + h - 30, w - 16, 24, "party", "&f&lCRIAR PARTY", A_P_CREATE, mx, my);
    }

    /**
     * Party tab router: the config form while partyConfigOpen is set, else the lobby outside a
     * party or the room inside one. The panel title follows the same three cases.
     */
    private void drawPartyTab(int x, int y, int w, int h, int mx, int my) {
        int cy = panel(x, y, w, h, partyConfigOpen ? (ClientPartyCache.inParty ? "CONFIGURAR PARTY" : "CRIAR PARTY")
                : (ClientPartyCache.inParty ? "SALA DA PARTY" : "LOBBY DE PARTIES"));
        int pad = 10, ax = x + pad, ay = cy + 8, aw = w - pad * 2;
        int ah = y + h - ay - 8;
        if (partyConfigOpen) { drawPartyConfig(ax, ay, aw, ah, mx, my); return; }
        if (!ClientPartyCache.inParty) drawPartyLobby(ax, ay, aw, ah, mx, my);
        else drawPartyRoom(ax, ay, aw, ah, mx, my);
    }

    /**
     * Lobby listing open parties from the cache, with an optional invite banner and decline
     * button. A password card appears when a private party is selected, and a create button sits
     * at the bottom.
     */
    private void drawPartyLobby(int x, int y, int w, int h, int mx, int my) {
        String me = field_146297_k != null && field_146297_k.field_71439_g != null
                ? field_146297_k.field_71439_g.func_70005_c_() : "Voce";
        drawStrFit(TextUtil.color("&f" + me + " &8escolha uma party ou crie sua propria sala."), x, y, w, 0xFFFFE0A3);
        int inviteY = y + 14;
        if (!ClientPartyCache.invite.isEmpty()) {
            int iw = Math.min(w - 56, 260);
            buttonRow(x, inviteY, iw, 22, "selected", "&aACEITAR CONVITE DE "
                    + ClientPartyCache.invite + " &8(" + ClientPartyCache.inviteSeconds + "s)", A_P_ACCEPT, mx, my);
            smallBtn(x + iw + 6, inviteY + 2, 50, 18, "&cX", A_P_DECLINE, mx, my);
            inviteY += 28;
        }
        int listTitleY = inviteY + 8;
        drawStr(TextUtil.color("&6&lPARTIES DISPONIVEIS   &8" + ClientPartyCache.parties.size()), x, listTitleY, 0xFFFFE0A3);
        // Height reserved for the password card is taken off the list area, so rows never draw
        // under it.
        int createH = 26, selectedPrivateH = selectedPrivateParty() ? 34 : 0;
        int listY = listTitleY + 15;
        int listBottom = y + h - createH - 8 - selectedPrivateH;
        int rowH = 42, gap = 6, ry = listY;
        // An empty list shows a placeholder box instead of rows.
        if (ClientPartyCache.parties.isEmpty()) {
            emptyStateBox(x, ry, w, "NENHUMA PARTY ABERTA AGORA");
            ry += 36;
        }
        // Rows are drawn only while a whole row still fits above listBottom; any parties past that
        // are not drawn or clickable.
        for (int i = 0; i < ClientPartyCache.parties.size() && ry + rowH <= listBottom; i++, ry += rowH + gap) {
            drawPartyLobbyRow(ClientPartyCache.parties.get(i), i, x, ry, w, rowH, mx, my);
        }
        // For a selected private party, the join field is moved into this card and drawn there,
        // while the password field goes back to its stored position.
        if (selectedPrivateParty()) {
            ClientPartyCache.Open op = ClientPartyCache.parties.get(selectedOpenParty);
            int py = y + h - createH - selectedPrivateH - 6;
            drawAssetCard(x, py, w, selectedPrivateH, false, true);
            drawIcon("lock_closed", x + 8, py + 7, 18, 18, 0xFFFFC400);
            drawStrFit(TextUtil.color("&eSenha de " + op.name), x + 32, py + 5, 62, 0xFFFFE0A3);
            int fieldW = Math.max(30, w - 180);
            // Only the join field is drawn here, so only it lands in visibleFields and can take
            // focus from a click.
            positionFields(passX, passY, fldW, x + 100, py + 14, fieldW);
            themedField(joinField);
            smallBtn(x + w - 76, py + 8, 68, 18, "&aENTRAR", A_P_JOIN_SELECTED, mx, my);
        }
        buttonRow(x, y + h - createH, w, createH, "party", "&6&lCRIAR PARTY", A_P_CREATE, mx, my);
    }

    /**
     * One open-party row with lock icon, name (or a fallback built from the leader), leader,
     * privacy, member count and difficulty. The whole row is registered as A_P_JOIN plus its list
     * index.
     */
    private void drawPartyLobbyRow(ClientPartyCache.Open op, int index, int x, int y, int w, int h, int mx, int my) {
        boolean hov = inside(mx, my, x, y, w, h);
        boolean selected = selectedOpenParty == index;
        drawAssetCard(x, y, w, h, hov, selected);
        drawIcon(op.pass ? "lock_closed" : "lock_open", x + 9, y + 7, 22, 22, 0xFFFFC400);
        // An empty or null name falls back to a label built from the leader's name.
        String name = op.name == null || op.name.isEmpty() ? "Party de " + op.leader : op.name;
        drawStrFit(TextUtil.color("&f&l" + name), x + 38, y + 7, Math.max(80, w - 190), 0xFFFFE0A3);
        drawStrFit(TextUtil.color("&8Lider: &f" + op.leader), x + 38, y + 23, Math.max(80, w - 190), 0xFFFFE0A3);
        drawStr(TextUtil.color(op.pass ? "&cPRIVADA" : "&aPUBLICA"), x + w - 140, y + 7, 0xFFFFE0A3);
        drawStr(TextUtil.color("&e" + op.count + "/" + op.max + " &8  " + diffLabel(op.difficulty)), x + w - 140, y + 23, 0xFFFFE0A3);
        add(x, y, w, h, A_P_JOIN + index);
    }

    /**
     * Config form used both to create a party and to edit the current one. In a party, a
     * non-leader only gets a notice and a back button. Otherwise it shows name and password
     * fields, size stepper, difficulty buttons and, for a leader with room, an invite list. Save
     * sends SET_CONFIG or CREATE from act.
     */
    private void drawPartyConfig(int x, int y, int w, int h, int mx, int my) {
        boolean editing = ClientPartyCache.inParty;
        if (editing && !ClientPartyCache.isLeader) {
            emptyStateBox(x, y + 12, w, "SOMENTE O LIDER CONFIGURA A PARTY");
            buttonRow(x, y + h - 26, w, 24, "", "<", A_P_CFG_CANCEL, mx, my);
            return;
        }
        // The size cannot be set below the current member count, or below 1 when creating.
        int minMax = ClientPartyCache.inParty ? ClientPartyCache.members.size() : 1;
        // The clamp runs on every draw, so a value left outside the allowed range is corrected
        // before display. For example, with 3 members a configured size of 2 becomes 3, and 7
        // becomes the cap of 5.
        partyConfigMax = Math.max(minMax, Math.min(PARTY_MAX_CAP, partyConfigMax));
        int footerH = 28;
        int footerY = y + h - footerH;
        // The form card is 138 to 164 pixels tall, with whatever space remains below it given to
        // the invite list.
        int formH = Math.min(164, Math.max(138, h - footerH - 8));
        drawAssetCard(x, y, w, formH, false, false);
        int labelX = x + 14;
        // Fields start a quarter of the width in, held between 86 and 122 pixels from the left
        // edge.
        int fieldX = x + Math.min(122, Math.max(86, w / 4));
        int fieldW = Math.max(30, w - (fieldX - x) - 18);
        int yy = y + 17;
        drawStr(TextUtil.color("&6Nome da party"), labelX, yy + 6, 0xFFFFE0A3);
        positionPartyNameField(fieldX, yy + 6, fieldW); themedField(partyNameField);
        yy += 32; drawStr(TextUtil.color("&6Senha"), labelX, yy + 6, 0xFFFFE0A3);
        // The password field is moved into the form and the join field back to its position from
        // the init method; only the password field is drawn here.
        positionFields(fieldX, yy + 6, fieldW, joinX, joinY, fieldW); themedField(passField);
        drawStrFit(TextUtil.color("&8sem senha = publica"), fieldX, yy + 25, fieldW, 0xFFFFE0A3);
        yy += 43; drawStr(TextUtil.color("&6Tamanho"), labelX, yy + 6, 0xFFFFE0A3);
        smallBtn(fieldX, yy + 2, 24, 18, "&f-", A_P_CFG_MINUS, mx, my);
        centered("&f&l" + partyConfigMax, fieldX + 49, yy + 7, 1);
        smallBtn(fieldX + 74, yy + 2, 24, 18, "&f+", A_P_CFG_PLUS, mx, my);
        yy += 34; drawStr(TextUtil.color("&6Dificuldade"), labelX, yy + 7, 0xFFFFE0A3);
        int diffW = Math.max(26, (fieldW - 8) / 3);
        for (int i = 0; i < 3; i++) {
            int bx = fieldX + i * (diffW + 4);
            boolean sel = partyConfigDiff == i;
            boolean hov = inside(mx, my, bx, yy + 2, diffW, 22);
            drawAssetButton(bx, yy + 2, diffW, 22, hov, sel);
            centered((sel ? argbToCode(((Integer) DIFFS[i][5]).intValue()) + "&l" : "&7") + DIFFS[i][0], bx + diffW / 2, yy + 9, 1);
            add(bx, yy + 2, diffW, 22, A_P_CFG_DIFF + i);
        }
        // The invite card fills the gap above the footer and is drawn only when it has more than
        // 36 pixels.
        int inviteY = y + formH + 8, inviteH = Math.max(0, footerY - inviteY - 7);
        if (ClientPartyCache.inParty && ClientPartyCache.isLeader && inviteH > 36) {
            drawAssetCard(x, inviteY, w, inviteH, false, false);
            drawStr(TextUtil.color("&6&lCONVIDAR JOGADORES"), x + 14, inviteY + 11, 0xFFFFE0A3);
            yy = inviteY + 27;
            // Online players are listed while each 27-pixel row fits inside the card; each invite
            // button id is A_P_INVITE plus the player's index in the online list.
            for (int j = 0; j < ClientPartyCache.online.size() && yy + 24 < inviteY + inviteH - 6; j++, yy += 27) {
                String player = ClientPartyCache.online.get(j);
                drawAssetCard(x + 14, yy, w - 28, 23, inside(mx, my, x + 14, yy, w - 28, 23), false);
                drawStrFit(TextUtil.color("&f" + player), x + 22, yy + 8, w - 112, 0xFFFFE0A3);
                smallBtn(x + w - 82, yy + 3, 62, 17, "&aCONVIDAR", A_P_INVITE + j, mx, my);
            }
        }
        int bw = (w - 8) / 2;
        buttonRow(x, footerY + 2, bw, 24, "exit", "&cCANCELAR", A_P_CFG_CANCEL, mx, my);
        buttonRow(x + bw + 8, footerY + 2, bw, 24, "selected", editing ? "&a&lSALVAR" : "&a&lCRIAR",
                A_P_SAVE_CONFIG, mx, my);
    }

    /**
     * Room view for a player in a party. It shows a header card with name, leader, difficulty,
     * privacy and count, then member rows, and a footer with leave, start and, for the leader, a
     * gear that opens the config form.
     */
    private void drawPartyRoom(int x, int y, int w, int h, int mx, int my) {
        String me = field_146297_k != null && field_146297_k.field_71439_g != null
                ? field_146297_k.field_71439_g.func_70005_c_() : "Voce";
        int headerCardH = 34;
        drawAssetCard(x, y, w, headerCardH, false, true);
        drawIcon(ClientPartyCache.hasPass ? "lock_closed" : "lock_open", x + 9, y + 6, 20, 20, 0xFFFFC400);
        drawStrFit(TextUtil.color("&f&l" + partyDisplayName()), x + 36, y + 7, w - 210, 0xFFFFE0A3);
        drawStrFit(TextUtil.color("&8Lider: &6" + ClientPartyCache.leader + " &8  "
                + diffLabel(ClientPartyCache.difficulty)), x + 36, y + 20, w - 210, 0xFFFFE0A3);
        drawStr(TextUtil.color((ClientPartyCache.hasPass ? "&cPRIVADA" : "&aPUBLICA") + " &8"
                + ClientPartyCache.members.size() + "/" + ClientPartyCache.max), x + w - 120, y + 13, 0xFFFFE0A3);
        int listY = y + headerCardH + 8, footerH = 31;
        int listBottom = y + h - footerH - 8, rowH = 32, gap = 5;
        // Member rows stop once the next one would pass listBottom, so the footer is never
        // overdrawn.
        for (int i = 0, ry = listY; i < ClientPartyCache.members.size() && ry + rowH <= listBottom; i++, ry += rowH + gap) {
            drawPartyMemberRow(i, x, ry, w, rowH, mx, my, me);
        }
        // The footer splits into a leave button of at most 170 pixels, a 28-pixel gear, and a
        // start area taking the rest.
        int gear = 28, leaveW = Math.min(170, (w - gear - 16) / 2), startW = w - leaveW - gear - 16;
        buttonRow(x, y + h - footerH, leaveW, 26, "leave",
                ClientPartyCache.isLeader ? "&cDESFAZER PARTY" : "&cSAIR DA PARTY", A_P_LEAVE, mx, my);
        // Start is clickable only for the leader once every member is ready. Otherwise a
        // disabled-looking button with a reason is drawn and no click is registered.
        boolean canStart = ClientPartyCache.isLeader && ClientPartyCache.allReady;
        if (canStart) buttonRow(x + leaveW + 8, y + h - footerH, startW, 26, "start", "&a&lCOMECAR RAID", A_START, mx, my);
        else {
            drawAssetButton(x + leaveW + 8, y + h - footerH, startW, 26, false, false);
            drawIcon("start", x + leaveW + 18, y + h - footerH + 6, 14, 14, 0xFF777777);
            drawStrFit(TextUtil.color(ClientPartyCache.isLeader ? "&8AGUARDANDO PRONTOS" : "&8SOMENTE O LIDER INICIA"),
                    x + leaveW + 40, y + h - footerH + 9, startW - 46, 0xFFFFE0A3);
        }
        // Only the leader gets the gear, so only the leader can reach openPartyConfig(true) from
        // the room.
        if (ClientPartyCache.isLeader) {
            boolean hov = inside(mx, my, x + w - gear, y + h - footerH, gear, 26);
            drawAssetButton(x + w - gear, y + h - footerH, gear, 26, hov, false);
            drawIcon("controls", x + w - gear + 7, y + h - footerH + 6, 14, 14, 0xFFFFC400);
            add(x + w - gear, y + h - footerH, gear, 26, A_P_OPEN_CONFIG);
        }
    }

    /**
     * One member row: name coloured by leader and offline state, role label and a ready mark. Only
     * the local player's mark is a button (A_P_READY). For the leader, the rest of another
     * member's row accepts a right click that opens the context menu.
     */
    private void drawPartyMemberRow(int i, int x, int y, int w, int h, int mx, int my, String me) {
        String member = ClientPartyCache.members.get(i);
        boolean lead = member.equalsIgnoreCase(ClientPartyCache.leader);
        boolean self = member.equalsIgnoreCase(me);
        boolean offline = ClientPartyCache.isOffline(member);
        boolean ready = ClientPartyCache.isReady(member);
        drawAssetCard(x, y, w, h, inside(mx, my, x, y, w, h), lead);
        drawIcon(lead ? "ranking" : "party", x + 8, y + 7, 16, 16, lead ? 0xFFE0C24A : 0xFFFFC400);
        drawStrFit(TextUtil.color((offline ? "&8" : lead ? "&6&l" : "&f") + member
                + (self ? " &8(voce)" : "")), x + 31, y + 6, w - 130, 0xFFFFE0A3);
        drawStrFit(TextUtil.color(lead ? "&6LIDER" : offline ? "&cOFFLINE" : "&7MEMBRO"), x + 31, y + 19, w - 130, 0xFFFFE0A3);

        // The ready box is 26 by 20 pixels, placed 34 pixels from the row's right edge.
        int bx = x + w - 34, by = y + 6;
        if (self) {
            drawAssetButton(bx, by, 26, 20, inside(mx, my, bx, by, 26, 20), false);
            add(bx, by, 26, 20, A_P_READY);
        } else drawAssetCard(bx, by, 26, 20, false, false);
        // An offline member is always shown as not ready, even if the cache still lists them as
        // ready.
        drawReadyMark(bx + 13, by + 10, ready && !offline);
        // The right-click area stops 48 pixels short of the row's right edge, so it does not cover
        // the ready box.
        if (ClientPartyCache.isLeader && !lead) addRight(x, y, w - 48, h, i);
    }

    /**
     * Draws a check or a cross glyph centred near (cx, cy), coloured by state.
     */
    private void drawReadyMark(int cx, int cy, boolean ready) {
        String mark = ready ? "\u2713" : "\u00D7";
        field_146289_q.func_78261_a(mark, cx - 4, cy - 4, ready ? 0xFF83D79A : 0xFFBAA58B);
    }

    /**
     * Check mark built from seven 2-by-2 squares stepping down and then up around (cx, cy).
     */
    private void drawPixelCheck(int cx, int cy, int color) {
        drawRect(cx - 7, cy, cx - 5, cy + 2, color); drawRect(cx - 5, cy + 2, cx - 3, cy + 4, color);
        drawRect(cx - 3, cy + 4, cx - 1, cy + 6, color); drawRect(cx - 1, cy + 2, cx + 1, cy + 4, color);
        drawRect(cx + 1, cy, cx + 3, cy + 2, color); drawRect(cx + 3, cy - 2, cx + 5, cy, color);
        drawRect(cx + 5, cy - 4, cx + 7, cy - 2, color);
    }

    /**
     * Cross built from four 3-by-3 corner squares and a 6-by-6 centre square around (cx, cy).
     */
    private void drawPixelX(int cx, int cy, int color) {
        drawRect(cx - 6, cy - 6, cx - 3, cy - 3, color); drawRect(cx + 3, cy + 3, cx + 6, cy + 6, color);
        drawRect(cx + 3, cy - 6, cx + 6, cy - 3, color); drawRect(cx - 6, cy + 3, cx - 3, cy + 6, color);
        drawRect(cx - 3, cy - 3, cx + 3, cy + 3, color);
    }

    /** Add a clickable right-click region in actual screen coordinates. */
    private void addRight(int x, int y, int w, int h, int id) {
        // Converts the row from content to screen space and clips it to the body window, like add
        // does. For example, with bodyScroll 50, contentY 38 and bodyVisible 200, a row at y 70
        // and h 32 becomes y 38 and h 14. A row scrolled fully out of view is not stored.
        y -= bodyScroll;
        int bottom = Math.min(contentY + bodyVisible, y + h);
        y = Math.max(contentY, y);
        if (bottom > y) partyRightClicks.add(new int[]{x, y, w, bottom - y, id});
    }
    /**
     * Context menu for the member at partyContextMember, with promote-to-leader and kick buttons
     * whose ids carry the member index.
     */
    private void drawPartyMemberContext(int mx, int my) {
        // The stored index may be stale after the member list changes, so it is checked against
        // the leader flag and the current list size before use.
        if (!ClientPartyCache.isLeader || partyContextMember < 0 || partyContextMember >= ClientPartyCache.members.size()) return;
        String member = ClientPartyCache.members.get(partyContextMember);
        if (member.equalsIgnoreCase(ClientPartyCache.leader)) return;
        // The context menu is kept at least 8 pixels inside the screen edges; its stored y is in
        // scrolled content space, so it is clamped on screen and moved back.
        int w = 88, h = 45, x = Math.min(vw - w - 8, Math.max(8, partyContextX)),
                y = Math.min(vh - h - 8, Math.max(8, partyContextY - bodyScroll)) + bodyScroll;
        drawRect(x, y, x + w, y + h, 0xF20B0702); border(x, y, w, h, 0xFFFFA000);
        smallBtn(x + 5, y + 5, w - 10, 17, "&eLIDER", A_P_TRANSFER + partyContextMember, mx, my);
        smallBtn(x + 5, y + 25, w - 10, 17, "&cEXPULSAR", A_P_KICK + partyContextMember, mx, my);
    }

    /**
     * True only when the selected index is still within the open-party list and that party has a
     * password.
     */
    private boolean selectedPrivateParty() { return selectedOpenParty >= 0 && selectedOpenParty < ClientPartyCache.parties.size() && ClientPartyCache.parties.get(selectedOpenParty).pass; }
    /**
     * Name shown for the current party, falling back to a label built from the leader's name when
     * the name is null or blank.
     */
    private String partyDisplayName() { return ClientPartyCache.name == null || ClientPartyCache.name.trim().isEmpty() ? "Party de " + ClientPartyCache.leader : ClientPartyCache.name; }
    /**
     * Maps a difficulty key to its DIFFS row, case-insensitively; any other key, including null,
     * gives row 0.
     */
    private int diffIndex(String key) { return "medium".equalsIgnoreCase(key) ? 1 : "hard".equalsIgnoreCase(key) ? 2 : 0; }
    /**
     * Inverse of diffIndex: the index is clamped to 0 to 2 before the key is read, so out-of-range
     * values never index past DIFFS.
     */
    private String diffKey(int index) { index = Math.max(0, Math.min(2, index)); return String.valueOf(DIFFS[index][1]); }
    private String diffLabel(String key) { int i = diffIndex(key); return argbToCode(((Integer) DIFFS[i][5]).intValue()) + String.valueOf(DIFFS[i][0]); }
    /**
     * Opens the config form. When editing, the fields start from the current party's name,
     * password, size and difficulty; when creating, from a default name, no password, size 4 and
     * the local selection. The context menu and lobby selection are cleared first so neither stays
     * open behind the form.
     */
    private void openPartyConfig(boolean editing) {
        partyConfigOpen = true; partyContextMember = -1; selectedOpenParty = -1;
        String me = field_146297_k != null && field_146297_k.field_71439_g != null ? field_146297_k.field_71439_g.func_70005_c_() : "Voce";
        if (partyNameField != null) partyNameField.func_146180_a(editing ? partyDisplayName() : "Party de " + me);
        // The starting size is capped at PARTY_MAX_CAP here and checked against the member-count
        // floor on every draw.
        if (passField != null) passField.func_146180_a(editing ? ClientPartyCache.password : ""); partyConfigMax = Math.min(PARTY_MAX_CAP, editing ? ClientPartyCache.max : 4); partyConfigDiff = editing ? diffIndex(ClientPartyCache.difficulty) : selDiff;
    }

    private void smallBtn(int x, int y, int w, int h, String label, int id, int mx, int my) { buttonRow(x, y, w, h, "", label, id, mx, my); }

    /**
     * Rewards tab. It shows the pity for the selected difficulty with a meter, difficulty buttons
     * that also change selDiff, and then either a grid of rarity cards the selected difficulty
     * unlocks or the contents view of one expanded rarity.
     */
    private void panelRewards(int x, int y, int w, int h, int mx, int my) {
        int cy = panel(x, y, w, h, "CATALOGO DE RECOMPENSAS");
        List<ClientRewardsCache.Rarity> rarities = ClientRewardsCache.rarities;
        if (rarities.isEmpty()) { emptyStateBox(x + 12, cy + 16, w - 24, "CARREGANDO RECOMPENSAS..."); return; }
        int sy = cy + 9;
        drawRect(x + 8, sy, x + w - 8, sy + 52, 0xFF1A0C02);
        border(x + 8, sy, w - 16, 52, 0xFF8A4300);
        drawIcon("money", x + 17, sy + 8, 18, 18, 0xFFFFC400);
        drawStr(TextUtil.color("&fDificuldade: " + argbToCode(((Integer) DIFFS[selDiff][5]).intValue()) + "&l" + DIFFS[selDiff][0]), x + 44, sy + 7, 0xFFFFE0A3);
        // Each difficulty keeps its own pity counter, compared against one shared threshold in
        // ClientRewardsCache.pity.
        int selectedPity = selDiff == 0 ? ClientRewardsCache.pityEasy : selDiff == 1 ? ClientRewardsCache.pityMedium : ClientRewardsCache.pityHard;
        drawStrFit("Pity: " + selectedPity + " / " + ClientRewardsCache.pity, x + 44, sy + 20, w - 58, 0xFFEADDC5);
        // A threshold of 0 or less is shown as unavailable rather than as a remaining count.
        String pityNote = ClientRewardsCache.pity <= 0 ? "Pity indisponivel" : RequestFeedback.remaining(selectedPity, ClientRewardsCache.pity) + " restantes para o pity";
        // The soft-pity note is added only when a positive start value exists and the counter has
        // reached it.
        if (ClientRewardsCache.softPityStart > 0 && selectedPity >= ClientRewardsCache.softPityStart) pityNote += " | Soft pity ativo";
        progressMeter(x + 12, sy + 54, w - 24, selectedPity, ClientRewardsCache.pity, pityNote, false);
        int diffBtnW = Math.max(54, Math.min(82, (w - 36) / 3));
        for (int d = 0; d < 3; d++) {
            boolean selected = d == selDiff;
            boolean hov = inside(mx, my, x + 12 + d * (diffBtnW + 5), sy + 33, diffBtnW, 15);
            drawAssetButton(x + 12 + d * (diffBtnW + 5), sy + 33, diffBtnW, 15, hov, selected);
            centered((selected ? argbToCode(((Integer) DIFFS[d][5]).intValue()) + "&l" : "&8") + DIFFS[d][0],
                    x + 12 + d * (diffBtnW + 5) + diffBtnW / 2, sy + 37, 1);
            add(x + 12 + d * (diffBtnW + 5), sy + 33, diffBtnW, 15, A_DIFF + d);
        }
        // Two columns from 210 pixels wide, one below that; cards under 185 pixels drop the
        // item-count line and use 42-pixel rows instead of 55.
        int cols = w >= 210 ? 2 : 1, gap = 7, cardW = (w - 16 - gap * (cols - 1)) / cols;
        boolean compactCards = cardW < 185;
        int startY = sy + 83, rowH = compactCards ? 42 : 55;
        // The contents view opens only for a valid index whose rarity the selected difficulty
        // unlocks. Otherwise expandedRarity is reset to -1, so switching to an easier difficulty
        // closes it.
        if (expandedRarity >= 0 && expandedRarity < rarities.size() && selDiff >= rarities.get(expandedRarity).minDiffOrder) {
            drawRewardContents(rarities.get(expandedRarity), expandedRarity, x + 8, startY, w - 16, y + h - startY - 8, mx, my);
            return;
        }
        expandedRarity = -1;
        int visible = 0;
        for (int i = 0; i < rarities.size(); i++) {
            ClientRewardsCache.Rarity rarity = rarities.get(i);
            // Locked rarities are skipped without using a grid slot, so the remaining cards pack
            // together. The click id still uses the list index i, which keeps expandedRarity
            // aligned with the cache list.
            if (selDiff < rarity.minDiffOrder) continue;
            int colIndex = visible % cols, rowIndex = visible / cols; visible++;
            int bx = x + 8 + colIndex * (cardW + gap), by = startY + rowIndex * (rowH + 6);
            // The first card that would pass the panel bottom ends the loop; computeLayout sizes
            // the panel to the full rarity count to avoid this.
            if (by + rowH > y + h - 6) break;
            boolean hov = inside(mx, my, bx, by, cardW, rowH);
            codeToArgb(rarity.color);
            drawAssetCard(bx, by, cardW, rowH, hov, false);
            drawStr(TextUtil.color(rarity.color + "&l" + rarityName(rarity.name)), bx + 13, by + 8, 0xFFFFE0A3);
            String pct = TextUtil.color("&f" + fmtPct(effectiveChance(rarity)) + "%");
            drawStr(pct, bx + cardW - field_146289_q.func_78256_a(pct) - 10, by + 8, 0xFFFFE0A3);
            if (compactCards) drawStr(TextUtil.color("&8Ondas &f" + rarity.minWave + "-" + rarity.maxWave + " &8| " + diffName(rarity.minDiffOrder)), bx + 13, by + 25, 0xFFFFE0A3);
            else { drawStr(TextUtil.color("&8Ondas &f" + rarity.minWave + "-" + rarity.maxWave + "   &8Minima: " + diffName(rarity.minDiffOrder)), bx + 13, by + 24, 0xFFFFE0A3); drawStr(TextUtil.color("&8Inclui &f" + rarity.items + " itens &8e &f" + rarity.commands + " premios especiais"), bx + 13, by + 38, 0xFFFFE0A3); }
            add(bx, by, cardW, rowH, A_REW + i);
        }
        // If every rarity was skipped, a notice says none are available for this difficulty.
        if (visible == 0) emptyStateBox(x + 12, startY + 10, w - 24, "NENHUMA RARIDADE NESTA DIFICULDADE");
    }

    /**
     * Chance percentage for the selected difficulty: the base chance times 1 plus 0.15 per step of
     * multiplier above 1, clamped to 0 to 95. For example, chance 0.2 on the middle difficulty
     * gives 0.2 * 1.075 * 100 = 21.5.
     */
    private double effectiveChance(ClientRewardsCache.Rarity rarity) {
        double mult = selDiff == 0 ? 1.0D : selDiff == 1 ? 1.5D : 2.0D;
        double difficultyBonus = Math.max(0.0D, mult - 1.0D) * 0.15D;
        return Math.min(95.0D, Math.max(0.0D, rarity.chance * (1.0D + difficultyBonus) * 100.0D));
    }

    /**
     * Contents view for one rarity. Up to three special reward boxes (money, TP, special) share a
     * row, followed by a grid of item entries decoded from the rarity's specs. The back button
     * reuses the card's id, so act toggles the view closed.
     */
    private void drawRewardContents(ClientRewardsCache.Rarity rarity, int rarityIndex, int x, int y, int w, int h, int mx, int my) {
        drawRect(x, y, x + w, y + h, 0xE0140806); border(x, y, w, h, BORDER_HI);
        drawStr(TextUtil.color(rarity.color + "&lRECOMPENSAS " + rarityName(rarity.name)), x + 12, y + 10, 0xFFFFE0A3);
        drawStr(TextUtil.color("&8Chance nesta dificuldade: &f" + fmtPct(effectiveChance(rarity)) + "%   &8Ondas: &f"
                + rarity.minWave + "-" + rarity.maxWave), x + 12, y + 24, 0xFFFFE0A3);
        smallBtn(x + w - 28, y + 7, 16, 19, "<", A_REW + rarityIndex, mx, my);
        // Only reward kinds with a positive count get a box, and the boxes split the width with a
        // 72-pixel minimum each.
        int rewardY = y + 42, rewardX = x + 12, rewardCount = (rarity.moneyRewards > 0 ? 1 : 0)
                + (rarity.tpRewards > 0 ? 1 : 0) + (rarity.specialRewards > 0 ? 1 : 0), rewardW;
        rewardW = rewardCount == 0 ? 0 : Math.max(72, (w - 24 - (rewardCount - 1) * 7) / rewardCount);
        if (rarity.moneyRewards > 0) { drawSpecialReward("money", "&aDINHEIRO", rarity.moneyAmount > 0L ? "$" + money(rarity.moneyAmount) : "Premio em dinheiro", rewardX, rewardY, rewardW); rewardX += rewardW + 7; }
        if (rarity.tpRewards > 0) { drawSpecialReward("chakra", "&bTP", rarity.tpAmount > 0L ? String.valueOf(rarity.tpAmount) + " TP" : "Pontos de treino", rewardX, rewardY, rewardW); rewardX += rewardW + 7; }
        if (rarity.specialRewards > 0) drawSpecialReward("powers", "&dPREMIO ESPECIAL", rarity.specialRewards + " recompensa(s)", rewardX, rewardY, rewardW);
        // The item grid moves down 38 pixels only when at least one special box was drawn.
        int specialOffset = rarity.moneyRewards + rarity.tpRewards + rarity.specialRewards > 0 ? 38 : 0;
        // Items use 3 columns from 430 pixels wide, 2 from 280, otherwise 1, with 29-pixel rows.
        int sx = x + 12, sy = y + 43 + specialOffset, shown = 0, cols = w >= 430 ? 3 : w >= 280 ? 2 : 1, entryW = (w - 24 - (cols - 1) * 7) / cols;
        for (String spec : rarity.itemSpecs) {
            // A spec that decodes to null is skipped and takes no grid slot.
            ItemStack stack = parsePreviewItem(spec);
            if (stack == null) continue;
            int ex = sx + (shown % cols) * (entryW + 7), ey = sy + (shown / cols) * 29;
            if (ey + 25 > y + h - 5) break;
            boolean hov = inside(mx, my, ex, ey, entryW, 25);
            drawAssetCard(ex, ey, entryW, 25, hov, false); RewardTooltip.renderItem(stack, ex + 5, ey + 4);
            String itemName = field_146289_q.func_78269_a(stack.func_82833_r(), Math.max(20, entryW - 31));
            drawStr(TextUtil.color("&f" + itemName), ex + 27, ey + 6, 0xFFFFE0A3);
            drawStr(TextUtil.color("&8x&f" + stack.field_77994_a + " &8\u00B7 &d" + rewardPoolName(rewardPoolOf(spec))), ex + 27, ey + 16, 0xFFFFE0A3);
            // The hovered stack is stored for the draw pass, which shows the item tooltip after
            // the body is finished.
            if (hov) hoveredRewardItem = stack; shown++;
        }
        // The notice appears only when no item decoded and no special reward kind exists.
        if (shown == 0 && rarity.moneyRewards == 0 && rarity.tpRewards == 0 && rarity.specialRewards == 0) drawStr(TextUtil.color("&8Nenhuma recompensa configurada nesta raridade."), x + 12, sy, 0xFFFFE0A3);
    }

    /**
     * Fixed 31-pixel box with icon, coloured title and value, used for the money, TP and special
     * reward summaries.
     */
    private void drawSpecialReward(String iconKey, String title, String value, int x, int y, int w) {
        drawRect(x, y, x + w, y + 31, 0xDD1C1006); border(x, y, w, 31, BORDER);
        drawIcon(iconKey, x + 7, y + 7, 17, 17, 0xFFFFC400); drawStr(TextUtil.color(title), x + 31, y + 6, 0xFFFFE0A3);
        drawStr(TextUtil.color("&f" + value), x + 31, y + 18, 0xFFFFE0A3);
    }

    /**
     * Per-screen cache of decoded preview items. It is an access-ordered LinkedHashMap that drops
     * the least recently used entry once it holds more than 256, so decoding happens only once per
     * spec while the list is shown.
     */
    private final Map<String, ItemStack> previewItems = new LinkedHashMap<String, ItemStack>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, ItemStack> entry) {
            return size() > 256;
        }
    };
    /**
     * Decodes the part after the pool prefix. Because containsKey is checked rather than a null
     * result, a spec that fails to decode is stored as null and not retried on every frame.
     */
    private ItemStack parsePreviewItem(String spec) {
        String key = rewardSpecOf(spec);
        if (previewItems.containsKey(key)) return previewItems.get(key);
        ItemStack item = com.ixvitor.nationraid.reward.RewardStackCodec.decode(key);
        previewItems.put(key, item); return item;
    }
    /**
     * True when the string parses as an int; any exception, including null input, gives false.
     */
    private boolean isNumber(String value) { try { Integer.parseInt(value); return true; } catch (Exception e) { return false; } }
    /**
     * Splits a spec at its first bar: "BOSS|x" gives pool BOSS. With no bar, a bar at position 0,
     * or null, the pool is GUARANTEED.
     */
    private String rewardPoolOf(String spec) { int i = spec == null ? -1 : spec.indexOf('|'); return i > 0 ? spec.substring(0, i) : "GUARANTEED"; }
    /**
     * Companion to rewardPoolOf: "BOSS|x" gives "x", while a spec with no bar or a leading bar is
     * returned unchanged.
     */
    private String rewardSpecOf(String spec) { int i = spec == null ? -1 : spec.indexOf('|'); return i > 0 ? spec.substring(i + 1) : spec; }
    /**
     * Maps a pool key to its display label; any unknown pool, including null, falls through to the
     * last label.
     */
    private String rewardPoolName(String pool) {
        if ("GUARANTEED".equals(pool)) return "GARANTIDO";
        if ("ROLLABLE".equals(pool)) return "SORTEAVEL";
        if ("BONUS".equals(pool)) return "BONUS";
        if ("FIRST_COMPLETION".equals(pool)) return "1a CONCLUSAO";
        if ("BOSS".equals(pool)) return "BOSS";
        return "CONCLUSAO";
    }

    /**
     * Maps a rarity key case-insensitively to its display name; null gives a fixed placeholder and
     * unknown keys are returned as they are.
     */
    private String rarityName(String raw) {
        if (raw == null) return "DESCONHECIDA";
        if (raw.equalsIgnoreCase("COMMON")) return "COMUM";
        if (raw.equalsIgnoreCase("UNCOMMON")) return "INCOMUM";
        if (raw.equalsIgnoreCase("RARE")) return "RARA";
        if (raw.equalsIgnoreCase("EPIC")) return "EPICA";
        if (raw.equalsIgnoreCase("LEGENDARY")) return "LENDARIA";
        if (raw.equalsIgnoreCase("MYTHIC")) return "MITICA";
        return raw;
    }

    /**
     * Coloured difficulty name for an order value, clamped into the DIFFS range so out-of-range
     * orders show the nearest row.
     */
    private String diffName(int order) { int i = Math.max(0, Math.min(DIFFS.length - 1, order)); return argbToCode(((Integer) DIFFS[i][5]).intValue()) + String.valueOf(DIFFS[i][0]); }
    /**
     * Rounds to one decimal place for display; for example 21.549 becomes "21.5".
     */
    private String fmtPct(double v) { return String.valueOf(Math.round(v * 10.0D) / 10.0D); }
    /**
     * Maps a formatting code to an ARGB colour by the first character left after removing
     * ampersands; unknown or null codes give white.
     */
    private int codeToArgb(String code) { String c = code == null ? "" : code.replace("&", "").toLowerCase(); if (c.startsWith("6")) return 0xFFE0C24A; if (c.startsWith("e")) return 0xFFE0C24A; if (c.startsWith("c") || c.startsWith("4")) return 0xFFE05555; if (c.startsWith("a") || c.startsWith("2")) return 0xFF5FD65F; if (c.startsWith("b") || c.startsWith("3")) return 0xFF5FB8FF; if (c.startsWith("d") || c.startsWith("5")) return 0xFFC060FF; if (c.startsWith("7") || c.startsWith("8")) return 0xFFB0B0B0; return 0xFFFFFFFF; }

    /**
     * Ranking tab with scope and category button rows, then one row per leaderboard entry from the
     * cache, ranked from 1. The key is the scope key and category key joined by a colon, for
     * example "hard:time", the same key computeLayout uses for the height.
     */
    private void panelRanking(int x, int y, int w, int h, int mx, int my) {
        int cy = panel(x, y, w, h, "RANKING DE RAIDS");
        String[] scopes = {"GLOBAL", "FACIL", "MEDIO", "DIFICIL"}; String[] scopeKeys = {"global", "easy", "medium", "hard"};
        String[] cats = {"MOBS", "BOSSES", "MELHOR TEMPO", "FINALIZACOES", "PONTUACAO GLOBAL"}; String[] catKeys = {"mobs", "bosses", "time", "completed", "score"};
        int sy = cy + 9;
        int catY = compactButtons(x + 12, sy, w - 24, scopes, new int[]{A_RANK_SCOPE, A_RANK_SCOPE + 1, A_RANK_SCOPE + 2, A_RANK_SCOPE + 3}, mx, my) + 4;
        int rowsY = compactButtons(x + 12, catY, w - 24, cats, new int[]{A_RANK_CATEGORY, A_RANK_CATEGORY + 1, A_RANK_CATEGORY + 2, A_RANK_CATEGORY + 3, A_RANK_CATEGORY + 4}, mx, my);
        // A missing key yields null, which is treated the same as an empty list.
        List<ClientRewardsCache.RankRow> rows = ClientRewardsCache.leaderboards.get(scopeKeys[rankScope] + ":" + catKeys[rankCategory]);
        int ry = rowsY + 7, pos = 1;
        if (rows != null) for (ClientRewardsCache.RankRow row : rows) {
            int col = pos == 1 ? 0xFFE0C24A : pos == 2 ? 0xFFC0C0C0 : pos == 3 ? 0xFFB87333 : 0xFF8A4300;
            drawRect(x + 12, ry, x + w - 12, ry + 34, 0xE0150B03); border(x + 12, ry, w - 24, 34, col);
            drawStr(TextUtil.color("&e&l#" + pos), x + 22, ry + 13, 0xFFFFE0A3); drawStr(TextUtil.color("&f&l" + row.name), x + 62, ry + 8, 0xFFFFE0A3);
            // Category 2 holds times in seconds and is formatted as minutes and seconds; the
            // others print the raw value.
            String value = rankCategory == 2 ? formatTime((int) row.value) : String.valueOf(row.value);
            String label = TextUtil.color("&8" + cats[rankCategory] + ": &d&l" + value);
            drawStr(label, x + w - 24 - field_146289_q.func_78256_a(label), ry + 13, 0xFFFFE0A3); ry += 41; pos++;
        }
        if (rows == null || rows.isEmpty()) emptyStateBox(x + 12, ry + 4, w - 24, "SEM DADOS NESTA CATEGORIA");
        int bw = Math.min(220, w - 28), bh = 26, bx = x + w / 2 - bw / 2, by = y + h - 40;
        buttonRow(bx, by, bw, bh, "stats", "&f&lVER ESTATISTICAS", A_STATS, mx, my);
    }

    /**
     * Lays out buttons sized to their plain text left to right, wrapping to a new 24-pixel row
     * when the next one would pass the right edge. It returns the y just below the last row. A
     * button is clamped to the full width if its text is wider.
     */
    private int compactButtons(int x, int y, int w, String[] labels, int[] ids, int mx, int my) {
        int cursor = x;
        for (int i = 0; i < labels.length; i++) {
            int bw = Math.min(w, field_146289_q.func_78256_a(CrowStyle.plain(labels[i])) + 8);
            // The cursor > x test keeps the first button of a row from wrapping, so one very wide
            // label cannot loop onto empty rows.
            if (cursor > x && cursor + bw > x + w) { cursor = x; y += 24; }
            smallBtn(cursor, y, bw, 20, labels[i], ids[i], mx, my);
            cursor += bw + 6;
        }
        return y + 24;
    }
    /**
     * Seconds as minutes and remainder; for example 125 gives "2m 5s".
     */
    private String formatTime(int sec) { return (sec / 60) + "m " + (sec % 60) + "s"; }
    /**
     * Key handler. Key code 1 only closes an open dialog. On the party tab, the focused field gets
     * the key, checked in the order name, password, join. Any other key goes to the default
     * handling.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (confirming && keyCode == 1) { confirming = false; return; }
        if (tab == 2 && partyNameField != null && partyNameField.func_146206_l()) partyNameField.func_146201_a(typedChar, keyCode);
        else if (tab == 2 && passField != null && passField.func_146206_l()) passField.func_146201_a(typedChar, keyCode);
        else if (tab == 2 && joinField != null && joinField.func_146206_l()) joinField.func_146201_a(typedChar, keyCode);
        else super.func_73869_a(typedChar, keyCode);
    }

    /**
     * Mouse-press handler, checking in order: scrollbar press, preview drag start, right-click
     * context menu, dialog-only clicks, text field focus, and finally the topmost click rectangle.
     */
    @Override
    protected void func_73864_a(int mx, int my, int button) {
        // uiScale is always 1, so this leaves the coordinates unchanged.
        mx = (int)(mx / uiScale); my = (int)(my / uiScale);
        // A 7-pixel strip at the right edge of the body acts as the scrollbar whenever the content
        // overflows.
        if (button == 0 && mx >= field_146294_l - 7 && my >= contentY && my < contentY + bodyVisible && contentH > bodyVisible && !confirming) {
            int thumb = Math.max(12, bodyVisible * bodyVisible / contentH);
            int thumbY = contentY + (bodyVisible - thumb) * bodyScroll / Math.max(1, contentH - bodyVisible);
            // Pressing on the thumb keeps the grab offset; pressing on the track centres the thumb
            // on the cursor before the jump.
            scrollGrab = my >= thumbY && my < thumbY + thumb ? my - thumbY : thumb / 2;
            draggingBodyScroll = true; moveBodyScrollbar(my); return;
        }
        // On the progress tab, a press in the right-hand column above its bottom 30 pixels starts
        // rotating the model instead of clicking buttons there.
        if (button == 0 && tab == 4 && !confirming && inside(mx, my, contentX + contentW * 68 / 100, contentY,
                contentW - (contentW * 68 / 100), contentH - 30)) { rotatingPreview = true; previewMouseX = mx; return; }
        // Any right press first closes the open context menu. Only the leader on the party tab can
        // open a new one, and its y is stored in content space by adding bodyScroll.
        if (button == 1) {
            partyContextMember = -1;
            if (tab == 2 && ClientPartyCache.inParty && ClientPartyCache.isLeader) {
                for (int[] c : partyRightClicks) if (inside(mx, my, c[0], c[1], c[2], c[3])) { partyContextMember = c[4]; partyContextX = mx; partyContextY = my + bodyScroll; return; }
            }
            return;
        }
        if (button != 0) return;
        // With the dialog open, only the confirm and cancel rectangles are honoured; clicks
        // anywhere else do nothing.
        if (confirming) {
            for (int i = clicks.size() - 1; i >= 0; i--) { int[] c = clicks.get(i); if (inside(mx, my, c[0], c[1], c[2], c[3]) && (c[4] == A_CONFIRM || c[4] == A_CANCEL)) { act(c[4]); return; } } return;
        }
        // Fields sit at content-space positions, so the y passed to them is shifted by bodyScroll.
        // Fields not drawn this pass, or clicks outside the body, only unfocus them.
        if (tab == 2) {
            for (GuiTextField field : new GuiTextField[]{partyNameField, passField, joinField}) {
                if (visibleFields.contains(field) && my >= contentY && my < contentY + bodyVisible) field.func_146192_a(mx, my + bodyScroll, button);
                else field.func_146195_b(false);
            }
        }
        // The list is scanned from the end because rectangles added later are drawn on top, so
        // overlapping areas such as the context menu over a row resolve to the visible one.
        for (int i = clicks.size() - 1; i >= 0; i--) {
            int[] c = clicks.get(i); if (inside(mx, my, c[0], c[1], c[2], c[3])) { act(c[4]); return; }
        }
    }

    /**
     * Sends a party action through the shared tracker. Nothing is sent while a request is waiting
     * or when begin refuses. If the send throws, the tracker is told the request failed.
     */
    private void party(MsgPartyAction message) {
        if (request.waiting()) return;
        // Set before begin so the snapshot passed to begin fingerprints the party state.
        partyRequest = true;
        if (!request.begin(requestSnapshot(), System.currentTimeMillis())) return;
        try { NetworkHandler.CHANNEL.sendToServer(message); } catch (RuntimeException ex) { request.failed(); }
    }
    /**
     * One tracker shared by every instance of this screen, so a request started before a reopen is
     * still waiting in the new instance.
     */
    private static final RequestFeedback request = new RequestFeedback();

    /**
     * Change marker for the tracker. For party requests it joins the cached party fields into one
     * string, so any change to membership, leader, settings, ready state or invite yields a
     * different value. Raid commands always return the same fixed tag.
     */
    private static String requestSnapshot() {
        if (!partyRequest) return "raid-command";
        return ClientPartyCache.inParty + "|" + ClientPartyCache.leader + "|" + ClientPartyCache.name + "|"
                + ClientPartyCache.difficulty + "|" + ClientPartyCache.max + "|" + ClientPartyCache.password
                + "|" + ClientPartyCache.members + "|" + ClientPartyCache.ready + "|" + ClientPartyCache.invite;
    }

    /**
     * Ids that send something to the server. These are blocked in act and drawn disabled by
     * buttonRow while a request is waiting. The last range also covers the join and kick ids
     * between invite and rewards.
     */
    private boolean remoteAction(int id) {
        return id == A_START || id == A_CONFIRM || id == A_EXIT || id == A_STATS || id == A_OPEN
                || id == A_P_LEAVE || id == A_P_ACCEPT || id == A_P_MAXMINUS || id == A_P_MAXPLUS
                || id == A_P_SETPASS || id == A_P_JOIN_SELECTED || id == A_P_READY
                || id == A_P_DECLINE || id == A_P_SAVE_CONFIG
                || (id >= A_P_TRANSFER && id < A_P_TRANSFER + 20)
                || (id >= A_P_INVITE && id < A_REW);
    }

    /**
     * Dispatches a click id. Ranged ids are decoded first in a fixed order, each returning, and
     * then single ids go through the switch. The order matters because the rewards test accepts
     * every id from 600 up and must come before the kick range test.
     */
    private void act(int id) {
        if (remoteAction(id) && request.waiting()) return;
        // Toggling the info text is local and bypasses every range test below.
        if (id == 9500) { statusExpanded = !statusExpanded; click(); return; }
        // Changing tab closes the dialog, config form and context menu, and asks the server for a
        // fresh party sync.
        if (id >= A_TAB && id < A_TAB + TABS.length) {
            click(); tab = id - A_TAB; confirming = false; partyConfigOpen = false; partyContextMember = -1;
            NetworkHandler.CHANNEL.sendToServer(new MsgPartyAction(MsgPartyAction.SYNC));
            return;
        }
        if (id >= A_DIFF && id < A_DIFF + 3) { click(); selDiff = id - A_DIFF; return; }
        if (id >= A_P_CFG_DIFF && id < A_P_CFG_DIFF + 3) { click(); partyConfigDiff = id - A_P_CFG_DIFF; return; }
        if (id >= A_RANK_SCOPE && id < A_RANK_SCOPE + 4) { click(); rankScope = id - A_RANK_SCOPE; return; }
        if (id >= A_RANK_CATEGORY && id < A_RANK_CATEGORY + 5) { click(); rankCategory = id - A_RANK_CATEGORY; return; }
        // Every id that reaches this point plays the button sound, including ones that end up
        // doing nothing.
        click();
        if (id >= A_P_TRANSFER && id < A_P_TRANSFER + 20) { int i = id - A_P_TRANSFER; if (i < ClientPartyCache.members.size()) party(new MsgPartyAction(MsgPartyAction.TRANSFER, ClientPartyCache.members.get(i))); partyContextMember = -1; return; }
        // Clicking the open rarity again closes it, and clicking another switches to it. It plays
        // its own sound on top of the click.
        if (id >= A_REW) { int i = id - A_REW; expandedRarity = expandedRarity == i ? -1 : i; try { field_146297_k.field_71439_g.func_85030_a("random.orb", 0.45f, 1.6f); } catch (Exception ignored) {} return; }
        if (id >= A_P_KICK && id < A_REW) { int i = id - A_P_KICK; if (i < ClientPartyCache.members.size()) party(new MsgPartyAction(MsgPartyAction.KICK, ClientPartyCache.members.get(i))); partyContextMember = -1; return; }
        // Joining a public party sends JOIN at once with an empty password. A private party is
        // only selected, with the join field cleared, so the password card appears.
        if (id >= A_P_JOIN && id < A_P_KICK) { int i = id - A_P_JOIN; if (i < ClientPartyCache.parties.size()) { ClientPartyCache.Open op = ClientPartyCache.parties.get(i); if (op.pass) { selectedOpenParty = i; joinField.func_146180_a(""); } else party(new MsgPartyAction(MsgPartyAction.JOIN, op.leader, "")); } return; }
        // Only invite ids 300 to 399 reach this test, because the join and kick ranges above
        // already returned.
        if (id >= A_P_INVITE && id < A_REW) { int i = id - A_P_INVITE; if (i < ClientPartyCache.online.size()) party(new MsgPartyAction(MsgPartyAction.INVITE, ClientPartyCache.online.get(i))); return; }
        // START uses the party's difficulty key when in a party and the local selection otherwise,
        // matching what the dialog shows.
        String diff = ClientPartyCache.inParty ? diffKey(diffIndex(ClientPartyCache.difficulty)) : (String) DIFFS[selDiff][1];
        switch (id) {
            case A_CLOSE: field_146297_k.func_147108_a(null); break;
            case A_HOME_PLAY: tab = 1; break;
            case A_HOME_PARTY: tab = 2; break;
            case A_HOME_REWARDS: tab = 3; break;
            case A_HOME_PROGRESS: tab = 4; break;
            case A_HOME_RANKING: tab = 5; break;
            case A_HOME_HUD: tab = 6; break;
            case A_HUD_ENABLED: ClientRaidHud.toggleEnabled(); break;
            case A_HUD_TIME: ClientRaidHud.toggleTime(); break;
            case A_HUD_MOBS: ClientRaidHud.toggleMobs(); break;
            case A_HUD_COMPACT: ClientRaidHud.toggleCompact(); break;
            case A_HUD_SIDE: ClientRaidHud.toggleSide(); break;
            case A_HUD_OP_MINUS: ClientRaidHud.changeOpacity(-10); break;
            case A_HUD_OP_PLUS: ClientRaidHud.changeOpacity(10); break;
            case A_HUD_RESET: ClientRaidHud.resetSettings(); break;
            // Start only opens the confirmation dialog; the START message is sent from A_CONFIRM.
            case A_START: confirming = true; break;
            // Runs the stats command and closes the screen. The send may be skipped if a request
            // is pending, but the screen closes either way.
            case A_STATS: run("raidstats"); field_146297_k.func_147108_a(null); break;
            case A_EXIT: sendRaid(new MsgRaidAction(MsgRaidAction.EXIT, "")); field_146297_k.func_147108_a(null); break;
            case A_OPEN: run("raid"); field_146297_k.func_147108_a(null); break;
            case A_CONFIRM: confirming = false; sendRaid(new MsgRaidAction(MsgRaidAction.START, diff)); field_146297_k.func_147108_a(null); break;
            case A_CANCEL: confirming = false; break;
            case A_P_CREATE: openPartyConfig(false); break;
            case A_P_LEAVE: party(new MsgPartyAction(MsgPartyAction.LEAVE)); break;
            case A_P_ACCEPT: party(new MsgPartyAction(MsgPartyAction.ACCEPT)); break;
            // Sends the size one below or above the cached size; any range check is left to the
            // server.
            case A_P_MAXMINUS: party(new MsgPartyAction(MsgPartyAction.SET_MAX, ClientPartyCache.max - 1)); break;
            case A_P_MAXPLUS: party(new MsgPartyAction(MsgPartyAction.SET_MAX, ClientPartyCache.max + 1)); break;
            case A_P_SETPASS: party(new MsgPartyAction(MsgPartyAction.SET_PASS, passField.func_146179_b())); break;
            case A_P_JOIN_SELECTED:
                if (selectedOpenParty >= 0 && selectedOpenParty < ClientPartyCache.parties.size()) party(new MsgPartyAction(MsgPartyAction.JOIN, ClientPartyCache.parties.get(selectedOpenParty).leader, joinField.func_146179_b())); break;
            case A_P_READY: party(new MsgPartyAction(MsgPartyAction.READY)); break;
            case A_P_DECLINE: party(new MsgPartyAction(MsgPartyAction.DECLINE)); break;
            case A_P_OPEN_CONFIG: openPartyConfig(true); break;
            // Size steps stop at the member count (1 outside a party) and at PARTY_MAX_CAP.
            case A_P_CFG_MINUS: partyConfigMax = Math.max(ClientPartyCache.inParty ? ClientPartyCache.members.size() : 1, partyConfigMax - 1); break;
            case A_P_CFG_PLUS: partyConfigMax = Math.min(PARTY_MAX_CAP, partyConfigMax + 1); break;
            case A_P_CFG_CANCEL: partyConfigOpen = false; break;
            // Saves with the form values: SET_CONFIG in a party, CREATE otherwise. The form closes
            // right away, whether or not the request was sent.
            case A_P_SAVE_CONFIG:
                String partyName = partyNameField == null ? "" : partyNameField.func_146179_b();
                String partyPass = passField == null ? "" : passField.func_146179_b();
                if (ClientPartyCache.inParty) party(new MsgPartyAction(MsgPartyAction.SET_CONFIG,
                        partyName, partyPass, diffKey(partyConfigDiff), partyConfigMax));
                else party(new MsgPartyAction(MsgPartyAction.CREATE, partyName, partyPass, diffKey(partyConfigDiff), partyConfigMax));
                partyConfigOpen = false; break;
            default: break;
        }
    }
    /**
     * Wraps a command name in a message and sends it through the same guarded path as raid
     * actions.
     */
    private void run(String cmd) { sendRaid(new MsgRunCommand(cmd)); }
    /**
     * Same guard as party() but for raid messages; it clears partyRequest so the snapshot becomes
     * the fixed raid tag.
     */
    private void sendRaid(IMessage message) {
        if (request.waiting()) return;
        partyRequest = false;
        if (!request.begin(requestSnapshot(), System.currentTimeMillis())) return;
        try { NetworkHandler.CHANNEL.sendToServer(message); } catch (RuntimeException ex) { request.failed(); }
    }
    /**
     * Button press sound on the local player; an exception, for example when there is no player,
     * is ignored.
     */
    private void click() { try { field_146297_k.field_71439_g.func_85030_a("gui.button.press", 0.4f, 1.6f); } catch (Exception ignored) {} }

    /** Plays a quiet click when the hovered entry changes, at most once every 90 ms. */
    private void playHoverSound(int mx, int my) {
        // The first matching rectangle in list order is taken as the hovered id, or -1 when none
        // matches.
        int hover = -1;
        for (int[] c : clicks) if (inside(mx, my, c[0], c[1], c[2], c[3])) { hover = c[4]; break; }
        // lastHoverId is updated even when the sound is held back by the 90 ms gap, so a skipped
        // sound is not played later for the same entry.
        if (hover != lastHoverId) {
            long now = System.currentTimeMillis();
            if (hover != -1 && now >= nextHoverSoundAt) {
                try { field_146297_k.field_71439_g.func_85030_a("random.click", 0.08f, 1.85f); } catch (Exception ignored) {}
                nextHoverSoundAt = now + 90L;
            }
            lastHoverId = hover;
        }
    }

    /**
     * Draws the panel title bar and returns the y 18 pixels lower, where the panel's content
     * starts.
     */
    private int panel(int x, int y, int w, int h, String title) {
        statusSection(title, x, y, w);
        return y + 18;
    }

    /**
     * 28-pixel card with a centred message, used wherever a list is empty or still loading.
     */
    private void emptyStateBox(int x, int y, int w, String label) {
        drawAssetCard(x, y, w, 28, false, false); centered("&6" + label, x + w / 2, y + 10, 1);
    }

    /**
     * Standard button. The label is stripped of formatting, and the box is sized to the text plus
     * 8 pixels, no wider than w and no taller than 20, then centred in the slot. Saving, start,
     * confirm and home play are drawn as primary. Selected ranking buttons and disabled server
     * actions get no click rectangle.
     */
    private void buttonRow(int x, int y, int w, int h, String iconKey, String label, int id, int mx, int my) {
        String rendered = EnumChatFormatting.func_110646_a(TextUtil.color(label));
        // A bare back arrow on the config cancel button is widened into a labelled back button.
        if (id == A_P_CFG_CANCEL && rendered.trim().equals("<")) rendered = "< VOLTAR";
        boolean primary = rendered.toLowerCase(java.util.Locale.ROOT).startsWith("salvar") || id == A_START || id == A_CONFIRM
                || id == A_HOME_PLAY || id == A_P_SAVE_CONFIG;
        // Boxes are at least 11 pixels wide, so an empty label still leaves a clickable area.
        int boxW = Math.min(w, Math.max(11, field_146289_q.func_78256_a(rendered) + 8));
        int boxH = Math.min(20, h);
        int boxX = x + (w - boxW) / 2, boxY = y + (h - boxH) / 2;
        // A ranking scope or category button counts as selected when it matches the current
        // choice, which draws it highlighted and unclickable.
        boolean selected = (id >= A_RANK_SCOPE && id <= A_RANK_SCOPE + 3 && rankScope == id - A_RANK_SCOPE)
                || (id >= A_RANK_CATEGORY && id <= A_RANK_CATEGORY + 4 && rankCategory == id - A_RANK_CATEGORY);
        boolean hover = !selected && inside(mx, my, boxX, boxY, boxW, boxH);
        // Server actions look disabled while a request is pending, which matches act ignoring
        // them.
        boolean enabled = !remoteAction(id) || !request.waiting();
        CrowStyle.button(field_146289_q, rendered, boxX, boxY, boxW, boxH, selected, hover, enabled, primary, false);
        if (!selected && enabled) add(boxX, boxY, boxW, boxH, id);
    }
    /**
     * Records a click rectangle. During the body pass it is moved from content to screen space and
     * clipped to the body window. For example, with bodyScroll 50, contentY 38 and bodyVisible
     * 200, a button at y 60 and h 20 becomes y 10, is clamped to 38 with bottom 30, and is dropped
     * because its height is not positive.
     */
    private void add(int x, int y, int w, int h, int id) {
        if (drawingBody) {
            y -= bodyScroll;
            int bottom = Math.min(contentY + bodyVisible, y + h);
            y = Math.max(contentY, y);
            h = bottom - y;
        }
        if (w > 0 && h > 0) clicks.add(new int[]{x, y, w, h, id});
    }
    private void border(int x, int y, int w, int h, int c) { drawRect(x, y, x + w, y + 1, c); drawRect(x, y + h - 1, x + w, y + h, c); drawRect(x, y, x + 1, y + h, c); drawRect(x + w - 1, y, x + w, y + h, c); }
    /**
     * Draws text cut to the space between x and 6 pixels short of the screen edge, at least 8
     * pixels.
     */
    private void drawStr(String s, int x, int y, int col) { drawStrFit(s, x, y, Math.max(8, vw - x - 6), col); }
    /**
     * Draws text cut to maxW, and records it for a tooltip when the plain text is wider than maxW
     * and hovered. Ampersand codes are turned into section signs only to test the leading code,
     * which swaps the given colour for a palette colour; the default colour is also swapped for a
     * lighter tone.
     */
    private void drawStrFit(String s, int x, int y, int maxW, int col) {
        noteTruncated(CrowStyle.plain(s), x, y, maxW, 10, maxW);
        String formatted = s == null ? "" : s.replace('&', '\u00A7');
        int color = col == 0xFFFFE0A3 ? 0xFFEADDC5 : col;
        if (formatted.startsWith("\u00A77") || formatted.startsWith("\u00A78")) color = 0xFFBAA58B;
        else if (formatted.startsWith("\u00A76") || formatted.startsWith("\u00A7e")) color = 0xFFFF6600;
        else if (formatted.startsWith("\u00A7a")) color = 0xFF83D79A;
        else if (formatted.startsWith("\u00A7c")) color = 0xFFFF8878;
        field_146289_q.func_78276_b(CrowStyle.fit(field_146289_q, s, maxW), x, y, color);
    }
    /**
     * Offers the full text as the hover tooltip when it is wider than the space and the pointer is
     * over it. During the body pass y is converted to screen space, and a pointer outside the body
     * window is ignored.
     */
    private void noteTruncated(String full, int x, int y, int w, int h, int textW) {
        int screenY = y - (drawingBody ? bodyScroll : 0);
        if (drawingBody && (pointerY < contentY || pointerY >= contentY + bodyVisible)) return;
        if (field_146289_q.func_78256_a(full) > Math.max(0, textW)
                && inside(pointerX, pointerY, x, screenY, w, h)) hoveredText = full;
    }
    /**
     * Draws plain text centred on cx, coloured by its leading codes. The scale argument is
     * replaced with 1 before use.
     */
    private void centered(String raw, int cx, int y, float sc) { String s = CrowStyle.plain(raw); sc = 1.0f; int w = field_146289_q.func_78256_a(s); GL11.glPushMatrix(); GL11.glTranslatef(cx - w * sc / 2f, y, 0); GL11.glScalef(sc, sc, 1); field_146289_q.func_78276_b(s, 0, 0, raw.startsWith("&c") ? 0xFFFF8878 : raw.startsWith("&6") || raw.contains("&l") ? 0xFFFF6600 : 0xFFEADDC5); GL11.glPopMatrix(); }
    /**
     * Swaps three formatting codes for others; null gives an empty string.
     */
    private String warm(String s) { return s == null ? "" : s.replace("\u00A7d", "\u00A76").replace("\u00A75", "\u00A7e").replace("\u00A78", "\u00A77"); }
    /**
     * Moves and resizes the password and join fields in one call. Callers pass the stored
     * passX/passY or joinX/joinY for whichever field they are not showing, to put it back.
     */
    void positionFields(int passX, int passY, int passW, int joinX, int joinY, int joinW) { if (passField != null) { passField.field_146209_f = passX; passField.field_146210_g = passY; passField.field_146218_h = passW; } if (joinField != null) { joinField.field_146209_f = joinX; joinField.field_146210_g = joinY; joinField.field_146218_h = joinW; } }
    /**
     * Moves the name field and also remembers its last position in the partyName fields.
     */
    void positionPartyNameField(int x, int y, int w) { partyNameX = x; partyNameY = y; partyNameW = w; if (partyNameField != null) { partyNameField.field_146209_f = x; partyNameField.field_146210_g = y; partyNameField.field_146218_h = w; } }
    /**
     * Draws a field with a frame that highlights when focused, and registers it in visibleFields
     * so clicks can focus it this pass. The frame starts 5 pixels above the field's y and is 18
     * pixels tall.
     */
    private void themedField(GuiTextField field) {
        if (field != null) visibleFields.add(field);
        if (field == null) return;
        int border = field.func_146206_l() ? 0xFFFF8833 : 0xFFCC5500;
        field.func_146193_g(0xFFEADDC5); int boxY = field.field_146210_g - 5, boxH = 18;
        drawRect(field.field_146209_f - 1, boxY - 1, field.field_146209_f + field.field_146218_h + 1, boxY + boxH + 1, border);
        drawRect(field.field_146209_f, boxY, field.field_146209_f + field.field_146218_h, boxY + boxH, 0xFF1C1006);
        field.func_146194_f();
    }
    /**
     * Draws one cell of the 4 by 4 icon atlas stretched to w by h, with nearest filtering so it
     * stays crisp. The cell comes from iconIndex: column index & 3 and row index >> 2, each a
     * quarter of the texture. For example, index 13 is column 1, row 3, so u runs 0.25 to 0.5 and
     * v 0.75 to 1.0. The color argument is not applied.
     */
    private void drawIcon(String key, int x, int y, int w, int h, int color) { int index = iconIndex(key); int col = index & 3, row = index >> 2; double u1 = col * 0.25D, v1 = row * 0.25D, u2 = u1 + 0.25D, v2 = v1 + 0.25D; field_146297_k.func_110434_K().func_110577_a(SIMPLE_ICONS); GL11.glEnable(GL11.GL_TEXTURE_2D); GL11.glEnable(GL11.GL_BLEND); GL11.glBlendFunc(770, 771); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST); GL11.glColor4f(1f, 1f, 1f, 1f); net.minecraft.client.renderer.Tessellator t = net.minecraft.client.renderer.Tessellator.field_78398_a; t.func_78382_b(); t.func_78374_a(x, y + h, 0, u1, v2); t.func_78374_a(x + w, y + h, 0, u2, v2); t.func_78374_a(x + w, y, 0, u2, v1); t.func_78374_a(x, y, 0, u1, v1); t.func_78381_a(); }
    /**
     * Maps icon keys to atlas cells, with several keys sharing a cell; any unlisted key uses cell
     * 4.
     */
    private int iconIndex(String key) { if ("party".equals(key)) return 5; if ("money".equals(key)) return 13; if ("cooldown".equals(key) || "evolution".equals(key) || "powers".equals(key)) return 14; if ("ranking".equals(key) || "stats".equals(key) || "selected".equals(key)) return 11; if ("controls".equals(key)) return 12; if ("locked".equals(key) || "lock_closed".equals(key) || "lock_open".equals(key)) return 3; if ("leave".equals(key) || "exit".equals(key)) return 15; if ("rewards".equals(key)) return 6; return 4; }
    private void drawAssetPanel(int x, int y, int w, int h) { drawRect(x, y, x + w, y + h, 0xFF0A0600); }
    /**
     * Cards with no area are skipped before the shared box style is drawn.
     */
    private void drawAssetCard(int x, int y, int w, int h, boolean hover, boolean active) { if (w <= 0 || h <= 0) return; CrowStyle.box(x, y, w, h, active, hover, true, false); }
    private void drawAssetButton(int x, int y, int w, int h, boolean hover, boolean selected) { CrowStyle.box(x, y, w, h, selected, hover, true, false); }
    private void drawAssetTab(int x, int y, int w, int h, boolean active, boolean hover) { drawAssetButton(x, y, w, h, hover, active); if (active) { drawRect(x, y, x + w, y + 2, 0xFFFF8833); drawRect(x, y + h - 2, x + w, y + h, 0xFFFF8833); } }
    /**
     * Bar with a frame and a fill clamped to the inner width. Bars taller than 5 pixels get a
     * second colour over the top half of the fill.
     */
    private void drawAssetProgress(int x, int y, int w, int h, int fill, boolean green) { drawRect(x, y, x + w, y + h, 0xAA120800); border(x, y, w, h, 0xFFCC5500); int fillW = Math.max(0, Math.min(w - 2, fill)); if (fillW > 0) { int topColor = green ? 0xFF83D79A : 0xFFFF8833; int baseColor = green ? 0xFF83D79A : 0xFFFF6600; drawRect(x + 1, y + 1, x + 1 + fillW, y + h - 1, baseColor); if (h > 5) drawRect(x + 1, y + 1, x + 1 + fillW, y + Math.max(2, h / 2), topColor); } }
    /**
     * Two-pixel divider, horizontal when w is at least h and vertical otherwise, centred in the
     * given box.
     */
    private void drawDivider(int x, int y, int w, int h) { if (w <= 0 || h <= 0) return; if (w >= h) { int yy = y + h / 2; drawRect(x, yy, x + w, yy + 1, 0xFF8A4300); drawRect(x, yy + 1, x + w, yy + 2, 0xFF2A1300); } else { int xx = x + w / 2; drawRect(xx, y, xx + 1, y + h, 0xFF8A4300); drawRect(xx + 1, y, xx + 2, y + h, 0xFF2A1300); } }
    /**
     * Nine-slice draw: corners keep their source size, edges stretch along one axis and the centre
     * along both. A target smaller than the corners together falls back to stretching the whole
     * texture.
     */
    private void drawPatch(ResourceLocation rl, int x, int y, int w, int h, int l, int t, int r, int b, int texW, int texH, int color) { if (rl == null || w <= 0 || h <= 0) return; if (w < l + r || h < t + b) { drawTex(rl, x, y, w, h, color); return; }
        int midW = w - l - r, midH = h - t - b, srcMidW = texW - l - r, srcMidH = texH - t - b;
        drawTexRegion(rl, x, y, l, t, 0, 0, l, t, texW, texH, color); drawTexRegion(rl, x + l, y, midW, t, l, 0, srcMidW, t, texW, texH, color); drawTexRegion(rl, x + w - r, y, r, t, texW - r, 0, r, t, texW, texH, color);
        drawTexRegion(rl, x, y + t, l, midH, 0, t, l, srcMidH, texW, texH, color); drawTexRegion(rl, x + l, y + t, midW, midH, l, t, srcMidW, srcMidH, texW, texH, color); drawTexRegion(rl, x + w - r, y + t, r, midH, texW - r, t, r, srcMidH, texW, texH, color);
        drawTexRegion(rl, x, y + h - b, l, b, 0, texH - b, l, b, texW, texH, color); drawTexRegion(rl, x + l, y + h - b, midW, b, l, texH - b, srcMidW, b, texW, texH, color); drawTexRegion(rl, x + w - r, y + h - b, r, b, texW - r, texH - b, r, b, texW, texH, color); }
    /**
     * Draws a source rectangle of a texture into a screen rectangle, tinted by an ARGB colour in
     * which alpha 0 counts as fully opaque. Blending is on and alpha testing off while drawing,
     * and both are switched back afterwards, with the colour reset to white.
     */
    private void drawTexRegion(ResourceLocation rl, int x, int y, int w, int h, int u, int v, int srcW, int srcH, int texW, int texH, int color) { if (rl == null || w <= 0 || h <= 0 || srcW <= 0 || srcH <= 0) return; float a = (color >>> 24 & 255) / 255f; float rr = (color >> 16 & 255) / 255f; float gg = (color >> 8 & 255) / 255f; float bb = (color & 255) / 255f; GL11.glColor4f(rr, gg, bb, a == 0f ? 1f : a); GL11.glEnable(GL11.GL_BLEND); GL11.glDisable(GL11.GL_ALPHA_TEST); OpenGlHelper.func_148821_a(770, 771, 1, 0); field_146297_k.func_110434_K().func_110577_a(rl); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE); double u0 = u / (double) texW, v0 = v / (double) texH, u1 = (u + srcW) / (double) texW, v1 = (v + srcH) / (double) texH; net.minecraft.client.renderer.Tessellator tes = net.minecraft.client.renderer.Tessellator.field_78398_a; tes.func_78382_b(); tes.func_78374_a(x, y + h, this.field_73735_i, u0, v1); tes.func_78374_a(x + w, y + h, this.field_73735_i, u1, v1); tes.func_78374_a(x + w, y, this.field_73735_i, u1, v0); tes.func_78374_a(x, y, this.field_73735_i, u0, v0); tes.func_78381_a(); GL11.glColor4f(1f, 1f, 1f, 1f); GL11.glEnable(GL11.GL_ALPHA_TEST); GL11.glDisable(GL11.GL_BLEND); }
    private void drawTex(ResourceLocation rl, int x, int y, int w, int h, int color) { if (rl == null) return; float a = (color >>> 24 & 255) / 255f; float r = (color >> 16 & 255) / 255f; float g = (color >> 8 & 255) / 255f; float b = (color & 255) / 255f; GL11.glColor4f(r, g, b, a == 0f ? 1f : a); GL11.glEnable(GL11.GL_BLEND); GL11.glDisable(GL11.GL_ALPHA_TEST); OpenGlHelper.func_148821_a(770, 771, 1, 0); field_146297_k.func_110434_K().func_110577_a(rl); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE); GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE); net.minecraft.client.renderer.Tessellator t = net.minecraft.client.renderer.Tessellator.field_78398_a; t.func_78382_b(); t.func_78374_a(x, y + h, this.field_73735_i, 0, 1); t.func_78374_a(x + w, y + h, this.field_73735_i, 1, 1); t.func_78374_a(x + w, y, this.field_73735_i, 1, 0); t.func_78374_a(x, y, this.field_73735_i, 0, 0); t.func_78381_a(); GL11.glColor4f(1f, 1f, 1f, 1f); GL11.glEnable(GL11.GL_ALPHA_TEST); GL11.glDisable(GL11.GL_BLEND); }
    /**
     * Maps the exact ARGB colours used in DIFFS and elsewhere to formatting codes; any other
     * colour gives white.
     */
    private String argbToCode(int argb) { if (argb == 0xFF5FD65F) return "&a"; if (argb == 0xFFE0C24A) return "&e"; if (argb == 0xFFE05555) return "&c"; if (argb == 0xFF5FB8FF) return "&b"; if (argb == 0xFFC060FF) return "&d"; if (argb == 0xFFB0B0B0) return "&7"; return "&f"; }
    /**
     * Short money text: millions keep decimals only when needed and thousands are truncated. For
     * example, 2500000 gives "2.5M", 5000000 gives "5M", 750000 gives "750K" and 1500 gives "1K".
     */
    private String money(long v) { if (v >= 1000000L) { double millions = v / 1000000.0D; return (millions == Math.floor(millions) ? String.valueOf((long) millions) : String.valueOf(millions)) + "M"; } if (v >= 1000L) return (v / 1000L) + "K"; return String.valueOf(v); }
    /**
     * Half-open test: the left and top edges are inside, the right and bottom edges are not.
     */
    private static boolean inside(int mx, int my, int x, int y, int w, int h) { return mx >= x && mx < x + w && my >= y && my < y + h; }

    /** Collapses the panel colors onto a smaller palette before drawing. */
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        // Static, so every drawRect call in this screen passes through this remap. The second
        // stage also applies to colours produced by the first: for example, 0xE0150B03 becomes
        // 0xAA120800 and then 0xFF140800, and 0xFF8A4300 becomes 0xFFCC5500.
        if (color == 0xB80B0906 || color == 0xB0000000) color = 0xFF0A0600;
        else if (color == 0xE0150B03 || color == 0xE0160A02 || color == 0xFF050301 || color == 0xFF090501) color = 0xAA120800;
        else if (color == 0xF20B0702 || color == 0xF00B0702) color = 0xCC0E0600;
        else if (color == 0xFF8A4300 || color == 0xFF2A1300) color = 0xFFCC5500;
        else if (color == 0xFFFFA000) color = 0xFFFF8833;
        if (color == 0xFF0A0600) color = 0xFF0A0600;
        else if (color == 0xAA120800 || color == 0xFF140800 || color == 0xFF1A0C02) color = 0xFF140800;
        else if (color == 0xCC0E0600) color = 0xFF1C1006;
        else if (color == 0xCC3A1800 || color == 0xBB2A1000) color = 0xFF3A1800;
        else if (color == 0xFFCC5500) color = 0xFFCC5500;
        else if (color == 0xFFFF8833) color = 0xFFFF8833;
        // The final colour is passed to GuiCompat.rect along with the unchanged corners.
        GuiCompat.rect(left, top, right, bottom, color);
    }
}
