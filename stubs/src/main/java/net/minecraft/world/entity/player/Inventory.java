// Stand-in for Minecraft's Inventory: no slots are modelled.
package net.minecraft.world.entity.player;

public class Inventory {
    public Inventory(Player player) { }
}
