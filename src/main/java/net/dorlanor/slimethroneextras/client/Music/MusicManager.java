/*
 * Plays the tracks in STExtraSoundEvents.ELEVATOR_TRACKS on the client, one at a time, through a
 * single shared instance. setEnabled, setTrack and setRemix only change flags or drop the current
 * sound. tick, run once per client tick at END, does the actual work. When nothing is playing it
 * picks a track: the current index, or with remix on, a random different one. The public setters
 * and the tick hook share currentIndex and currentSound.
 */
package net.dorlanor.slimethroneextras.client.Music;

import java.util.List;

import net.dorlanor.slimethroneextras.registry.sound.STExtraSoundEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "stextras", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MusicManager {
    /**
     * Created eagerly, because the static tick handler reaches the manager only through
     * instance().
     */
    private static final MusicManager INSTANCE = new MusicManager();
    public static MusicManager instance() { return INSTANCE; }

    /**
     * Holds the registry's own list object, and each entry is resolved with get() only when its
     * track is played.
     */
    private final List<RegistryObject<SoundEvent>> tracks = STExtraSoundEvents.ELEVATOR_TRACKS;
    /**
     * Stays in range because setTrack rejects bad indices and remix draws below tracks.size().
     */
    private int  currentIndex = 0;
    private boolean remixEnabled  = false;
    /**
     * Starts false, so nothing plays until setEnabled(true) is called.
     */
    private boolean musicEnabled  = false;
    /**
     * Null means no sound has been started, or it was dropped by stop(); tick reads null as the
     * cue to start a track.
     */
    private SimpleSoundInstance currentSound;

    private MusicManager() { }


    /* ---------- public helpers -------------------------------------- */
    public int trackCount() { return tracks.size(); }

    public void setEnabled(boolean on) {
        musicEnabled = on;
        // Disabling stops at once, but enabling starts nothing here; the next tick does.
        if (!on) stop();
    }


    public void setTrack(int idx) {
        // Out-of-range indices are silently ignored; with 3 tracks, setTrack(3) changes nothing.
        if (idx >= 0 && idx < tracks.size()) { currentIndex = idx; restart(); }
    }

    /**
     * Only affects how the next track is chosen; the sound already playing goes on.
     */
    public void setRemix(boolean remix) { remixEnabled = remix; }

    /* ---------- internal control ------------------------------------ */
    private void restart() { stop();   /* will start on next tick */ }

    /**
     * Clearing currentSound is what makes the next tick start a fresh track.
     */
    private void stop() {
        if (currentSound != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(currentSound);
            currentSound = null;
        }
    }

    /* ---------- game loop hook -------------------------------------- */
    public void tick() {
        if (!musicEnabled) return;                       // hard stop
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return; // not ingame

        // Checked before tracks.get, which would throw on an empty list.
        if (tracks.isEmpty()) {                 // skip empty lists
            stop();
            return;
        }

        float musicVol = mc.f_91066_.m_92147_(SoundSource.MUSIC);
        // At zero volume the sound is dropped; once the volume rises, the next tick starts the
        // track again from its beginning.
        if (musicVol <= 0.0f) {
            stop();
            return;
        }
        SoundManager manager = mc.m_91106_();
        // A new track starts when none was started or when the manager's m_120403_ reports false
        // for the current one; without remix the same index plays again.
        if (currentSound == null || !manager.m_120403_(currentSound)) {
            // The size check keeps the do-while from looping forever on one track. With 3 tracks
            // and index 1, draws of 1 then 2 end with currentIndex = 2.
            if (remixEnabled && tracks.size() > 1) {
                int next;
                do { next = mc.f_91073_.f_46441_.m_188503_(tracks.size()); }
                while (next == currentIndex);
                currentIndex = next;
            }
            SoundEvent ev = tracks.get(currentIndex).get();
            currentSound = SimpleSoundInstance.m_119745_(ev);
            manager.m_120367_(currentSound);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent evt) {
        // Filtering on END makes tick run once per client tick rather than twice.
        if (evt.phase == TickEvent.Phase.END) instance().tick();
    }
}
