// Stand-in for Minecraft's Options: the inventory key and the sound volumes.
package net.minecraft.client;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;
import org.lwjgl.glfw.GLFW;

public class Options {
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", GLFW.GLFW_KEY_E);
    private final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);

    public float m_92147_(SoundSource source) { return volumes.getOrDefault(source, 1.0f); }

    public void m_92149_(SoundSource source, float volume) { volumes.put(source, volume); }
}
