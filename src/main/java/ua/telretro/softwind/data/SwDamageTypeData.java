/*
 * Defines the mod's damage type entries for datapack output. BUILDER ties bootstrap to
 * Registries.f_268580_, bootstrap adds a single DamageType under SwDamageTypes.MAGICAL_DEPLETION,
 * and the constructor passes BUILDER with the softwind namespace to
 * DatapackBuiltinEntriesProvider. DataGen reads getRegistryProvider from an instance to give the
 * damage type tags provider a lookup that includes this entry.
 */
package ua.telretro.softwind.data;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.server.SwDamageTypes;

public class SwDamageTypeData extends DatapackBuiltinEntriesProvider {
    /**
     * Static, so every instance shares one builder; a further damage type needs only another
     * registration inside bootstrap.
     */
    public static final RegistrySetBuilder BUILDER = (
            new RegistrySetBuilder()
    ).m_254916_(
            Registries.f_268580_,
            SwDamageTypeData::bootstrap
    );

    public SwDamageTypeData(
            PackOutput output,
            CompletableFuture<HolderLookup.Provider> registries) {
        // The singleton namespace set limits the written entries to keys in the softwind
        // namespace.
        super(
                output,
                registries,
                BUILDER,
                Collections.singleton("softwind")
        );
    }

    @Override
    public @NotNull String m_6055_() {
        // A fixed label for this provider, distinct from other providers' labels.
        return "SW Damage Types";
    }

    /**
     * Called by BUILDER to fill the registry; the message id "magical_depletion_death" is stored
     * in the type, scaling applies only when a living non-player causes the damage, and the 0.0F
     * exhaustion means taking this damage adds no exhaustion.
     */
    static void bootstrap(BootstapContext<DamageType> context) {
        context.m_255272_(
                SwDamageTypes.MAGICAL_DEPLETION,
                new DamageType(
                        "magical_depletion_death",
                        DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER,
                        0.0F,
                        DamageEffects.HURT
                )
        );
    }
}
