/*
 * Builds a per-item table of flat models after each model load and answers lookups from it through
 * IModelManager. When loadModels finishes, the hook walks the bakery's unbaked models and keeps
 * those whose parent is the generated or handheld item template. It then pairs each matching item
 * with a FlatItemModel built from the item's baked inventory model. The table is rebuilt from
 * scratch on every load.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render.flat_models;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.resources.model.AtlasSet;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.entity.renderer.model.FlatItemModel;
import ua.telretro.softwind.interfaces.IModelManager;

@Mixin(ModelManager.class)
public class MixinModelManager implements IModelManager {

    @Unique
    private final ResourceLocation sw$parentLocationGenerated = ResourceLocation.parse("minecraft:item/generated");
    @Unique
    private final ResourceLocation sw$parentLocationHandheld = ResourceLocation.parse("minecraft:item/handheld");

    /**
     * Keyed by identity, so lookups compare Item instances by reference; each load replaces the
     * whole map rather than editing it.
     */
    @Unique
    private Map<Item, FlatItemModel> sw$backedFlatModelsCache  = new IdentityHashMap<>();

    @Inject(method = "loadModels", at = @At("TAIL"))
    private void loadModels(ProfilerFiller pProfiler, Map<ResourceLocation, AtlasSet.StitchResult> pAtlasPreparations, ModelBakery pModelBakery, CallbackInfoReturnable<Object> cir) {
        // Both maps come from the same bakery: unbaked models keyed by model location, and baked
        // models keyed by ModelResourceLocation.
        var modelResources = ((ModelBakeryAccessor)pModelBakery).getModelResources();
        var backedModels = pModelBakery.m_119251_();

        var backedCache = new IdentityHashMap<Item, FlatItemModel>();

        modelResources.forEach((key, blockModel) -> {
            ResourceLocation parentResourceLocation = blockModel.getParentLocation();
            if (parentResourceLocation == null)
                return;

            // Only paths are compared, so a parent in any namespace with path item/generated or
            // item/handheld counts; a model that reaches one only through another parent does not
            // match.
            boolean isGenerated =
                    parentResourceLocation.m_135815_().equals(this.sw$parentLocationGenerated.m_135815_()) ||
                            parentResourceLocation.m_135815_().equals(this.sw$parentLocationHandheld.m_135815_());

            if (isGenerated) {
                ResourceLocation itemResourceLocation = sw$getItemLocation(blockModel.f_111416_);
                // For a model named minecraft:item/apple, the item location is minecraft:apple and
                // the baked model is looked up under minecraft:apple#inventory; models with no
                // baked inventory entry are skipped.
                BakedModel bakedModel = backedModels.get(new ModelResourceLocation(itemResourceLocation, "inventory"));
                if(bakedModel != null) {
                    Item item = BuiltInRegistries.f_257033_.m_7745_(itemResourceLocation);
                    backedCache.put(item, new FlatItemModel(bakedModel));
                }
            }
        });

        // The new map is filled completely before it replaces the field, so a load that throws
        // inside the loop leaves the previous table in place.
        sw$backedFlatModelsCache.clear();
        sw$backedFlatModelsCache = backedCache;
    }

    @Unique
    private ResourceLocation sw$getItemLocation(String name) {
        ResourceLocation itemModelLocation = ResourceLocation.parse(name);
        if (itemModelLocation.m_135815_().startsWith("item/")) {
            itemModelLocation = ResourceLocation.fromNamespaceAndPath(itemModelLocation.m_135827_(), itemModelLocation.m_135815_().substring("item/".length()));
        }
        return itemModelLocation;
    }

    @Override
    public FlatItemModel sw$getFlatItemModel(Item item) {
        return sw$backedFlatModelsCache.get(item);
    }
}
