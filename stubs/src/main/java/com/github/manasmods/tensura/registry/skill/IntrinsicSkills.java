// Stand-in for Tensura's intrinsic skills: those the add-on names, registered under tensura:<name>.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class IntrinsicSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> WIND_TRANSFORM = REGISTRY.register("wind_transform", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistryObject<Skill> POSSESSION = REGISTRY.register("possession", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistryObject<Skill> BEAST_TRANSFORMATION = REGISTRY.register("beast_transformation", () -> new Skill(Skill.SkillType.INTRINSIC));
}
