// Stand-in for Tensura's SkillHelper: pays a skill's magicule cost from the entity, if it has enough.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;

import net.minecraft.world.entity.LivingEntity;

public class SkillHelper {
    /** True when the entity cannot pay; otherwise the cost is taken. */
    public static boolean outOfMagicule(LivingEntity entity, ManasSkillInstance instance) {
        double cost = instance.getSkill() instanceof TensuraSkill skill ? skill.magiculeCost(entity, instance) : 0;
        double magicule = TensuraPlayerCapability.getMagicule(entity);
        if (magicule < cost) return true;
        TensuraPlayerCapability.setMagicule(entity, magicule - cost);
        return false;
    }
}
