// Stand-in for Forge's ForgeRegistry: ids to values and back; every registry made is listed in creation order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
    private final ResourceKey<Registry<V>> key;
    private final Supplier<V> defaultValue;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    /**
     * Forge builds registries through RegistryBuilder and offers no public constructor like this
     * one.
     */
    public ForgeRegistry(ResourceLocation name, Supplier<V> defaultValue) {
        this.key = ResourceKey.m_135788_(name);
        this.defaultValue = defaultValue;
        ALL.add(this);
    }

    public static List<ForgeRegistry<?>> all() { return Collections.unmodifiableList(ALL); }

    static IForgeRegistry<?> byKey(ResourceKey<?> key) {
        for (ForgeRegistry<?> registry : ALL) if (registry.key == key) return registry;
        throw new IllegalStateException("No registry " + key);
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public void register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        byValue.put(value, id);
    }

    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    @Override
    public V getValue(ResourceLocation id) {
        V value = byId.get(id);
        return value != null || defaultValue == null ? value : defaultValue.get();
    }

    @Override public ResourceLocation getKey(V value) { return byValue.get(value); }

    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byId.keySet()); }
}
