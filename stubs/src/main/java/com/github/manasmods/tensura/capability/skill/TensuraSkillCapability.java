// Stand-in for Tensura's skill capability: three slots per player.
package com.github.manasmods.tensura.capability.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public class TensuraSkillCapability implements ITensuraSkillCapability {
    private static final Map<Player, TensuraSkillCapability> DATA = new WeakHashMap<>();
    private final ManasSkillInstance[] slots = new ManasSkillInstance[3];

    public static Optional<ITensuraSkillCapability> getFrom(Player player) {
        return Optional.of(DATA.computeIfAbsent(player, p -> new TensuraSkillCapability()));
    }

    /** Sends the slots to the client in the game; client and server share one process here. */
    public static void sync(Player player) { }

    @Override public ManasSkill getSkillInSlot(int slot) { return slots[slot] == null ? null : slots[slot].getSkill(); }

    @Override public void setInstanceInSlot(ManasSkillInstance instance, int slot) { slots[slot] = instance; }
}
