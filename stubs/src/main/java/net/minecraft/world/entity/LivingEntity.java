// Stand-in for Minecraft's LivingEntity: its effects in a map, and the messages it was sent, in order.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntity extends Entity {
    public final List<Component> messages = new ArrayList<>();
    private Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final AttributeMap attributes = new AttributeMap();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    /** The client twin of a server entity reports the server entity's effects. */
    protected void shareEffectsWith(LivingEntity serverEntity) { activeEffects = serverEntity.activeEffects; }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    /** Asks the event bus first; a weaker or shorter copy of an effect already on does not replace it. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, instance);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.DENY) return false;
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old != null && (instance.m_19564_() < old.m_19564_()
                || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_())) return false;
        activeEffects.put(instance.m_19544_(), instance);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = activeEffects.remove(effect);
        if (old != null) effect.m_6386_(this, attributes, old.m_19564_());
        return old != null;
    }

    public void m_213846_(Component message) { messages.add(message); }
}
