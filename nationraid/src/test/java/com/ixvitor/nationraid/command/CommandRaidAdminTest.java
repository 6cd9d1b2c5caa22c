/*
 * Tests /raidadmin against one shared host whose Admin player is made an operator once. Player
 * lines run through host.command and are judged by the last chat line. Console lines run with no
 * player and are judged by what they print. Tests that change settings end with reloadFromDisk,
 * which zeroes the in-memory values before reloading, so the asserts that follow can only pass if
 * the change reached raids.json.
 */
package com.ixvitor.nationraid.command;

import static org.junit.Assert.*;

import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.model.RarityTier;
import com.ixvitor.nationraid.network.MsgOpenRaidAdmin;
import com.ixvitor.nationraid.reward.RewardStackCodec;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Arrays;

import host.ModHost;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import noppes.npcs.entity.EntityNPC;
import noppes.npcs.scripted.NpcAPI;
import org.junit.BeforeClass;
import org.junit.Test;

/** /raidadmin as an operator, another player and the console type it; each change must come back from raids.json. */
public class CommandRaidAdminTest {
    static ModHost host;
    static EntityPlayerMP admin;

    @BeforeClass
    public static void start() throws Exception {
        host = new ModHost(Files.createTempDirectory("nr").toFile(), false);
        admin = host.login("Admin");
        // Without op, each command answers only with the permission error, as the Steve case
        // shows.
        host.server.func_71203_ab().addOp(admin.func_146103_bH());
    }

    /**
     * Only the newest chat line is returned, so for a reply of several lines the asserts check the
     * last one.
     */
    static String admin(String line) { host.command("Admin", line); return admin.chat.get(admin.chat.size() - 1); }

    /**
     * A null sender runs the line as the console. System.out is swapped for a buffer and restored
     * in finally, even if the command throws.
     */
    static String console(ModHost host, String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try { host.command(null, line); } finally { System.setOut(out); }
        return buf.toString();
    }

    /** Wipes the settings held in memory, then reloads, so only what raids.json holds comes back. */
    static void reloadFromDisk() throws Exception {
        for (Field f : RaidConfig.class.getDeclaredFields()) {
            // Final and instance fields are skipped. Only static int, double and String fields are
            // reset; fields of any other type keep their values.
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
            f.setAccessible(true);
            if (f.getType() == int.class) f.setInt(null, 0);
            else if (f.getType() == double.class) f.setDouble(null, 0D);
            else if (f.getType() == String.class) f.set(null, "");
        }
        assertTrue(console(host, "/raidadmin reload").contains("Config recarregada."));
    }

    @Test
    public void accessMenuHelpAndUnknownSubcommand() {
        EntityPlayerMP steve = host.login("Steve");
        host.command("Steve", "/raidadmin help");
        assertEquals(Arrays.asList("You do not have permission to use this command."), steve.chat);
        host.command("Admin", "/raidadmin");
        host.command("Admin", "/raidadmin menu");
        // The bare command and menu must each send one panel-open message.
        assertEquals(2, admin.inbox.stream().filter(m -> m instanceof MsgOpenRaidAdmin).count());
        assertTrue(console(host, "/raidadmin menu").contains("O painel visual exige um jogador."));
        assertTrue(console(host, "/raidadmin help").contains("/raidadmin objective <wave> <tipo> [tempo/quantidade]"));
        assertTrue(admin("/raidadmin bogus").endsWith("Subcomando desconhecido."));
    }

    @Test
    public void roomsKeepTheHundredBlockRuleAndBusyRoomsAndSurviveReload() throws Exception {
        host.moveTo("Admin", 1000, 64, 1000, 0);
        assertTrue(admin("/raidadmin room create sala1").contains("Sala criada: sala1"));
        host.moveTo("Admin", 1060, 200, 1060, 0);
        // The new spot is 60 blocks off on both x and z and 136 blocks up. The 3D distance is
        // about 160 but the horizontal one is about 85, so the refusal shows that height is not
        // counted.
        assertTrue(admin("/raidadmin room create perto").endsWith("Existe outra sala a menos de 100 blocos."));
        // The same x and z in dimension -1 is accepted, so a room in another dimension does not
        // block it.
        host.moveTo("Admin", 1000, 64, 1000, -1);
        assertTrue(admin("/raidadmin room create nether").contains("Sala criada: nether"));
        host.moveTo("Admin", 1200, 64, 1000, 0);
        admin("/raidadmin room create sala2");
        host.moveTo("Admin", 1210, 70, 1010, 0);
        admin("/raidadmin room setstart sala2");
        host.moveTo("Admin", 1220, 60, 1020, 0);
        admin("/raidadmin room setarena sala2");
        admin("/raidadmin room test sala2");
        // The test teleport lands on the start point with x and z moved to the block centre: 1210
        // becomes 1210.5, 1010 becomes 1010.5, and y stays 70.
        assertEquals(1210.5, admin.field_70165_t, 0); assertEquals(70, admin.field_70163_u, 0); assertEquals(1010.5, admin.field_70161_v, 0);
        // Index 2 is sala2, which comes after sala1 and nether in creation order. Marking it busy
        // blocks its removal.
        RaidConfig.ROOMS.get(2).busy = true;
        assertTrue(admin("/raidadmin room remove sala2").endsWith("Sala inexistente ou ocupada."));
        assertTrue(admin("/raidadmin room list").endsWith("» sala2 dim 0 NPC/BOSS 1220,60,1020 INICIO 1210,70,1010 OCUPADA"));
        assertTrue(admin("/raidadmin room remove sala1").endsWith("Sala removida: sala1"));
        reloadFromDisk();
        assertEquals(2, RaidConfig.ROOMS.size());
        // With sala1 removed, the two rooms left sit at indexes 0 and 1.
        RaidRoom nether = RaidConfig.ROOMS.get(0), sala2 = RaidConfig.ROOMS.get(1);
        assertEquals("nether -1", nether.name + " " + nether.world);
        // The saved start is the raw position, without the half-block offset that the teleport
        // adds.
        assertEquals("sala2 1220.0 60.0 1020.0 1210.0 70.0 1010.0", sala2.name + " " + sala2.x + " " + sala2.y + " " + sala2.z + " " + sala2.playerX() + " " + sala2.playerY() + " " + sala2.playerZ());
        assertTrue(console(host, "/raidadmin room list").contains("Apenas jogadores."));
    }

