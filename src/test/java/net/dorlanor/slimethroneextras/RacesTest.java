/*
 * Exercises the mod's races and the Wisp Mode effect on the player of a freshly started host. It
 * walks evolution lines both ways, checks evolution progress under given base EP, boss kills and
 * skill mastery, and checks respawn dimensions with and without trmysticism marked loaded. It then
 * covers race abilities, Wisp Mode's tick and removal, and magicule poison denial. The trmysticism
 * flag lives in ModList, apart from the player, so reset() turns it off after every test.
 */
package net.dorlanor.slimethroneextras;

import static net.dorlanor.slimethroneextras.registry.effects.STextrasMobEffects.WISP_MODE;
import static org.junit.jupiter.api.Assertions.*;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.dimensions.TensuraDimensions;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.stats.TensuraStats;
import host.HostExample;
import io.github.Memoires.trmysticism.registry.dimensions.MysticismDimensions;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RacesTest {
    @TempDir Path dir;
    ServerPlayer p;

    @BeforeEach void start() throws Exception { p = HostExample.start(dir).player; }

    @AfterEach void reset() { ModList.get().setLoaded("trmysticism", false); }

    static Race race(String id) { return TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation("stextras", id)); }

    /**
     * All three trailing flags are false; only duration and amplifier vary between calls.
     */
    static MobEffectInstance fx(MobEffect e, int dur, int amp) { return new MobEffectInstance(e, dur, amp, false, false, false); }

    /** Job 4: evolution lines, progress from config thresholds, respawn dimension. */
    @Test void evolution() {
        for (String[] line : new String[][]{{"kobold", "divine_kobold"}, {"wispfolk", "divine_wisp"}, {"mystic_fox", "divine_fox"}}) {
            // r follows the first next evolution until none remains; d follows the default
            // evolution, and both must end at the line's last race.
            Race first = race(line[0]), r = first, d = first, last = race(line[1]);
            while (!r.getNextEvolutions(p).isEmpty()) r = r.getNextEvolutions(p).get(0);
            // The cap of four steps bounds the walk, so a default chain that loops cannot hang the
            // test; the last race must be reached within it.
            for (int i = 0; i < 4 && d.getDefaultEvolution(p) != null; i++) d = d.getDefaultEvolution(p);
            assertSame(last, r, line[0]);
            assertSame(last, d, line[0]);
            // The end of a line offers neither a default nor an awakening evolution.
            assertNull(last.getDefaultEvolution(p), line[1]);
            assertNull(last.getAwakeningEvolution(p), line[1]);
            while (!r.getPreviousEvolutions(p).isEmpty()) r = r.getPreviousEvolutions(p).get(0);
            // Walking back by the first previous evolution from the end must reach the first race,
            // so each line is linked in both directions.
            assertSame(first, r, line[0]);
        }
        String[] ids = {"kobold_trader", "kobold_warrior", "kobold_chieftain", "divine_kobold", "gale_wisp", "divine_wisp", "soul_beast", "divine_fox"};
        // Paired with ids by position; each race must report exactly 50 percent at its EP, so
        // changing a configured threshold breaks this loop.
        double[] ep = {10000, 50000, 200000, 1e6, 50000, 1e6, 50000, 1e6};
        for (int i = 0; i < ids.length; i++) {
            TensuraPlayerCapability.setBaseEP(p, ep[i]);
            assertEquals(50, race(ids[i]).getEvolutionPercentage(p), 1e-9, ids[i]);
        }
        Race zephyr = race("zephyr_wisp"), ninetail = race("ninetail");
        // At 200000 EP and 2 boss kills zephyr_wisp reads 25 and ninetail 50; at 4e6 EP and 40
        // kills zephyr_wisp reaches only 50 while ninetail reaches 100.
        TensuraPlayerCapability.setBaseEP(p, 200000);
        TensuraStats.setBossKilled(p, 2);
        assertEquals(25, zephyr.getEvolutionPercentage(p), 1e-9);
        assertEquals(50, ninetail.getEvolutionPercentage(p), 1e-9);
        TensuraPlayerCapability.setBaseEP(p, 4e6);
        TensuraStats.setBossKilled(p, 40);
        assertEquals(50, zephyr.getEvolutionPercentage(p), 1e-9);
        assertEquals(100, ninetail.getEvolutionPercentage(p), 1e-9);
        TensuraSkillInstance wind = new TensuraSkillInstance(IntrinsicSkills.WIND_TRANSFORM.get());
        // Learning Wind Transform at mastery 0 leaves zephyr_wisp at 50; setting mastery 100, the
        // stub's maximum, on the stored instance after learning lifts it to 100.
        SkillAPI.getSkillsFrom(p).learnSkill(wind);
        assertEquals(50, zephyr.getEvolutionPercentage(p), 1e-9);
        wind.setMastery(100);
        assertEquals(100, zephyr.getEvolutionPercentage(p), 1e-9);

        assertEquals(TensuraDimensions.LABYRINTH, race("wispfolk").getRespawnDimension());
        // Marking trmysticism loaded moves wispfolk's respawn to the Elemental Realm, while
        // zephyr_wisp's dimension is checked with the flag still on.
        ModList.get().setLoaded("trmysticism", true);
        assertEquals(MysticismDimensions.ELEMENTAL_REALM, race("wispfolk").getRespawnDimension());
        assertEquals(Level.f_46428_, zephyr.getRespawnDimension());
    }

    /** Job 5: race abilities toggle Wisp Mode and the hidden speed effect. */
    @Test void raceAbilities() {
        // Each case pairs a race with the effect its ability toggles; two calls must add the
        // effect, then remove it.
        for (Object[] c : new Object[][]{{"wispfolk", WISP_MODE.get()}, {"mystic_fox", MobEffects.f_19596_}}) {
            Race r = race((String) c[0]);
            r.raceAbility(p);
            assertTrue(p.m_21023_((MobEffect) c[1]), (String) c[0]);
            r.raceAbility(p);
            assertFalse(p.m_21023_((MobEffect) c[1]), (String) c[0]);
        }
    }

    /**
     * Runs Wisp Mode's per-tick code once on the player, without ticking a world, so each call is
     * exactly one tick.
     */
    void tick() { WISP_MODE.get().m_6742_(p, 0); }

    /** Job 6: ticks grant flight once, clear fall distance and keep Night Vision II; removal takes both away. */
    @Test void wispModeTickAndRemoval() {
        p.m_7292_(fx(WISP_MODE.get(), 1000, 0));
        // A fall distance of 5 that the first tick must bring to 0.
        p.f_19789_ = 5;
        tick();
        assertTrue(p.m_150110_().f_35935_ && p.m_150110_().f_35936_);
        assertEquals(0, p.f_19789_);
        assertEquals(1, p.m_21124_(MobEffects.f_19611_).m_19564_());
        // Flight switched off by hand must stay off after another tick: it is granted once, not
        // every tick.
        p.m_150110_().f_35935_ = false;
        tick();
        assertFalse(p.m_150110_().f_35935_);
        p.m_21195_(MobEffects.f_19611_);
        // Night Vision with 220 ticks left is renewed to 300, but with 221 it is left alone, so
        // renewal happens only at 220 ticks or fewer.
        p.m_7292_(fx(MobEffects.f_19611_, 220, 1));
        tick();
        assertEquals(300, p.m_21124_(MobEffects.f_19611_).m_19557_());
        p.m_21195_(MobEffects.f_19611_);
        p.m_7292_(fx(MobEffects.f_19611_, 221, 1));
        tick();
        assertEquals(221, p.m_21124_(MobEffects.f_19611_).m_19557_());
        // Removal takes Night Vision and both flight flags away; with no blocks around, the
        // checked position stays 0.
        p.m_21195_(WISP_MODE.get());
        assertFalse(p.m_21023_(MobEffects.f_19611_));
        assertFalse(p.m_150110_().f_35935_ || p.m_150110_().f_35936_);
        assertEquals(0, p.m_20186_());
    }

    /** Job 6 branches: popped out of blocks; creative keeps flight; other Night Vision stays. */
    @Test void wispModeRemovalBranches() {
        // Fills the cube with x and z from -1 to 0 and y from 0 to 1 around the player, so removal
        // must lift it to 2.0, the first free level above.
        for (int x = -1; x <= 0; x++)
            for (int z = -1; z <= 0; z++)
                for (int y = 0; y <= 1; y++) p.f_19853_.m_46597_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_());
        // Creative mode is why both flight flags survive removal in this test.
        p.m_143403_(GameType.CREATIVE);
        p.m_7292_(fx(WISP_MODE.get(), 1000, 0));
        tick();
        // Amplifier 2 differs from the amplifier 1 Wisp Mode keeps, so this Night Vision must
        // outlast the removal.
        p.m_7292_(fx(MobEffects.f_19611_, 300, 2));
        p.m_21195_(WISP_MODE.get());
        assertEquals(2.0, p.m_20186_());
        assertTrue(p.m_150110_().f_35935_ && p.m_150110_().f_35936_);
        assertEquals(2, p.m_21124_(MobEffects.f_19611_).m_19564_());
    }

    boolean poisoned() {
        p.m_21195_(TensuraMobEffects.MAGICULE_POISON.get());
        // Earlier poison is cleared first so the result reflects this one application: true only
        // if it was accepted and is present afterwards.
        return p.m_7292_(fx(TensuraMobEffects.MAGICULE_POISON.get(), 100, 0)) && p.m_21023_(TensuraMobEffects.MAGICULE_POISON.get());
    }

    /** Job 7: poison denied only to Wispfolk in the Elemental Realm with Mysticism loaded. */
    @Test void spiritPoison() {
        ServerLevel realm = new ServerLevel(MysticismDimensions.ELEMENTAL_REALM);
        Level overworld = p.f_19853_;
        TensuraPlayerCapability.setRace(p, race("wispfolk"));
        p.f_19853_ = realm;
        // Poison is denied only when the player is in the realm, is Wispfolk and trmysticism is
        // loaded; each later check drops one condition and poison lands again.
        assertTrue(poisoned());
        ModList.get().setLoaded("trmysticism", true);
        assertFalse(poisoned());
        assertFalse(p.m_21023_(TensuraMobEffects.MAGICULE_POISON.get()));
        TensuraPlayerCapability.setRace(p, race("kobold"));
        assertTrue(poisoned());
        TensuraPlayerCapability.setRace(p, race("wispfolk"));
        p.f_19853_ = overworld;
        assertTrue(poisoned());
    }
}
