// Stand-in for ItemOverrides (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block.model;

import com.google.common.collect.ImmutableList;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemOverrides {
    public static final ItemOverrides f_111734_ = new ItemOverrides();
    private final BakedOverride[] overrides;
    private final ResourceLocation[] properties;

    protected ItemOverrides() {
        this.overrides = new BakedOverride[0];
        this.properties = new ResourceLocation[0];
    }

    public ItemOverrides(List<BakedOverride> overrides, ResourceLocation[] properties) {
        this.overrides = overrides.toArray(new BakedOverride[0]);
        this.properties = properties;
    }

    public BakedModel m_173464_(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
        // Always the given model; the game reads each property for the stack and returns the first
        // matching override's model.
        return model;
    }

    public ImmutableList<BakedOverride> getOverrides() { return ImmutableList.copyOf(overrides); }

    public static class BakedOverride {
        private final PropertyMatcher[] matchers;
        final BakedModel model;

        BakedOverride(PropertyMatcher[] matchers, BakedModel model) {
            this.matchers = matchers;
            this.model = model;
        }

        boolean test(float[] properties) {
            for (PropertyMatcher matcher : this.matchers) {
                float value = properties[matcher.f_173476_];
                if (value < matcher.f_173477_) return false;
            }
            return true;
        }
    }

    public static class PropertyMatcher {
        public final int f_173476_;
        public final float f_173477_;

        public PropertyMatcher(int index, float value) {
            this.f_173476_ = index;
            this.f_173477_ = value;
        }
    }
}
