/*
 * Holds the mod's extra skills on their own deferred register for ManasCore's skill registry key;
 * init, called from STExtraRegistry, must attach it to the mod bus before skill registration
 * fires.
 */
package net.dorlanor.slimethroneextras.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.extra.KeenNoseSkill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasExtraSkills {
    private static final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    public static void init (IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    /**
     * Typed as KeenNoseSkill rather than ManasSkill, so callers get the concrete class without a
     * cast.
     */
    public static final RegistryObject<KeenNoseSkill> KEEN_NOSE = registry.register("keen_nose", KeenNoseSkill::new);
}
