// Stand-in for ManasCore's ManasSkillInstance: mastery, cooldown (seconds), toggle, remove time, tag, dirty flag.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private int mastery;
    private int coolDown;
    private int removeTime = -1;
    private boolean toggled;
    private boolean dirty;
    private CompoundTag tag;

    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }

    public ManasSkill getSkill() { return skill; }

    public int getMastery() { return mastery; }

    public void setMastery(int mastery) {
        this.mastery = mastery;
        markDirty();
    }

    public boolean isMastered(LivingEntity entity) { return mastery >= skill.getMaxMastery(); }

    public int getCoolDown() { return coolDown; }

    public void setCoolDown(int coolDown) {
        this.coolDown = coolDown;
        markDirty();
    }

    public boolean onCoolDown() { return coolDown > 0; }

    public boolean isToggled() { return toggled; }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
        markDirty();
    }

    public int getRemoveTime() { return removeTime; }

    public void setRemoveTime(int removeTime) {
        this.removeTime = removeTime;
        markDirty();
    }

    /** A skill with a remove time is taken away when it runs out. */
    public boolean isTemporarySkill() { return removeTime != -1; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void markDirty() { dirty = true; }

}
