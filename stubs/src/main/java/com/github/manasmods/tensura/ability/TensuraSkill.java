// Stand-in for Tensura's TensuraSkill: costs, icon and mastery points; defaults cost nothing.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class TensuraSkill extends ManasSkill {
    public ResourceLocation getSkillIcon() { return null; }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) { return 0; }

    public double learningCost() { return 0; }

    public double getObtainingEpCost() { return 0; }

    public void addMasteryPoint(ManasSkillInstance instance, LivingEntity entity) {
        if (!instance.isMastered(entity)) instance.setMastery(instance.getMastery() + 1);
    }
}
