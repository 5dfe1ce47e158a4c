/*
 * Renders zombie villagers with the mod's model and picks one of three base skins from the
 * entity's VillagerSkinColorVariant. The constructor adds an armor layer with two
 * ZombieVillagerModel instances, a profession layer keyed by "zombie_villager", the mod's
 * held-item layer and a hat layer. It then removes every ItemInHandLayer from the layer list.
 * m_5936_ widens the parent's check with zombieVillager.m_34408_().
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.zombie_villager;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.ZombieVillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.ZombieVillager;

import ua.telretro.softwind.changer.mobs.model.vanilla.villager.ModVillagerProfessionLayer;
import ua.telretro.softwind.entity.layers.HatLayer;
import ua.telretro.softwind.entity.layers.ItemInZombieHandLayer;
import ua.telretro.softwind.enums.VillagerSkinColorVariant;
import ua.telretro.softwind.interfaces.VillagerVariant;

public class ModZombieVillagerRenderer extends HumanoidMobRenderer<ZombieVillager, ModZombieVillagerModel<ZombieVillager>> {
    private static final ResourceLocation ZOMBIE_VILLAGER_BASE_SKIN_1 = ResourceLocation.withDefaultNamespace("textures/entity/zombie_villager/zombie_villager.png");
    private static final ResourceLocation ZOMBIE_VILLAGER_BASE_SKIN_2 = ResourceLocation.withDefaultNamespace("textures/entity/zombie_villager/zombie_villager2.png");
    private static final ResourceLocation ZOMBIE_VILLAGER_BASE_SKIN_3 = ResourceLocation.withDefaultNamespace("textures/entity/zombie_villager/zombie_villager3.png");

    public ModZombieVillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModZombieVillagerModel<>(context.m_174023_(ModelLayers.f_171228_)), 0.5F);
        // Each armor model is baked from its own vanilla layer; the raw casts let plain
        // ZombieVillagerModel instances fit a layer whose generic type is bound to the mod model.
        this.m_115326_((RenderLayer) new HumanoidArmorLayer(this, (HumanoidModel) new ZombieVillagerModel(context.m_174023_(ModelLayers.f_171229_)), (HumanoidModel) new ZombieVillagerModel(context.m_174023_(ModelLayers.f_171230_)), context.m_266367_()));
        this.m_115326_(new ModVillagerProfessionLayer<>(this, context.m_174026_(), "zombie_villager"));
        this.m_115326_(new ItemInZombieHandLayer<>(this, context));
        this.m_115326_(new HatLayer<>(this, context.m_174027_()));
        // The vanilla held-item layer is replaced by ItemInZombieHandLayer
        this.f_115291_.removeIf(renderLayer -> renderLayer instanceof ItemInHandLayer);

    }

    @Override
    public ResourceLocation m_5478_(ZombieVillager zombieVillager) {
        // Entities that do not implement VillagerVariant fall through to skin 1, as do variants
        // other than WHITE, BROWN and GRAY, including null. The getter may be called up to three
        // times.
        if (zombieVillager instanceof VillagerVariant villagerWoolVariant) {
            if (villagerWoolVariant.sw$getVillagerWoolVariant() == VillagerSkinColorVariant.WHITE) return ZOMBIE_VILLAGER_BASE_SKIN_1;
            if (villagerWoolVariant.sw$getVillagerWoolVariant() == VillagerSkinColorVariant.BROWN) return ZOMBIE_VILLAGER_BASE_SKIN_2;
            if (villagerWoolVariant.sw$getVillagerWoolVariant() == VillagerSkinColorVariant.GRAY) return ZOMBIE_VILLAGER_BASE_SKIN_3;
        }
        return ZOMBIE_VILLAGER_BASE_SKIN_1;
    }

    @Override
    protected boolean m_5936_(ZombieVillager zombieVillager) {
        // The parent's result is kept; m_34408_() returning true makes the result true even when
        // the parent says false.
        return super.m_5936_(zombieVillager) || zombieVillager.m_34408_();
    }
}
