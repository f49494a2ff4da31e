// Stand-in for Minecraft's SimpleSoundInstance: a sound event and its source.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SimpleSoundInstance {
    private final SoundEvent sound;
    private final SoundSource source;

    private SimpleSoundInstance(SoundEvent sound, SoundSource source) {
        this.sound = sound;
        this.source = source;
    }

    public static SimpleSoundInstance m_119745_(SoundEvent sound) { return new SimpleSoundInstance(sound, SoundSource.MUSIC); }

    /**
     * The pitch is dropped here; Minecraft's sound keeps it.
     */
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound, SoundSource.MASTER); }

    public ResourceLocation m_7904_() { return sound.m_11660_(); }
}
