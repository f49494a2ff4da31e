// Host example: does FML's part for this mod (construct it, register its subscribers and registries, run its setup)
// and starts a one-player world, client and integrated server in one process. The start command and the tests use it.
package host;

import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.enchantment.TensuraEnchantments;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.manasmods.tensura_neb.registry.NebEntityTypes;

import io.github.Memoires.trmysticism.registry.entity.MysticismEntityTypes;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.dorlanor.slimethroneextras.network.STExtrasNetwork;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Unlike FML, which posts client setup only on a physical client, loadMods posts common and then
 * client setup in one process, on the calling thread, after every register event.
 */
public final class HostExample {
    public static final IEventBus MOD_BUS = new EventBus();
    private static boolean loaded;

    public final MinecraftServer server;
    public final ServerPlayer player;
    public final Minecraft client;

    private HostExample(MinecraftServer server, ServerPlayer player, Minecraft client) {
        this.server = server;
        this.player = player;
        this.client = client;
    }

    /** Loads the mods once per process, as the game does at launch. */
    public static synchronized void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        new FMLJavaModLoadingContext(MOD_BUS);
        // Every registry must exist before the register events fire, one per registry; the vanilla blocks are in
        // theirs before any mod is constructed, as in the game.
        Class.forName(Blocks.class.getName());
        TensuraRaces.RACE_REGISTRY.get();

        // The mods this one depends on are constructed first.
        ModLoadingContext.get().setActiveNamespace("tensura");
        TensuraConfig.register();
        for (DeferredRegister<?> register : List.of(UniqueSkills.REGISTRY, ExtraSkills.REGISTRY, IntrinsicSkills.REGISTRY,
                ResistanceSkills.REGISTRY, CommonSkills.REGISTRY, TensuraEntityTypes.REGISTRY, TensuraMobEffects.REGISTRY,
                TensuraEnchantments.REGISTRY, io.github.Memoires.trmysticism.registry.skill.UniqueSkills.REGISTRY,
                MysticismEntityTypes.REGISTRY, NebEntityTypes.REGISTRY))
            register.register(MOD_BUS);

        ModLoadingContext.get().setActiveNamespace(SlimeThroneExtras.MODID);
        new SlimeThroneExtras();
        for (Class<?> subscriber : subscribers()) {
            // FML also checks the annotation's modid and dists before registering a class, but
            // this loop reads only bus(), so a client-only subscriber is registered as well.
            Mod.EventBusSubscriber s = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) MOD_BUS.post(new RegisterEvent(registry));
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
    }

    /** The mod's classes that carry @Mod.EventBusSubscriber, found as FML finds them in the mod's jar. */
    private static List<Class<?>> subscribers() throws Exception {
        // FML finds these classes inside the mod jar, but this walk lists .class files only when
        // the code source is a folder, because a jar file walks to itself alone and yields no
        // names.
        Path root = Path.of(SlimeThroneExtras.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        String prefix = SlimeThroneExtras.class.getPackageName() + ".";
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(p -> root.relativize(p).toString())
                    .filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.'))
                    .filter(n -> n.startsWith(prefix)).sorted().toList();
            List<Class<?>> found = new ArrayList<>();
            for (String name : names) {
                // FML reads annotations from the class bytes, but here each class is loaded with
                // initialize false, so its static initializers do not run during the scan.
                Class<?> c = Class.forName(name, false, SlimeThroneExtras.class.getClassLoader());
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) found.add(c);
            }
            return found;
        }
    }

    /** Starts a server on the world folder, loads its SERVER configs, and lets one player join. */
    public static HostExample start(Path world) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer(world);
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, server.m_129843_(LevelResource.f_78182_).resolve("serverconfig"));
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        ServerPlayer player = new ServerPlayer(server, server.overworld);
        Minecraft client = new Minecraft(server);
        client.f_91073_ = new ClientLevel(server.overworld);
        client.f_91074_ = new LocalPlayer(client.f_91073_, player);
        return new HostExample(server, player, client);
    }

    /** Arguments: the world folder (default run/world), then the optional mods this run loads. */
    public static void main(String[] args) throws Exception {
        Path world = Path.of(args.length > 0 ? args[0] : "run/world");
        for (int i = 1; i < args.length; i++) ModList.get().setLoaded(args[i], true);
        HostExample host = start(world);
        for (ForgeRegistry<?> registry : ForgeRegistry.all())
            for (ResourceLocation id : registry.getKeys())
                if (id.m_135827_().equals(SlimeThroneExtras.MODID)) System.out.println(registry.getRegistryKey().m_135782_() + " " + id);
        for (Class<?> packet : STExtrasNetwork.CHANNEL.messageTypes()) System.out.println("packet stextras:main " + packet.getSimpleName());
        for (ModConfig config : ConfigTracker.INSTANCE.configSets().get(ModConfig.Type.SERVER))
            System.out.println("config " + world.resolve("serverconfig").resolve(config.getFileName()));
        System.out.println("player " + host.player.m_20148_() + " joined; optional mods: trmysticism="
                + ModList.get().isLoaded("trmysticism") + ", tensura_neb=" + ModList.get().isLoaded("tensura_neb"));
    }
}
