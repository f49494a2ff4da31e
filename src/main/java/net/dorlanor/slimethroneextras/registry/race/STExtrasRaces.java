/*
 * Defines the ids of thirteen races in three families, kobold, wispfolk and mystic fox, and
 * registers a new instance of each into Tensura's race registry. Forge finds the class through its
 * mod-bus subscriber annotation, so register runs for each RegisterEvent without being called from
 * STExtraRegistry. The registration callback acts only when the event is for the race registry's
 * key. The public constants let other code look races up by the same ids.
 */
package net.dorlanor.slimethroneextras.registry.race;

import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.dorlanor.slimethroneextras.race.kobold.DivineKoboldRace;
import net.dorlanor.slimethroneextras.race.kobold.KoboldChieftainRace;
import net.dorlanor.slimethroneextras.race.kobold.KoboldRace;
import net.dorlanor.slimethroneextras.race.kobold.KoboldTraderRace;
import net.dorlanor.slimethroneextras.race.kobold.KoboldWarriorRace;
import net.dorlanor.slimethroneextras.race.mystic_fox.DivineFoxRace;
import net.dorlanor.slimethroneextras.race.mystic_fox.MysticFoxRace;
import net.dorlanor.slimethroneextras.race.mystic_fox.NinetailRace;
import net.dorlanor.slimethroneextras.race.mystic_fox.SoulBeastRace;
import net.dorlanor.slimethroneextras.race.wispfolk.DivineWispRace;
import net.dorlanor.slimethroneextras.race.wispfolk.GaleWispRace;
import net.dorlanor.slimethroneextras.race.wispfolk.WispfolkRace;
import net.dorlanor.slimethroneextras.race.wispfolk.ZephyrWispRace;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "stextras", bus = Mod.EventBusSubscriber.Bus.MOD)
public class STExtrasRaces {

    //kobolds
    public static final ResourceLocation KOBOLD = new ResourceLocation("stextras", "kobold");
    /**
     * Each id joins the namespace "stextras" with a path, so KOBOLD_TRADER is
     * "stextras:kobold_trader".
     */
    public static final ResourceLocation KOBOLD_TRADER = new ResourceLocation("stextras", "kobold_trader");
    public static final ResourceLocation KOBOLD_WARRIOR = new ResourceLocation("stextras", "kobold_warrior");
    public static final ResourceLocation KOBOLD_CHIEFTAIN = new ResourceLocation("stextras", "kobold_chieftain");
    public static final ResourceLocation DIVINE_KOBOLD = new ResourceLocation("stextras", "divine_kobold");

    //wispfolk
    public static final ResourceLocation WISPFOLK = new ResourceLocation("stextras", "wispfolk");
    public static final ResourceLocation GALE_WISP = new ResourceLocation("stextras", "gale_wisp");
    public static final ResourceLocation ZEPHYR_WISP = new ResourceLocation("stextras", "zephyr_wisp");
    public static final ResourceLocation DIVINE_WISP = new ResourceLocation("stextras", "divine_wisp");

    //mystic foxes
    public static final ResourceLocation MYSTIC_FOX = new ResourceLocation("stextras", "mystic_fox");
    public static final ResourceLocation SOUL_BEAST = new ResourceLocation("stextras", "soul_beast");
    public static final ResourceLocation NINETAIL = new ResourceLocation("stextras", "ninetail");
    public static final ResourceLocation DIVINE_FOX = new ResourceLocation("stextras", "divine_fox");

    /**
     * The method must be static, because the annotation registers the class itself and only its
     * static subscriber methods are called.
     */
    @SubscribeEvent
    public static void register(RegisterEvent registerEvent) {
        // RegisterEvent fires once for each registry, and this overload runs the lambda only when
        // the event is for the race registry's key, so the other firings do nothing here.
        // TensuraRaces.RACE_REGISTRY.get() must already resolve when this runs.
        registerEvent.register(TensuraRaces.RACE_REGISTRY.get().getRegistryKey(), helper -> {
            // Each race is registered under the value m_135815_ returns for its constant, and a
            // new race object is built here each time the race registry's event fires. Names must
            // stay unique within the race registry.
            helper.register(KOBOLD.m_135815_(), new KoboldRace());
            helper.register(KOBOLD_TRADER.m_135815_(), new KoboldTraderRace());
            helper.register(KOBOLD_WARRIOR.m_135815_(), new KoboldWarriorRace());
            helper.register(KOBOLD_CHIEFTAIN.m_135815_(), new KoboldChieftainRace());
            helper.register(DIVINE_KOBOLD.m_135815_(), new DivineKoboldRace());
            helper.register(WISPFOLK.m_135815_(), new WispfolkRace());
            helper.register(GALE_WISP.m_135815_(), new GaleWispRace());
            helper.register(ZEPHYR_WISP.m_135815_(), new ZephyrWispRace());
            helper.register(DIVINE_WISP.m_135815_(), new DivineWispRace());
            helper.register(MYSTIC_FOX.m_135815_(), new MysticFoxRace());
            helper.register(SOUL_BEAST.m_135815_(), new SoulBeastRace());
            helper.register(NINETAIL.m_135815_(), new NinetailRace());
            helper.register(DIVINE_FOX.m_135815_(), new DivineFoxRace());
        });
    }
}
