// Stand-in for Forge's RegistryObject: looks its entry up by id; get() fails until the entry is registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<?> registryKey;

    RegistryObject(ResourceLocation id, ResourceKey<?> registryKey) {
        this.id = id;
        this.registryKey = registryKey;
    }

    public ResourceLocation getId() { return id; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        IForgeRegistry<?> registry = ForgeRegistry.byKey(registryKey);
        if (!registry.containsKey(id)) throw new NullPointerException("Registry Object not present: " + id);
        return (T) registry.getValue(id);
    }
}
