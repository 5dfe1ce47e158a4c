/*
 * Generates entity-type tag data. m_6577_ adds the two duck types to the vanilla tag
 * EntityTypeTags.f_273841_, and adds four vanilla types plus DUCK to the mod tag
 * SwTags.ENDERMAN_CAN_TAKE.
 */
package ua.telretro.softwind.data.provider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.tags.SwTags;

public class ModEntityTagsProvider extends EntityTypeTagsProvider {

    public ModEntityTagsProvider(
            PackOutput packOutput,
            CompletableFuture<HolderLookup.Provider> providerCompletableFuture,
            @Nullable ExistingFileHelper existingFileHelper) {
        super(packOutput, providerCompletableFuture, "softwind", existingFileHelper);
    }

    /**
     * m_206424_ returns an appender for a tag key, and each chained m_255245_ adds one entity type
     * to it. The provider argument is not used.
     */
    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {    //  addTags
        m_206424_(EntityTypeTags.f_273841_)
                .m_255245_(ModEntityType.DUCK.get())
                .m_255245_(ModEntityType.NIGHTMARE_DUCK.get());

        // Only DUCK from the mod goes into this tag; NIGHTMARE_DUCK is in the tag above but not in
        // this one.
        m_206424_(SwTags.ENDERMAN_CAN_TAKE)
                .m_255245_(EntityType.f_20555_)
                .m_255245_(EntityType.f_20510_)
                .m_255245_(EntityType.f_20520_)
                .m_255245_(EntityType.f_20557_)
                .m_255245_(ModEntityType.DUCK.get());
    }
}
