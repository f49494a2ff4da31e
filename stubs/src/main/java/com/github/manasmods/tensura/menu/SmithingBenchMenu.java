// Stand-in for Tensura's smithing bench menu; its slots and recipes are not modelled.
package com.github.manasmods.tensura.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;

public class SmithingBenchMenu extends AbstractContainerMenu {
    private final ContainerLevelAccess access;

    public SmithingBenchMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(null, containerId);
        this.access = access;
    }

    @Override public boolean m_6875_(Player player) { return true; }

    @Override public ItemStack m_7648_(Player player, int slot) { return ItemStack.f_41583_; }
}
