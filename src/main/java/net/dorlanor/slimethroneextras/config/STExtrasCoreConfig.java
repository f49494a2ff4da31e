package net.dorlanor.slimethroneextras.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class STExtrasCoreConfig {
    public final ForgeConfigSpec.BooleanValue useConfigPatcher;

    /**
     * Creates the "setup" section; the patcher reads this flag at server start.
     */
    public STExtrasCoreConfig(ForgeConfigSpec.Builder builder) {
        builder.push("setup");
        // Defaults to true, so both patch passes run unless the option is turned off.
        this.useConfigPatcher = builder.comment("have SlimeThroneExtras patch the tensura config so you dont have to add the extra content manually").define("enableConfigPatcher", true);
        builder.pop();
    }
}
