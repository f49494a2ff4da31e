/*
 * Defines a plain item with fixed properties and RARE rarity, whose m_5812_ returns true for every
 * stack.
 */
package net.dorlanor.slimethroneextras.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class VeldorasScale extends net.minecraft.world.item.Item {

    public VeldorasScale() {
        super(new Properties()
                .m_41487_(64)
                .m_41497_(Rarity.RARE)
                .m_41486_());
    }

    // Always rendered with the enchantment glint
    @Override
    public boolean m_5812_(ItemStack pStack) {
        // The stack argument is never read.
        return true;
    }
}
