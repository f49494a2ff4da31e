// Stand-in for Tensura's enchantments: those the add-on names, under tensura:<name>.
package com.github.manasmods.tensura.registry.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TensuraEnchantments {
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "tensura");
    public static final RegistryObject<Enchantment> ENERGY_STEAL = REGISTRY.register("energy_steal", Enchantment::new),
            TSUKUMOGAMI = REGISTRY.register("tsukumogami", Enchantment::new), SWIFT = REGISTRY.register("swift", Enchantment::new);
}
