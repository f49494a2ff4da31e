// Stand-in for Tensura's dimensions: the Labyrinth key.
package com.github.manasmods.tensura.registry.dimensions;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class TensuraDimensions {
    public static final ResourceKey<Level> LABYRINTH = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tensura", "labyrinth"));
}
