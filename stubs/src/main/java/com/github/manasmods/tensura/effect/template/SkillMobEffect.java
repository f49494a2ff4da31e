// Stand-in for Tensura's SkillMobEffect: a plain effect granted by a skill.
package com.github.manasmods.tensura.effect.template;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SkillMobEffect extends MobEffect {
    public SkillMobEffect(MobEffectCategory category, int color) { super(category, color); }
}
