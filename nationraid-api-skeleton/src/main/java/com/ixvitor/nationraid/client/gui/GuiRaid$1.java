/*
 * A LinkedHashMap subclass from String keys to ItemStack values; its constructor runs the
 * no-argument LinkedHashMap constructor implicitly, then throws IllegalStateException, so no
 * instance is ever returned.
 */
package com.ixvitor.nationraid.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

class GuiRaid$1 extends LinkedHashMap<String, ItemStack> {
    GuiRaid screen;

    GuiRaid$1(GuiRaid screen, int initialCapacity, float loadFactor, boolean accessOrder) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, ItemStack> entry) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
