/*
 * Gives the mod event bus to each deferred-register holder, so items, blocks, effects, menu types,
 * sounds and all three skill groups are attached before Forge fires its registration events.
 */
package net.dorlanor.slimethroneextras.registry;

import net.dorlanor.slimethroneextras.registry.blocks.STExtraBlocks;
import net.dorlanor.slimethroneextras.registry.effects.STextrasMobEffects;
import net.dorlanor.slimethroneextras.registry.menu.STExtrasMenuTypes;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasExtraSkills;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasIntrinsicSkills;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasUniqueSkills;
import net.dorlanor.slimethroneextras.registry.sound.STExtraSoundEvents;
import net.minecraftforge.eventbus.api.IEventBus;

public class STExtraRegistry {

    public void STExtraItems() {}

    /**
     * Races are absent because STExtrasRaces subscribes to the mod bus itself through its
     * annotation. Each call only attaches a listener, and nothing is created until the matching
     * register event fires.
     */
    public static void register(IEventBus modEventBus) {
        STExtraItems.init(modEventBus);
        STExtraBlocks.register(modEventBus);
        STextrasMobEffects.register(modEventBus);
        STExtrasMenuTypes.init(modEventBus);
        STExtraSoundEvents.init(modEventBus);
        STExtrasIntrinsicSkills.init(modEventBus);
        STExtrasUniqueSkills.init(modEventBus);
        STExtrasExtraSkills.init(modEventBus);
    }
}
