// Stand-in for Forge's MobEffectEvent and its Applicable check.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this stub extends Event, not LivingEvent, and so declares getEntity itself.
 */
public class MobEffectEvent extends Event {
    private final LivingEntity entity;
    private final MobEffectInstance effectInstance;

    protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
        this.entity = entity;
        this.effectInstance = effectInstance;
    }

    public LivingEntity getEntity() { return entity; }

    public MobEffectInstance getEffectInstance() { return effectInstance; }

    /** DENY keeps the effect off the entity. */
    public static class Applicable extends MobEffectEvent {
        public Applicable(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
    }
}
