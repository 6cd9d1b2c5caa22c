// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.nbt;

import java.io.*;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Gzipped binary compounds: per entry a type byte, the name, then the value. */
public class CompressedStreamTools {
    /** writeCompressed */
    public static void func_74799_a(NBTTagCompound nbt, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
        try { write(nbt, data); } finally { data.close(); }
    }

    /** readCompressed */
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
        try { return read(data); } finally { data.close(); }
    }

    /**
     * Unlike Minecraft, whose compressed files start with a type-10 root tag and its name, this
     * stub writes and reads the entries alone, so only byte, short, long, string and compound
     * values are handled.
     */
    private static void write(NBTTagCompound nbt, DataOutputStream out) throws IOException {
        for (Map.Entry<String, Object> e : nbt.values.entrySet()) {
            Object v = e.getValue();
            int type = v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Long ? 4 : v instanceof String ? 8 : 10;
            out.writeByte(type);
            out.writeUTF(e.getKey());
            switch (type) {
                case 1: out.writeByte((Byte) v); break;
                case 2: out.writeShort((Short) v); break;
                case 4: out.writeLong((Long) v); break;
                case 8: out.writeUTF((String) v); break;
                default: write((NBTTagCompound) v, out);
            }
        }
        out.writeByte(0);
    }

    private static NBTTagCompound read(DataInputStream in) throws IOException {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            switch (type) {
                case 1: nbt.values.put(key, in.readByte()); break;
                case 2: nbt.values.put(key, in.readShort()); break;
                case 4: nbt.values.put(key, in.readLong()); break;
                case 8: nbt.values.put(key, in.readUTF()); break;
                case 10: nbt.values.put(key, read(in)); break;
                default: throw new IOException("unknown tag type " + type);
            }
        }
        return nbt;
    }
}
