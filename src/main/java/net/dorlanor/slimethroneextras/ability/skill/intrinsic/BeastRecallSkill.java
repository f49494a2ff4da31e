/*
 * Intrinsic skill that adds nothing to the base class except its type and an icon path under the
 * mod namespace.
 */
package net.dorlanor.slimethroneextras.ability.skill.intrinsic;

import com.github.manasmods.tensura.ability.skill.Skill;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.minecraft.resources.ResourceLocation;

public class BeastRecallSkill extends Skill {
    public BeastRecallSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation(SlimeThroneExtras.MODID, "textures/skill/intrinsic/beast_recall_skill.png");
    }
}
