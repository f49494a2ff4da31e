/*
 * Registers the imitator menu type through IForgeMenuType.create, which lets the menu be opened
 * with an extra data buffer, using ImitatorMenu's constructor as the factory; init must be called
 * with the mod bus.
 */
package net.dorlanor.slimethroneextras.registry.menu;

import net.dorlanor.slimethroneextras.menu.ImitatorMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class STExtrasMenuTypes {
    public static void init (IEventBus modEventBus) {
        registry.register(modEventBus);
    }

    /**
     * Although it sits below init, this field is set during class initialisation, before any call
     * to init can run, and it must stay above IMITATOR_MENU, which uses it.
     */
    private static final DeferredRegister<MenuType<?>> registry = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "stextras");

    public static final RegistryObject<MenuType<ImitatorMenu>> IMITATOR_MENU = registry.register("imitator_menu", () -> IForgeMenuType.create(ImitatorMenu::new));
}
