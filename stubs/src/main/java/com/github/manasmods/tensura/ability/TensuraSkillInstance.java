// Stand-in for Tensura's TensuraSkillInstance.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

public class TensuraSkillInstance extends ManasSkillInstance {
    public TensuraSkillInstance(ManasSkill skill) { super(skill); }
}
