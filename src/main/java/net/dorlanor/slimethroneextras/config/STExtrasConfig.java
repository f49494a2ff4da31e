/*
 * Builds one Forge config spec and its root value holder when the class loads. The core options
 * sit at the top level, and the race options sit inside a Races section.
 */
package net.dorlanor.slimethroneextras.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class STExtrasConfig {
    public static final STExtrasConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;
    static {
        final Pair<STExtrasConfig, ForgeConfigSpec> pair =
                new ForgeConfigSpec.Builder().configure(STExtrasConfig::new);
        INSTANCE = pair.getKey();
        SPEC = pair.getValue();
    }

    public final STExtrasCoreConfig coreConfig;
    public final STExtrasRacesConfig racesConfig;

    private STExtrasConfig(ForgeConfigSpec.Builder builder) {
        coreConfig = new STExtrasCoreConfig(builder);
        builder.push("Races");
            racesConfig = new STExtrasRacesConfig(builder);
        // Closes the Races section so that any option defined after it lands back at the top
        // level.
        builder.pop();
    }
}
