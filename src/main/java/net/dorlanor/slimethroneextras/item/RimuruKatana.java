/*
 * Defines a long-sword item whose tier, numbers and item properties are all fixed in its
 * no-argument constructor, and whose m_5812_ answers false for every stack.
 */
package net.dorlanor.slimethroneextras.item;

import com.github.manasmods.tensura.item.TensuraCreativeTab;
import com.github.manasmods.tensura.item.TensuraToolTiers;
import com.github.manasmods.tensura.item.templates.custom.TensuraLongSword;
import com.github.manasmods.tensura.util.TensuraRarity;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RimuruKatana extends TensuraLongSword {
    public RimuruKatana(){
        // No value comes from the caller, so every instance is built on PURE_MAGISTEEL with the
        // same numbers and properties.
        super(
                TensuraToolTiers.PURE_MAGISTEEL,
                6,
                -2.4F,
                1,
                0,
                0,
                new Item.Properties()
                        .m_41491_(TensuraCreativeTab.GEAR)
                        .m_41497_(TensuraRarity.UNIQUE)
                        .m_41486_()
        );
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return false;
    }
}
