/*
 * Tests the mod's config handling by restarting a host over one temp directory and editing TOML
 * files between starts with NightConfig. Each HostExample.start reads whatever the previous run
 * and the edits left on disk, so the order of the start and set calls is what builds each
 * scenario. The patcher's opt-out list is kept in its own _stextras_patcher.toml, next to
 * Tensura's common file.
 */
package net.dorlanor.slimethroneextras;

import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import host.HostExample;
import java.nio.file.*;
import java.util.*;
import net.dorlanor.slimethroneextras.config.STExtrasConfig;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    /**
     * T is Tensura's server file and X is this mod's own file; SR and OPT are dotted paths inside
     * them.
     */
    static final String T = "common.toml", X = "stextras-common.toml", SR = "races.startingRaces.startingRaces",
            KOBOLD = "stextras:kobold", OPT = "optOut.startingRaces";
    static final List<String> RACES = List.of(KOBOLD, "stextras:wispfolk", "stextras:mystic_fox");
    @TempDir Path dir;

    /**
     * Every file sits under serverconfig/tensura-reincarnated inside the temp directory.
     */
    Path f(String n) { return dir.resolve("serverconfig/tensura-reincarnated/" + n); }

    List<String> list(String n, String p) {
        // Loads the file anew each time and copies the list, so the result reflects what is on
        // disk and can be edited freely.
        try (CommentedFileConfig c = CommentedFileConfig.builder(f(n)).build()) { c.load(); return new ArrayList<>(c.<List<String>>get(p)); }
    }

    void set(String n, String p, Object v) {
        // Insertion order is kept, so saving does not reorder the keys around the edited path.
        try (CommentedFileConfig c = CommentedFileConfig.builder(f(n)).preserveInsertionOrder().build()) { c.load(); c.set(p, v); c.save(); }
    }

    /** Job 3: the first start adds the races and Imitator; a removed race opts out until the user adds it back. */
    @Test void patcherAddsAndHonoursOptOut() throws Exception {
        HostExample.start(dir);
        // Checks the config loaded in memory, as well as the file read below.
        assertTrue(ConfigTracker.INSTANCE.configSets().get(ModConfig.Type.SERVER).stream()
                .filter(c -> c.getFileName().equals("tensura-reincarnated/" + T)).findFirst().orElseThrow()
                .getConfigData().<List<String>>get(SR).contains(KOBOLD));
        List<String> sr = list(T, SR);
        assertTrue(sr.containsAll(RACES));
        assertTrue(list(T, "races.startingRaces.possibleRandomRaces").containsAll(RACES));
        assertTrue(list(T, "skills.reincarnationSkills.reincarnationSkills").contains("stextras:imitator"));
        // Removing Kobold, saving and restarting must not bring Kobold back, and must record it as
        // opted out.
        sr.remove(KOBOLD);
        set(T, SR, sr);
        HostExample.start(dir);
        assertFalse(list(T, SR).contains(KOBOLD));
        assertTrue(list("_stextras_patcher.toml", OPT).contains(KOBOLD));
        // Adding it back by hand clears the opt-out on the next start.
        sr.add(KOBOLD);
        set(T, SR, sr);
        HostExample.start(dir);
        assertTrue(list(T, SR).contains(KOBOLD));
        assertFalse(list("_stextras_patcher.toml", OPT).contains(KOBOLD));
    }

    /** Job 3: with setup.enableConfigPatcher = false the Tensura file is left as it was. */
    @Test void flagOffChangesNothing() throws Exception {
        Files.createDirectories(f(X).getParent());
        // This mod's file is written before the first start and turns patching off.
        Files.writeString(f(X), "[setup]\nenableConfigPatcher = false\n");
        HostExample.start(dir);
        // No stextras: id may appear in Tensura's file.
        assertFalse(Files.readString(f(T)).contains("stextras:"));
    }

    /** Job 2: an edited threshold is what the races read; an out-of-range one reads as its default. */
    @Test void thresholdsFromFile() throws Exception {
        HostExample.start(dir);
        // The set call below edits the file that the first start wrote.
        String k = "Races.evolutionEPRequirements.epToKoboldTrader";
        set(X, k, 12345.0);
        HostExample.start(dir);
        // An edit within range is read back after the next start.
        assertEquals(12345.0, STExtrasConfig.INSTANCE.racesConfig.epToKoboldTrader.get());
        set(X, k, -5.0);
        HostExample.start(dir);
        // -5.0 is outside the allowed range, so the value reverts to the 20,000 default.
        assertEquals(20000.0, STExtrasConfig.INSTANCE.racesConfig.epToKoboldTrader.get());
    }
}
