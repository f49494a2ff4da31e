/*
 * Tests the Blacksmith intrinsic skill on a server player started by the host. A press opens the
 * smithing bench and adds mastery, a toggle drains magicules for Haste on each tick, and toggling
 * off removes only Haste at the skill's own level. Each test starts a fresh host in its own temp
 * directory and learns a new skill instance, so mastery, cooldown and magicules do not carry over
 * between tests.
 */
package net.dorlanor.slimethroneextras;

import static net.minecraft.world.effect.MobEffects.f_19598_;
import static org.junit.jupiter.api.Assertions.*;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.menu.SmithingBenchMenu;
import host.HostExample;
import java.nio.file.Path;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasIntrinsicSkills;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlacksmithTest {
    @TempDir Path dir;
    ServerPlayer p;
    Skill skill;
    TensuraSkillInstance inst;

    /**
     * Registers the instance with the player's skill storage, so the skill calls below act on a
     * learned skill.
     */
    @BeforeEach void start() throws Exception {
        p = HostExample.start(dir).player;
        skill = STExtrasIntrinsicSkills.BLACKSMITH.get();
        inst = new TensuraSkillInstance(skill);
        SkillAPI.getSkillsFrom(p).learnSkill(inst);
    }

    /** Job 10: a press opens the smithing bench, adds mastery and sets the cooldown (30 s once mastered). */
    @Test void pressOpensBench() {
        assertEquals(Skill.SkillType.INTRINSIC, skill.getType());
        // Checks the icon path of another intrinsic skill, looking only at its file-name ending.
        assertTrue(STExtrasIntrinsicSkills.BEAST_RECALL.get().getSkillIcon().m_135815_().endsWith("beast_recall_skill.png"));
        skill.onPressed(inst, p);
        // The player's open container menu must now be the smithing bench.
        assertInstanceOf(SmithingBenchMenu.class, p.f_36096_);
        assertEquals(1, inst.getMastery());
        // Below full mastery the cooldown is 60; the second press, at mastery 100, shows it
        // halved.
        assertEquals(60, inst.getCoolDown());
        inst.setMastery(100);
        skill.onPressed(inst, p);
        assertEquals(30, inst.getCoolDown());
    }

    /** Toggled: keeps Haste II for 30 magicules a tick, then toggles off with the lack-magicule message. */
    @Test void toggleUntilOutOfMagicule() {
        // Toggling is refused until mastery reaches 100.
        assertFalse(skill.canBeToggled(inst, p));
        inst.setMastery(100);
        assertTrue(skill.canBeToggled(inst, p));
        inst.setToggled(true);
        TensuraPlayerCapability.setMagicule(p, 50);
        skill.onTick(inst, p);
        // The first tick takes 30 of the 50 magicules and leaves Haste at amplifier 1, which is
        // Haste II.
        assertEquals(1, p.m_21124_(f_19598_).m_19564_());
        assertEquals(20, TensuraPlayerCapability.getMagicule(p));
        assertTrue(inst.isToggled());
        // With 20 left, less than the 30 a tick needs, the second tick toggles the skill off and
        // sends the red message.
        skill.onTick(inst, p);
        assertFalse(inst.isToggled());
        assertEquals(Component.m_237110_("tensura.skill.lack_magicule.toggled_off", skill.getName())
                .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), p.messages.get(0));
    }

    /** Toggling off removes Haste of amplifier 1 but leaves a stronger one alone. */
    @Test void toggleOffHaste() {
        // Haste at amplifier 1 for 240 ticks, with all three display flags off.
        p.m_7292_(new MobEffectInstance(f_19598_, 240, 1, false, false, false));
        skill.onToggleOff(inst, p);
        assertFalse(p.m_21023_(f_19598_));
        // At amplifier 2 the effect is stronger than the skill's own, so toggling off must leave
        // it in place.
        p.m_7292_(new MobEffectInstance(f_19598_, 240, 2, false, false, false));
        skill.onToggleOff(inst, p);
        assertEquals(2, p.m_21124_(f_19598_).m_19564_());
    }
}
