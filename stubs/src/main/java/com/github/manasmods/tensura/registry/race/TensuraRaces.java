// Stand-in for Tensura's race registry.
package com.github.manasmods.tensura.registry.race;

import com.github.manasmods.tensura.race.Race;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class TensuraRaces {
    private static final IForgeRegistry<Race> REGISTRY = new ForgeRegistry<>(new ResourceLocation("tensura", "races"), null);
    public static final Supplier<IForgeRegistry<Race>> RACE_REGISTRY = () -> REGISTRY;
}
