// Stand-in for Tensura's main screen, the target of the add-on's MainScreenMixin (not woven here).
package com.github.manasmods.tensura.client.screen;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class MainScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    protected MainScreen(AbstractContainerMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }
}
