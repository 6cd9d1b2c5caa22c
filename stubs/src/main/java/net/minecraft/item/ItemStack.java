// Plain stand-in for the host (Minecraft 1.7.10 with Forge): only what NationRaid calls, under its SRG names.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Saves and loads the item under "id" by registry name, where 1.7.10 Minecraft stores its numeric
 * id as a short.
 */
public class ItemStack {
    /** stackSize */
    public int field_77994_a;
    private final Item item;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item, int count, int damage) { this.item = item; this.field_77994_a = count; this.damage = damage; }

    /** getItem */
    public Item func_77973_b() { return item; }
    /** getItemDamage */
    public int func_77960_j() { return damage; }
    /** getMaxDamage */
    public int func_77958_k() { return item.getMaxDamage(); }
    /** isItemStackDamageable */
    public boolean func_77984_f() { return item.getMaxDamage() > 0; }
    public int func_77976_d() { return item.getMaxStackSize(); }
    /** getDisplayName: the custom name in display.Name, else the item's name. */
    public String func_82833_r() {
        if (tag != null && tag.func_74775_l("display").func_74764_b("Name")) return tag.func_74775_l("display").func_74779_i("Name");
        // This stub builds the name from the registry name, unlike Minecraft, which uses the
        // item's localized name.
        return item.getName().substring(item.getName().indexOf(':') + 1).replace('_', ' ');
    }
    /** getRarity */
    public EnumRarity func_77953_t() { return EnumRarity.common; }
    /** getTooltip: the name, then the registry name when advanced. */
    public List func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<String>();
        lines.add(func_82833_r());
        // Minecraft instead adds the numeric item id to the first line.
        if (advanced) lines.add(item.getName());
        return lines;
    }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
    /** copy */
    public ItemStack func_77946_l() { ItemStack copy = new ItemStack(item, field_77994_a, damage); copy.tag = tag; return copy; }
    /** writeToNBT */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", item.getName());
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) damage);
        if (tag != null) nbt.func_74782_a("tag", tag);
        return nbt;
    }
    /** loadItemStackFromNBT: null for an unknown item. */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = (Item) Item.field_150901_e.func_82594_a(nbt.func_74779_i("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag");
        return stack;
    }
}
