package com.ixvitor.nationraid.codex;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;

/**
 * Identificador canonico de um tipo de item para o Codex.
 */
public final class CodexKey {

    /**
     * Private and throwing, so even reflective instantiation fails; of and canonical throw
     * IllegalStateException for every stack, null included.
     */
    private CodexKey() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public static String of(ItemStack stack) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Serializacao canonica de uma NBT. */
    private static String canonical(NBTBase t) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
