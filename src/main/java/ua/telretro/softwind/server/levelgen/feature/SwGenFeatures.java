/*
 * Registers the mod's two world-gen features under the "softwind" namespace through a Forge
 * DeferredRegister. GEN_FEATURES must be registered on the mod event bus, and each RegistryObject
 * can be resolved only after registration has run.
 */
package ua.telretro.softwind.server.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SwGenFeatures {
	public static final DeferredRegister<Feature<?>> GEN_FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "softwind");

	public static final RegistryObject<Feature<BetaBigTreeConfiguration>> BETA_BIG_OAK_TREE = GEN_FEATURES.register("beta_big_oak_tree", () -> new BetaBigOakTree(BetaBigTreeConfiguration.CODEC));
	/**
	 * Each supplier builds a new feature instance from its configuration codec.
	 */
	public static final RegistryObject<Feature<BetterLakeConfiguration>> BETTER_LAKE = GEN_FEATURES.register("better_lake", () -> new BetterLakeFeature(BetterLakeConfiguration.CODEC));

}
