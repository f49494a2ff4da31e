/*
 * Makes Wispfolk players immune to MAGICULE_POISON while they are in the ELEMENTAL_REALM
 * dimension, but only when the Mysticism mod is loaded. The static handler returns early through a
 * chain of checks: player, mod loaded, race present and a WispfolkRace, and the effect is magicule
 * poison. Only when every check passes and the dimension matches is the event denied. In every
 * other case the result is left unchanged.
 */
package net.dorlanor.slimethroneextras.handler;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import io.github.Memoires.trmysticism.registry.dimensions.MysticismDimensions;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.dorlanor.slimethroneextras.race.wispfolk.WispfolkRace;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stextras")
public class SpiritPoisonHandler {
    @SubscribeEvent
    public static void onPotionApplicable(MobEffectEvent.Applicable e) {
        if (!(e.getEntity() instanceof Player p)) return;
        // The loaded-mod check runs before the race, effect and dimension checks, so the dimension
        // comparison is reached only when Mysticism is present.
        if (!SlimeThroneExtras.isMysticismLoaded()) return;
        Race race = TensuraPlayerCapability.getRace(p);
        if (race == null) return;
        if (!(race instanceof WispfolkRace)) return;
        if (!e.getEffectInstance().m_19544_().equals(TensuraMobEffects.MAGICULE_POISON.get())) return;
        // Wispfolk are immune to magicule poison inside the Elemental Realm
        if (p.f_19853_.m_46472_() == MysticismDimensions.ELEMENTAL_REALM) {
            // DENY keeps the effect from being applied. Outside the realm the event keeps its
            // default result, so the poison applies as usual.
            e.setResult(Event.Result.DENY);
        }
    }
}
