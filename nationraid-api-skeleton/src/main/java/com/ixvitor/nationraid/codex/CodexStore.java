package com.ixvitor.nationraid.codex;

import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Livro de registro do jogador. */
public final class CodexStore {

    /**
     * There is no static initializer here, so keys, book, record and appendInfo throw
     * IllegalStateException directly on each call, never ExceptionInInitializerError.
     */
    public CodexStore() {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Retorna as chaves obtidas do jogador. */
    public static Set<String> keys(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    private static NBTTagCompound book(EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Registra a obtencao de um item. */
    public static void record(EntityPlayerMP player, ItemStack stack, int obtained) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    /** Anexa o status do registro do jogador ao "info" informado. */
    public static String appendInfo(String info, EntityPlayerMP player) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
