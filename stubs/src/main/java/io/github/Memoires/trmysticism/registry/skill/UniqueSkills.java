// Stand-in for Mysticism's unique skills: the one the add-on names, under trmysticism:captivator.
package io.github.Memoires.trmysticism.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class UniqueSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "trmysticism");
    public static final RegistryObject<Skill> CAPTIVATOR = REGISTRY.register("captivator", () -> new Skill(Skill.SkillType.UNIQUE));
}
