// Stand-in for Mysticism's entity types: the boss the add-on names, under trmysticism:ai_hoshino.
package io.github.Memoires.trmysticism.registry.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MysticismEntityTypes {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "trmysticism");
    public static final RegistryObject<EntityType<LivingEntity>> AI_HOSHINO =
            REGISTRY.register("ai_hoshino", () -> new EntityType<>(LivingEntity::new, 0.6f, 1.8f));
}
