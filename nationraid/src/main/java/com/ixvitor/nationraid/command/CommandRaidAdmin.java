/*
 * Handles the server-side "raidadmin" command, which edits the raid configuration held in
 * RaidConfig's static fields and lists (rooms, rarity tiers, NPC stats, wave objectives,
 * progression and pity). The execute method lowercases the first argument and runs an if-chain
 * where each branch returns. A branch checks its arguments, changes one part of RaidConfig, calls
 * RaidConfig.save() at once and reports back through TextUtil.msg. Players get a GUI through
 * NetworkHandler when no action is given. A separate method gives tab completion for each argument
 * position, and small helpers handle parsing, joining arguments, room lookup and horizontal
 * distance.
 */
package com.ixvitor.nationraid.command;

import com.ixvitor.nationraid.NationRaid;
import com.ixvitor.nationraid.config.RaidConfig;
import com.ixvitor.nationraid.integration.NpcBridge;
import com.ixvitor.nationraid.model.RaidRoom;
import com.ixvitor.nationraid.model.RarityTier;
import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.raid.RaidSession;
import com.ixvitor.nationraid.reward.RewardStackCodec;
import com.ixvitor.nationraid.util.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

/**
 * Every subcommand edits shared static config. A change is persisted right away, not batched, so
 * the order of commands matters but no later save call is needed.
 */
