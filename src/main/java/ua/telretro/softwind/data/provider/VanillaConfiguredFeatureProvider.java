/*
 * Generates one configured feature entry in the "minecraft" namespace, so the generated datapack
 * can override the vanilla entry with the same key. BUILDER binds the configured-feature registry
 * to bootstrap. bootstrap registers "patch_berry_bush", built from the mod's SWEET_BERRY_BUSH
 * block instead of a vanilla one.
 */
package ua.telretro.softwind.data.provider;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.block.SweetBerryBush;

public class VanillaConfiguredFeatureProvider extends DatapackBuiltinEntriesProvider {
    // @formatter:off
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, VanillaConfiguredFeatureProvider::bootstrap);
    // @formatter:on

    public VanillaConfiguredFeatureProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The mod id set holds only "minecraft", which matches the namespace of the key built in
        // bootstrap; entries under any other namespace would fall outside this set.
        super(output, registries, BUILDER, Collections.singleton("minecraft"));
    }

    @Override
    public @NotNull String m_6055_() {
        // Name under which the data generator reports this provider.
        return "Configured Features";
    }

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // The key pairs the configured-feature registry with minecraft:patch_berry_bush; its
        // namespace must stay equal to the one given in the constructor.
        ResourceKey<ConfiguredFeature<?, ?>> berryBushPatchKey = ResourceKey.m_135785_(Registries.f_256911_, ResourceLocation.fromNamespaceAndPath("minecraft", "patch_berry_bush"));

        // FeatureUtils.m_206476_ combines a Feature.f_65741_ with a SimpleBlockConfiguration and a
        // block list into the configuration for Feature.f_65763_. The single state comes from the
        // bush's default state with GROWING set to true, wrapped by BlockStateProvider.m_191384_,
        // and the list passed as the block-list argument holds only Blocks.f_50440_.
        context.m_255272_(berryBushPatchKey, new ConfiguredFeature<>(
                Feature.f_65763_, FeatureUtils.m_206476_(
                Feature.f_65741_, new SimpleBlockConfiguration(
                        BlockStateProvider.m_191384_(SwBlocks.SWEET_BERRY_BUSH.get().m_49966_().m_61124_(SweetBerryBush.GROWING, true))),
                List.of(Blocks.f_50440_))
        ));
    }
}
