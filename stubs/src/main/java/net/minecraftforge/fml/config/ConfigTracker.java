// Stand-in for Forge's ConfigTracker: every registered config by type; loads a type's configs from a folder.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final Map<ModConfig.Type, Set<ModConfig>> configSets = new EnumMap<>(ModConfig.Type.class);

    private ConfigTracker() {
        for (ModConfig.Type type : ModConfig.Type.values()) configSets.put(type, new LinkedHashSet<>());
    }

    void trackConfig(ModConfig config) { configSets.get(config.getType()).add(config); }

    public Map<ModConfig.Type, Set<ModConfig>> configSets() { return configSets; }

    /** Opens each config of the type in the folder; a missing file is written with the defaults and comments. */
    public void loadConfigs(ModConfig.Type type, Path configDir) {
        for (ModConfig config : configSets.get(type)) {
            Path file = configDir.resolve(config.getFileName());
            try {
                Files.createDirectories(file.getParent());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
            data.load();
            if (config.getSpec().correct(data)) data.save();
            // Unlike Forge, no ModConfigEvent fires and no file watcher reloads later disk edits.
            config.setConfigData(data);
        }
    }
}
