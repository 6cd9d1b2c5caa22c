/*
 * Draws a client screen for editing raid reward rarities. The rarity list, item specs and pity
 * value come from ClientRewardsCache, and each edit is sent to the server as a "raidadmin ..."
 * command string inside MsgRunCommand, followed by a REQUEST_INFO refresh. Each frame redraws
 * everything and rebuilds the hit-rectangle list, and mouse clicks are matched against that list,
 * so clicks always hit what was last drawn. The body between the header and footer scrolls:
 * layout() estimates its height to clamp the offset, and drawEditor clips and translates the
 * drawing. A shared RequestFeedback blocks command-sending buttons while a request is pending and
 * is fed a snapshot of the cache on every tick.
 */
package com.ixvitor.nationraid.client.gui;

import com.ixvitor.nationraid.client.ClientRewardsCache;
import com.ixvitor.nationraid.network.MsgRaidAction;
import com.ixvitor.nationraid.network.MsgRunCommand;
import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.reward.RewardStackCodec;
import com.ixvitor.nationraid.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiRaidAdmin extends GuiScreen {
    /**
     * ARGB colours; drawRect below also remaps several older literal colours onto these.
     */
    private static final int BG=0xFF0A0600, PANEL=0xFF140800, SUB=0xFF1C1006, BORDER=0xFFCC5500, HI=0xFFFF8833, HOVER=0xFF3A1800;
    /**
     * Each entry is {x, y, w, h, id} in screen coordinates. It is cleared at the start of every
     * frame and on a render failure.
     */
    private final List<int[]> hits = new ArrayList<>();
    private GuiTextField command;
    /**
     * selected indexes the rarity list and is clamped while drawing. selectedItem is an itemSpecs
     * index, with -1 for none. selectedPool indexes POOLS. ticks counts updates only while no
     * rarities have arrived.
     */
    private int selected, selectedItem = -1, selectedPool, ticks;
    private ItemStack hoveredItem;
    private String renderError = "";
    /**
     * bodyScroll is the scroll offset in pixels. bodyExtent is the estimated content height
     * measured from bodyTop. bodyVisible is the height between the 43px header and the 25px
     * footer. scrollGrab is where inside the thumb the drag started.
     */
    private static final int MINW=620, MINH=400; private float uiScale=1f; private int bodyScroll, bodyExtent=600, bodyTop=43, bodyVisible, scrollGrab, pointerX, pointerY;
    private boolean drawingBody, draggingScroll; private String hoveredText;
    /**
     * Static, so it outlives any one screen instance; initGui attaches it and onGuiClosed detaches
     * it.
     */
    private static final RequestFeedback request = new RequestFeedback();
    /**
     * The names are sent verbatim in commands. Both pool buttons cycle through this array in order
     * and wrap at the end.
     */
    private static final String[] POOLS = {"GUARANTEED","ROLLABLE","BONUS","FIRST_COMPLETION","BOSS","COMPLETION"};
    /**
     * Returning false keeps the game running while the screen is open.
     */
    @Override public boolean func_73868_f() { return false; }
    /**
     * initGui also runs on resize, so the text field is rebuilt with its draft text and focus
     * copied over. Its position here is provisional, because drawEditor moves it once the body
     * layout is known.
     */
    @Override public void func_73866_w_() { request.attach(this); Keyboard.enableRepeatEvents(true); String draft=command==null?"":command.func_146179_b(); boolean focused=command!=null&&command.func_146206_l(); command = new RaidTextField(field_146289_q, field_146294_l/2-40, field_146295_m-52, Math.min(240, field_146294_l/2), 18); command.func_146203_f(180); command.func_146180_a(draft); command.func_146195_b(focused); command.func_146185_a(false); refresh(); }
    @Override public void func_146281_b() { request.detach(); Keyboard.enableRepeatEvents(false); }
    /**
     * Each tick passes the current cache snapshot and time to the feedback. While the cache is
     * still empty, the data is re-requested every 40 ticks.
     */
    @Override public void func_73876_c() { request.update(snapshot(), System.currentTimeMillis()); command.func_146178_a(); if (ClientRewardsCache.rarities.isEmpty() && ++ticks % 40 == 0) refresh(); }
    /**
     * REQUEST_INFO with an empty argument asks the server to resend the rarity data.
     */
    private void refresh() { NetworkHandler.CHANNEL.sendToServer(new MsgRaidAction(MsgRaidAction.REQUEST_INFO, "")); }
    /**
     * Any Throwable from drawing is replaced by an error screen. The hit list is cleared first so
     * that clicks cannot act on stale areas.
     */
    @Override public void func_73863_a(int mx,int my,float pt){ uiScale=1f; try { drawEditor(mx,my,pt);} catch(Throwable error){ renderError=error.getClass().getSimpleName()+": "+error.getMessage(); hits.clear(); drawRect(0,0,field_146294_l,field_146295_m,BG); text("&c&lNAO FOI POSSIVEL RENDERIZAR O EDITOR",20,20); text("&7"+renderError,20,38); text("&eFeche o menu e envie o latest.log para diagnostico.",20,54); } }
    /**
     * Draws the header with close id 99, then the body. The GL scissor box is in framebuffer
     * pixels with a bottom-left origin, so its y is (height - bodyTop - bodyVisible) scaled by
     * displayHeight/height. A mouse Y outside the body becomes -10000, so no body button shows
     * hover. Rarity buttons get ids 100+i in a grid of w/110 columns, 24px per row.
     */
    private void drawEditor(int mx,int my,float pt){
        pointerX=mx;pointerY=my;hoveredText=null;hits.clear(); hoveredItem=null; layout(); drawRect(0,0,field_146294_l,field_146295_m,BG);
        drawRect(0,0,field_146294_l,40,PANEL); textFit("&6RAID ADMIN",8,6,field_146294_l-42); textFit("&7Raridades, entrega e itens de recompensa",8,20,field_146294_l-42); btn(field_146294_l-30,7,22,20,"X",99,mx,my); drawRect(0,38,field_146294_l,39,BORDER);
        // the body is drawn scrolled and clipped; the mouse Y is moved into body space
        int screenMy=my;my=my>=bodyTop&&my<bodyTop+bodyVisible?my+bodyScroll:-10000; GL11.glEnable(GL11.GL_SCISSOR_TEST); double px=(double)field_146297_k.field_71443_c/field_146294_l, py=(double)field_146297_k.field_71440_d/field_146295_m; GL11.glScissor(0,(int)Math.floor((field_146295_m-bodyTop-bodyVisible)*py),field_146297_k.field_71443_c,(int)Math.ceil(bodyVisible*py)); GL11.glPushMatrix(); GL11.glTranslatef(0,-bodyScroll,0); drawingBody=true; try{int x=8,w=Math.max(30,field_146294_l-22),y=bodyTop+3,gap=4; java.util.List<ClientRewardsCache.Rarity> rs=ClientRewardsCache.rarities; selected=Math.max(0,Math.min(selected,rs.size()-1)); int cols=Math.max(1,w/110),cell=(w-(cols-1)*gap)/cols; for(int i=0;i<rs.size();i++) {ClientRewardsCache.Rarity r=rs.get(i); btn(x+(i%cols)*(cell+gap),y+(i/cols)*24,cell,20,name(r.name),100+i,mx,my);} y+=Math.max(1,(rs.size()+cols-1)/cols)*24+8;
        // When w >= 620, the item panel moves into a right-hand column. For example, a screen 642
        // wide gives w=620, controlW=(620-12)/2=304 and an item column of 304.
        if(rs.isEmpty()){textFit("&7Aguardando dados do servidor...",x,y,w);btn(x,y+20,w,20,"Recarregar",211,mx,my);} else{ClientRewardsCache.Rarity r=rs.get(selected);textFit("&6"+name(r.name),x,y,w); textFit("&7Alteracoes sao enviadas ao servidor; confira a resposta no chat.",x,y+14,w); y+=34; boolean wide=w>=620; int controlW=wide?(w-12)/2:w, controlStart=y;
            // Chance is shown as a percent with one decimal: 0.1234 → round(123.4)=123 → 12.3. The
            // rows add up to 6×42+54=306px, which is the figure layout() assumes.
            setting(x,y,controlW,"PESO / CHANCE RELATIVA",String.valueOf(r.weight),200,201,mx,my); y+=42; setting(x,y,controlW,"CHANCE BASE (%)",String.valueOf(Math.round(r.chance*1000D)/10D),212,213,mx,my); y+=42; setting(x,y,controlW,"ONDA MINIMA",String.valueOf(r.minWave),202,203,mx,my); y+=42; setting(x,y,controlW,"ONDA MAXIMA",String.valueOf(r.maxWave),204,205,mx,my); y+=42; textFit("&7DIFICULDADE MINIMA",x,y,controlW); btn(x,y+13,controlW,20,diff(r.minDiffOrder)+" - alterar",206,mx,my); y+=42; textFit("&7PITY GLOBAL",x,y,controlW); btn(x,y+13,38,20,"-",209,mx,my); textFit(String.valueOf(ClientRewardsCache.pity),x+46,y+19,controlW-92); btn(x+controlW-38,y+13,38,20,"+",210,mx,my); y+=42; textFit("&7POOL NOVO ITEM",x,y,controlW); btn(x,y+13,controlW,20,poolName(POOLS[selectedPool])+" - alterar",215,mx,my); textFit("&7"+poolDescription(POOLS[selectedPool]),x,y+37,controlW); y+=54;
            // Item panel height is max(100, 65 + rows×34). For 10 items in a 304 column:
            // cols=(304-16)/34=8, rows=2, height 133. The command field is recreated only when its
            // x, y or width changes, with draft and focus copied over.
            btn(x,y,controlW,24,"ADICIONAR ITEM DA MAO",207,mx,my); int itemX=wide?x+controlW+12:x,itemY=wide?controlStart:y+34,itemW=wide?w-controlW-12:w,itemCols=Math.max(1,(itemW-16)/34),itemH=Math.max(100,65+((r.itemSpecs.size()+itemCols-1)/itemCols)*34); drawAdminItems(r,itemX,itemY,itemW,itemH,mx,my); y=Math.max(y+34,itemY+itemH+12); textFit("&7COMANDO DE RECOMPENSA (%player%)",x,y,w); y+=16; int cmdW=Math.max(20,w-84); if(command.field_146209_f!=x||command.field_146210_g!=y||command.field_146218_h!=cmdW){String draft=command.func_146179_b(); boolean focused=command.func_146206_l(); command=new RaidTextField(field_146289_q,x,y,cmdW,18); command.func_146203_f(180); command.func_146185_a(false); command.func_146180_a(draft); command.func_146195_b(focused);} drawRect(x-1,y-1,x+cmdW+1,y+19,command.func_146206_l()?HI:BORDER); drawRect(x,y,x+cmdW,y+18,SUB); command.func_146193_g(CrowStyle.TEXT); command.func_146194_f(); btn(x+cmdW+6,y,78,18,"ADICIONAR",208,mx,my); textFit("&7Ex.: eco give %player% 10000 (sem /)",x,y+25,w); y+=48;
            // layout() runs again after drawing so the scroll stays clamped if the data changed.
            // Thumb length is visible²/extent, at least 12: visible 300 and extent 600 give 150,
            // and scroll 150 of 300 puts it at 43+150×150/300=118. The tooltip uses the unshifted
            // screen Y.
            int tools=(w-8)/3;btn(x,y,tools,20,"TESTAR NPC",217,mx,my);btn(x+tools+4,y,tools,20,"CRIAR SALA AQUI",218,mx,my);btn(x+2*(tools+4),y,tools,20,"LISTAR SALAS",219,mx,my);} } finally { drawingBody=false; GL11.glPopMatrix(); GL11.glDisable(GL11.GL_SCISSOR_TEST);} layout(); if(bodyExtent>bodyVisible){int thumb=Math.max(12,bodyVisible*bodyVisible/bodyExtent),sy=bodyTop+(bodyVisible-thumb)*bodyScroll/Math.max(1,bodyExtent-bodyVisible);drawRect(field_146294_l-6,bodyTop,field_146294_l-2,bodyTop+bodyVisible,SUB);drawRect(field_146294_l-6,sy,field_146294_l-2,sy+thumb,HI);} drawRect(0,field_146295_m-22,field_146294_l,field_146295_m,PANEL); textFit("&7"+(request.message().isEmpty()?"Role para ver mais | ESC para fechar":request.message()),7,field_146295_m-15,field_146294_l-14); if(hoveredItem!=null) RewardTooltip.draw(this,hoveredItem,mx,screenMy,field_146294_l,field_146295_m); else if(hoveredText!=null) drawHoveringText(field_146289_q.func_78271_c(hoveredText,Math.max(60,Math.min(260,field_146294_l-24))),mx,screenMy,field_146289_q);
    }
    /**
     * Mirrors the geometry in drawEditor without drawing, in body-relative pixels: controls end
     * 34+340 below the rarity grid, and 92 more covers the command row and tool row. This lets the
     * wheel and drag handlers clamp bodyScroll before the next frame.
     */
    private void layout(){uiScale=1f;bodyTop=43;bodyVisible=Math.max(1,field_146295_m-bodyTop-25);int w=Math.max(30,field_146294_l-22),cols=Math.max(1,w/110),count=ClientRewardsCache.rarities.size(),start=3+Math.max(1,(count+cols-1)/cols)*24+8;if(count==0){bodyExtent=start+50;}else{int selectedIndex=Math.max(0,Math.min(selected,count-1));boolean wide=w>=620;int cw=wide?(w-12)/2:w,iw=wide?w-cw-12:w,iCols=Math.max(1,(iw-16)/34),items=ClientRewardsCache.rarities.get(selectedIndex).itemSpecs.size(),itemsH=Math.max(100,65+((items+iCols-1)/iCols)*34);int controlEnd=start+34+340,itemY=wide?start+34:controlEnd;bodyExtent=Math.max(controlEnd,itemY+itemsH+12)+92;}bodyScroll=Math.max(0,Math.min(bodyScroll,Math.max(0,bodyExtent-bodyVisible)));}
    /**
     * Each wheel event moves the body 28px whatever its magnitude; a positive delta scrolls up.
     */
    @Override public void func_146274_d(){super.func_146274_d();int wheel=Mouse.getEventDWheel();if(wheel!=0){bodyScroll+=wheel>0?-28:28;layout();}}
    /**
     * One numeric row: label, a 38px "-" button, the value, and a 38px "+" button right-aligned.
     */
    private void setting(int x,int y,int w,String label,String value,int minus,int plus,int mx,int my){textFit("&8"+label,x,y,w);btn(x,y+13,38,20,"-",minus,mx,my);textFit(value,x+46,y+19,w-92);btn(x+w-38,y+13,38,20,"+",plus,mx,my);}
    /**
     * Escape (key 1) always reaches super, so the screen closes even while the text field has
     * focus; other keys go to the field when it has focus.
     */
    @Override protected void func_73869_a(char c,int key){if(key==1)super.func_73869_a(c,key);else if(command.func_146206_l())command.func_146201_a(c,key);else super.func_73869_a(c,key);}
    /**
     * A click in the rightmost 7px of the body grabs the scrollbar: on the thumb it keeps the grab
     * offset, elsewhere it centres the thumb on the pointer. The text field gets the click shifted
     * into body space. Hit areas are tested in drawing order, and the first match wins.
     */
    @Override protected void func_73864_a(int mx,int my,int button){super.func_73864_a(mx,my,button);if(button!=0)return;if(mx>=field_146294_l-7&&my>=bodyTop&&my<bodyTop+bodyVisible&&bodyExtent>bodyVisible){int thumb=Math.max(12,bodyVisible*bodyVisible/bodyExtent),sy=bodyTop+(bodyVisible-thumb)*bodyScroll/Math.max(1,bodyExtent-bodyVisible);scrollGrab=my>=sy&&my<sy+thumb?my-sy:thumb/2;draggingScroll=true;moveScroll(my);return;}if(my>=bodyTop&&my<bodyTop+bodyVisible&&!ClientRewardsCache.rarities.isEmpty())command.func_146192_a(mx,my+bodyScroll,button);else command.func_146195_b(false);for(int[] area:hits)if(in(mx,my,area[0],area[1],area[2],area[3])){act(area[4]);return;}}
    /**
     * Command-sending ids are dropped while a request is pending. Values are clamped: weight ≥ 0,
     * 1 ≤ minWave ≤ maxWave, and difficulty cycles 0→1→2→0. Chance is sent as a percent ±1 within
     * [0,100], so 0.25 gives 24.0 or 26.0. Pity stays at least 1. Every branch that does not
     * return early, including pool cycling, ends with a refresh and a click sound, and a failure
     * to play the sound is ignored.
     */
    private void act(int id){if(isRemote(id)&&request.waiting())return;if(id==99){field_146297_k.func_147108_a(null);return;}if(id==211){refresh();return;}if(id>=900){selectedItem=id-900;return;}if(id>=100&&id<100+ClientRewardsCache.rarities.size()){selected=id-100;selectedItem=-1;return;} if(ClientRewardsCache.rarities.isEmpty())return;ClientRewardsCache.Rarity r=ClientRewardsCache.rarities.get(selected); if(id==200)setWeight(r,Math.max(0,r.weight-1)); else if(id==201)setWeight(r,r.weight+1); else if(id==202)setRange(r,Math.max(1,r.minWave-1),r.maxWave,r.minDiffOrder); else if(id==203)setRange(r,Math.min(r.maxWave,r.minWave+1),r.maxWave,r.minDiffOrder); else if(id==204)setRange(r,r.minWave,Math.max(r.minWave,r.maxWave-1),r.minDiffOrder); else if(id==205)setRange(r,r.minWave,r.maxWave+1,r.minDiffOrder); else if(id==206)setRange(r,r.minWave,r.maxWave,(r.minDiffOrder+1)%3); else if(id==207)run("raidadmin additem "+r.name+" "+POOLS[selectedPool]); else if(id==208&&!command.func_146179_b().trim().isEmpty())run("raidadmin addcmd "+r.name+" "+command.func_146179_b().trim()); else if(id==209)run("raidadmin pity "+Math.max(1,ClientRewardsCache.pity-1)); else if(id==210)run("raidadmin pity "+(ClientRewardsCache.pity+1)); else if(id==212)run("raidadmin setchance "+r.name+" "+Math.max(0D,r.chance*100D-1D)); else if(id==213)run("raidadmin setchance "+r.name+" "+Math.min(100D,r.chance*100D+1D)); else if(id==214&&selectedItem>=0&&selectedItem<r.itemSpecs.size()){run("raidadmin removeitem "+r.name+" "+selectedItem);selectedItem=-1;} else if(id==215)selectedPool=(selectedPool+1)%POOLS.length; else if(id==216&&selectedItem>=0&&selectedItem<r.itemSpecs.size()){String current=poolOf(r.itemSpecs.get(selectedItem)); int poolIndex=0; for(int i=0;i<POOLS.length;i++)if(POOLS[i].equals(current))poolIndex=i; run("raidadmin setitempool "+r.name+" "+selectedItem+" "+POOLS[(poolIndex+1)%POOLS.length]);} else if(id==217)run("raidadmin npc test"); else if(id==218)run("raidadmin room create raid_"+(System.currentTimeMillis()/1000L)); else if(id==219)run("raidadmin room list");refresh();try{field_146297_k.field_71439_g.func_85030_a("gui.button.press",0.4F,1.5F);}catch(Exception ex){}}
    /**
     * setRange always sends min, max and the difficulty key together. run sends nothing if the
     * feedback refuses to begin a request, and it reports a send exception back through failed().
     */
    private void setWeight(ClientRewardsCache.Rarity r,int weight){run("raidadmin setweight "+r.name+" "+weight);} private void setRange(ClientRewardsCache.Rarity r,int min,int max,int diffOrder){run("raidadmin setrange "+r.name+" "+min+" "+max+" "+diffKey(diffOrder));} private void run(String s){if(!request.begin(snapshot(),System.currentTimeMillis()))return;try{NetworkHandler.CHANNEL.sendToServer(new MsgRunCommand(s));}catch(RuntimeException ex){request.failed();}}
    /**
     * Joins pity and every field of every rarity, with the lists in their toString form, so a
     * change to any displayed value produces a different string.
     */
    private static String snapshot(){StringBuilder s=new StringBuilder().append(ClientRewardsCache.pity);for(ClientRewardsCache.Rarity r:ClientRewardsCache.rarities)s.append('|').append(r.name).append(':').append(r.weight).append(':').append(r.chance).append(':').append(r.minWave).append(':').append(r.maxWave).append(':').append(r.minDiffOrder).append(':').append(r.commands).append(':').append(r.itemSpecs);return s.toString();}
    /**
     * Ids 200–219 send commands, except 211 (reload) and 215 (local pool cycle). These are the
     * buttons disabled while waiting.
     */
    private boolean isRemote(int id){return id>=200&&id<=219&&id!=211&&id!=215;}
    /**
     * Maps the thumb's top edge linearly onto the scroll range. For example, visible 300, extent
     * 600, thumb 150, grab 75, pointer 193 gives (193-43-75)×300/150=150; layout() then clamps the
     * result.
     */
    private void moveScroll(int my){int thumb=Math.max(12,bodyVisible*bodyVisible/Math.max(1,bodyExtent));bodyScroll=(my-bodyTop-scrollGrab)*Math.max(0,bodyExtent-bodyVisible)/Math.max(1,bodyVisible-thumb);layout();}
    @Override protected void func_146273_a(int mx,int my,int button,long elapsed){if(button==0&&draggingScroll)moveScroll(my);}
    /**
     * Releasing the left button (state 0) ends a scrollbar drag.
     */
    @Override protected void func_146286_b(int mx,int my,int state){if(state==0)draggingScroll=false;super.func_146286_b(mx,my,state);}
    /**
     * Specs that fail to decode are skipped without taking a grid slot, but their hit id still
     * uses the list index (900+i), so a selection maps to the right spec. Drawing stops at the
     * first item that would overlap the bottom 31px, which is kept for the selected item's pool
     * and remove buttons.
     */
    private void drawAdminItems(ClientRewardsCache.Rarity r,int x,int y,int w,int h,int mx,int my){drawRect(x,y,x+w,y+h,0xE0150B03);border(x,y,w,h,0xFF8A4300);textFit("&f&lITENS CONFIGURADOS  &8("+r.itemSpecs.size()+")",x+10,y+9,w-20);int cols=Math.max(1,(w-16)/34),shown=0;for(int i=0;i<r.itemSpecs.size();i++){ItemStack st=parse(r.itemSpecs.get(i));if(st==null)continue;int ix=x+10+(shown%cols)*34,iy=y+27+(shown/cols)*34;if(iy+25>y+h-31)break;boolean sel=i==selectedItem;drawRect(ix-3,iy-3,ix+22,iy+22,sel?0xFF3A1A00:0xFF100618);border(ix-3,iy-3,25,25,sel?0xFFFFA000:0xFF8A4300);RewardTooltip.renderItem(st,ix,iy);hit(ix-3,iy-3,25,25,900+i);if(in(mx,my,ix-3,iy-3,25,25))hoveredItem=st;shown++;}if(r.itemSpecs.isEmpty())textFit("&8Nenhum item. Segure um item, escolha o pool e clique em ADICIONAR.",x+10,y+31,w-20);if(selectedItem>=0&&selectedItem<r.itemSpecs.size()){int half=(w-23)/2;btn(x+8,y+h-25,half,18,"&dMUDAR POOL: "+poolName(poolOf(r.itemSpecs.get(selectedItem))),216,mx,my);btn(x+15+half,y+h-25,half,18,"&cREMOVER ITEM",214,mx,my);}}
    private ItemStack parse(String spec){return RewardStackCodec.decode(specOf(spec));} private boolean num(String s){try{Integer.parseInt(s);return true;}catch(Exception ex){return false;}}
    /**
     * A spec is "POOL|data". With no '|', or with '|' first, the pool is GUARANTEED and the whole
     * string is the data. For example, "BOSS|abc" gives pool BOSS and data "abc". Unknown pools
     * display as CONCLUSAO.
     */
    private String poolOf(String s){int i=s==null?-1:s.indexOf('|');return i>0?s.substring(0,i):"GUARANTEED";} private String specOf(String s){int i=s==null?-1:s.indexOf('|');return i>0?s.substring(i+1):s;} private String poolName(String p){return"GUARANTEED".equals(p)?"GARANTIDO":"ROLLABLE".equals(p)?"SORTEAVEL":"BONUS".equals(p)?"BONUS (15%)":"FIRST_COMPLETION".equals(p)?"PRIMEIRA CONCLUSAO":"BOSS".equals(p)?"BOSS":"CONCLUSAO";} private String poolDescription(String p){return"GUARANTEED".equals(p)?"Entregue sempre que esta raridade cair.":"ROLLABLE".equals(p)?"O sistema escolhe somente 1 item deste grupo.":"BONUS".equals(p)?"Chance extra de 15%, alem do premio principal.":"FIRST_COMPLETION".equals(p)?"Entregue uma vez, na primeira raid concluida.":"BOSS".equals(p)?"So pode ser entregue ao derrotar uma wave de boss.":"So pode ser entregue ao concluir toda a raid.";}
    /**
     * btn strips colour codes, caps the height at 20 and centres it vertically, and shrinks the
     * box to the label width +8 (at least 11), centred. Its hit area is registered only when
     * enabled and not the current rarity. textFit colours by the leading code. noteTruncated sets
     * the hover tooltip when text is wider than its box, shifting body coordinates to screen space
     * and ignoring a pointer outside the body.
     */
    private void btn(int x,int y,int w,int h,String s,int id,int mx,int my){String label=net.minecraft.util.EnumChatFormatting.func_110646_a(TextUtil.color(s));if(label.toLowerCase(java.util.Locale.ROOT).startsWith("salvar"))label="\u25a3 "+label;if(label.toLowerCase(java.util.Locale.ROOT).contains("redefinir"))label="\u21ba "+label;boolean save=label.startsWith("\u25a3")||id==207||id==208;int bh=Math.min(h,20);y+=(h-bh)/2;h=bh;int boxW=Math.min(w,Math.max(11,field_146289_q.func_78256_a(label)+8)),boxX=x+(w-boxW)/2;boolean hover=in(mx,my,boxX,y,boxW,h),enabled=(!isRemote(id)||!request.waiting())&&(id!=208||!command.func_146179_b().trim().isEmpty()),active=id>=100&&id<200&&id-100==selected;CrowStyle.button(field_146289_q,label,boxX,y,boxW,h,active,hover,enabled,save,false);noteTruncated(label,boxX,y,boxW,h,boxW-8);if(enabled&&!active)hit(boxX,y,boxW,h,id);}private void text(String s,int x,int y){textFit(s,x,y,field_146294_l-x-6);}private void textFit(String s,int x,int y,int maxW){String t=CrowStyle.plain(s);noteTruncated(t,x,y,maxW,10,maxW);field_146289_q.func_78276_b(CrowStyle.fit(field_146289_q,t,maxW),x,y,s.startsWith("&c")?CrowStyle.DANGER:s.startsWith("&6")?CrowStyle.HEADING:(s.startsWith("&7")||s.startsWith("&8"))?CrowStyle.MUTED:CrowStyle.TEXT);}private void noteTruncated(String full,int x,int y,int w,int h,int textW){int sy=y-(drawingBody?bodyScroll:0);if(drawingBody&&(pointerY<bodyTop||pointerY>=bodyTop+bodyVisible))return;if(field_146289_q.func_78256_a(full)>Math.max(0,textW)&&in(pointerX,pointerY,x,sy,w,h))hoveredText=full;}
    // hit areas inside the body are stored in screen space and clipped to the visible body
    private void border(int x,int y,int w,int h,int c){drawRect(x,y,x+w,y+1,c);drawRect(x,y+h-1,x+w,y+h,c);drawRect(x,y,x+1,y+h,c);drawRect(x+w-1,y,x+w,y+h,c);}private void hit(int x,int y,int w,int h,int id){if(drawingBody){y-=bodyScroll;int bottom=Math.min(bodyTop+bodyVisible,y+h);y=Math.max(bodyTop,y);h=bottom-y;}if(w>0&&h>0)hits.add(new int[]{x,y,w,h,id});}private boolean in(int px,int py,int x,int y,int w,int h){return px>=x&&px<x+w&&py>=y&&py<y+h;}private String diff(int order){return order<=0?"FACIL":order==1?"MEDIO":"DIFICIL";}private String diffKey(int order){return order<=0?"easy":order==1?"medium":"hard";}private String name(String n){return"COMMON".equals(n)?"COMUM":"UNCOMMON".equals(n)?"INCOMUM":"RARE".equals(n)?"RARA":"EPIC".equals(n)?"EPICA":"LEGENDARY".equals(n)?"LENDARIA":"MYTHIC".equals(n)?"MITICA":n;}
    // remaps legacy colors onto the screen palette
    public static void drawRect(int left,int top,int right,int bottom,int color){if(color==0xE0150B03||color==0xFF090501||color==0xFF100618)color=SUB;else if(color==0xFF8A4300||color==0xFFCC5500)color=BORDER;else if(color==0xFFFFA000)color=HI;else if(color==0xFF3A1A00)color=HOVER;GuiCompat.rect(left,top,right,bottom,color);}
}
