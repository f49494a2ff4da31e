// Stand-in for Minecraft's Blocks: air, stone and the vanilla ores, in the block registry under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", Material.f_76296_);
    public static final Block f_50069_ = register("stone", Material.f_76278_);

    static {
        for (String ore : ("coal_ore deepslate_coal_ore iron_ore deepslate_iron_ore copper_ore deepslate_copper_ore gold_ore"
                + " deepslate_gold_ore redstone_ore deepslate_redstone_ore emerald_ore deepslate_emerald_ore lapis_ore"
                + " deepslate_lapis_ore diamond_ore deepslate_diamond_ore nether_gold_ore nether_quartz_ore ancient_debris").split(" "))
            register(ore, Material.f_76278_);
    }

    private static Block register(String name, Material material) {
        // Each block here gets only its material, with no strength, tool rule or sound, unlike
        // Minecraft's stone and ores.
        Block block = new Block(BlockBehaviour.Properties.m_60939_(material));
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
