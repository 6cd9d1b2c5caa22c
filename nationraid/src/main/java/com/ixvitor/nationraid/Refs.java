/*
 * Shared constants: the mod id, display name and version used by the @Mod annotation, plus a chat
 * prefix.
 */
package com.ixvitor.nationraid;

public final class Refs {

    private Refs() {
    }

    public static final String MODID = "nationraid";

    public static final String NAME = "NationRaid";

    public static final String VERSION = "0.1.4";

    public static final String PREFIX = "&8[&5&lNation Raid&8] &7\u2b62 ";
}
