/*
 * Declares a Forge deferred register for tree decorator types in the softwind namespace, with two
 * entries, custom_vine_decorator and leaf_litter_decorator, each wrapping the codec of its
 * decorator class.
 */
package ua.telretro.softwind.data.worldgen.features;

import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.data.worldgen.features.treedecorators.CustomLeaveVineDecorator;
import ua.telretro.softwind.data.worldgen.features.treedecorators.LeafLitterDecorator;

public class SwTreeDecoratorType {
    public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATORS = DeferredRegister.create(ForgeRegistries.TREE_DECORATOR_TYPES, "softwind");
    /**
     * Each supplier is called lazily when the register fires, and the given name becomes the
     * entry's id under softwind.
     */
    public static final RegistryObject<TreeDecoratorType<?>> CUSTOM_VINE_DECORATOR = TREE_DECORATORS.register("custom_vine_decorator", () -> new TreeDecoratorType<>(CustomLeaveVineDecorator.CODEC));
    public static final RegistryObject<TreeDecoratorType<?>> LEAF_LITTER_DECORATOR = TREE_DECORATORS.register("leaf_litter_decorator", () -> new TreeDecoratorType<>(LeafLitterDecorator.CODEC));
}
