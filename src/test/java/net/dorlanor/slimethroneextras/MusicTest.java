/*
 * Drives the client music player through packets on the mod channel, the MusicManager setters and
 * posted client tick events, then checks the sounds the client SoundManager lists as played and
 * still active. Each step changes a setting or stops a sound, posts one end-phase tick, and
 * inspects the newest played sound.
 */
package net.dorlanor.slimethroneextras;

import static org.junit.jupiter.api.Assertions.*;

import host.HostExample;
import java.nio.file.Path;
import net.dorlanor.slimethroneextras.client.Music.MusicManager;
import net.dorlanor.slimethroneextras.network.STExtrasNetwork;
import net.dorlanor.slimethroneextras.network.client2server.C2SSetMusicPacket;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MusicTest {
    @TempDir Path dir;
    HostExample host;
    final MusicManager mm = MusicManager.instance();

    @BeforeEach void start() throws Exception {
        // Resetting before the host starts as well as after each test means no test begins with
        // music on, remix on or a track other than 0 left by an earlier one.
        reset();
        host = HostExample.start(dir);
    }

    @AfterEach void reset() {
        mm.setEnabled(false);
        mm.setRemix(false);
        mm.setTrack(0);
    }

    /**
     * The only tick source in these tests: one END-phase client tick on the Forge event bus.
     */
    void tick() { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END)); }

    SoundManager sm() { return host.client.m_91106_(); }

    /**
     * Newest entry of the played list; fails if nothing has been played yet.
     */
    SimpleSoundInstance last() { return sm().played.get(sm().played.size() - 1); }

    /**
     * Ids are numbered from 1 while indices start at 0: index 1 sent in the packet below is
     * expected as elevator_track2.
     */
    static ResourceLocation track(int n) { return new ResourceLocation("stextras", "elevator_track" + n); }

    /** C2S packet, S2C echo, client tick: track 2 plays, and keeps playing without restarting. */
    @Test void packetRoundTripPlaysTrack() {
        STExtrasNetwork.CHANNEL.sendToServer(new C2SSetMusicPacket(1, false, true));
        tick();
        assertEquals(track(2), last().m_7904_());
        assertTrue(sm().m_120403_(last()));
        // A second tick must not start the track again: the played list still holds one sound.
        tick();
        assertEquals(1, sm().played.size());
    }

    /** With remix on, each new start picks the track other than the current one. */
    @Test void remixPicksOtherTrack() {
        mm.setRemix(true);
        mm.setEnabled(true);
        tick();
        assertEquals(track(2), last().m_7904_());
        // Stopping the sound lets the next tick start a new one; reset left index 0, so remix
        // first picked track 2 and must now switch back to track 1.
        sm().m_120399_(last());
        tick();
        assertEquals(track(1), last().m_7904_());
    }

    /** Music volume 0 stops the track; disabling stops it and nothing restarts. */
    @Test void volumeZeroAndDisablingStop() {
        mm.setEnabled(true);
        tick();
        SimpleSoundInstance s = last();
        // With the MUSIC source at 0 one tick must stop the sound; setting it back to 1 and
        // ticking starts a new instance, the second entry in played.
        host.client.f_91066_.m_92149_(SoundSource.MUSIC, 0f);
        tick();
        assertFalse(sm().m_120403_(s));
        host.client.f_91066_.m_92149_(SoundSource.MUSIC, 1f);
        tick();
        s = last();
        assertTrue(sm().m_120403_(s));
        // Disabling stops the sound at once, before any tick, and the tick after starts nothing,
        // leaving exactly two played sounds.
        mm.setEnabled(false);
        assertFalse(sm().m_120403_(s));
        tick();
        assertEquals(2, sm().played.size());
    }

    /** An out-of-range index leaves the current track playing. */
    @Test void outOfRangeIndexIgnored() {
        mm.setTrack(1);
        mm.setEnabled(true);
        tick();
        SimpleSoundInstance s = last();
        // Both 5 and -1 lie outside the two tracks; the current sound must keep playing and no new
        // one may start.
        mm.setTrack(5);
        mm.setTrack(-1);
        tick();
        assertTrue(sm().m_120403_(s));
        assertEquals(1, sm().played.size());
        // After stopping, the next start still uses index 1, elevator_track2, so neither bad index
        // was stored.
        sm().m_120399_(s);
        tick();
        assertEquals(track(2), last().m_7904_());
    }
}
