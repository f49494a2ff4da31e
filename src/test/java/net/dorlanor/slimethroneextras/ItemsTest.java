/*
 * Tests the equip handler and some item properties. Posting a LivingEquipmentChangeEvent for a
 * stack lets the handler enchant that stack in place, and the returned stack is then inspected.
 * Each test starts a fresh host.
 */
package net.dorlanor.slimethroneextras;

import static com.github.manasmods.tensura.registry.enchantment.TensuraEnchantments.*;
import static net.dorlanor.slimethroneextras.registry.STExtraItems.*;
import static org.junit.jupiter.api.Assertions.*;

import host.HostExample;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ItemsTest {
    @TempDir Path dir;
    HostExample host;

    @BeforeEach void start() throws Exception { host = HostExample.start(dir); }

    /**
     * Optionally adds Swift at the given level first, then fires an equip event from an empty slot
     * to the stack, so the handler sees a newly equipped item.
     */
    ItemStack equip(Item item, int swift) {
        ItemStack s = new ItemStack(item);
        if (swift > 0) s.m_41663_(SWIFT.get(), swift);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(host.player, ItemStack.f_41583_, s));
        return s;
    }

    /** Job 13: equipping a plain katana adds the three enchantments at level 1; it still never glints. */
    @Test void katanaGetsEnchantments() {
        ItemStack s = equip(RIMURU_KATANA.get(), 0);
        // The enchantment id serves as the failure message, naming whichever enchantment is
        // missing.
        for (var e : List.of(ENERGY_STEAL, TSUKUMOGAMI, SWIFT)) assertEquals(1, s.getEnchantmentLevel(e.get()), e.getId().toString());
        // The katana is enchanted yet does not glint, so the item itself decides the glint, not
        // its enchantments.
        assertFalse(RIMURU_KATANA.get().m_5812_(s));
    }

    /** A higher Swift level is kept; another item is left unenchanted. */
    @Test void keepsHigherLevelAndSkipsOtherItems() {
        // Swift 3 stays at 3 rather than being lowered to 1.
        assertEquals(3, equip(RIMURU_KATANA.get(), 3).getEnchantmentLevel(SWIFT.get()));
        // The scale gets no enchantments at all when equipped.
        assertFalse(equip(VELDORAS_SCALE.get(), 0).m_41793_());
    }

    /** Veldora's Scale stacks to 64 and always glints. */
    @Test void scaleStacksAndGlints() {
        Item v = VELDORAS_SCALE.get();
        assertEquals(64, v.m_41459_());
        assertTrue(v.m_5812_(new ItemStack(v)));
    }
}
