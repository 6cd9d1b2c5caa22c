/*
 * Keeps every party in static server-side state and applies each player action after checking
 * membership and leadership. BY_MEMBER maps each member UUID to its party, and PARTIES keeps
 * creation order for lookups and listings. Pending invites live in two maps keyed by the invited
 * player's UUID, which are always written and removed together. Most changes end by calling syncTo
 * for the affected players, which rebuilds a full JSON snapshot and sends it over the network.
 * tickMaintenance must be called periodically to expire invites and drop members who stayed
 * offline too long.
 */
package com.ixvitor.nationraid.party;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixvitor.nationraid.network.MsgPartySync;
import com.ixvitor.nationraid.network.NetworkHandler;
import com.ixvitor.nationraid.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Server-authoritative party lifecycle and party-only ready gate. */
public final class PartyManager {

    /**
     * Maps member UUID to party, including offline members, so a returning player finds their
     * party again.
     */
    private static final Map<UUID, Party> BY_MEMBER = new ConcurrentHashMap<UUID, Party>();
    /**
     * Live parties in creation order, used for join-by-leader lookup and for the public listing.
     */
    private static final List<Party> PARTIES = new ArrayList<Party>();
    /**
     * Maps the invited player's UUID to the UUID of the leader at invite time. Each player has at
     * most one pending invite, so a new invite replaces the old one.
     */
    private static final Map<UUID, UUID> INVITES = new ConcurrentHashMap<UUID, UUID>();
    private static final Map<UUID, Long> INVITE_EXPIRES = new ConcurrentHashMap<UUID, Long>();
    private static final Map<UUID, Long> OFFLINE_SINCE = new ConcurrentHashMap<UUID, Long>();
    /**
     * Upper bound on maxPlayers at creation and for every later change.
     */
    private static final int MAX_CAP = 5;
    private static final long INVITE_TTL = 60_000L;
    // How long an offline member keeps their slot before being removed.
    private static final long RECONNECT_TTL = 120_000L;

    private PartyManager() {}

    public static Party get(UUID u) { return BY_MEMBER.get(u); }
    public static boolean inParty(UUID u) { return BY_MEMBER.containsKey(u); }

    /**
     * Clears readiness for the whole party of u and resyncs its online members; does nothing when
     * u has no party.
     */
    public static void resetReady(UUID u) {
        Party party = get(u);
        if (party != null) { party.resetReady(); syncParty(party); }
    }

    public static List<EntityPlayerMP> onlinePartyMembers(UUID u) {
        Party party = get(u);
        return party == null ? new ArrayList<EntityPlayerMP>() : onlineMembers(party);
    }

    public static void create(EntityPlayerMP p) {
        create(p, "", "", "easy", 4);
    }

    /**
     * Refuses players already in a party. Name, password and difficulty are normalised before the
     * party is registered in both PARTIES and BY_MEMBER.
     */
    public static void create(EntityPlayerMP p, String name, String pass, String diff, int max) {
        if (inParty(p.func_110124_au())) { TextUtil.msg(p, "&cVoce ja esta em uma party."); return; }
        Party party = new Party(p);
        party.name = cleanPartyName(name, p.func_70005_c_());
        party.password = pass == null ? "" : pass.trim();
        party.difficulty = cleanDifficulty(diff);
        // A non-positive max falls back to 4, then the result is clamped to 1..MAX_CAP: 0 gives 4,
        // 9 gives 5 and 3 stays 3.
        party.maxPlayers = Math.max(1, Math.min(MAX_CAP, max <= 0 ? 4 : max));
        PARTIES.add(party);
        BY_MEMBER.put(p.func_110124_au(), party);
        TextUtil.msg(p, "&aParty criada! &7Configure convites e prontidao pelo menu.");
        // The creator gets their own view first, then every online player is resynced because the
        // public party list changed.
        syncParty(party); syncEveryone();
    }

    /**
     * Only the leader of a party that is not full may invite, and only an online player who is in
     * no party.
     */
    public static void invite(EntityPlayerMP leader, String targetName) {
        Party party = get(leader.func_110124_au());
        if (party == null || !party.isLeader(leader.func_110124_au())) { TextUtil.msg(leader, "&cSo o lider convida."); return; }
        if (party.isFull()) { TextUtil.msg(leader, "&cSua party esta cheia."); return; }
        EntityPlayerMP target = online(targetName);
        if (target == null) { TextUtil.msg(leader, "&cJogador nao encontrado (online)."); return; }
        if (inParty(target.func_110124_au())) { TextUtil.msg(leader, "&cEsse jogador ja esta em uma party."); return; }
        INVITES.put(target.func_110124_au(), party.leader);
        // The invite lasts INVITE_TTL, 60,000 ms, from now. syncTo hides it after that time even
        // before tickMaintenance clears it.
        INVITE_EXPIRES.put(target.func_110124_au(), System.currentTimeMillis() + INVITE_TTL);
        TextUtil.msg(leader, "&aConvite enviado para &e" + target.func_70005_c_() + "&a.");
        TextUtil.msg(target, "&e" + leader.func_70005_c_() + " &7te convidou para a party! &aAceite no menu &7(/pow).");
        syncTo(target);
    }

