/*
 * Registers the mod's sound events in the "stextras" namespace through a Forge deferred register
 * and exposes each one as a RegistryObject. init must be given the mod event bus so that the
 * queued entries actually register.
 */
package net.dorlanor.slimethroneextras.registry.sound;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class STExtraSoundEvents {
    private STExtraSoundEvents() {}

    /**
     * Static fields initialize in text order, so this must stay above every registerSoundEvent
     * call, or those calls would hit a null registry.
     */
    private static final DeferredRegister<SoundEvent> registry = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "stextras");

    private static RegistryObject<SoundEvent> registerSoundEvent(String regName) {
        return registry.register(regName, () -> new SoundEvent(new ResourceLocation("stextras", regName)));
    }

    public static void init(IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    public static RegistryObject<SoundEvent> BONK = registerSoundEvent("bonk");

    public static RegistryObject<SoundEvent> ELEVATOR_TRACK_1 = registerSoundEvent("elevator_track1");
    public static RegistryObject<SoundEvent> ELEVATOR_TRACK_2 = registerSoundEvent("elevator_track2");

    /**
     * Must follow both track fields, because List.of throws on null elements.
     */
    public static List<RegistryObject<SoundEvent>> ELEVATOR_TRACKS = List.of(ELEVATOR_TRACK_1, ELEVATOR_TRACK_2);

    public static int elevatorTrackCount() {
        return ELEVATOR_TRACKS.size();
    }
}
