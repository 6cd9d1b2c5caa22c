/*
 * Round-trips reward catalogue JSON through RewardsWire. A small catalogue with non-ASCII text is
 * written without the leading -110012 int. A large repetitive one starts with that int and packs
 * below a quarter of its character count. A frame with an extra byte at its end is rejected.
 */
package com.ixvitor.nationraid.network;

import static org.junit.Assert.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.Test;

public class RewardsWireTest {
    @Test
    public void smallAndLargeCataloguesRoundTripAndABadFrameIsRefused() {
        ByteBuf small = Unpooled.buffer();
        RewardsWire.write(small, "{\"name\":\"Lâmina ✦\"}");
        assertNotEquals(-110012, small.getInt(0));
        assertEquals("{\"name\":\"Lâmina ✦\"}", RewardsWire.read(small));

        StringBuilder big = new StringBuilder("{\"rarities\":[");
        for (int i = 0; i < 2000; i++) big.append(i == 0 ? "" : ",").append("{\"spec\":\"GUARANTEED|minecraft:diamond:0:").append(i).append("\"}");
        String json = big.append("]}").toString();
        ByteBuf packed = Unpooled.buffer();
        RewardsWire.write(packed, json);
        assertEquals(-110012, packed.getInt(0));
        assertTrue(packed.readableBytes() < json.length() / 4);
        // Copied before reading, because read advances packed's reader index and the copy must
        // still hold the whole frame for the trailing-byte check.
        ByteBuf copy = packed.copy();
        assertEquals(json, RewardsWire.read(packed));

        copy.writeByte(0);
        try { RewardsWire.read(copy); fail("a trailing byte must be refused"); } catch (IllegalArgumentException expected) {}
    }
}
