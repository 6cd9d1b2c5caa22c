/*
 * Static helpers to write a JSON string to a Netty ByteBuf and read one back, with size caps; the
 * private constructor, write and read all throw IllegalStateException.
 */
package com.ixvitor.nationraid.network;

import io.netty.buffer.ByteBuf;

public final class RewardsWire {
    private RewardsWire() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static final int MAGIC = -110012;

    private static final int MAX_RAW = 8 * 1024 * 1024; // 8MB JSON cru aceito
    /**
     * 1024 * 1024 is 1,048,576, one eighth of MAX_RAW's 8,388,608.
     */
    private static final int MAX_PACKED = 1024 * 1024;

    public static void write(ByteBuf buf, String json) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String read(ByteBuf buf) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

}
