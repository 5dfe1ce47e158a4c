package ua.telretro.softwind.changer.mobs.model.vanilla.piglin;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/**
 * One renderer for the three piglin kinds. Each is built with its own body layer and the shared
 * piglin armour layers; the skin is picked by entity type.
 */
public class ModPiglinRenderer extends HumanoidMobRenderer<Mob, ModPiglinModel<Mob>> {
    /**
     * Map.of is immutable and holds one entry per piglin kind. A type without an entry gets null
     * from get, which is handled below.
     */
    private static final Map<EntityType<?>, ResourceLocation> TEXTURES = Map.of(
            EntityType.f_20511_, ResourceLocation.withDefaultNamespace("textures/entity/piglin/piglin.png"),
            EntityType.f_20512_, ResourceLocation.withDefaultNamespace("textures/entity/piglin/piglin_brute.png"),
            EntityType.f_20531_, ResourceLocation.withDefaultNamespace("textures/entity/piglin/zombified_piglin.png")
    );

    /**
     * With noRightEar the right ear is left off, as on a mob that has lost it.
     */
    public ModPiglinRenderer(EntityRendererProvider.Context context, ModelLayerLocation bodyLayer, ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer, boolean noRightEar) {
        // createModel is static because the model must exist before the super call.
        super(context, createModel(context, bodyLayer, noRightEar), 0.5F);
        // Both armour layers use plain humanoid models rather than the piglin model, so armour
        // keeps the vanilla shape.
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(innerArmorLayer)), new HumanoidModel<>(context.m_174023_(outerArmorLayer)), context.m_266367_()));
    }

    private static ModPiglinModel<Mob> createModel(EntityRendererProvider.Context context, ModelLayerLocation bodyLayer, boolean noRightEar) {
        ModPiglinModel<Mob> model = new ModPiglinModel<>(context.m_174023_(bodyLayer));
        // The ear is hidden only on this renderer's model. m_6973_ never touches ear visibility,
        // so it stays hidden.
        if (noRightEar) {
            model.rightEar.f_104207_ = false;
        }
        return model;
    }

    /**
     * A type without its own skin (none of the three registered) falls back to the piglin's.
     */
    @Override
    public ResourceLocation m_5478_(Mob mob) {
        ResourceLocation texture = TEXTURES.get(mob.m_6095_());
        return texture != null ? texture : TEXTURES.get(EntityType.f_20511_);
    }
}
