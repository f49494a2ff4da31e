/*
 * Queues the imitator skill for ManasCore's skill registry under stextras and exposes init to
 * attach it to the mod event bus.
 */
package net.dorlanor.slimethroneextras.registry.skill.lore;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.unique.ImitatorSkill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasUniqueSkills {
    private static  final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    /**
     * The IMITATOR field initialises with the class, so the entry is already queued when this
     * attaches the register to the bus.
     */
    public static void init(IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    public static final RegistryObject<ImitatorSkill> IMITATOR = registry.register("imitator", ImitatorSkill::new);

}
