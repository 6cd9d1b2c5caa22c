/*
 * Checks how RewardStackCodec turns item specs into stacks and back. An NBT-carrying sword is
 * encoded, decoded with a pool prefix, and compared by item, damage, count and display name. Then
 * plain specs and malformed specs are decoded, and the malformed ones must give null.
 */
package com.ixvitor.nationraid.reward;

import static org.junit.Assert.*;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;

public class RewardStackCodecTest {
    @Test
    public void specsDecodeToTheirStacksAndNbtSpecsRoundTrip() {
        ItemStack sword = new ItemStack((Item) Item.field_150901_e.func_82594_a("diamond_sword"), 1, 7);
        NBTTagCompound tag = new NBTTagCompound(), display = new NBTTagCompound();
        display.func_74778_a("Name", "Lamina da Raid");
        tag.func_74782_a("display", display);
        sword.func_77982_d(tag);
        String spec = RewardStackCodec.encode(sword);
        // The encoded form starts with nbt: and contains no =, / or + characters.
        assertTrue(spec.startsWith("nbt:") && !spec.contains("=") && !spec.contains("/") && !spec.contains("+"));
        // decode skips a pool prefix such as BOSS| in front of the spec.
        ItemStack back = RewardStackCodec.decode("BOSS|" + spec);
        assertSame(sword.func_77973_b(), back.func_77973_b());
        assertEquals(7, back.func_77960_j()); assertEquals(1, back.field_77994_a);
        assertEquals("Lamina da Raid", back.func_82833_r());

        ItemStack stone = RewardStackCodec.decode("minecraft:stone:2:5");
        assertEquals("minecraft:stone", stone.func_77973_b().getName()); assertEquals(2, stone.func_77960_j()); assertEquals(5, stone.field_77994_a);
        // A name without a namespace resolves under minecraft.
        ItemStack diamonds = RewardStackCodec.decode("diamond:0:3");
        assertEquals("minecraft:diamond", diamonds.func_77973_b().getName()); assertEquals(3, diamonds.field_77994_a);
        assertEquals(1, RewardStackCodec.decode("minecraft:apple").field_77994_a);
        // A count of 0 still decodes to a stack of 1, as does a spec with no count.
        assertEquals(1, RewardStackCodec.decode("minecraft:apple:0:0").field_77994_a);
        assertNull(RewardStackCodec.decode("minecraft:nope"));
        assertNull(RewardStackCodec.decode("minecraft:stone:2:x"));
        assertNull(RewardStackCodec.decode("nbt:%%"));
        // Encoding null yields a spec that decodes back to null.
        assertNull(RewardStackCodec.decode(RewardStackCodec.encode(null)));
    }
}
