// Stand-in for Minecraft's MobEffects: the vanilla effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x33EBFF);
    public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xD9C043);
    public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xC2FF66);
}
