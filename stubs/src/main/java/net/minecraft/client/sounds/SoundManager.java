// Stand-in for Minecraft's SoundManager: keeps every sound started, and which are still playing.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<SimpleSoundInstance> played = new ArrayList<>();
    private final Set<SimpleSoundInstance> playing = new LinkedHashSet<>();

    public void m_120367_(SimpleSoundInstance sound) {
        played.add(sound);
        playing.add(sound);
    }

    public void m_120399_(SimpleSoundInstance sound) { playing.remove(sound); }

    /**
     * A sound counts as playing until stopped; it never finishes on its own here.
     */
    public boolean m_120403_(SimpleSoundInstance sound) { return playing.contains(sound); }
}
