// Stand-in for Tensura's SkillUtils: whether the entity has mastered a skill it learned.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.minecraft.world.entity.LivingEntity;

public class SkillUtils {
    public static boolean isSkillMastered(LivingEntity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).map(i -> i.isMastered(entity)).orElse(false);
    }
}
