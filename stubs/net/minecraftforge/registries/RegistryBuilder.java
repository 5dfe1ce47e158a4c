// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryBuilder<T> {
    private ResourceLocation name;
    private boolean saveToDisc = true;
    private boolean sync = true;
    private int maxId = Integer.MAX_VALUE;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.name = name;
        return this;
    }

    public RegistryBuilder<T> setMaxID(int max) {
        this.maxId = max;
        return this;
    }

    public RegistryBuilder<T> disableSaving() {
        this.saveToDisc = false;
        return this;
    }

    public RegistryBuilder<T> disableSync() {
        this.sync = false;
        return this;
    }

    /**
     * Does nothing in this stub, while Forge's builder turns on tags for the registry.
     */
    public RegistryBuilder<T> hasTags() {
        return this;
    }

    public ResourceLocation getName() {
        return name;
    }
}
