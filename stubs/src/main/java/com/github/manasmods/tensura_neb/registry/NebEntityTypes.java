// Stand-in for Not Enough Bosses' entity types: the bosses the add-on names, under tensura_neb:<name>.
package com.github.manasmods.tensura_neb.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NebEntityTypes {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tensura_neb");
    public static final RegistryObject<EntityType<LivingEntity>> CARRION = REGISTRY.register("carrion", () -> new EntityType<>(LivingEntity::new, 0.8f, 2.2f)),
            LUMINOUS_VALENTINE = REGISTRY.register("luminous_valentine", () -> new EntityType<>(LivingEntity::new, 0.6f, 1.8f)),
            RIMURU_OGRE_FIGHT = REGISTRY.register("rimuru_ogre_fight", () -> new EntityType<>(LivingEntity::new, 0.6f, 1.5f));
}
