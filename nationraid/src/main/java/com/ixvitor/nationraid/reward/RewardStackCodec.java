/*
 * Turns reward item stacks into strings and back. encode writes the stack as compressed NBT in
 * unpadded URL-safe Base64 behind an "nbt:" prefix, and throws instead of falling back to a
 * simpler form. decode first drops everything up to the first "|". It then reads either that NBT
 * form or a plain "id[:meta[:count]]" form whose id may carry a namespace. An unknown item or any
 * parse failure returns null.
 */
package com.ixvitor.nationraid.reward;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public final class RewardStackCodec {
    private RewardStackCodec() {
    }

    public static String encode(ItemStack stack) {
        // A null stack encodes to an empty string, and decode returns null for an empty string.
        if (stack == null) return "";
        try {
            NBTTagCompound nbt = new NBTTagCompound();
            stack.func_77946_l().func_77955_b(nbt);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CompressedStreamTools.func_74799_a(nbt, out);
            return "nbt:" + Base64.getUrlEncoder().withoutPadding().encodeToString(out.toByteArray());
        } catch (Exception error) {
            throw new IllegalStateException("Nao foi possivel salvar o NBT completo da recompensa; item nao convertido para formato simples.", error);
        }
    }

    public static ItemStack decode(String spec) {
        if (spec == null || spec.isEmpty()) return null;
        int sep = spec.indexOf('|');
        if (sep >= 0) spec = spec.substring(sep + 1);
        try {
            if (spec.startsWith("nbt:")) {
                return ItemStack.func_77949_a(CompressedStreamTools.func_74796_a(new ByteArrayInputStream(Base64.getUrlDecoder().decode(spec.substring(4)))));
            }
            String[] parts = spec.split(":");
            // A non-numeric second part marks a namespaced id. For example,
            // "minecraft:diamond:0:5" takes offset 2 with meta 0 and count 5, while "diamond:3"
            // takes offset 1 with meta 3 and count 1.
            int offset = parts.length > 1 && !isInteger(parts[1]) ? 2 : 1;
            String id = offset == 2 ? parts[0] + ":" + parts[1] : parts[0];
            Item item = (Item) Item.field_150901_e.func_82594_a(id);
            if (item == null) return null;
            int meta = parts.length > offset ? Integer.parseInt(parts[offset]) : 0;
            int count = parts.length > offset + 1 ? Integer.parseInt(parts[offset + 1]) : 1;
            // The count is raised to at least 1 and the meta to at least 0.
            return new ItemStack(item, Math.max(1, count), Math.max(0, meta));
        } catch (Exception error) {
            return null;
        }
    }

    private static boolean isInteger(String value) {
        try { Integer.parseInt(value); return true; }
        catch (NumberFormatException error) { return false; }
    }
}
