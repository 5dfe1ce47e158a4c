/*
 * Copies an item's override table so that each override points to a flattened FlatItemModel of its
 * target, then chooses among those copies for each item stack. The constructor reads the
 * original's property names and overrides through mixin accessor interfaces and builds all flat
 * copies at once. Selection computes each named property for the stack once, then returns the
 * model of the first override whose test2 accepts those values. If the table is empty or nothing
 * matches, it returns the model it was given.
 */
package ua.telretro.softwind.entity.renderer.model;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.mixin.minecraft.entity.render.flat_models.BakedOverrideAccessor;
import ua.telretro.softwind.mixin.minecraft.entity.render.flat_models.ItemOverridesAccessor;

public class FlatItemOverrides extends ItemOverrides {
    /**
     * Same length and order as the original list; a slot stays null when its original override had
     * no model.
     */
    private final BakedOverride[] overrides;
    private final ResourceLocation[] properties;

    public FlatItemOverrides(ItemOverrides itemOverrides) {
        ItemOverridesAccessor itemOverridesAccessor = (ItemOverridesAccessor) itemOverrides;
        this.properties = itemOverridesAccessor.getProperties();
        BakedOverride[] bakedOverrides = new BakedOverride[itemOverrides.getOverrides().size()];
        for (int i = 0, overridesSize = itemOverrides.getOverrides().size(); i < overridesSize; i++) {
            BakedOverrideAccessor bakedOverrideAccessor = (BakedOverrideAccessor) itemOverrides.getOverrides().get(i);

            // Overrides without a model are skipped and leave a null slot, so the other entries
            // keep their original positions.
            if (bakedOverrideAccessor.getModel() != null) {
                bakedOverrides[i] = BakedOverrideAccessor.create(bakedOverrideAccessor.getMatchers(),
                        (new FlatItemModel(bakedOverrideAccessor.getModel())));
            }
        }
        this.overrides = bakedOverrides;
    }

    @Nullable
    @Override
    public BakedModel m_173464_(@NotNull BakedModel bakedModel, @NotNull ItemStack itemStack,
                              @Nullable ClientLevel clientLevel, @Nullable LivingEntity livingEntity, int seed) {
        if (this.overrides.length != 0) {
            Item item = itemStack.m_41720_();
            int i = this.properties.length;
            // fs is filled in the same order as properties, one value per property name.
            float[] fs = new float[i];
            for (int j = 0; j < i; j++) {
                ResourceLocation resourceLocation = this.properties[j];
                ItemPropertyFunction itemPropertyFunction = ItemProperties.m_117829_(item, resourceLocation);
                if (itemPropertyFunction != null) {
                    fs[j] = itemPropertyFunction.m_141951_(itemStack, clientLevel, livingEntity, seed);
                } else {
                    // A property the item does not register gets negative infinity, which is lower
                    // than any finite value.
                    fs[j] = Float.NEGATIVE_INFINITY;
                }
            }
            for (BakedOverride bakedOverride : this.overrides) {
                // The instanceof check also rejects the null slots left by overrides without a
                // model, so those are never matched; the first override that passes wins.
                if (bakedOverride instanceof BakedOverrideAccessor accessor && accessor.test2(fs)) {
                    BakedModel bakedModel2 = accessor.getModel();
                    return bakedModel2 == null ? bakedModel : bakedModel2;
                }
            }
        }
        // Reached when the table is empty or no override matches; the caller's model is returned
        // unchanged.
        return bakedModel;
    }

    @NotNull
    @Override
    public ImmutableList<BakedOverride> getOverrides() {
        // Null slots are dropped, so the returned list can be shorter than the stored array, and
        // its positions need not line up with it.
        return Arrays.stream(this.overrides).filter(Objects::nonNull).collect(ImmutableList.toImmutableList());
    }
}
