// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceLocation registryName;
    private T value;

    protected RegistryObject(ResourceLocation name, ResourceLocation registryName) {
        this.name = name;
        this.registryName = registryName;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry.getRegistryName());
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new RegistryObject<>(name, registryKey.m_135782_());
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceLocation registryName, String modid) {
        return new RegistryObject<>(name, registryName);
    }

    @SuppressWarnings("unchecked")
    public void updateReference() {
        ForgeRegistry<?> registry = RegistryManager.find(registryName);
        if (registry != null && registry.containsKey(name)) {
            value = (T) registry.getValue(name);
        }
    }

    void setValue(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        // In Forge, get and isPresent only read the value already stored by updateReference. Here
        // a missing value is looked up again on each call.
        if (value == null) {
            updateReference();
        }
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }

    public ResourceKey<T> getKey() {
        return ResourceKey.m_135785_(ResourceKey.<T>m_135788_(registryName), name);
    }

    public boolean isPresent() {
        if (value == null) {
            updateReference();
        }
        return value != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (isPresent()) {
            consumer.accept(get());
        }
    }

    public Optional<T> asOptional() {
        return isPresent() ? Optional.of(get()) : Optional.empty();
    }

    public T orElse(T other) {
        return isPresent() ? get() : other;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
