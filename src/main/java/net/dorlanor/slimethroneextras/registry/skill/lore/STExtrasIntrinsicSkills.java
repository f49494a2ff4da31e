/*
 * Declares the blacksmith and beast recall skills on a deferred register for ManasCore's skill
 * registry, in the stextras namespace, and lets the mod hook that register to its event bus.
 */
package net.dorlanor.slimethroneextras.registry.skill.lore;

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
     * Pass the mod event bus before registries are built. Using this class first runs the static
     * fields below, so both entries are queued before this line attaches the register.
     */
    public static void init(IEventBus modEventBus) {
        registry.register(modEventBus);
    }


    /**
     * Each supplier runs during registry building, so no skill instance exists before then.
     */
    public static final RegistryObject<BlacksmithSkill> BLACKSMITH = registry.register("blacksmith", BlacksmithSkill::new);
    public static final RegistryObject<BeastRecallSkill> BEAST_RECALL = registry.register("beast_recall", BeastRecallSkill::new);

}
