/*
 * Queues the keen nose skill on a deferred register for ManasCore's skill registry, in the
 * stextras namespace.
 */
package net.dorlanor.slimethroneextras.registry.skill.lore;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.extra.KeenNoseSkill;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasExtraSkills {
    private static final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    /**
     * Resolves to stextras:keen_nose; KeenNoseSkill::new runs only when the registry event fires,
     * and get() has a value only after that.
     */
    public static final RegistryObject<KeenNoseSkill> KEEN_NOSE = registry.register("keen_nose", KeenNoseSkill::new);
}
