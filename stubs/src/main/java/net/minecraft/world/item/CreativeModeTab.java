// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

public class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) { this.label = label; }
}
