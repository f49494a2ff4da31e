// Stand-in for Minecraft's InventoryScreen: the entity preview draws nothing here.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    public static void m_98850_(int x, int y, int scale, float lookX, float lookY, LivingEntity entity) { }
}
