// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values of the NBT types (byte, short, long, string, compound); a missing key reads as 0, false or "". */
public class NBTTagCompound {
    /**
     * Values are plain boxed objects, and this class does not extend NBTBase as Minecraft's does.
     */
    final Map<String, Object> values = new LinkedHashMap<String, Object>();

    /** setBoolean */
    public void func_74757_a(String key, boolean value) { values.put(key, Byte.valueOf((byte) (value ? 1 : 0))); }
    /** getBoolean */
    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }
    /** setLong */
    public void func_74772_a(String key, long value) { values.put(key, Long.valueOf(value)); }
    /** getLong */
    public long func_74763_f(String key) { return number(key).longValue(); }
    /** setString */
    public void func_74778_a(String key, String value) { values.put(key, value); }
    /** getString */
    public String func_74779_i(String key) { Object v = values.get(key); return v instanceof String ? (String) v : ""; }
    /** setByte */
    public void func_74774_a(String key, byte value) { values.put(key, Byte.valueOf(value)); }
    /** setShort */
    public void func_74777_a(String key, short value) { values.put(key, Short.valueOf(value)); }
    /** getShort */
    public short func_74765_d(String key) { return number(key).shortValue(); }
    /** getByte */
    public byte func_74771_c(String key) { return number(key).byteValue(); }
    /** setTag */
    public void func_74782_a(String key, NBTTagCompound value) { values.put(key, value); }
    /** getCompoundTag */
    public NBTTagCompound func_74775_l(String key) { Object v = values.get(key); return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound(); }
    /** hasKey */
    public boolean func_74764_b(String key) { return values.containsKey(key); }

    private Number number(String key) { Object v = values.get(key); return v instanceof Number ? (Number) v : Integer.valueOf(0); }
}
