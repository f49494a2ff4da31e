// Stand-in for Minecraft's MobEffect: the hooks a living entity calls; by default they do nothing.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public boolean m_6584_(int duration, int amplifier) { return false; }

    public void m_6742_(LivingEntity entity, int amplifier) { }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) { }
}