    public static void accept(EntityPlayerMP p) {
        // Both entries are removed up front, so any accept attempt uses up the invite whatever the
        // outcome. With no pending invite, expires is null and the expired message is the one
        // shown.
        Long expires = INVITE_EXPIRES.remove(p.func_110124_au());
        UUID leaderId = INVITES.remove(p.func_110124_au());
        if (expires == null || expires < System.currentTimeMillis()) { TextUtil.msg(p, "&eEsse convite expirou. Peca um novo ao lider."); syncTo(p); return; }
        if (leaderId == null) { TextUtil.msg(p, "&cVoce nao tem convite pendente."); return; }
        if (inParty(p.func_110124_au())) { TextUtil.msg(p, "&cVoce ja esta em uma party."); syncTo(p); return; }
        // The party is found through the inviting leader's membership, so it still resolves after
        // a leadership transfer as long as that player is still a member.
        Party party = get(leaderId);
        if (party == null) { TextUtil.msg(p, "&cA party nao existe mais."); syncTo(p); return; }
        if (party.isFull()) { TextUtil.msg(p, "&cA party esta cheia."); syncTo(p); return; }
        addMember(party, p);
    }

    /**
     * Finds the party by its current leader's name, ignoring case. The password is compared only
     * when one is set.
     */
    public static void join(EntityPlayerMP p, String leaderName, String password) {
        if (inParty(p.func_110124_au())) { TextUtil.msg(p, "&cVoce ja esta em uma party."); return; }
        Party party = byLeaderName(leaderName);
        if (party == null) { TextUtil.msg(p, "&cParty nao encontrada."); return; }
        if (party.isFull()) { TextUtil.msg(p, "&cA party esta cheia."); return; }
        if (party.hasPassword() && !party.password.equals(password)) { TextUtil.msg(p, "&cSenha incorreta."); return; }
        addMember(party, p);
    }

    /**
     * Shared by accept and join. It registers the member, clears any stale offline mark and makes
     * everyone mark ready again, because the roster changed.
     */
    private static void addMember(Party party, EntityPlayerMP p) {
        party.members.put(p.func_110124_au(), p.func_70005_c_());
        party.offline.remove(p.func_110124_au());
        party.resetReady();
        BY_MEMBER.put(p.func_110124_au(), party);
        for (EntityPlayerMP m : onlineMembers(party)) TextUtil.msg(m, "&a" + p.func_70005_c_() + " &7entrou na party.");
        syncParty(party); syncEveryone();
    }

    public static void decline(EntityPlayerMP p) {
        boolean had = INVITES.remove(p.func_110124_au()) != null;
        INVITE_EXPIRES.remove(p.func_110124_au());
        TextUtil.msg(p, had ? "&7Convite recusado." : "&eVoce nao possui convite pendente.");
        syncTo(p);
    }

    /**
     * Set.remove reports whether the player was ready, so one call both tests and clears the mark;
     * otherwise the player is added.
     */
    public static void toggleReady(EntityPlayerMP p) {
        Party party = get(p.func_110124_au());
        if (party == null) { TextUtil.msg(p, "&eEntre em uma party antes de marcar prontidao."); return; }
        if (party.ready.remove(p.func_110124_au())) TextUtil.msg(p, "&eVoce nao esta mais pronto.");
        else { party.ready.add(p.func_110124_au()); TextUtil.msg(p, "&aVoce esta pronto para a raid!"); }
        syncParty(party);
    }

    public static void transfer(EntityPlayerMP leader, String targetName) {
        Party party = get(leader.func_110124_au());
        if (party == null || !party.isLeader(leader.func_110124_au())) { TextUtil.msg(leader, "&cApenas o lider pode transferir a lideranca."); return; }
        UUID target = uuidByName(party, targetName);
        // The new leader must be a current, online member other than the leader; names are matched
        // ignoring case.
        if (target == null || target.equals(party.leader) || party.offline.contains(target)) { TextUtil.msg(leader, "&eEscolha um membro online da party."); return; }
        party.transferLeader(target);
        for (EntityPlayerMP m : onlineMembers(party)) TextUtil.msg(m, "&e" + party.leaderName + " &7agora e o lider da party.");
        syncParty(party); syncEveryone();
    }

