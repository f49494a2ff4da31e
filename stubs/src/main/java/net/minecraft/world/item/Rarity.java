// Stand-in for Minecraft's Rarity, extensible as Forge makes it.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public final class Rarity {
    public static final Rarity COMMON = new Rarity("COMMON", ChatFormatting.WHITE);
    public static final Rarity RARE = new Rarity("RARE", ChatFormatting.AQUA);

    private final String name;
    private final ChatFormatting color;

    private Rarity(String name, ChatFormatting color) {
        this.name = name;
        this.color = color;
    }

    /**
     * Not added to any list of values, unlike Forge's create.
     */
    public static Rarity create(String name, ChatFormatting color) { return new Rarity(name, color); }

    @Override public String toString() { return name; }
}
