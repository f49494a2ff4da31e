/*
 * Declares the imitator skill for ManasCore's skill registry under stextras; init attaches the
 * deferred register to the mod event bus.
 */
package net.dorlanor.slimethroneextras.registry.skill.notlore;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.unique.ImitatorSkill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasUniqueSkills {
    private static  final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    /**
     * Loading the class runs the IMITATOR initialiser first, so the entry is queued before this
     * call attaches the register.
     */
    public static void init(IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    public static final RegistryObject<ImitatorSkill> IMITATOR = registry.register("imitator", ImitatorSkill::new);

}
