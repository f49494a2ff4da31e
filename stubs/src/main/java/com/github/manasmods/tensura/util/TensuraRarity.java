// Stand-in for Tensura's rarities: the unique rarity.
package com.github.manasmods.tensura.util;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public class TensuraRarity {
    public static final Rarity UNIQUE = Rarity.create("UNIQUE", ChatFormatting.GOLD);
}
