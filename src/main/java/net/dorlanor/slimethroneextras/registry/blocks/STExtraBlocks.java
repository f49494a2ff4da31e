/*
 * Sets up eight blocks and a matching BlockItem for each, all in the "stextras" namespace, through
 * Forge deferred registers. Two private factories build the block properties. Seven blocks share
 * spawnerBlock and one uses otherworlderSpawner. Each item supplier looks up its block with get(),
 * so it depends on the block register having already run by the time items are created.
 * register(bus) attaches both registers, and nothing here is registered until it is called.
 */
package net.dorlanor.slimethroneextras.registry.blocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class STExtraBlocks {
    /**
     * Both registers use the same namespace, so a block and its item with the same path get the
     * same full id.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "stextras");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "stextras");

    /**
     * Returns a new Block on every call, so each registration below gets its own instance even
     * though all seven share these properties; the light lambda gives 7 for every state.
     */
    private static Block spawnerBlock() {
        return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0f, 3600000.0f).m_60955_().m_60999_().m_60953_(state -> 7).m_60918_(SoundType.f_154654_));
    }

    /**
     * Builds the same chain as spawnerBlock but passes 75.0f and 1200.0f to m_60913_ instead of
     * -1.0f and 3600000.0f, and skips the m_60955_ call.
     */
    private static Block otherworlderSpawner() {
        return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(75.0f, 1200.0f).m_60999_().m_60953_(state -> 7).m_60918_(SoundType.f_154654_));
    }

    /**
     * Registration only stores the method reference; the factory runs when the block registry
     * event fires, not when this class loads.
     */
    public static final RegistryObject<Block> TW_ALPHA_YETI_BASE_SPAWNER = BLOCKS.register("tw_the_alpha_yeti_base_spawner", STExtraBlocks::spawnerBlock);
    public static final RegistryObject<Block> TW_HYDRA_BASE_SPAWNER = BLOCKS.register("tw_the_hydra_base_spawner", STExtraBlocks::spawnerBlock);
    public static final RegistryObject<Block> TW_MINOSHROOM_BASE_SPAWNER = BLOCKS.register("tw_the_minoshroom_base_spawner", STExtraBlocks::spawnerBlock);
    public static final RegistryObject<Block> TW_NAGA_BASE_SPAWNER = BLOCKS.register("tw_the_naga_base_spawner", STExtraBlocks::spawnerBlock);
    public static final RegistryObject<Block> TW_SNOW_QUEEN_BASE_SPAWNER = BLOCKS.register("tw_the_snow_queen_base_spawner", STExtraBlocks::spawnerBlock);
    public static final RegistryObject<Block> TW_TWILIGHT_LICH_BASE_SPAWNER = BLOCKS.register("tw_the_twilight_lich_base_spawner", STExtraBlocks::spawnerBlock);
    public static final RegistryObject<Block> TW_UR_GHAST_BASE_SPAWNER = BLOCKS.register("tw_the_ur_ghast_base_spawner", STExtraBlocks::spawnerBlock);
    /**
     * This is the only entry built from otherworlderSpawner.
     */
    public static final RegistryObject<Block> TR_OTHERWORLDER_BASE_SPAWNER = BLOCKS.register("tr_otherworlder_base_spawner", STExtraBlocks::otherworlderSpawner);


    /**
     * The lambda delays TW_ALPHA_YETI_BASE_SPAWNER.get() until the item registry fires, because
     * calling get() on a block that is not yet registered fails.
     */
    public static final RegistryObject<Item> TW_ALPHA_YETI_BASE_SPAWNER_ITEM = ITEMS.register("tw_the_alpha_yeti_base_spawner", () -> new BlockItem(TW_ALPHA_YETI_BASE_SPAWNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> TW_HYDRA_BASE_SPAWNER_ITEM = ITEMS.register("tw_the_hydra_base_spawner", () -> new BlockItem(TW_HYDRA_BASE_SPAWNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> TW_MINOSHROOM_BASE_SPAWNER_ITEM = ITEMS.register("tw_the_minoshroom_base_spawner", () -> new BlockItem(TW_MINOSHROOM_BASE_SPAWNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> TW_NAGA_BASE_SPAWNER_ITEM = ITEMS.register("tw_the_naga_base_spawner", () -> new BlockItem(TW_NAGA_BASE_SPAWNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> TW_SNOW_QUEEN_BASE_SPAWNER_ITEM = ITEMS.register("tw_the_snow_queen_base_spawner", () -> new BlockItem(TW_SNOW_QUEEN_BASE_SPAWNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> TW_TWILIGHT_LICH_BASE_SPAWNER_ITEM = ITEMS.register("tw_the_twilight_lich_base_spawner", () -> new BlockItem(TW_TWILIGHT_LICH_BASE_SPAWNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> TW_UR_GHAST_BASE_SPAWNER_ITEM = ITEMS.register("tw_the_ur_ghast_base_spawner", () -> new BlockItem(TW_UR_GHAST_BASE_SPAWNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> TR_OTHERWORLDER_BASE_SPAWNER_ITEM = ITEMS.register("tr_otherworlder_base_spawner", () -> new BlockItem(TR_OTHERWORLDER_BASE_SPAWNER.get(), new Item.Properties()));


    /**
     * Must be called once with the mod event bus during construction, or none of the entries above
     * ever exist.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);

    }
}
