/*
 * Defines the type entries for lake decorators. Each record only carries the codec for one
 * LakeDecorator subclass, and the entries live in a custom Forge registry named
 * softwind:lake_decorator_type.
 */
package ua.telretro.softwind.registries;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.data.worldgen.features.lakedecorators.LakeDecorator;
import ua.telretro.softwind.data.worldgen.features.lakedecorators.SulfurGaserDecorator;
import ua.telretro.softwind.data.worldgen.features.lakedecorators.TreeLakeDecorator;

public record LakeDecoratorType<P extends LakeDecorator>(Codec<P> codec) {
    public static final DeferredRegister<LakeDecoratorType<?>> DECORATOR_TYPE = DeferredRegister.create(ResourceLocation.fromNamespaceAndPath("softwind", "lake_decorator_type"), "softwind");
    /**
     * makeRegistry is called on the deferred register before any entry is added to it. The
     * supplier yields the registry only once Forge has built it.
     */
    public static final Supplier<IForgeRegistry<LakeDecoratorType<?>>> DECORATOR_TYPE_REGISTRY = DECORATOR_TYPE.makeRegistry(RegistryBuilder::new);

    public static final RegistryObject<LakeDecoratorType<TreeLakeDecorator>> TREES_ON_LAKE = register("trees_on_lake", TreeLakeDecorator.CODEC);
    public static final RegistryObject<LakeDecoratorType<SulfurGaserDecorator>> SULFUR_GASER_LAKE = register("sulfur_gaser_lake", SulfurGaserDecorator.CODEC);

    private static <P extends LakeDecorator> RegistryObject<LakeDecoratorType<P>> register(String id, Codec<P> codec) {
        // The supplier builds the record when Forge registers the entry, which is keyed
        // softwind:<id>.
        return DECORATOR_TYPE.register(id, () -> new LakeDecoratorType<>(codec));
    }
}
