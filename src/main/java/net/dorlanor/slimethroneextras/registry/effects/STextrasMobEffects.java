/*
 * Declares the mod's two mob effects on a deferred register for the "stextras" namespace; register
 * must be called with the mod bus so both suppliers run during effect registration.
 */
package net.dorlanor.slimethroneextras.registry.effects;

import com.github.manasmods.tensura.effect.template.SkillMobEffect;

import java.awt.Color;

import net.dorlanor.slimethroneextras.effect.skill.WispModeEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class STextrasMobEffects {
    private static final DeferredRegister<MobEffect> registry = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "stextras");

    public static void register(IEventBus eventBus) {
        registry.register(eventBus);
    }

    /**
     * The field is EARTHEN_SENSE but its registry id is "earth_sense", and lookups must use that
     * id. Color(216, 5, 82).getRGB() packs an opaque ARGB int, 0xFFD80552.
     */
    public static final RegistryObject<MobEffect> EARTHEN_SENSE = registry.register("earth_sense", () -> new SkillMobEffect(MobEffectCategory.BENEFICIAL, new Color(216, 5, 82).getRGB()));
    public static final RegistryObject<MobEffect> WISP_MODE = registry.register("wisp_mode", WispModeEffect::new);
}
