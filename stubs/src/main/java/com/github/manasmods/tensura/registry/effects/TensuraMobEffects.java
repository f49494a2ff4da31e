// Stand-in for Tensura's effects: magicule poison, under tensura:magicule_poison.
package com.github.manasmods.tensura.registry.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TensuraMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "tensura");
    public static final RegistryObject<MobEffect> MAGICULE_POISON = REGISTRY.register("magicule_poison",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8A2BE2) { });
}
