// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11871_ = new SoundEvent(new ResourceLocation("entity.player.levelup"));
    public static final SoundEvent f_12490_ = new SoundEvent(new ResourceLocation("ui.button.click"));
    public static final SoundEvent f_12507_ = new SoundEvent(new ResourceLocation("entity.villager.no"));
}