    public static void leave(EntityPlayerMP p) {
        Party party = get(p.func_110124_au());
        if (party == null) { TextUtil.msg(p, "&cVoce nao esta em uma party."); return; }
        boolean wasLeader = party.isLeader(p.func_110124_au());
        party.members.remove(p.func_110124_au()); party.ready.remove(p.func_110124_au()); party.offline.remove(p.func_110124_au());
        OFFLINE_SINCE.remove(p.func_110124_au());
        BY_MEMBER.remove(p.func_110124_au());
        TextUtil.msg(p, "&7Voce saiu da party.");
        // A non-leader leaving a party that still has members only notifies the others. A leader
        // leaving, or the last member leaving, disbands the party.
        if (!wasLeader && !party.members.isEmpty()) {
            for (EntityPlayerMP m : onlineMembers(party)) TextUtil.msg(m, "&7" + p.func_70005_c_() + " saiu da party.");
        } else {
            // Offline members must be released too, or they would return to a disbanded party.
            for (UUID u : party.members.keySet()) { BY_MEMBER.remove(u); OFFLINE_SINCE.remove(u); }
            // onlineMembers still sees the roster here because members is cleared only on the next
            // line.
            for (EntityPlayerMP m : onlineMembers(party)) { BY_MEMBER.remove(m.func_110124_au()); TextUtil.msg(m, "&cA party foi desfeita."); }
            party.members.clear(); PARTIES.remove(party);
        }
        // After a disband syncParty finds no members, so the former members see the change through
        // syncEveryone.
        syncParty(party); syncTo(p); syncEveryone();
    }

    public static void kick(EntityPlayerMP leader, String targetName) {
        Party party = get(leader.func_110124_au());
        if (party == null || !party.isLeader(leader.func_110124_au())) { TextUtil.msg(leader, "&cSo o lider expulsa."); return; }
        UUID targetId = uuidByName(party, targetName);
        if (targetId == null || targetId.equals(party.leader)) { TextUtil.msg(leader, "&cNao foi possivel expulsar."); return; }
        // Unlike leave, a kick also resets readiness for the remaining members.
        party.members.remove(targetId); party.ready.remove(targetId); party.offline.remove(targetId); OFFLINE_SINCE.remove(targetId); party.resetReady();
        BY_MEMBER.remove(targetId);
        // The kicked player is looked up by the name as typed, so they are notified only if that
        // name resolves to an online player.
        EntityPlayerMP target = online(targetName);
        if (target != null) { TextUtil.msg(target, "&cVoce foi expulso da party."); syncTo(target); }
        for (EntityPlayerMP m : onlineMembers(party)) TextUtil.msg(m, "&7" + targetName + " foi expulso.");
        syncParty(party); syncEveryone();
    }

    public static void setMax(EntityPlayerMP leader, int max) {
        Party party = get(leader.func_110124_au());
        if (party == null || !party.isLeader(leader.func_110124_au())) return;
        // Clamped between the current size and MAX_CAP: with 3 members, a request for 1 gives 3
        // and a request for 8 gives 5.
        max = Math.max(party.size(), Math.min(MAX_CAP, max));
        party.maxPlayers = max;
        party.resetReady();
        TextUtil.msg(leader, "&aMaximo de jogadores: &e" + max);
        syncParty(party); syncEveryone();
    }

    public static void setPassword(EntityPlayerMP leader, String pass) {
        Party party = get(leader.func_110124_au());
        if (party == null || !party.isLeader(leader.func_110124_au())) return;
        party.password = pass == null ? "" : pass.trim();
        TextUtil.msg(leader, party.hasPassword() ? "&aSenha definida." : "&aParty aberta (sem senha).");
        syncParty(party); syncEveryone();
    }

    public static void configure(EntityPlayerMP leader, String name, String pass, String diff, int max) {
        Party party = get(leader.func_110124_au());
        if (party == null || !party.isLeader(leader.func_110124_au())) return;
        party.name = cleanPartyName(name, leader.func_70005_c_());
        party.password = pass == null ? "" : pass.trim();
        party.difficulty = cleanDifficulty(diff);
        // A non-positive max keeps the current limit; otherwise the same size..MAX_CAP clamp as in
        // setMax applies.
        party.maxPlayers = Math.max(party.size(), Math.min(MAX_CAP, max <= 0 ? party.maxPlayers : max));
        party.resetReady();
        TextUtil.msg(leader, "&aConfiguracoes da party atualizadas. &7Todos precisam marcar pronto novamente.");
        syncParty(party); syncEveryone();
    }

