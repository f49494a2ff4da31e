// Stand-in for ManasCore's SkillStorage: the skills one entity has learned.
package com.github.manasmods.manascore.api.skills.capability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class SkillStorage {
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();
    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return Optional.ofNullable(skills.get(skill)); }

    /** False when the skill is already learned. */
    public boolean learnSkill(ManasSkillInstance instance) { return skills.putIfAbsent(instance.getSkill(), instance) == null; }

    /** Sends the changed skills to the client in the game; client and server share one process here. */
    public void syncChanges() { }
}
