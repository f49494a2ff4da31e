// Stand-in for ManasCore's ManasSkill: the hooks the game calls on a skill; by default they do nothing.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkill {
    public MutableComponent getName() {
        ResourceLocation id = SkillAPI.getSkillRegistry().getKey(this);
        return Component.m_237115_(id.m_135827_() + ".skill." + id.m_135815_());
    }

    public int getMaxMastery() { return 100; }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) { return false; }

    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) { return false; }

    public void onTick(ManasSkillInstance instance, LivingEntity entity) { }

    public void onPressed(ManasSkillInstance instance, LivingEntity entity) { }

    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) { return false; }

    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTicks) { }

    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) { }

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) { }
}