    /**
     * A member who logs out keeps their slot but is marked offline, loses readiness and gets a
     * timestamp for the reconnect window. Pending invites to them are dropped.
     */
    public static void onLogout(EntityPlayerMP p) {
        UUID u = p.func_110124_au();
        INVITES.remove(u); INVITE_EXPIRES.remove(u);
        Party party = get(u);
        if (party != null) { party.offline.add(u); party.ready.remove(u); OFFLINE_SINCE.put(u, System.currentTimeMillis()); syncParty(party); syncEveryone(); }
    }

    public static void onLogin(EntityPlayerMP p) {
        UUID u = p.func_110124_au();
        Party party = get(u);
        // Putting an existing key again keeps its LinkedHashMap position while updating the stored
        // display name.
        if (party != null) { party.offline.remove(u); OFFLINE_SINCE.remove(u); party.members.put(u, p.func_70005_c_()); syncParty(party); }
        // Also runs for players without a party, so they receive the online-player and party
        // lists.
        syncTo(p);
    }

    /** Expires stale invites and removes members that stayed offline past RECONNECT_TTL. */
    public static void tickMaintenance() {
        long now = System.currentTimeMillis();
        // The entry sets are copied before looping because entries are removed inside the loop.
        for (Map.Entry<UUID, Long> e : new ArrayList<Map.Entry<UUID, Long>>(INVITE_EXPIRES.entrySet())) {
            if (e.getValue() < now) {
                INVITE_EXPIRES.remove(e.getKey()); INVITES.remove(e.getKey());
                EntityPlayerMP p = online(e.getKey()); if (p != null) syncTo(p);
            }
        }
        for (Map.Entry<UUID, Long> e : new ArrayList<Map.Entry<UUID, Long>>(OFFLINE_SINCE.entrySet())) {
            // Example: a member who logs out at time T is dropped on the first tick at or after T
            // + 120,000 ms.
            if (now - e.getValue() < RECONNECT_TTL) continue;
            UUID u = e.getKey(); Party party = get(u); OFFLINE_SINCE.remove(u);
            if (party == null) continue;
            party.members.remove(u); party.offline.remove(u); party.ready.remove(u); BY_MEMBER.remove(u);
            // An emptied party is removed from the listing. Otherwise a dropped leader is replaced
            // by the earliest-joined online member.
            if (party.members.isEmpty()) PARTIES.remove(party);
            else if (party.isLeader(u)) transferToFirstOnline(party);
            syncParty(party); syncEveryone();
        }
    }

    /**
     * Prefers the first online member in join order and falls back to the first member if everyone
     * is offline; does nothing on an empty roster.
     */
    private static void transferToFirstOnline(Party party) {
        for (UUID u : party.members.keySet()) {
            if (!party.offline.contains(u)) { party.transferLeader(u); return; }
        }
        for (UUID u : party.members.keySet()) { party.transferLeader(u); return; }
    }