    @Test
    public void npcSettingsShapeTheTestCloneAndSurviveReload() throws Exception {
        admin("/raidadmin npc clone 2 Zumbi Forte");
        admin("/raidadmin npc title &c%type% %wave%/%max%");
        admin("/raidadmin npc name monster Orc");
        admin("/raidadmin npc stats health_wave 20");
        admin("/raidadmin npc stats base 3");
        admin("/raidadmin npc stats regen 0.01");
        host.moveTo("Admin", 3000, 64, 3000, 0);
        assertTrue(admin("/raidadmin npc test").contains("NPC de teste criado com o balanceamento da wave 1: aba 2 / Zumbi Forte"));
        EntityNPC npc = (EntityNPC) admin.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityNPC).findFirst().get();
        assertTrue(NpcAPI.Instance().getClones().has(2, "Zumbi Forte"));
        // %type% became NPC, %wave%/%max% became 1/50 and &c became the section-sign colour code.
        // The x coordinate lies 2 blocks from where Admin stood at 3000.
        assertEquals("Orc \u00a7cNPC 1/50 3002.0", npc.name + " " + npc.title + " " + npc.field_70165_t);
        assertEquals(60F, npc.func_110138_aP(), 0F);
        assertEquals(0.6F, npc.combatRegen, 1e-6F);
        assertTrue(npc.getEntityData().func_74767_n("NationRaidEntity"));
        reloadFromDisk();
        assertEquals("2 Zumbi Forte &c%type% %wave%/%max% Orc", RaidConfig.cloneTab + " " + RaidConfig.cloneName + " " + RaidConfig.npcTitleTemplate + " " + RaidConfig.monster.name);
        assertEquals("20 3 0.01", RaidConfig.healthPerWave + " " + RaidConfig.baseMultiplier + " " + RaidConfig.combatRegen);
    }

    @Test
    public void rewardObjectiveAndProgressionSettingsSurviveReload() throws Exception {
        host.hold("Admin", "minecraft:diamond", 3);
        admin("/raidadmin additem EPIC bonus");
        admin("/raidadmin additem EPIC");
        // Index 1 is the second diamond stack. Once the bonus stack at index 0 is removed, it is
        // the only item left, so one ROLLABLE entry remains.
        admin("/raidadmin setitempool EPIC 1 rollable");
        admin("/raidadmin removeitem EPIC 0");
        admin("/raidadmin setweight EPIC 7");
        // The chance is typed as a percent, so 25 is stored as 0.25.
        admin("/raidadmin setchance EPIC 25");
        // The max of 3 is below the min of 5, and the stored 5-5 shows the max raised to the min.
        // hard is stored with order 2.
        admin("/raidadmin setrange EPIC 5 3 hard");
        // The repeated spaces are collapsed, leaving "say hi %player%".
        admin("/raidadmin addcmd EPIC say   hi %player%");
        admin("/raidadmin objective 3 SURVIVE 60");
        // Wave 51 is refused, so only wave 3 shows up in SPECIAL_WAVES after the reload.
        assertTrue(admin("/raidadmin objective 51 BOSS").endsWith("Wave invalida."));
        admin("/raidadmin progression xp_growth 1.5");
        admin("/raidadmin pity 30");
        admin("/raidadmin pityrarity epic");
        reloadFromDisk();
        RarityTier epic = RaidConfig.rarity("EPIC");
        assertEquals(1, epic.items.size());
        assertEquals("ROLLABLE", RarityTier.poolOf(epic.items.get(0)));
        ItemStack stack = RewardStackCodec.decode(epic.items.get(0));
        assertEquals(Item.field_150901_e.func_82594_a("minecraft:diamond"), stack.func_77973_b());
        assertEquals(3, stack.field_77994_a);
        assertEquals("7 0.25 5-5 hard 2 [say hi %player%]", epic.weight + " " + epic.chance + " " + epic.minWave + "-" + epic.maxWave + " " + epic.minDifficulty + " " + epic.minDifficultyOrder + " " + epic.commands);
        assertEquals("{3=SURVIVE:60}", RaidConfig.SPECIAL_WAVES.toString());
        assertEquals("1.5 30 EPIC", RaidConfig.xpGrowth + " " + RaidConfig.pity + " " + RaidConfig.hardPityRarity);
    }
}
