// Stand-in for Minecraft's Stats: the entity-killed stat type.
package net.minecraft.stats;

import net.minecraft.world.entity.EntityType;

public class Stats {
    public static final StatType<EntityType<?>> f_12986_ = new StatType<>();
}