    /**
     * Builds the complete client view for one player: invite state, their party if any, players
     * they can invite and open parties.
     */
    public static void syncTo(EntityPlayerMP p) {
        Party party = get(p.func_110124_au());
        JsonObject root = new JsonObject();
        root.addProperty("in", party != null);
        Long inviteUntil = INVITE_EXPIRES.get(p.func_110124_au());
        boolean validInvite = INVITES.containsKey(p.func_110124_au()) && inviteUntil != null
                && inviteUntil >= System.currentTimeMillis();
        // The invite shows the leader's name only while that player is online; otherwise an empty
        // string is sent.
        root.addProperty("invite", validInvite ? nameOf(INVITES.get(p.func_110124_au())) : "");
        // Remaining seconds are rounded down: 59,500 ms left gives 59.
        root.addProperty("inviteSeconds", validInvite
                ? Math.max(0L, (inviteUntil.longValue() - System.currentTimeMillis()) / 1000L)
                : 0L);
        if (party != null) {
            root.addProperty("name", party.name);
            root.addProperty("difficulty", party.difficulty);
            // Only the leader receives the password text; other members just get hasPass.
            root.addProperty("password", party.isLeader(p.func_110124_au()) ? party.password : "");
            root.addProperty("leader", party.leaderName);
            root.addProperty("isLeader", party.isLeader(p.func_110124_au()));
            root.addProperty("max", party.maxPlayers);
            root.addProperty("hasPass", party.hasPassword());
            root.addProperty("allReady", party.allReady());
            JsonArray mem = new JsonArray();
            JsonArray ready = new JsonArray();
            JsonArray offline = new JsonArray();
            // The members, ready and offline lists all hold display names in join order, so the
            // client matches them by name.
            for (Map.Entry<UUID,String> e : party.members.entrySet()) {
                mem.add(new JsonPrimitive(e.getValue()));
                if (party.ready.contains(e.getKey())) ready.add(new JsonPrimitive(e.getValue()));
                if (party.offline.contains(e.getKey())) offline.add(new JsonPrimitive(e.getValue()));
            }
            root.add("members", mem); root.add("ready", ready); root.add("offline", offline);
        }
        JsonArray online = new JsonArray();
        for (EntityPlayerMP o : allOnline()) {
            // Lists only other players who are in no party, which are the valid invite targets.
            if (!o.func_110124_au().equals(p.func_110124_au()) && !inParty(o.func_110124_au()))
                online.add(new JsonPrimitive(o.func_70005_c_()));
        }
        root.add("online", online);
        JsonArray parties = new JsonArray();
        for (Party other : PARTIES) {
            // Full parties are left out of the listing because they cannot be joined.
            if (other.isFull()) continue;
            JsonObject listing = new JsonObject();
            listing.addProperty("leader", other.leaderName);
            listing.addProperty("name", other.name);
            listing.addProperty("difficulty", other.difficulty);
            listing.addProperty("count", other.size());
            listing.addProperty("max", other.maxPlayers);
            listing.addProperty("pass", other.hasPassword());
            parties.add(listing);
        }
        root.add("parties", parties);
        NetworkHandler.CHANNEL.sendTo(new MsgPartySync(root.toString()), p);
    }

    private static void syncParty(Party party) {
        if (party == null) return;
        for (EntityPlayerMP m : onlineMembers(party)) syncTo(m);
    }

    private static void syncEveryone() { for (EntityPlayerMP p : allOnline()) syncTo(p); }

    private static List<EntityPlayerMP> onlineMembers(Party party) {
        List<EntityPlayerMP> out = new ArrayList<EntityPlayerMP>();
        // Resolves each member UUID against the online player list and skips offline members. The
        // key set is copied before iterating.
        for (UUID u : new ArrayList<UUID>(party.members.keySet())) { EntityPlayerMP p = online(u); if (p != null) out.add(p); }
        return out;
    }

    private static List<EntityPlayerMP> allOnline() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) return new ArrayList<EntityPlayerMP>();
        // Returns a copy of the server's player list, or an empty list when no server is running,
        // so callers loop over a snapshot while syncing.
        return new ArrayList<EntityPlayerMP>(server.func_71203_ab().field_72404_b);
    }

    private static EntityPlayerMP online(String name) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        return server == null ? null : server.func_71203_ab().func_152612_a(name);
    }

    private static EntityPlayerMP online(UUID u) {
        // Linear scan over all online players; returns null when the UUID is not online.
        for (EntityPlayerMP p : allOnline()) if (p.func_110124_au().equals(u)) return p;
        return null;
    }

    private static Party byLeaderName(String name) {
        // Returns the first match in creation order, ignoring case.
        for (Party party : PARTIES) if (party.leaderName.equalsIgnoreCase(name)) return party;
        return null;
    }

    private static UUID uuidByName(Party party, String name) {
        for (Map.Entry<UUID,String> e : party.members.entrySet()) if (e.getValue().equalsIgnoreCase(name)) return e.getKey();
        return null;
    }

    private static String nameOf(UUID u) {
        EntityPlayerMP p = online(u);
        return p != null ? p.func_70005_c_() : "";
    }

    private static String cleanPartyName(String raw, String fallbackLeader) {
        String cleaned = raw == null ? "" : raw.trim();
        if (cleaned.isEmpty()) cleaned = "Party de " + fallbackLeader;
        // Example: a padded name with a line break between Raid and Night becomes Raid Night.
        // Blank input becomes Party de plus the leader name, and any result is cut to 20
        // characters.
        cleaned = cleaned.replace('\n', ' ').replace('\r', ' ');
        if (cleaned.length() > 20) cleaned = cleaned.substring(0, 20);
        return cleaned;
    }

    private static String cleanDifficulty(String diff) {
        // Accepts medium or medio and hard or dificil in any case; null and any other value become
        // easy.
        String key = diff == null ? "" : diff.trim().toLowerCase();
        if ("medium".equals(key) || "medio".equals(key)) return "medium";
        if ("hard".equals(key) || "dificil".equals(key)) return "hard";
        return "easy";
    }
}
