/*
 * Drives the Imitator unique skill from end to end on a host with a client. Kills are recorded as
 * stats, and pressing the skill opens the Imitator screen, whose menu lists killed bosses. Picking
 * one sends a request that temporarily grants that entity's unique skills. Some tests send
 * RequestImitateEntityPacket directly to reach each refusal without the screen. Results are
 * checked through the player's recorded messages, and optional bosses depend on ModList loaded
 * flags that the tests must restore.
 */
package net.dorlanor.slimethroneextras;

import static com.github.manasmods.tensura.registry.entity.TensuraEntityTypes.*;
import static com.github.manasmods.tensura.registry.skill.UniqueSkills.*;
import static net.minecraft.ChatFormatting.*;
import static net.minecraft.network.chat.Component.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.manasmods.manascore.api.skills.*;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura_neb.registry.NebEntityTypes;
import host.HostExample;
import io.github.Memoires.trmysticism.registry.entity.MysticismEntityTypes;
import java.nio.file.Path;
import java.util.List;
import net.dorlanor.slimethroneextras.client.screen.ImitatorScreen;
import net.dorlanor.slimethroneextras.menu.ImitatorMenu;
import net.dorlanor.slimethroneextras.network.STExtrasNetwork;
import net.dorlanor.slimethroneextras.network.client2server.RequestImitateEntityPacket;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasUniqueSkills;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ImitatorTest {
    /**
     * Left and top offsets of the screen; every click below is given as L or T plus a position
     * inside the screen.
     */
    static final int L = 97, T = 50;
    @TempDir Path dir;
    HostExample host;
    ManasSkillInstance imitator;

    @BeforeEach void start() throws Exception {
        host = HostExample.start(dir);
        // Each test starts from a fresh host with Imitator learned; its instance is kept for the
        // cooldown checks.
        imitator = learn(STExtrasUniqueSkills.IMITATOR.get());
    }

    ManasSkillInstance learn(ManasSkill s) {
        ManasSkillInstance i = new TensuraSkillInstance(s);
        SkillAPI.getSkillsFrom(host.player).learnSkill(i);
        return i;
    }

    /**
     * Returns null when the player has not learned the skill, which the asserts use to mean "not
     * granted".
     */
    ManasSkillInstance owned(ManasSkill s) { return SkillAPI.getSkillsFrom(host.player).getSkill(s).orElse(null); }

    /**
     * Adds one kill of the type to the player's stats without spawning anything; the refusals test
     * shows this is enough to get past need_kill.
     */
    void kill(EntityType<?> t) { host.player.m_8951_().m_13020_(host.player, Stats.f_12986_.m_12902_(t), 1); }

    static ResourceLocation id(EntityType<?> t) { return ForgeRegistries.ENTITY_TYPES.getKey(t); }

    /**
     * Sends the request straight to the server, without going through the screen.
     */
    void send(EntityType<?> t) { STExtrasNetwork.CHANNEL.sendToServer(new RequestImitateEntityPacket(id(t))); }

    /**
     * The latest message sent to the player.
     */
    Component last() { return host.player.messages.get(host.player.messages.size() - 1); }

    /**
     * Opens the screen by pressing the skill and returns the ids listed by the client player's
     * open menu.
     */
    List<ResourceLocation> press() {
        STExtrasUniqueSkills.IMITATOR.get().onPressed(imitator, host.player);
        assertInstanceOf(ImitatorScreen.class, host.client.f_91080_);
        return ((ImitatorMenu) host.client.f_91074_.f_36096_).getEntities();
    }

    /** Press, search, select, apply: Hinata's uniques become temporary, tagged, equipped; cooldown; message. */
    @Test void pressSearchSelectApplyGrantsSkills() {
        kill(HINATA_SAKAGUCHI.get());
        kill(SHIZU.get());
        // Both killed bosses are listed, with Hinata first.
        assertEquals(List.of(id(HINATA_SAKAGUCHI.get()), id(SHIZU.get())), press());
        ImitatorScreen s = (ImitatorScreen) host.client.f_91080_;
        // Clicks inside the screen, then types hinata one character at a time to filter the list.
        s.m_6375_(L + 21, T + 29, 0);
        "hinata".chars().forEach(c -> s.m_5534_((char) c, 0));
        // This first pick and the apply after it must fail: the asserts below expect only a sound,
        // the same screen and no Usurper.
        s.m_6375_(L + 11, T + 61, 0);
        s.m_6375_(L + 120, T + 128, 0);
        var played = host.client.m_91106_().played;
        assertEquals(SoundEvents.f_12507_.m_11660_(), played.get(played.size() - 1).m_7904_());
        assertSame(s, host.client.f_91080_);
        assertNull(owned(USURPER.get()));
        // Picking the row at offset 48 and applying again succeeds and closes the screen.
        s.m_6375_(L + 11, T + 48, 0);
        s.m_6375_(L + 120, T + 128, 0);
        assertNull(host.client.f_91080_);
        List<ManasSkill> skills = List.of(USURPER.get(), MATHEMATICIAN.get());
        // Usurper and Mathematician are checked in that order: each has remove time 1800 and both
        // tags, and they sit in equip slots 0 and 1.
        for (int i = 0; i < 2; i++) {
            ManasSkillInstance g = owned(skills.get(i));
            assertEquals(1800, g.getRemoveTime());
            assertTrue(g.getOrCreateTag().m_128471_("ImitatorSkill"));
            assertEquals("tensura:hinata_sakaguchi", g.getOrCreateTag().m_128461_("ImitatedEntity"));
            assertSame(skills.get(i), TensuraSkillCapability.getFrom(host.player).get().getSkillInSlot(i));
        }
        // The cooldown is set to the same 1800 as the remove time.
        assertEquals(1800, imitator.getCoolDown());
        // The name is the entity id in title case, as StringUtils.formatId produces it, shown in
        // green.
        assertEquals(m_237110_("stextras.skill_imitator.success", "Hinata Sakaguchi").m_130940_(GREEN), last());
    }

    /** Refusals: need_kill, no_skills, on_cooldown, nothing_to_apply; none grants or starts the cooldown. */
    @Test void refusals() {
        EntityType<?> hinata = HINATA_SAKAGUCHI.get(), carrion = NebEntityTypes.CARRION.get();
        // Nothing has been killed yet, so the request is refused with need_kill in red.
        send(hinata);
        assertEquals(m_237110_("stextras.skill_imitator.need_kill", hinata.m_20676_()).m_130940_(RED), last());
        kill(carrion);
        // Carrion has been killed but still gets no_skills.
        send(carrion);
        assertEquals(m_237110_("stextras.skill_imitator.no_skills", carrion.m_20676_()).m_130940_(RED), last());
        kill(hinata);
        // A running cooldown refuses even a valid target, and nothing is granted.
        imitator.setCoolDown(5);
        send(hinata);
        assertEquals(m_237115_("stextras.skill_imitator.on_cooldown").m_130940_(RED), last());
        assertNull(owned(USURPER.get()));
        imitator.setCoolDown(0);
        // Already owning both of Hinata's unique skills leaves nothing to apply: the result is a
        // yellow message and no cooldown.
        learn(USURPER.get());
        learn(MATHEMATICIAN.get());
        send(hinata);
        assertEquals(m_237115_("stextras.skill_imitator.nothing_to_apply").m_130940_(YELLOW), last());
        assertEquals(0, imitator.getCoolDown());
    }

    /** An owned temporary skill is refreshed to 1800, not learned again. */
    @Test void refreshesOwnedTemporarySkill() {
        kill(HINATA_SAKAGUCHI.get());
        ManasSkillInstance u = learn(USURPER.get());
        // A short remove time makes this an owned temporary skill before the request.
        u.setRemoveTime(100);
        send(HINATA_SAKAGUCHI.get());
        // The same instance is kept and its remove time is reset to 1800, while the Imitator
        // cooldown still starts.
        assertSame(u, owned(USURPER.get()));
        assertEquals(1800, u.getRemoveTime());
        assertEquals(1800, imitator.getCoolDown());
    }

    /** NEB and Mysticism bosses are listed only while their mod is loaded. */
    @Test void optionalBossesOnlyWithTheirMod() {
        EntityType<?> carrion = NebEntityTypes.CARRION.get(), ai = MysticismEntityTypes.AI_HOSHINO.get();
        kill(carrion);
        kill(ai);
        // The flags are reset in finally, so later tests see both mods unloaded even if an assert
        // fails.
        try {
            // Both bosses have been killed, yet neither is listed while its mod is off.
            assertEquals(List.of(), press());
            ModList.get().setLoaded("tensura_neb", true);
            assertEquals(List.of(id(carrion)), press());
            ModList.get().setLoaded("trmysticism", true);
            // Carrion was killed first but is listed second, so the list does not follow kill
            // order.
            assertEquals(List.of(id(ai), id(carrion)), press());
        } finally {
            ModList.get().setLoaded("tensura_neb", false);
            ModList.get().setLoaded("trmysticism", false);
        }
    }
}
