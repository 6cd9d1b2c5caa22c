package com.ixvitor.nationraid.party;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitor.nationraid.network.MsgPartySync;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import host.ModHost;
import net.minecraft.entity.player.EntityPlayerMP;

/** What the party tests share: a client's MsgPartyAction, the last MsgPartySync a client got, and stored timestamps moved back. */
final class PartyFlow {
    private PartyFlow() {}

    static void act(ModHost host, String player, String... args) throws Exception { host.send(player, "MsgPartyAction", Arrays.asList(args)); }

    static JsonObject sync(EntityPlayerMP p) {
        List<Object> in = p.inbox;
        // Scans from the end, so the newest sync is returned.
        for (int i = in.size() - 1; i >= 0; i--) if (in.get(i) instanceof MsgPartySync) return new JsonParser().parse(((MsgPartySync) in.get(i)).json).getAsJsonObject();
        throw new AssertionError(p.func_70005_c_() + " got no MsgPartySync");
    }

    /** A JSON array of names as [A,B]. */
    static String names(JsonObject o, String key) { return o.get(key).toString().replace("\"", ""); }

    /**
     * Throws when the key is missing or null.
     */
    static String str(JsonObject o, String key) { return o.get(key).getAsString(); }

    static String lastChat(EntityPlayerMP p) { return p.chat.get(p.chat.size() - 1); }

    /** Moves the player's entry of PartyManager's INVITE_EXPIRES or OFFLINE_SINCE back by ms; nothing when there is none. */
    @SuppressWarnings("unchecked")
    static void age(String field, EntityPlayerMP p, long ms) throws Exception {
        // The field name must match PartyManager's private map exactly, or this throws
        // NoSuchFieldException.
        Field f = PartyManager.class.getDeclaredField(field);
        f.setAccessible(true);
        Map<UUID, Long> m = (Map<UUID, Long>) f.get(null);
        Long t = m.get(p.func_110124_au());
        // Subtracting moves the stored time earlier, so checks see the invite or the offline
        // period as that much older.
        if (t != null) m.put(p.func_110124_au(), t - ms);
    }
}
