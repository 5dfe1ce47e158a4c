/*
 * Puts the mod's MAGICAL_DEPLETION damage type into seven vanilla damage type tags. DataGen builds
 * it with the registry provider from SwDamageTypeData, so the key added here resolves against the
 * entry that provider defines.
 */
package ua.telretro.softwind.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.server.SwDamageTypes;

public class SwDamageTypeTagsProvider extends DamageTypeTagsProvider {
    /**
     * Tags are written under the softwind namespace; the file helper may be null, as the
     * annotation allows.
     */
    public SwDamageTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "softwind", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // Every block below follows one pattern: m_206424_ opens the builder for one
        // DamageTypeTags constant and m_255204_ adds the key. Putting the type into another tag
        // takes one more block of the same shape, and removing a block takes it out of that tag.
        m_206424_(
                DamageTypeTags.f_268490_
        ).m_255204_(
                SwDamageTypes.MAGICAL_DEPLETION
        );

        m_206424_(
                DamageTypeTags.f_276146_
        ).m_255204_(
                SwDamageTypes.MAGICAL_DEPLETION
        );

        m_206424_(
                DamageTypeTags.f_268738_
        ).m_255204_(
                SwDamageTypes.MAGICAL_DEPLETION
        );

        m_206424_(
                DamageTypeTags.f_273918_
        ).m_255204_(
                SwDamageTypes.MAGICAL_DEPLETION
        );

        m_206424_(
                DamageTypeTags.f_268437_
        ).m_255204_(
                SwDamageTypes.MAGICAL_DEPLETION
        );

        m_206424_(
                DamageTypeTags.f_268630_
        ).m_255204_(
                SwDamageTypes.MAGICAL_DEPLETION
        );

        m_206424_(
                DamageTypeTags.f_268413_
        ).m_255204_(
                SwDamageTypes.MAGICAL_DEPLETION
        );
    }
}
