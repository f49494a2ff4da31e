/*
 * Entry point created by the Forge mod loader: the constructor hooks the two setup listeners onto
 * the mod event bus, hands that bus to the registry class, registers a server-type config and puts
 * an entity event handler on the global Forge bus. Common setup then initialises networking, while
 * client setup registers outline colors and queues the screen binding. The two static checks
 * report whether optional companion mods are present, and other classes consult them before
 * touching those mods' types.
 */
package net.dorlanor.slimethroneextras;

import com.mojang.logging.LogUtils;

import net.dorlanor.slimethroneextras.client.screen.ImitatorScreen;
import net.dorlanor.slimethroneextras.config.STExtrasConfig;
import net.dorlanor.slimethroneextras.handler.STExtraEntitesHandler;
import net.dorlanor.slimethroneextras.handler.client.ClientBlockOutlineHandler;
import net.dorlanor.slimethroneextras.network.STExtrasNetwork;
import net.dorlanor.slimethroneextras.registry.STExtraRegistry;
import net.dorlanor.slimethroneextras.registry.menu.STExtrasMenuTypes;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(SlimeThroneExtras.MODID)
public class SlimeThroneExtras {

    /**
     * Also the namespace for every skill icon ResourceLocation built in the skill classes.
     */
    public static final String MODID = "stextras";
    public static final Logger LOGGER = LogUtils.getLogger();

    public SlimeThroneExtras() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Listeners are added in the constructor so they are on the bus before the loader fires
        // the setup events.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);

        STExtraRegistry.register(modEventBus);

        // SERVER-type configs are kept per world save; the file name resolves to
        // "tensura-reincarnated/stextras-common.toml" even though the type is SERVER.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, STExtrasConfig.SPEC, getConfigFileName("stextras-common"));

        MinecraftForge.EVENT_BUS.register(new STExtraEntitesHandler());
    }

    /**
     * Places the file in a shared subfolder, e.g. "stextras-common" becomes
     * "tensura-reincarnated/stextras-common.toml".
     */
    private String getConfigFileName(String name) {
        return String.format("%s/%s.toml", "tensura-reincarnated", name);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("SlimeThroneExtras mod setup complete.");
        // Runs in common setup, so networking is initialised on both the client and the dedicated
        // server.
        STExtrasNetwork.init();
    }

    private void clientSetup(FMLClientSetupEvent event) {
        LOGGER.info("SlimeThroneExtras client setup complete.");
        ClientBlockOutlineHandler.registerColorsAndRanges();
        // Setup events may run off the main thread, so the binding is queued rather than called
        // directly.
        event.enqueueWork(SlimeThroneExtras::menuRegister);
    }

    /**
     * Binds the imitator menu type to its screen; must run on the client's main thread after menu
     * types are registered.
     */
    public static void menuRegister(){
        MenuScreens.m_96206_(STExtrasMenuTypes.IMITATOR_MENU.get(),
                (menu, inventory, title) -> new ImitatorScreen(menu, inventory, title));
    }

    /**
     * Guards every reference to companion-mod classes, so that code runs only when the mod id is
     * in the mod list.
     */
    public static boolean isMysticismLoaded() {
        return ModList.get().isLoaded("trmysticism");
    }

    public static boolean isNotEnoughBossesLoaded() {
        return ModList.get().isLoaded("tensura_neb");
    }
}
