/*
 * Defines the EP thresholds for each race evolution step as bounded Forge config values. It adds
 * one boss-kill count for the Ninetail step. The values are grouped into three sections, one per
 * race line. Each EP value allows 0 up to 1,000,000,000, and each line's defaults rise from step
 * to step.
 */
package net.dorlanor.slimethroneextras.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class STExtrasRacesConfig {

    public final ForgeConfigSpec.DoubleValue epToKoboldTrader;
    public final ForgeConfigSpec.DoubleValue epToKoboldWarrior;
    public final ForgeConfigSpec.DoubleValue epToKoboldChieftain;
    public final ForgeConfigSpec.DoubleValue epToDivineKobold;

    public final ForgeConfigSpec.DoubleValue epToGaleWisp;
    public final ForgeConfigSpec.DoubleValue epToZephyrWisp;
    public final ForgeConfigSpec.DoubleValue epToDivineWisp;

    public final ForgeConfigSpec.DoubleValue epToSoulBeast;

    /**
     * This is the only integer value. Its lower bound is 1, so the Ninetail step needs at least
     * one boss kill, while any EP threshold may be set to 0.
     */
    public final ForgeConfigSpec.IntValue bossforNinetail;
    public final ForgeConfigSpec.DoubleValue epToNinetail;
    public final ForgeConfigSpec.DoubleValue epToDivineFox;

    /**
     * Each push is popped before the next push, so the three groups are siblings. When built
     * through STExtrasConfig, they all nest under Races, giving paths such as
     * Races.evolutionEPRequirements.epToKoboldTrader.
     */
    public STExtrasRacesConfig(ForgeConfigSpec.Builder builder) {
        // This section holds the kobold thresholds, although its name carries no race prefix. The
        // defaults climb from 20,000 to 100,000 to 400,000 to 2,000,000 across the four steps.
        builder.push("evolutionEPRequirements");
        epToKoboldTrader = builder
                .comment("The amount of EP needed to evolve into a Kobold Trader")
                .defineInRange("epToKoboldTrader", 20000.0D, 0, 1000000000D);
        epToKoboldWarrior = builder
                .comment("The amount of EP needed to evolve into a Kobold Warrior")
                .defineInRange("epToKoboldWarrior", 100000.0D, 0, 1000000000D);
        epToKoboldChieftain = builder
                .comment("The amount of EP needed to evolve into a Kobold Chieftain")
                .defineInRange("epToKoboldChieftain", 400000.0D, 0, 1000000000D);
        epToDivineKobold = builder
                .comment("The amount of EP needed to evolve into a Divine Kobold")
                .defineInRange("epToDivineKobold", 2000000.0D, 0, 1000000000D);
        builder.pop();

        builder.push("wispfolkEvolutionEPRequirements");
        epToGaleWisp = builder
                .comment("The amount of EP needed to evolve into a Gale Wisp")
                .defineInRange("epToGaleWisp", 100000.0D, 0, 1000000000D);
        epToZephyrWisp = builder
                .comment("The amount of EP needed to evolve into a Zephyr Wisp (requires mastering Wind Transform)")
                .defineInRange("epToZephyrWisp", 400000.0D, 0, 1000000000D);
        epToDivineWisp = builder
                .comment("The amount of EP needed to evolve into a Divine Wisp")
                .defineInRange("epToDivineWisp", 2000000.0D, 0, 1000000000D);
        builder.pop();

        // The fox line uses defaults of 100,000, 400,000 and 2,000,000, matching the wisp line.
        // The Ninetail step is gated both by its EP value and by the boss-kill count.
        builder.push("mysticFoxEvolutionEPRequirements");
        epToSoulBeast = builder
                .comment("The amount of EP needed to evolve into a Soul Beast")
                .defineInRange("epToSoulBeast", 100000.0D, 0, 1000000000D);
        epToNinetail = builder
                .comment("The amount of EP needed to evolve into a Ninetail")
                .defineInRange("epToNinetail", 400000.0D, 0, 1000000000D);
        bossforNinetail = builder
                .comment("The amount of Boss Kills needed to evolve into a Ninetail")
                .defineInRange("bossforNinetail", 4, 1, 10000000);
        epToDivineFox = builder
                .comment("The amount of EP needed to evolve into a Divine Fox")
                .defineInRange("epToDivineFox", 2000000.0D, 0, 1000000000D);
        builder.pop();
    }
}
