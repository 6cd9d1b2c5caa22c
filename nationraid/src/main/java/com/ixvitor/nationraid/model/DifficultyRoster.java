/*
 * Keeps two ordered lists of monster looks, one for ordinary mobs and one for bosses, loaded from
 * and saved to a JSON object with mobs and bosses arrays. Lookups cycle through each list by index
 * and return a caller-supplied fallback when that list is empty.
 */
package com.ixvitor.nationraid.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class DifficultyRoster {
    public final List<MonsterDisplay> mobs = new ArrayList<>();
    public final List<MonsterDisplay> bosses = new ArrayList<>();

    /**
     * A missing or non-array field leaves that list empty, and array entries that are not objects
     * are skipped rather than failing the load.
     */
    public static DifficultyRoster fromJson(JsonObject object) {
        DifficultyRoster roster = new DifficultyRoster();
        if (object.has("mobs") && object.get("mobs").isJsonArray()) {
            for (JsonElement element : object.getAsJsonArray("mobs")) {
                if (element.isJsonObject()) roster.mobs.add(MonsterDisplay.fromJson(element.getAsJsonObject()));
            }
        }
        if (object.has("bosses") && object.get("bosses").isJsonArray()) {
            for (JsonElement element : object.getAsJsonArray("bosses")) {
                if (element.isJsonObject()) roster.bosses.add(MonsterDisplay.fromJson(element.getAsJsonObject()));
            }
        }
        return roster;
    }

    /**
     * Both arrays are always written, even when empty, so the output always has the mobs and
     * bosses keys.
     */
    public JsonObject toJson() {
        JsonObject object = new JsonObject();
        JsonArray mobArray = new JsonArray();
        for (MonsterDisplay mob : mobs) mobArray.add(mob.toJson());
        JsonArray bossArray = new JsonArray();
        for (MonsterDisplay boss : bosses) bossArray.add(boss.toJson());
        object.add("mobs", mobArray);
        object.add("bosses", bossArray);
        return object;
    }

    /**
     * floorMod keeps any index, negatives included, inside the list: with 3 mobs, index 5 gives
     * element 2, and index -1 also gives element 2.
     */
    public MonsterDisplay mob(int index, MonsterDisplay fallback) {
        return mobs.isEmpty() ? fallback : mobs.get(Math.floorMod(index, mobs.size()));
    }

    public MonsterDisplay boss(int index, MonsterDisplay fallback) {
        return bosses.isEmpty() ? fallback : bosses.get(Math.floorMod(index, bosses.size()));
    }
}
