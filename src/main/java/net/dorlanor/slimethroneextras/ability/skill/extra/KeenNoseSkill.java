/*
 * Extra skill that keeps a sensing effect on its user while the key is held, then ends with a
 * cooldown. onHeld checks magicule once per second, ends the hold once it passes the duration
 * limit, refreshes the effect each tick and adds a mastery point every three seconds. Running out
 * of magicule, reaching the limit and releasing early all go through the same deactivate helper.
 * Mastery lengthens the hold, raises the effect amplifier from 0 to 1 and halves the cooldown.
 */
package net.dorlanor.slimethroneextras.ability.skill.extra;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.dorlanor.slimethroneextras.registry.effects.STextrasMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class KeenNoseSkill extends Skill {

    /**
     * Used two ways: times 20 it is the hold limit in ticks (10 gives 200, 15 gives 300), and
     * unscaled it is the effect's own duration in ticks.
     */
    private static final int DURATION_BASE_TICKS = 10;
    private static final int DURATION_MASTER_TICKS = 15;
    /**
     * Passed to setCoolDown by the deactivate helper; the mastered value is half the base.
     */
    private static final int COOLDOWN_BASE_SECONDS = 60;
    private static final int COOLDOWN_MASTER_SECONDS = 30;
    private static final double MAGICULE_COST_PER_SECOND = 15.0;

    public KeenNoseSkill() {
        super(SkillType.EXTRA);
    }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation(SlimeThroneExtras.MODID, "textures/skill/extra/keen_nose_skill.png");
    }

    @Override
    public double magiculeCost(LivingEntity livingEntity, ManasSkillInstance manasSkillInstance) {
        return MAGICULE_COST_PER_SECOND;
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int ticks) {
        // Magicule is checked only when ticks is a multiple of 20, so tick 0 and then once every
        // second.
        if (ticks % 20 == 0){
            if (SkillHelper.outOfMagicule(entity, instance)){
                HandleDeactivate(instance, entity);
                return false;
            }
        }
        boolean mastered = instance.isMastered(entity);
        int durationTicks = mastered ? DURATION_MASTER_TICKS : DURATION_BASE_TICKS;
        int effectAmplifier = mastered ? 1 : 0;

        // E.g. unmastered, the limit is 10 * 20 = 200, so the hold stops at tick 200; mastered it
        // stops at 300.
        if (ticks >= (durationTicks * 20)) {
            entity.m_213846_(Component.m_237115_("stextras.skill.keen_nose.duration_exceeded"));
            HandleDeactivate(instance, entity);
            return false;
        }

        // Short effect re-applied every held tick, so it lasts only while the skill is held
        entity.m_7292_(new MobEffectInstance(STextrasMobEffects.EARTHEN_SENSE.get(), durationTicks, effectAmplifier, false, false, false));

        // Master after skill used x amount of seconds (60 ticks = 3 seconds)
        if (ticks > 0 && ticks % 60 == 0) {
            // Because tick 0 is excluded, an unmastered hold that runs to its 200-tick limit earns
            // points at 60, 120 and 180, three in all.
            addMasteryPoint(instance, entity);
        }

        return true;
    }

    @Override
    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int ticks) {
        // A release at or past the limit sets no cooldown here; onHeld already did so when it hit
        // the limit.
        boolean mastered = instance.isMastered(entity);
        int durationTicks = mastered ? DURATION_MASTER_TICKS : DURATION_BASE_TICKS;

        // If released before duration, cancel and apply cooldown
        if (ticks < (durationTicks * 20)) {
            HandleDeactivate(instance, entity);

        }
    }

    /**
     * Shared by magicule exhaustion, the time limit and early release: it acts on the effect, then
     * sets the cooldown to 30 when mastered or 60 otherwise.
     */
    private void HandleDeactivate(ManasSkillInstance instance, LivingEntity entity) {
        entity.m_21195_(STextrasMobEffects.EARTHEN_SENSE.get());

        if (instance.isMastered(entity)) {
            instance.setCoolDown(COOLDOWN_MASTER_SECONDS);
        } else {
            instance.setCoolDown(COOLDOWN_BASE_SECONDS);
        }
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        // Hold-only: the skill cannot be left running as a toggle.
        return false;
    }
}
