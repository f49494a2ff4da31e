/*
 * Registers two intrinsic skills, blacksmith and beast recall, on a separate deferred register. It
 * shares the skill registry key and the "stextras" namespace with the unique and extra skill
 * holders, so ids must not clash across the three.
 */
package net.dorlanor.slimethroneextras.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.dorlanor.slimethroneextras.ability.skill.intrinsic.BeastRecallSkill;
import net.dorlanor.slimethroneextras.ability.skill.intrinsic.BlacksmithSkill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasIntrinsicSkills {
    private static final DeferredRegister<ManasSkill> registry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "stextras");

    public static void init (IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    /**
     * The suppliers run only when the skill registry event fires, so no skill object exists until
     * init has attached the register and that event has fired.
     */
    public static final RegistryObject<BlacksmithSkill> BLACKSMITH = registry.register("blacksmith", BlacksmithSkill::new);
    public static final RegistryObject<BeastRecallSkill> BEAST_RECALL = registry.register("beast_recall", BeastRecallSkill::new);

}
