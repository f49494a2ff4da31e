/*
 * Hooks the end of Tensura's setRace so that, whenever m_21023_ is true for WISP_MODE on the
 * player, m_21195_ is called with that effect.
 */
package net.dorlanor.slimethroneextras.mixins.tensura.menu;

import com.github.manasmods.tensura.menu.RaceSelectionMenu;
import com.github.manasmods.tensura.race.Race;

import net.dorlanor.slimethroneextras.registry.effects.STextrasMobEffects;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = RaceSelectionMenu.class)
public abstract class RaceSelectionMenuMixin {

    /**
     * TAIL places the hook before setRace's last return only, so a path that returns earlier skips
     * it; the other parameters are not read.
     */
    @Inject(method = "setRace", at = @At("TAIL"), remap = false)
    private static void stextras$setRace(Player player, Race race, boolean resetEP, boolean grantUnique, CallbackInfo ci) {
        // Wisp Mode
        if (player.m_21023_(STextrasMobEffects.WISP_MODE.get())) {
            player.m_21195_(STextrasMobEffects.WISP_MODE.get());
        }
    }
}
