// Stand-in for net.minecraft.data.tags.EntityTypeTagsProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class EntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this(output, lookupProvider, "minecraft", null);
    }

    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256939_, lookupProvider,
                type -> BuiltInRegistries.f_256780_.m_7854_(type).orElseThrow(() -> new IllegalStateException("Unregistered entity type " + type)),
                modId, existingFileHelper);
    }

    /**
     * Adds no tags in this stub, unlike vanilla, which fills the built-in entity type tags.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
    }
}
