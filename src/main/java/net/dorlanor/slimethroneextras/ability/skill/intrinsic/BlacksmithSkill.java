/*
 * Intrinsic skill that opens a portable smithing bench menu when pressed and, once mastered, can
 * be toggled to keep Haste on its user while magicule lasts. A press opens the menu on the server
 * only, then adds a mastery point and sets a cooldown. While toggled, onTick either refreshes the
 * effect or switches the skill off when magicule runs out; toggling on applies the effect at once,
 * and toggling off removes it under a level check.
 */
package net.dorlanor.slimethroneextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.menu.SmithingBenchMenu;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;

public class BlacksmithSkill extends Skill {

    /**
     * Cooldowns for a press: 60 until mastered, 30 afterwards.
     */
    private final int COOLDOWN_BASE = 60;
    private final int COOLDOWN_MASTER = 30;

    public BlacksmithSkill() { super(SkillType.INTRINSIC); }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation(SlimeThroneExtras.MODID, "textures/skill/intrinsic/blacksmith_skill.png");
    }

    @Override
    public double learningCost() {
        return 30;
    }

    @Override
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 30;
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        // Ticking is tied to the toggle state, so onTick runs only while the skill is switched on.
        return instance.isToggled();
    }

    @Override
    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
        // When magicule runs out, only players get the red notice, but any entity has the skill
        // switched off.
        if (SkillHelper.outOfMagicule(entity, instance)) {
            if (entity instanceof Player player) {
                player.m_213846_(Component.m_237110_("tensura.skill.lack_magicule.toggled_off",
                        instance.getSkill().getName()).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)));
            }
            instance.setToggled(false);
        } else {
            // Keep Haste (amplifier 1) applied while toggled on
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 240, 1, false, false, false));
        }
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        onTick(instance, entity); // Apply effect immediately
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        MobEffectInstance current = entity.m_21124_(MobEffects.f_19598_);
        // Removes the effect only when one is active and its m_19564_() value is at most 1, the
        // amplifier this skill applies, so a stronger Haste from elsewhere stays.
        if (current != null && current.m_19564_() <= 1) {
            entity.m_21195_(MobEffects.f_19598_);
        }
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        // Toggling is unlocked only by mastery; until then the skill can only be pressed.
        return instance.isMastered(entity);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        if (entity instanceof Player player) {
            if (!player.f_19853_.f_46443_) { // Only open the menu server-side
                // The bench menu is built directly from the container id and inventory, not from a
                // placed block.
                player.m_5893_(new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Smithing Bench");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player interactingPlayer) {
                        return new SmithingBenchMenu(containerId, playerInventory, ContainerLevelAccess.f_39287_);
                    }
                });
            }

            // Give mastery after using the skill
            this.addMasteryPoint(instance, entity);

            // Set cooldown depending on mastery
            if (!instance.isMastered(entity)) {
                instance.setCoolDown(COOLDOWN_BASE);
            } else {
                instance.setCoolDown(COOLDOWN_MASTER);
            }
        }
    }
}
