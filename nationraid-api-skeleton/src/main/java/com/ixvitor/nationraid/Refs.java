/*
 * Holds shared mod constants; the private constructor throws, so the class is never instantiated.
 */
package com.ixvitor.nationraid;

public final class Refs {

    public static final String MODID = "nationraid";
    public static final String NAME = "NationRaid";
    public static final String VERSION = "0.1.4";
    /**
     * Chat prefix built from '&' formatting codes plus a U+2B62 arrow.
     */
    public static final String PREFIX = "&8[&5&lNation Raid&8] &7\u2b62 ";

    private Refs() { throw new IllegalStateException("Use o JAR completo no Forge 1.7.10."); }
}
