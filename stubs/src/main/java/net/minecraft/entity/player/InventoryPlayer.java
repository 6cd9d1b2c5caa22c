// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** The 36 main slots; slot currentItem is the one in hand. */
public class InventoryPlayer {
    /** mainInventory */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** currentItem */
    public int field_70461_c;

    /** getCurrentItem */
    public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }

    /**
     * addItemStackToInventory: tops up stacks of the same item first, then fills empty slots. When
     * not all of it fits, the stack keeps what is left and the answer is false.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) return false;
        for (ItemStack s : field_70462_a) {
            // Stacks with any tag never merge here; Minecraft merges them when the tags match.
            if (s == null || s.func_77973_b() != stack.func_77973_b() || s.func_77960_j() != stack.func_77960_j() || s.func_77978_p() != null || stack.func_77978_p() != null) continue;
            int move = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
            s.field_77994_a += move; stack.field_77994_a -= move;
            if (stack.field_77994_a == 0) return true;
        }
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null) continue;
            int move = Math.min(stack.field_77994_a, stack.func_77976_d());
            field_70462_a[i] = stack.func_77946_l(); field_70462_a[i].field_77994_a = move; stack.field_77994_a -= move;
            if (stack.field_77994_a == 0) return true;
        }
        return false;
    }
}
