// Stand-in for Tensura's creative tabs: the gear tab.
package com.github.manasmods.tensura.item;

import net.minecraft.world.item.CreativeModeTab;

public class TensuraCreativeTab {
    public static final CreativeModeTab GEAR = new CreativeModeTab("tensura.gear");
}