public class CommandRaidAdmin extends CommandBase {
    @Override public String func_71517_b() { return "raidadmin"; }
    @Override public String func_71518_a(ICommandSender sender) { return "/raidadmin <additem|setweight|addcmd|pity|reload>"; }
    @Override public int func_82362_a() { return 2; }
    /**
     * Console and any other non-player sender always pass. A player passes only when the
     * server-side check on their profile returns true.
     */
    @Override public boolean func_71519_b(ICommandSender sender) { return !(sender instanceof EntityPlayerMP) || MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayerMP) sender).func_146103_bH()); }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // With no arguments, or only "menu", a player gets the admin GUI. The console cannot open
        // it.
        if (args.length == 0 || (args.length == 1 && args[0].equalsIgnoreCase("menu"))) {
            if (sender instanceof EntityPlayerMP) NetworkHandler.openAdminGuiFor((EntityPlayerMP) sender);
            else TextUtil.msg(sender, "&cO painel visual exige um jogador.");
            return;
        }
        // Locale.ROOT keeps lowercasing independent of the server locale, so matching works the
        // same everywhere; under a Turkish default locale, "I" would not become "i".
        String action = args[0].toLowerCase(Locale.ROOT);
        // Reload rereads the files from NationRaid.configDir into the same static fields that
        // every other branch edits.
        if (action.equals("reload")) { RaidConfig.load(NationRaid.configDir); TextUtil.msg(sender, "&aConfig recarregada."); return; }
        if (action.equals("room")) {
            // Every room subcommand uses the sender's position or dimension, so only players may
            // use them.
            if (!(sender instanceof EntityPlayerMP)) { TextUtil.msg(sender, "&cApenas jogadores."); return; }
            EntityPlayerMP p = (EntityPlayerMP) sender;
            if (args.length < 2) { TextUtil.msg(sender, "&eUse: /raidadmin room <create|setstart|setarena|remove|list|test>"); return; }
            String sub = args[1].toLowerCase(Locale.ROOT);
            if (sub.equals("create")) {
                if (args.length < 3) { TextUtil.msg(sender, "&cInforme um nome."); return; }
                // Rooms in other dimensions are ignored. Distance is horizontal only, so height is
                // not counted. For example, a room at (0,0) and a player at (60,80) are exactly
                // 100 apart, which passes because the test is strictly less than 100.
                for (RaidRoom existing : RaidConfig.ROOMS) if (existing.world == p.field_71093_bK && dist(existing.x, existing.z, p.field_70165_t, p.field_70161_v) < 100.0) { TextUtil.msg(sender, "&cExiste outra sala a menos de 100 blocos."); return; }
                // A new room takes the creator's dimension and position for both its own x/y/z and
                // its player start. setarena and setstart can then move each one on its own.
                RaidRoom r = new RaidRoom(); r.name = args[2]; r.world = p.field_71093_bK; r.x = p.field_70165_t; r.y = p.field_70163_u; r.z = p.field_70161_v; r.setPlayerStart(p.field_70165_t, p.field_70163_u, p.field_70161_v);
                RaidConfig.ROOMS.add(r); RaidConfig.save(); TextUtil.msg(sender, "&aSala criada: &f" + r.name + " &7NPCs e inicio foram marcados na sua posicao."); return;
            }
            if (sub.equals("setstart")) {
                if (args.length < 3) { TextUtil.msg(sender, "&cInforme o nome da sala."); return; }
                RaidRoom r = findRoom(args[2]); if (r == null) { TextUtil.msg(sender, "&cSala nao encontrada."); return; }
                // Setting the start also moves the room to the sender's current dimension, even if
                // the arena was placed in another one.
                r.world = p.field_71093_bK; r.setPlayerStart(p.field_70165_t, p.field_70163_u, p.field_70161_v); RaidConfig.save(); TextUtil.msg(sender, "&aInicio dos jogadores definido em &f" + r.name + "&7. Ao iniciar/reviver, eles aparecem aqui."); return;
            }
            if (sub.equals("setarena")) {
                if (args.length < 3) { TextUtil.msg(sender, "&cInforme o nome da sala."); return; }
                RaidRoom r = findRoom(args[2]); if (r == null) { TextUtil.msg(sender, "&cSala nao encontrada."); return; }
                // Like setstart, this also moves the room to the sender's current dimension.
                r.world = p.field_71093_bK; r.setNpcCenter(p.field_70165_t, p.field_70163_u, p.field_70161_v); RaidConfig.save(); TextUtil.msg(sender, "&aArena dos NPCs definida em &f" + r.name + "&7. O boss nasce aqui e os mobs em volta."); return;
            }
            // For each room, the list shows the NPC point from x/y/z and the player start, both
            // cut to whole blocks, plus its busy flag.
            if (sub.equals("list")) { TextUtil.msg(sender, "&dSALAS CONFIGURADAS: &f" + RaidConfig.ROOMS.size()); for (RaidRoom r : RaidConfig.ROOMS) TextUtil.msg(sender, "&8» &f" + r.name + " &7dim " + r.world + " &dNPC/BOSS &f" + (int) r.x + "," + (int) r.y + "," + (int) r.z + " &bINICIO &f" + (int) r.playerX() + "," + (int) r.playerY() + "," + (int) r.playerZ() + (r.busy ? " &cOCUPADA" : " &aLIVRE")); return; }
            // Teleports across dimensions through RaidSession.teleport to the player start. The
            // 0.5 offsets on X and Z put the player in the middle of the block.
            if (sub.equals("test") && args.length >= 3) { RaidRoom r = findRoom(args[2]); if (r != null) { RaidSession.teleport(p, r.world, r.playerX() + 0.5, r.playerY(), r.playerZ() + 0.5, p.field_70177_z, p.field_70125_A); TextUtil.msg(sender, "&aTeleportado para o inicio de &f" + r.name); return; } TextUtil.msg(sender, "&cSala nao encontrada."); return; }
            // The room is removed through the iterator so the list is not changed while a for-each
            // loop walks it. A busy room is kept, and gets the same message as a missing name.
            if (sub.equals("remove")) { if (args.length < 3) { TextUtil.msg(sender, "&cInforme o nome."); return; } Iterator<RaidRoom> it = RaidConfig.ROOMS.iterator(); while (it.hasNext()) { RaidRoom r = it.next(); if (r.name.equalsIgnoreCase(args[2]) && !r.busy) { it.remove(); RaidConfig.save(); TextUtil.msg(sender, "&aSala removida: &f" + r.name); return; } } TextUtil.msg(sender, "&cSala inexistente ou ocupada."); return; }
            if (sub.equals("list")) { TextUtil.msg(sender, "&dSALAS CONFIGURADAS: &f" + RaidConfig.ROOMS.size()); for (RaidRoom r : RaidConfig.ROOMS) TextUtil.msg(sender, "&8» &f" + r.name + " &7dim " + r.world + " @ " + (int) r.x + "," + (int) r.y + "," + (int) r.z + (r.busy ? " &cOCUPADA" : " &aLIVRE")); return; }
            if (sub.equals("test") && args.length >= 3) { for (RaidRoom r : RaidConfig.ROOMS) if (r.name.equalsIgnoreCase(args[2])) { p.func_70634_a(r.x + 0.5, r.y, r.z + 0.5); TextUtil.msg(sender, "&aTeleportado para &f" + r.name); return; } }
            TextUtil.msg(sender, "&cSala nao encontrada."); return;
        }
        if (action.equals("npc")) {
            if (args.length < 2) { TextUtil.msg(sender, "&eUse: /raidadmin npc <clone|stats|test>"); return; }
            String sub = args[1].toLowerCase(Locale.ROOT);
            // A tab number that cannot be parsed becomes 1, and anything below 1 is raised to 1.
            // Every word from the fourth argument on is joined with spaces to form the clone name.
            if (sub.equals("clone") && args.length >= 4) { RaidConfig.cloneTab = Math.max(1, parseIntWithDefault(args[2], 1)); RaidConfig.cloneName = joinArgs(args, 3); RaidConfig.save(); TextUtil.msg(sender, "&aClone configurado: aba &f" + RaidConfig.cloneTab + " &7nome &f" + RaidConfig.cloneName + "&7. Agora use &d/raidadmin npc test&7."); return; }
            if (sub.equals("title") && args.length >= 3) { RaidConfig.npcTitleTemplate = joinArgs(args, 2); RaidConfig.save(); TextUtil.msg(sender, "&aTitulo dos NPCs: &f" + RaidConfig.npcTitleTemplate); return; }
            // Only monster and miniboss names can be set. Any other type returns before saving.
            if (sub.equals("name") && args.length >= 4) { String kind = args[2].toLowerCase(Locale.ROOT); String name = joinArgs(args, 3); if (kind.equals("monster")) RaidConfig.monster.name = name; else if (kind.equals("miniboss")) RaidConfig.miniboss.name = name; else { TextUtil.msg(sender, "&cTipo valido: monster|miniboss"); return; } RaidConfig.save(); TextUtil.msg(sender, "&aNome de &f" + kind + " &a= " + name); return; }
            // Regen is read as a decimal and clamped to at least 0. The other fields are whole
            // numbers of at least 1, and text that cannot be parsed becomes 1. The reply echoes
            // the raw argument, so "base 0" stores 1 but reports 0.
            if (sub.equals("stats") && args.length >= 4) { String key = args[2].toLowerCase(Locale.ROOT); if (key.equals("regen")) { double value; try { value = Double.parseDouble(args[3]); } catch (Exception e) { TextUtil.msg(sender, "&cValor invalido."); return; } RaidConfig.combatRegen = Math.max(0D, value); } else { int value = Math.max(1, parseIntWithDefault(args[3], 1)); if (key.equals("base")) RaidConfig.baseMultiplier = value; else if (key.equals("boss")) RaidConfig.bossMultiplier = value; else if (key.equals("health_wave")) RaidConfig.healthPerWave = value; else if (key.equals("damage_wave")) RaidConfig.meleePerWave = value; else { TextUtil.msg(sender, "&cCampo: base|boss|health_wave|damage_wave|regen"); return; } } RaidConfig.save(); TextUtil.msg(sender, "&aStat de NPC atualizado: &f" + key + " = " + args[3]); return; }
            if (sub.equals("test") && sender instanceof EntityPlayerMP) {
                EntityPlayerMP p = (EntityPlayerMP) sender;
                // The test NPC uses wave-1 balance. For example, healthPerWave 20 and
                // baseMultiplier 3 give 60 health, and combatRegen 0.01 then gives 0.6 regen.
                double health = RaidConfig.healthPerWave * RaidConfig.baseMultiplier;
                double melee = RaidConfig.meleePerWave * RaidConfig.baseMultiplier;
                double regen = health * RaidConfig.combatRegen;
                // The title template has %wave% set to 1, %max% set to maxWaves and %type% set to
                // NPC. The NPC spawns two blocks along +X from the player.
                EntityLivingBase npc = NpcBridge.spawn(p.field_70170_p, p.field_70165_t + 2.0, p.field_70163_u, p.field_70161_v, RaidConfig.monster.skin, RaidConfig.monster.name, RaidConfig.npcTitleTemplate.replace("%wave%", "1").replace("%max%", String.valueOf(RaidConfig.maxWaves)).replace("%type%", "NPC"), health, melee, regen, health, false);
                TextUtil.msg(sender, npc != null ? "&aNPC de teste criado com o balanceamento da wave 1: aba &f" + RaidConfig.cloneTab + " &7/ &f" + RaidConfig.cloneName : "&cNao foi possivel criar ou spawnar o clone &f" + RaidConfig.cloneName + " &cna aba &f" + RaidConfig.cloneTab); return; }
            // Any npc subcommand not handled above, except "stats", is taken as a clone name built
            // from the second argument on. For example, "/raidadmin npc Rei Zumbi" stores "Rei
            // Zumbi" and keeps the current tab.
            if (!sub.equals("stats")) { RaidConfig.cloneName = joinArgs(args, 1); RaidConfig.save(); TextUtil.msg(sender, "&aClone &f" + RaidConfig.cloneName + " &aconfigurado na aba atual &f" + RaidConfig.cloneTab + "&a. Use &d/raidadmin npc test&a."); return; }
            TextUtil.msg(sender, "&cUso invalido. Use &f/raidadmin npc clone <aba> <nome> &7ou &f/raidadmin npc test&7."); return;
        }
        // The wave must lie from 1 to maxWaves. NORMAL removes the wave's entry. Any other type is
        // stored as "TYPE" or "TYPE:n", with n at least 1: "objective 3 survive 60" stores
        // "SURVIVE:60", and "objective 3 survive abc" stores "SURVIVE:1".
        if (action.equals("objective")) { if (args.length < 3) { TextUtil.msg(sender, "&eUso: /raidadmin objective <wave> <NORMAL|BOSS|MINIBOSS|ELIMINATE|SURVIVE|DEFEND|SPEED|TARGETS> [valor]"); return; } int wave = parseIntWithDefault(args[1], -1); if (wave < 1 || wave > RaidConfig.maxWaves) { TextUtil.msg(sender, "&cWave invalida."); return; } String type = args[2].toUpperCase(Locale.ROOT); List<String> valid = Arrays.asList("NORMAL", "BOSS", "MINIBOSS", "ELIMINATE", "SURVIVE", "DEFEND", "SPEED", "TARGETS"); if (!valid.contains(type)) { TextUtil.msg(sender, "&cTipo de objetivo invalido."); return; } if (type.equals("NORMAL")) RaidConfig.SPECIAL_WAVES.remove(Integer.valueOf(wave)); else RaidConfig.SPECIAL_WAVES.put(wave, type + (args.length >= 4 ? ":" + Math.max(1, parseIntWithDefault(args[3], 1)) : "")); RaidConfig.save(); TextUtil.msg(sender, "&aObjetivo da wave &f" + wave + " &7= &d" + type + (args.length >= 4 ? " &f" + args[3] : "")); return; }
        if (action.equals("help")) { TextUtil.msg(sender, "&a/raidadmin additem <raridade> &8- item da mao"); TextUtil.msg(sender, "&a/raidadmin setweight <raridade> <peso> &8- chance relativa"); TextUtil.msg(sender, "&a/raidadmin setrange <raridade> <waveMin> <waveMax> <dificuldade>"); TextUtil.msg(sender, "&a/raidadmin progression <campo> <valor> &8- use TAB para completar"); TextUtil.msg(sender, "&a/raidadmin pity <valor> &7| &aaddcmd <raridade> <comando>"); TextUtil.msg(sender, "&d/raidadmin npc clone <aba> <nome> &8- define o clone base"); TextUtil.msg(sender, "&d/raidadmin npc test &8- testa o spawn na sua frente"); TextUtil.msg(sender, "&d/raidadmin room create <nome> &8- cria sala na posicao atual"); TextUtil.msg(sender, "&d/raidadmin room setstart <nome> &8- marca onde os players aparecem"); TextUtil.msg(sender, "&d/raidadmin room setarena <nome> &8- boss no centro, mobs em volta"); TextUtil.msg(sender, "&d/raidadmin objective <wave> <tipo> [tempo/quantidade]"); return; }
        // A value that cannot be parsed keeps the current pity. It is not clamped, so zero or
        // negative values are stored as given.
        if (action.equals("pity")) { if (args.length < 2) { TextUtil.msg(sender, "&cUso: /raidadmin pity <n>"); return; } RaidConfig.pity = parseIntWithDefault(args[1], RaidConfig.pity); RaidConfig.save(); TextUtil.msg(sender, "&aPity = &e" + RaidConfig.pity); return; }
        // The rarity is checked first with RaidConfig.rarity, then stored in uppercase form.
        if (action.equals("pityrarity")) { if (args.length < 2 || RaidConfig.rarity(args[1]) == null) { TextUtil.msg(sender, "&cInforme uma raridade valida."); return; } RaidConfig.hardPityRarity = args[1].toUpperCase(Locale.ROOT); RaidConfig.save(); TextUtil.msg(sender, "&aHard pity configurado para &d" + RaidConfig.hardPityRarity); return; }
        if (action.equals("additem")) {
            if (!(sender instanceof EntityPlayerMP)) { TextUtil.msg(sender, "&cApenas jogadores."); return; }
            if (args.length < 2) { TextUtil.msg(sender, "&cUso: /raidadmin additem <raridade>"); return; }
            RarityTier r = RaidConfig.rarity(args[1]); if (r == null) { TextUtil.msg(sender, "&cRaridade nao existe: &e" + args[1]); return; }
            // An empty hand returns early, so no rarity gets an entry without an item.
            ItemStack held = ((EntityPlayerMP) sender).func_70694_bm(); if (held == null) { TextUtil.msg(sender, "&cSegure um item na mao."); return; }
            // Entries are built with RarityTier.encode from a pool name and the encoded stack.
            // Without a third argument the pool is GUARANTEED.
            String spec = RewardStackCodec.encode(held.func_77946_l()); String pool = (args.length >= 3) ? RarityTier.normalizePool(args[2]) : "GUARANTEED"; r.items.add(RarityTier.encode(pool, spec)); RaidConfig.save();
            TextUtil.msg(sender, "&aItem adicionado a " + TextUtil.color(r.color + r.name) + "&a: &f" + spec);
            // The sound is only feedback. The item is already saved, so any error from it is
            // ignored.
            try { ((EntityPlayerMP) sender).func_85030_a("random.orb", 0.9f, 1.5f); } catch (Exception ignored) {}
            return;
        }
        if (action.equals("removeitem")) {
            if (args.length < 3) { TextUtil.msg(sender, "&cUso: /raidadmin removeitem <raridade> <indice>"); return; }
            // An index that cannot be parsed becomes -1, and the bounds check on the next line
            // rejects it, as it does any index past the end of the rarity's item list.
            RarityTier r = RaidConfig.rarity(args[1]); int i = parseIntWithDefault(args[2], -1);
            if (r == null || i < 0 || i >= r.items.size()) { TextUtil.msg(sender, "&cItem ou indice invalido."); return; }
            String removed = r.items.remove(i); RaidConfig.save(); TextUtil.msg(sender, "&aItem removido: &f" + removed);
            if (sender instanceof EntityPlayerMP) try { ((EntityPlayerMP) sender).func_85030_a("random.wood_click", 0.8f, 0.8f); } catch (Exception ignored) {}
            return;
        }
        if (action.equals("setitempool")) {
            if (args.length < 4) { TextUtil.msg(sender, "&c✖ &7Uso: &f/raidadmin setitempool <raridade> <indice> <pool>"); return; }
            RarityTier r = RaidConfig.rarity(args[1]); int i = parseIntWithDefault(args[2], -1); if (r == null || i < 0 || i >= r.items.size()) { TextUtil.msg(sender, "&c✖ &7Item invalido."); return; }
            // Only the pool part of the entry changes. The item spec is taken out with specOf and
            // encoded again with the new pool.
            String spec = RarityTier.specOf(r.items.get(i)); String pool = RarityTier.normalizePool(args[3]); r.items.set(i, RarityTier.encode(pool, spec)); RaidConfig.save(); TextUtil.msg(sender, "&a✔ &7Pool alterado para &d" + pool + "&7."); return;
        }
        if (action.equals("setweight")) {
            if (args.length < 3) { TextUtil.msg(sender, "&cUso: /raidadmin setweight <raridade> <peso>"); return; }
            RarityTier r = RaidConfig.rarity(args[1]); if (r == null) { TextUtil.msg(sender, "&cRaridade nao existe."); return; }
            // A weight that cannot be parsed keeps the old weight, and negative values become 0.
            r.weight = Math.max(0, parseIntWithDefault(args[2], r.weight)); RaidConfig.save(); TextUtil.msg(sender, "&aPeso de " + TextUtil.color(r.color + r.name) + " &a= &e" + r.weight); return;
        }
        if (action.equals("setchance")) {
            if (args.length < 3) { TextUtil.msg(sender, "&cUso: /raidadmin setchance <raridade> <0-100>"); return; }
            RarityTier r = RaidConfig.rarity(args[1]); if (r == null) { TextUtil.msg(sender, "&cRaridade nao existe."); return; }
            double chance;
            try { chance = Double.parseDouble(args[2]); } catch (Exception e) { TextUtil.msg(sender, "&cPorcentagem invalida."); return; }
            // The percent is clamped to 0–100 and stored as a fraction. "25" becomes 0.25, and
            // "150" becomes 1.0.
            r.chance = Math.max(0, Math.min(100, chance)) / 100.0; RaidConfig.save(); TextUtil.msg(sender, "&aChance base de " + TextUtil.color(r.color + r.name) + " &a= &f" + (r.chance * 100) + "%"); return;
        }
        if (action.equals("setrange")) {
            if (args.length < 5) { TextUtil.msg(sender, "&cUso: /raidadmin setrange <raridade> <min> <max> <dificuldade>"); return; }
            RarityTier r = RaidConfig.rarity(args[1]); if (r == null || RaidConfig.difficulty(args[4]) == null) { TextUtil.msg(sender, "&cRaridade ou dificuldade invalida."); return; }
            // minWave is at least 1 and maxWave is never below it. "setrange X 5 3" gives waves
            // 5-5. The difficulty is stored exactly as typed, while its order comes from the
            // lookup.
            r.minWave = Math.max(1, parseIntWithDefault(args[2], r.minWave)); r.maxWave = Math.max(r.minWave, parseIntWithDefault(args[3], r.maxWave)); r.minDifficulty = args[4]; r.minDifficultyOrder = RaidConfig.difficulty(args[4]).order; RaidConfig.save(); TextUtil.msg(sender, "&aFaixa atualizada: waves &f" + r.minWave + "-" + r.maxWave + " &7desde &f" + args[4]); return;
        }
        if (action.equals("progression")) {
            if (args.length < 3) { TextUtil.msg(sender, "&cUso: /raidadmin progression <campo> <valor>"); return; }
            String field = args[1].toLowerCase(Locale.ROOT); double value;
            try { value = Double.parseDouble(args[2]); } catch (Exception e) { TextUtil.msg(sender, "&cValor invalido."); return; }
            // Whole-number fields are truncated by the cast, so "2.9" becomes 2. xp_growth has a
            // floor of 1.01, and luck_per_level is held between 0 and 0.01. An unknown field
            // returns before saving.
            if (field.equals("xp_base")) RaidConfig.xpBase = Math.max(1, (int) value); else if (field.equals("xp_growth")) RaidConfig.xpGrowth = Math.max(1.01, value); else if (field.equals("xp_wave")) RaidConfig.xpWave = Math.max(0, (int) value); else if (field.equals("xp_boss")) RaidConfig.xpBoss = Math.max(0, (int) value); else if (field.equals("xp_completion")) RaidConfig.xpCompletion = Math.max(0, (int) value); else if (field.equals("luck_per_level")) RaidConfig.luckPerLevel = Math.max(0, Math.min(0.01, value)); else if (field.equals("buff_seconds")) RaidConfig.levelBuffSeconds = Math.max(0, (int) value); else { TextUtil.msg(sender, "&cCampo desconhecido. Use TAB."); return; }
            RaidConfig.save(); TextUtil.msg(sender, "&aProgressao atualizada: &f" + field + " = " + value); return;
        }
        if (action.equals("addcmd")) {
            if (args.length < 3) { TextUtil.msg(sender, "&cUso: /raidadmin addcmd <raridade> <comando...>"); return; }
            RarityTier r = RaidConfig.rarity(args[1]); if (r == null) { TextUtil.msg(sender, "&cRaridade nao existe."); return; }
            // The command text is every argument from the third on, joined with single spaces.
            StringBuilder sb = new StringBuilder(); for (int i = 2; i < args.length; i++) sb.append(i > 2 ? " " : "").append(args[i]); r.commands.add(sb.toString()); RaidConfig.save(); TextUtil.msg(sender, "&aComando adicionado: &f" + sb); if (sender instanceof EntityPlayerMP) try { ((EntityPlayerMP) sender).func_85030_a("random.levelup", 0.7f, 1.4f); } catch (Exception ignored) {}
            return;
        }
        TextUtil.msg(sender, "&cSubcomando desconhecido.");
    }

    /**
     * Any parse failure, including null or text that is not a number, returns the given default
     * rather than throwing.
     */
    private int parseIntWithDefault(String value, int def) { try { return Integer.parseInt(value); } catch (Exception e) { return def; } }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Suggestions depend on the argument position and the first argument. The first match
        // wins, and null means no suggestions.
        if (args.length == 1) return func_71530_a(args, new String[]{"menu", "help", "room", "npc", "objective", "additem", "removeitem", "setitempool", "setweight", "setchance", "setrange", "addcmd", "progression", "pity", "pityrarity", "reload"});
        if (args.length == 2 && args[0].equalsIgnoreCase("room")) return func_71530_a(args, new String[]{"create", "setstart", "setarena", "remove", "list", "test"});
        if (args.length == 2 && args[0].equalsIgnoreCase("npc")) return func_71530_a(args, new String[]{"clone", "name", "title", "stats", "test"});
        if (args.length == 3 && args[0].equalsIgnoreCase("objective")) return func_71530_a(args, new String[]{"NORMAL", "BOSS", "MINIBOSS", "ELIMINATE", "SURVIVE", "DEFEND", "SPEED", "TARGETS"});
        // These pool names are only suggestions. The typed value still goes through
        // RarityTier.normalizePool when the command runs.
        if ((args.length == 3 && args[0].equalsIgnoreCase("additem")) || (args.length == 4 && args[0].equalsIgnoreCase("setitempool"))) return func_71530_a(args, new String[]{"GUARANTEED", "ROLLABLE", "BONUS", "FIRST_COMPLETION", "BOSS", "COMPLETION"});
        if (args.length == 2 && args[0].equalsIgnoreCase("progression")) return func_71530_a(args, new String[]{"xp_base", "xp_growth", "xp_wave", "xp_boss", "xp_completion", "luck_per_level", "buff_seconds"});
        if (args.length == 5 && args[0].equalsIgnoreCase("setrange")) return func_71530_a(args, RaidConfig.DIFFICULTIES.keySet().toArray(new String[0]));
        // This is the fallback for the second argument. Since room, npc and progression returned
        // above, the other actions get rarity names here, including objective, where a wave number
        // is expected.
        if (args.length == 2 && !args[0].equalsIgnoreCase("pity") && !args[0].equalsIgnoreCase("reload")) {
            List<String> names = new ArrayList<String>(); for (RarityTier r : RaidConfig.RARITIES) names.add(r.name); return func_71530_a(args, names.toArray(new String[0]));
        }
        return null;
    }

    /**
     * Gives the distance on the X/Z plane only, used to keep rooms 100 blocks apart horizontally.
     */
    private double dist(double ax, double az, double bx, double bz) { double dx = ax - bx, dz = az - bz; return Math.sqrt(dx * dx + dz * dz); }
    /**
     * Joins args[from] to the end with single spaces. If from is past the end, it returns an empty
     * string.
     */
    private String joinArgs(String[] args, int from) { StringBuilder b = new StringBuilder(); for (int i = from; i < args.length; i++) { if (i > from) b.append(' '); b.append(args[i]); } return b.toString(); }
    /**
     * Matches names without regard to case. If two rooms share a name, the first in the list is
     * returned. Returns null when there is no match.
     */
    private RaidRoom findRoom(String name) { for (RaidRoom r : RaidConfig.ROOMS) if (r.name.equalsIgnoreCase(name)) return r; return null; }
}
