/*
 * Queues blacksmith and beast recall on a deferred register for ManasCore's skill registry under
 * stextras; init attaches it to the mod event bus so the registry event creates and stores both
 * skills.
 */
package net.dorlanor.slimethroneextras.registry.skill.notlore;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.intrinsic.BeastRecallSkill;
import net.dorlanor.slimethroneextras.ability.skill.intrinsic.BlacksmithSkill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasIntrinsicSkills {
    private static final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    /**
     * Supply the mod event bus early in loading. Class initialisation runs the static fields
     * first, so both skills are queued before the register is attached here.
     */
    public static void init(IEventBus modEventBus) {
        registry.register(modEventBus);
    }


    /**
     * The constructors are only called when the registry fires, not when this field is set.
     */
    public static final RegistryObject<BlacksmithSkill> BLACKSMITH = registry.register("blacksmith", BlacksmithSkill::new);
    public static final RegistryObject<BeastRecallSkill> BEAST_RECALL = registry.register("beast_recall", BeastRecallSkill::new);

}
