/*
 * Tests the Keen Nose extra skill. Holding it keeps Earthen Sense active while magicules are
 * charged and mastery grows, until a time limit, running out of magicules or a release stops it
 * with a cooldown. The render test checks that Earthen Sense outlines ores that are exposed and
 * nearby. Each test gets a fresh host and 1,000 magicules.
 */
package net.dorlanor.slimethroneextras;

import static net.dorlanor.slimethroneextras.registry.effects.STextrasMobEffects.EARTHEN_SENSE;
import static org.junit.jupiter.api.Assertions.*;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import host.HostExample;
import java.nio.file.Path;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasExtraSkills;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeenNoseTest {
    @TempDir Path dir;
    ServerPlayer p;
    ManasSkill skill;
    TensuraSkillInstance inst;

    @BeforeEach void start() throws Exception {
        p = HostExample.start(dir).player;
        skill = STExtrasExtraSkills.KEEN_NOSE.get();
        inst = new TensuraSkillInstance(skill);
        SkillAPI.getSkillsFrom(p).learnSkill(inst);
        // 1,000 is enough for a full hold; outOfMagicule lowers it so that a charge fails.
        TensuraPlayerCapability.setMagicule(p, 1000);
    }

    /** Holds until onHeld refuses; every accepted tick must carry Earthen Sense at amp. Returns the tick it stopped. */
    int hold(int max, int amp) {
        // Ticks run from 0 to max inclusive, the same numbering that onHeld receives; a return of
        // -1 means no tick was refused.
        for (int t = 0; t <= max; t++) {
            if (!skill.onHeld(inst, p, t)) return t;
            assertEquals(amp, p.m_21124_(EARTHEN_SENSE.get()).m_19564_(), "tick " + t);
        }
        return -1;
    }

    void assertStopped(int coolDown) {
        assertFalse(p.m_21023_(EARTHEN_SENSE.get()));
        assertEquals(coolDown, inst.getCoolDown());
    }

    static final Component EXCEEDED = Component.m_237115_("stextras.skill.keen_nose.duration_exceeded");

    /** Job 8: held for 10 s with costs and mastery, then stops with a message and cooldown; early release stops too. */
    @Test void heldUntilDurationExceeded() {
        // Ticks 0 to 199 are all accepted at amplifier 0.
        assertEquals(-1, hold(199, 0));
        // The 850 left equals ten charges of 15 over the 200 accepted ticks, and mastery has risen
        // by 3.
        assertEquals(1000 - 10 * 15, TensuraPlayerCapability.getMagicule(p));
        assertEquals(3, inst.getMastery());
        assertTrue(p.messages.isEmpty());
        // Tick 200 passes the 10-second limit: it is refused with the exceeded message, the effect
        // is removed and a 60-second cooldown starts.
        assertFalse(skill.onHeld(inst, p, 200));
        assertEquals(EXCEEDED, p.messages.get(0));
        assertStopped(60);
        // Clears the cooldown so the skill can be held again for the release case.
        inst.setCoolDown(0);
        assertEquals(-1, hold(5, 0));
        // A release at tick 5 ends the hold the same way: the effect is gone and a 60-second
        // cooldown starts.
        skill.onRelease(inst, p, 5);
        assertStopped(60);
    }

    /** Running out of magicules ends the hold with the cooldown. */
    @Test void outOfMagicule() {
        TensuraPlayerCapability.setMagicule(p, 20);
        // 20 magicules pay for one charge of 15 but not the next, so tick 20 is refused, and no
        // message is sent.
        assertEquals(20, hold(100, 0));
        assertStopped(60);
        assertTrue(p.messages.isEmpty());
    }

    /** Mastered: 15 s at amplifier 1, cooldown 30 s. */
    @Test void masteredLimits() {
        inst.setMastery(100);
        // At mastery 100 the limit is 300 ticks and the amplifier is 1.
        assertEquals(300, hold(400, 1));
        assertEquals(EXCEEDED, p.messages.get(0));
        assertStopped(30);
    }

    int boxes() {
        BufferBuilder b = Tesselator.m_85913_().m_85915_();
        // Resets the counter so that a frame drawing nothing reads as -1, which Math.max then
        // turns into 0.
        b.lineBoxes = -1;
        // Posts the after-particles render stage, whose handler draws the boxes counted here.
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack()));
        return Math.max(b.lineBoxes, 0);
    }

    void set(Level l, int x, int y, int z, String id) {
        // Places the default state of the named vanilla block.
        l.m_46597_(new BlockPos(x, y, z), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", id)).m_49966_());
    }

    /** Job 9: an exposed ore in range is outlined only with Earthen Sense; buried or far ores are not. */
    @Test void outlines() {
        Level l = p.f_19853_;
        set(l, 3, 0, 0, "coal_ore");
        // Stone on five sides leaves only the face above the ore open.
        for (int[] d : new int[][]{{1, 0, 0}, {-1, 0, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}}) set(l, 3 + d[0], d[1], d[2], "stone");
        // Without the effect, nothing is outlined.
        assertEquals(0, boxes());
        p.m_7292_(new MobEffectInstance(EARTHEN_SENSE.get(), 200, 0, false, false, false));
        // With Earthen Sense, the one exposed ore is outlined.
        assertEquals(1, boxes());
        set(l, 3, 1, 0, "stone");
        // Stone placed above buries the ore, so nothing is outlined.
        assertEquals(0, boxes());
        set(l, 40, 0, 0, "diamond_ore");
        // An ore 40 blocks away, with nothing placed around it, is still not outlined because it
        // is out of range.
        assertEquals(0, boxes());
    }
}
