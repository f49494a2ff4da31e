/*
 * Grants flight to a server player while this beneficial effect is active, and puts the player
 * back on safe ground when it ends. Each call of m_6742_ allows flight if it is not already
 * allowed, clears f_19789_, and keeps an amplifier-1 MobEffects.f_19611_ instance topped up. When
 * the effect is removed, m_6386_ strips that amplifier-1 instance and moves the player out of any
 * blocks with popOutAbove. It then takes flight away unless m_7500_ or m_5833_ holds for the
 * player.
 */
package net.dorlanor.slimethroneextras.effect.skill;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class WispModeEffect extends MobEffect {
    public WispModeEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xB0E0FF);
    }

    @Override public boolean m_6584_(int duration, int amplifier) { return true; }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Only ServerPlayer instances are handled; every other entity, including client-side
        // players, is left untouched.
        if (!(entity instanceof ServerPlayer sp)) return;

        // Abilities are only rewritten and sent to the client when flight is not yet allowed, so the
        // packet is not sent every tick and a player who lands or stops flying is not forced back up.
        if (!sp.m_150110_().f_35936_) {
            sp.m_150110_().f_35935_ = true;
            sp.m_150110_().f_35936_ = true;
            sp.m_6885_();
        }
        // f_19789_ is zeroed on every call, and again after each move in popOutAbove, so nothing
        // built up while the effect runs carries over.
        sp.f_19789_ = 0f;

        MobEffectInstance cur = sp.m_21124_(MobEffects.f_19611_);
        // The effect is reapplied when it is missing, has another amplifier, or has 220 ticks or
        // fewer left. For example, a fresh 300-tick instance is renewed after about 80 ticks
        // instead of on every call.
        if (cur == null || cur.m_19564_() != 1 || cur.m_19557_() <= 220) {
            sp.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 1, true, false, false));
        }
    }
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        if (!(entity instanceof ServerPlayer sp)) return;

        MobEffectInstance cur = sp.m_21124_(MobEffects.f_19611_);
        // Only the amplifier-1 instance, the level this effect grants, is removed; other
        // amplifiers of the same effect stay.
        if (cur != null && cur.m_19564_() == 1) {
            sp.m_21195_(MobEffects.f_19611_);
        }
        popOutAbove(sp);

        // Flight is revoked only when both m_7500_ and m_5833_ return false, so those players keep
        // their abilities.
        if (!sp.m_7500_() && !sp.m_5833_()) {
            sp.m_150110_().f_35935_ = false;
            sp.m_150110_().f_35936_ = false;
            sp.m_6885_();
        }
    }

    /**
     * Tries up to 60 heights, 0.5 blocks apart, starting at the current Y, and moves the player to
     * the first one where the shifted bounding box passes m_45756_. For example, from y = 10.2 it
     * tries 10.2, 10.7 and so on up to 39.7. If none passes, the player goes to the heightmap top
     * of the column plus 0.1. Every target is capped at two below m_151558_.
     */
    private static void popOutAbove(ServerPlayer sp) {
        final double step = 0.5;
        final int maxSteps = 60; 
        double startX = sp.m_20185_();
        double startY = sp.m_20186_();
        double startZ = sp.m_20189_();
        final int worldCeil = sp.f_19853_.m_151558_() - 2;

        for (int i = 0; i < maxSteps; i++) {
            // i = 0 tests the current spot first, so a player who already fits stays where they
            // are. Once the cap is reached, the later steps test the same height again.
            double targetY = Math.min(startY + i * step, worldCeil);
            AABB moved = sp.m_20191_().m_82386_(0.0, targetY - sp.m_20186_(), 0.0);
            if (sp.f_19853_.m_45756_(sp, moved.m_82406_(1.0E-6))) {
                sp.m_6021_(startX, targetY, startZ);
                sp.f_19789_ = 0f;
                return;
            }
        }
        int topY = sp.f_19853_.m_6924_(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Mth.m_14107_(startX), Mth.m_14107_(startZ));
        double safeY = Math.min(topY + 0.1, worldCeil);
        sp.m_6021_(startX, safeY, startZ);
        sp.f_19789_ = 0f;
    }
}
