// Stand-in for ManasCore's SkillAPI: the skill registry and each entity's skill storage.
package com.github.manasmods.manascore.api.skills;

import com.github.manasmods.manascore.api.skills.capability.SkillStorage;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class SkillAPI {
    private static final IForgeRegistry<ManasSkill> REGISTRY = new ForgeRegistry<>(new ResourceLocation("manascore", "skills"), null);
    /**
     * Kept in a static weak map made on first request; ManasCore instead attaches a capability to
     * the entity.
     */
    private static final Map<LivingEntity, SkillStorage> STORAGES = new WeakHashMap<>();

    private SkillAPI() { }

    public static IForgeRegistry<ManasSkill> getSkillRegistry() { return REGISTRY; }

    public static ResourceKey<Registry<ManasSkill>> getSkillRegistryKey() { return REGISTRY.getRegistryKey(); }

    public static SkillStorage getSkillsFrom(LivingEntity entity) { return STORAGES.computeIfAbsent(entity, e -> new SkillStorage()); }
}
