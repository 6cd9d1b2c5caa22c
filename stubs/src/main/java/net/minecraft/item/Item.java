// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.FontRenderer;

/** An item type; a small registry of vanilla items by namespaced name. */
public class Item {
    /** itemRegistry */
    public static final Registry field_150901_e = new Registry();
    private final String name;
    private final int maxDamage, maxStack;

    static {
        // Only these items exist here, so any other name looks up null, unlike Minecraft's full
        // registry.
        String[] plain = {"stone", "dirt", "apple", "bread", "diamond", "emerald", "gold_ingot", "iron_ingot", "nether_star", "experience_bottle", "golden_apple"};
        for (String n : plain) field_150901_e.add(new Item("minecraft:" + n, 0, 64));
        field_150901_e.add(new Item("minecraft:diamond_sword", 1561, 1));
        field_150901_e.add(new Item("minecraft:iron_sword", 250, 1));
        field_150901_e.add(new Item("minecraft:diamond_chestplate", 528, 1));
    }

    public Item(String name, int maxDamage, int maxStack) { this.name = name; this.maxDamage = maxDamage; this.maxStack = maxStack; }
    public String getName() { return name; }
    public int getMaxDamage() { return maxDamage; }
    public int getMaxStackSize() { return maxStack; }
    /** Forge: a font of the item's own, none by default. */
    public FontRenderer getFontRenderer(ItemStack stack) { return null; }

    public static class Registry {
        private final Map<String, Item> byName = new LinkedHashMap<String, Item>();
        public void add(Item item) { byName.put(item.name, item); }
        /** getObject: a name without a namespace is a vanilla one. */
        public Object func_82594_a(String name) { return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name); }
    }
}
