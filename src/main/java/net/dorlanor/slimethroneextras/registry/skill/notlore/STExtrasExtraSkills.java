/*
 * Declares the keen nose skill for ManasCore's skill registry under stextras, with the skill built
 * lazily from its constructor.
 */
package net.dorlanor.slimethroneextras.registry.skill.notlore;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.extra.KeenNoseSkill;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasExtraSkills {
    private static final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    /**
     * Registered as stextras:keen_nose; the RegistryObject holds nothing until the registry event
     * has created the skill.
     */
    public static final RegistryObject<KeenNoseSkill> KEEN_NOSE = registry.register("keen_nose", KeenNoseSkill::new);
}
