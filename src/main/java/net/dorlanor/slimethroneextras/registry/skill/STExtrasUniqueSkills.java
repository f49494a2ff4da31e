/*
 * Registers the imitator unique skill on its own deferred register for ManasCore's skill registry;
 * init attaches it to the mod bus.
 */
package net.dorlanor.slimethroneextras.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.unique.ImitatorSkill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasUniqueSkills {
    private static final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    public static void init (IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    /**
     * Calling get() on this RegistryObject before skill registration has run throws, so callers
     * must wait until registration is complete.
     */
    public static final RegistryObject<ImitatorSkill> IMITATOR = registry.register("imitator", ImitatorSkill::new);
}
