// Stand-in for Forge's ModLoadingContext: the mod being loaded, and its configs.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String activeNamespace = "minecraft";

    public static ModLoadingContext get() { return INSTANCE; }

    public String getActiveNamespace() { return activeNamespace; }

    /**
     * Forge has no such setter; its namespace follows the active container.
     */
    public void setActiveNamespace(String namespace) { activeNamespace = namespace; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        new ModConfig(type, spec, activeNamespace, fileName);
    }
}
