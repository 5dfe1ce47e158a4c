// Stand-in for net.minecraft.data.tags.DamageTypeTagsProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class DamageTypeTagsProvider extends TagsProvider<DamageType> {
    public DamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this(output, lookupProvider, "minecraft", null);
    }

    public DamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_268580_, lookupProvider, modId, existingFileHelper);
    }

    /**
     * Adds no tags in this stub, unlike vanilla, which fills the built-in damage type tags.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
    }
}
