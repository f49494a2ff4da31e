/*
 * Holds the mod's item deferred register for the "stextras" namespace and its two item entries;
 * init attaches the register to the mod event bus, so the item suppliers run when Forge fires item
 * registration.
 */
package net.dorlanor.slimethroneextras.registry;

import net.dorlanor.slimethroneextras.item.RimuruKatana;
import net.dorlanor.slimethroneextras.item.VeldorasScale;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class STExtraItems {
    private static final DeferredRegister<Item> registry = DeferredRegister.create(ForgeRegistries.ITEMS, "stextras");

    public static void init (IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    /**
     * This field must stay below registry, because static fields are set top to bottom and
     * registry has to be non-null before register is called on it.
     */
    public static final RegistryObject<Item> RIMURU_KATANA = registry.register("rimuru_katana", RimuruKatana::new);
    public static final RegistryObject<Item> VELDORAS_SCALE = registry.register("veldoras_scale", VeldorasScale::new);
}
