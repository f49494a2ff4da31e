package net.dorlanor.slimethroneextras.config;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(modid = "stextras", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class TensuraConfigPatcher {

    private static final List<String> WANT_STARTING_RACES = List.of(
            "stextras:kobold",
            "stextras:wispfolk",
            "stextras:mystic_fox"
    );
    private static final List<String> WANT_RANDOM_RACES = List.of(
            "stextras:kobold",
            "stextras:wispfolk",
            "stextras:mystic_fox"
    );
    private static final List<String> WANT_REINCARNATION_UNIQUES = List.of(
            "stextras:imitator"
    );
    private static final List<String> WANT_CREATOR_UNIQUES = List.of();

    private static final String P_STARTING_RACES = "races.startingRaces.startingRaces";
    private static final String P_RANDOM_RACES = "races.startingRaces.possibleRandomRaces";
    private static final String P_REINCARNATION = "skills.reincarnationSkills.reincarnationSkills";
    private static final String P_CREATOR = "skills.skillCreatorSkills.skillCreatorSkills";

    private static final String STATE_FILE_NAME = "_stextras_patcher.toml";

    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent e) {
        if (!STExtrasConfig.INSTANCE.coreConfig.useConfigPatcher.get()) return;
        try {
            Path worldDir = e.getServer().m_129843_(LevelResource.f_78182_);
            File tensuraDir = worldDir.resolve("serverconfig").resolve("tensura-reincarnated").toFile();
            File tensuraFile = tensuraDir.toPath().resolve("common.toml").toFile();
            File stateFile = tensuraDir.toPath().resolve(STATE_FILE_NAME).toFile();

            tensuraDir.mkdirs();

            // =========================
            // 1) PATCH LIVE CONFIG
            // =========================
            findTensuraServerConfig().ifPresentOrElse(mc -> {
                Config live = mc.getConfigData();
                try (FileConfig state = openState(stateFile)) {
                    patchConfigWithState(live, state);
                    mc.save();
                    state.save();
                    SlimeThroneExtras.LOGGER.info("[ConfigPatcher] Patched Tensura SERVER config in-memory and saved.");
                } catch (Exception ex) {
                    SlimeThroneExtras.LOGGER.error("[ConfigPatcher] Failed to patch live config:", ex);
                }
            }, () -> SlimeThroneExtras.LOGGER.warn("[ConfigPatcher] Could not locate Tensura SERVER ModConfig; falling back to file patch."));

            // =========================
            // 2) FILE-BASED PATCH OF THE WORLD CONFIG
            // =========================
            if (tensuraFile.exists()) {
                try (FileConfig cfg = FileConfig.builder(tensuraFile, TomlFormat.instance())
                        .preserveInsertionOrder()
                        .build();
                     FileConfig state = openState(stateFile)) {
                    cfg.load();
                    patchConfigWithState(cfg, state);
                    cfg.save();
                    state.save();
                    SlimeThroneExtras.LOGGER.info("[ConfigPatcher] Patched Tensura world file: {}", tensuraFile.getAbsolutePath());
                } catch (Exception ex) {
                    SlimeThroneExtras.LOGGER.error("[ConfigPatcher] File patch failed:", ex);
                }
            } else {
                SlimeThroneExtras.LOGGER.warn("[ConfigPatcher] World Tensura config not found: {}", tensuraFile.getAbsolutePath());
            }

        } catch (Throwable t) {
            SlimeThroneExtras.LOGGER.error("[ConfigPatcher] Could not complete patch:", t);
        }
    }

    /** Shared patch logic; works on either the live config or a file-backed FileConfig. */
    private static void patchConfigWithState(Config cfg, Config state) {
        merge(cfg, state, "startingRaces", P_STARTING_RACES, WANT_STARTING_RACES);
        merge(cfg, state, "randomRaces", P_RANDOM_RACES, WANT_RANDOM_RACES);
        merge(cfg, state, "reincarnation", P_REINCARNATION, WANT_REINCARNATION_UNIQUES);
        merge(cfg, state, "creator", P_CREATOR, WANT_CREATOR_UNIQUES);

        state.set("meta.readme", "STExtras patcher state. Do NOT edit. This is just to store the states of the config entries.");
    }

    /** Merge desired entries into a single Tensura list with user-removal marking. */
    private static void merge(Config cfg, Config state,
                              String key, String tensuraPath, List<String> desiredRaw) {
        // Current list
        List<String> current = getList(cfg, tensuraPath);

        // Normalize sets
        LinkedHashSet<String> desired = normalize(desiredRaw);
        LinkedHashSet<String> optOut = readSet(state, "optOut." + key);
        LinkedHashSet<String> applied = readSet(state, "applied." + key);

        // 1) If we'd applied before but the user removed it now, mark as opt-out.
        if (!applied.isEmpty()) {
            Set<String> removed = applied.stream()
                    .filter(desired::contains)  // only care about stuff still desired
                    .filter(id -> !current.contains(id))
                    .collect(Collectors.toSet());
            if (!removed.isEmpty()) {
                optOut.addAll(removed);
                SlimeThroneExtras.LOGGER.info("[ConfigPatcher] {}: user removed {} -> optOut", key, removed);
            }
        }

        // 2) If a previously opted-out entry is present again (user re-added), lift it from optOut.
        if (!optOut.isEmpty()) {
            Set<String> reEnabled = optOut.stream()
                    .filter(current::contains)
                    .collect(Collectors.toSet());
            if (!reEnabled.isEmpty()) {
                optOut.removeAll(reEnabled);
                SlimeThroneExtras.LOGGER.info("[ConfigPatcher] {}: user re-added {} -> removed from optOut", key, reEnabled);
            }
        }

        // 3) Build the final list: start from current, add desired, skip opt-outs.
        LinkedHashSet<String> finalSet = new LinkedHashSet<>(current);
        List<String> toAdd = desired.stream()
                .filter(id -> !finalSet.contains(id))
                .filter(id -> !optOut.contains(id))
                .toList();

        if (!toAdd.isEmpty()) {
            finalSet.addAll(toAdd);
            cfg.set(tensuraPath, new ArrayList<>(finalSet));
            applied.addAll(toAdd);
            SlimeThroneExtras.LOGGER.info("[ConfigPatcher] {} -> +{}", tensuraPath, toAdd);
        } else {
            // Even if nothing to add, keep 'applied' consistent with what exists
            applied.retainAll(finalSet); // drop stale entries no longer present
        }

        // 4) Persist state
        writeSet(state, "applied." + key, applied);
        writeSet(state, "optOut." + key, optOut);
    }

    // ---------------- State helpers ----------------

    private static FileConfig openState(File file) {
        file.getParentFile().mkdirs();
        FileConfig fc = FileConfig.builder(file, TomlFormat.instance())
                .preserveInsertionOrder()
                .build();
        fc.load();
        return fc;
    }

    private static List<String> getList(Config cfg, String path) {
        Object v = cfg.get(path);
        if (v instanceof List<?> raw) {
            List<String> out = new ArrayList<>(raw.size());
            for (Object o : raw) if (o != null) out.add(o.toString());
            return out;
        }
        return new ArrayList<>();
    }

    private static LinkedHashSet<String> normalize(List<String> raw) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        if (raw == null) return out;
        for (String s : raw) {
            if (s == null) continue;
            s = s.trim();
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    private static LinkedHashSet<String> readSet(Config cfg, String path) {
        Object v = cfg.get(path);
        LinkedHashSet<String> set = new LinkedHashSet<>();
        if (v instanceof List<?> raw) {
            for (Object o : raw) if (o != null) set.add(o.toString());
        }
        return set;
    }

    private static void writeSet(Config cfg, String path, Set<String> set) {
        cfg.set(path, set == null ? List.of() : new ArrayList<>(set));
    }

    // ---------------- Live config locator ----------------

    private static Optional<ModConfig> findTensuraServerConfig() {
        try {
            Class<?> trackerClz = Class.forName("net.minecraftforge.fml.config.ConfigTracker");
            Field instanceField = trackerClz.getDeclaredField("INSTANCE");
            instanceField.setAccessible(true);
            Object tracker = instanceField.get(null);

            Method getConfigSets = trackerClz.getDeclaredMethod("configSets");
            @SuppressWarnings("unchecked")
            Map<ModConfig.Type, Set<ModConfig>> sets = (Map<ModConfig.Type, Set<ModConfig>>) getConfigSets.invoke(tracker);
            Set<ModConfig> serverConfigs = sets.getOrDefault(ModConfig.Type.SERVER, Set.of());
            for (ModConfig mc : serverConfigs) {
                String fileName = mc.getFileName();
                if (fileName != null && fileName.equals("tensura-reincarnated/common.toml")) {
                    return Optional.of(mc);
                }
            }
        } catch (Throwable ignored) {}
        return Optional.empty();
    }

    private TensuraConfigPatcher() {}
}
