// Stand-in for Tensura's entity types: the bosses the add-on names, as living entities under tensura:<name>.
package com.github.manasmods.tensura.registry.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TensuraEntityTypes {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tensura");
    public static final RegistryObject<EntityType<LivingEntity>> HINATA_SAKAGUCHI = boss("hinata_sakaguchi", 1.8f),
            SHOGO_TAGUCHI = boss("shogo_taguchi", 1.8f), SHIZU = boss("shizu", 1.8f), FOLGEN = boss("folgen", 2.0f),
            KYOYA_TACHIBANA = boss("kyoya_tachibana", 1.8f), MAI_FURUKI = boss("mai_furuki", 1.8f),
            MARK_LAUREN = boss("mark_lauren", 1.8f), SHINJI_TANIMURA = boss("shinji_tanimura", 1.8f),
            SHIN_RYUSEI = boss("shin_ryusei", 1.8f), ORC_DISASTER = boss("orc_disaster", 4.0f),
            KIRARA_MIZUTANI = boss("kirara_mizutani", 1.8f);

    private static RegistryObject<EntityType<LivingEntity>> boss(String name, float height) {
        return REGISTRY.register(name, () -> new EntityType<>(LivingEntity::new, height / 3, height));
    }
}
