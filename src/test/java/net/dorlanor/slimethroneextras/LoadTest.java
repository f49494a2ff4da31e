/*
 * Checks that starting the host in an empty temporary directory leaves the mod's registry entries,
 * its server config file and its network channel in place. It also checks that a registry object
 * read through a separate class loader, where no registration has run, fails on get(). The first
 * test queries the Forge, skill and race registries by id after HostExample.start; the second
 * never starts the host and reaches the item holder by reflection.
 */
package net.dorlanor.slimethroneextras;

import static org.junit.jupiter.api.Assertions.*;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import host.HostExample;
import java.lang.reflect.InvocationTargetException;
import java.net.*;
import java.nio.file.*;
import java.util.List;
import net.dorlanor.slimethroneextras.network.STExtrasNetwork;
import net.dorlanor.slimethroneextras.network.client2server.*;
import net.dorlanor.slimethroneextras.network.server2client.S2CUpdateMusicPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    /**
     * JUnit gives each test a new empty directory, so the config file asserted below can only come
     * from this run's start.
     */
    @TempDir Path dir;

    /**
     * Every id is looked up in the stextras namespace, so callers pass bare paths; a missing id
     * fails with that id as the message.
     */
    static void has(IForgeRegistry<?> r, String... ids) {
        for (String id : ids) assertTrue(r.containsKey(new ResourceLocation("stextras", id)), id);
    }

    /** Job 1: after loading, every entry, the SERVER config file and the channel's packets exist. */
    @Test void loadsEverything() throws Exception {
        HostExample.start(dir);
        has(ForgeRegistries.ITEMS, "rimuru_katana", "veldoras_scale");
        String[] sp = {"alpha_yeti", "hydra", "minoshroom", "naga", "snow_queen", "twilight_lich", "ur_ghast", "otherworlder"};
        // The first seven names get tw_the_ and otherworlder, index 7, gets tr_: hydra becomes
        // tw_the_hydra_base_spawner, otherworlder becomes tr_otherworlder_base_spawner.
        for (int i = 0; i < 8; i++) sp[i] = (i < 7 ? "tw_the_" : "tr_") + sp[i] + "_base_spawner";
        has(ForgeRegistries.BLOCKS, sp);
        // Each spawner id must also exist as an item.
        has(ForgeRegistries.ITEMS, sp);
        has(ForgeRegistries.MOB_EFFECTS, "earth_sense", "wisp_mode");
        has(ForgeRegistries.MENU_TYPES, "imitator_menu");
        has(ForgeRegistries.SOUND_EVENTS, "bonk", "elevator_track1", "elevator_track2");
        has(SkillAPI.getSkillRegistry(), "keen_nose", "blacksmith", "beast_recall", "imitator");
        has(TensuraRaces.RACE_REGISTRY.get(), "kobold", "kobold_trader", "kobold_warrior", "kobold_chieftain",
                "divine_kobold", "wispfolk", "gale_wisp", "zephyr_wisp", "divine_wisp", "mystic_fox", "soul_beast",
                "ninetail", "divine_fox");
        assertTrue(Files.exists(dir.resolve("serverconfig/tensura-reincarnated/stextras-common.toml")));
        // List equality checks order as well as membership, so the packets must be registered in
        // exactly this order.
        assertEquals(List.of(S2CUpdateMusicPacket.class, RequestImitateEntityPacket.class, C2SSetMusicPacket.class),
                STExtrasNetwork.CHANNEL.messageTypes());
    }

    /** Before the loader fires the registry events (a fresh class loader: a game not yet loaded), get() fails. */
    @Test void registryObjectFailsBeforeLoading() throws Exception {
        URL classes = SlimeThroneExtras.class.getProtectionDomain().getCodeSource().getLocation();
        // With the platform loader as parent, classes from the mod's code source are defined anew
        // here and share no static state with those the host used.
        try (URLClassLoader fresh = new URLClassLoader(new URL[]{classes}, ClassLoader.getPlatformClassLoader())) {
            Object katana = fresh.loadClass("net.dorlanor.slimethroneextras.registry.STExtraItems").getField("RIMURU_KATANA").get(null);
            // get() is reached by reflection, so its exception comes wrapped in
            // InvocationTargetException and the real failure is the cause.
            var e = assertThrows(InvocationTargetException.class, () -> katana.getClass().getMethod("get").invoke(katana));
            assertInstanceOf(NullPointerException.class, e.getCause());
        }
    }
}
