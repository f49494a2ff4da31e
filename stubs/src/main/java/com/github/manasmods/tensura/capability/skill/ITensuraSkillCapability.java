// Stand-in for Tensura's skill capability: the three equipped skill slots.
package com.github.manasmods.tensura.capability.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

public interface ITensuraSkillCapability {
    ManasSkill getSkillInSlot(int slot);

    void setInstanceInSlot(ManasSkillInstance instance, int slot);
}
