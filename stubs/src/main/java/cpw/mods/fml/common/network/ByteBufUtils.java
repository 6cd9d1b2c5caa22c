// Plain stand-in for the host (Forge Mod Loader for Minecraft 1.7.10): only what NationRaid calls.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.Charset;

/** UTF-8 strings as a varint byte length followed by the bytes. */
public class ByteBufUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(UTF8);
        // No length check, whereas FML throws on over-long strings.
        writeVarInt(to, bytes.length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from);
        byte[] bytes = new byte[len];
        from.readBytes(bytes);
        return new String(bytes, UTF8);
    }

    private static void writeVarInt(ByteBuf to, int value) {
        while ((value & ~0x7F) != 0) { to.writeByte((value & 0x7F) | 0x80); value >>>= 7; }
        to.writeByte(value);
    }

    private static int readVarInt(ByteBuf from) {
        int value = 0, shift = 0; byte b;
        do { b = from.readByte(); value |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0);
        return value;
    }
}
