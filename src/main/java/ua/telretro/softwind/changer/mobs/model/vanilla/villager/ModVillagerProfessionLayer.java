package ua.telretro.softwind.changer.mobs.model.vanilla.villager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.VillagerHeadModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;

/**
 * Dresses a villager-like mob over its skin: the clothes of its biome type, the outfit of its
 * profession and the badge of its level, each a texture under textures/entity/&lt;folder&gt;/. The
 * folder is "villager" or "zombie_villager". A mob with a profession wears that profession's hat,
 * so the model's own hat is hidden while the outfit is drawn.
 */
public class ModVillagerProfessionLayer<T extends LivingEntity & VillagerDataHolder, M extends EntityModel<T> & VillagerHeadModel> extends RenderLayer<T, M> {
    /**
     * Folder name under textures/entity/, such as "villager"; every texture id this layer builds
     * goes through it.
     */
    private final String path;

    /**
     * The resource manager is the renderer context's; the textures are looked up by id when drawn.
     */
    public ModVillagerProfessionLayer(RenderLayerParent<T, M> renderer, ResourceManager resourceManager, String path) {
        super(renderer);
        this.path = path;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // If m_20145_ is true, this layer draws nothing, not even the biome clothes.
        if (entity.m_20145_()) {
            return;
        }
        VillagerData data = entity.m_7141_();
        VillagerProfession profession = data.m_35571_();
        M model = this.m_117386_();
        // Any profession other than f_35585_ counts as having one.
        boolean hasProfession = profession != VillagerProfession.f_35585_;

        // With a profession, the model's hat is hidden for the biome clothes, so it does not show
        // under the profession's hat.
        model.m_7491_(!hasProfession);
        m_117376_(model, this.getTexture("type", data.m_35560_().toString()), poseStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
        // Switched back on after the clothes, so the outfit and every later draw of this model
        // have the hat again.
        model.m_7491_(true);
        // Babies wear only their biome clothes: no outfit and no level badge.
        if (hasProfession && !entity.m_6162_()) {
            m_117376_(model, this.getTexture("profession", profession.toString()), poseStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
            // The f_35596_ profession gets its outfit but never a level badge.
            if (profession != VillagerProfession.f_35596_) {
                m_117376_(model, this.getTexture("profession_level", levelName(data.m_35576_())), poseStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
            }
        }
    }

    /**
     * For example ("profession", "farmer") in the "villager" folder gives
     * minecraft:textures/entity/villager/profession/farmer.png.
     */
    public ResourceLocation getTexture(String kind, String name) {
        // kind, name and path go in unchanged, so they must hold only characters allowed in a
        // resource path.
        return ResourceLocation.withDefaultNamespace("textures/entity/" + this.path + "/" + kind + "/" + name + ".png");
    }

    /**
     * The badge textures are named after the trading levels 1 to 5.
     */
    static String levelName(int level) {
        // Levels outside 1 to 5 are clamped: 0 or below gives "stone", 6 or above gives "diamond".
        return switch (Math.max(1, Math.min(level, 5))) {
            case 1 -> "stone";
            case 2 -> "iron";
            case 3 -> "gold";
            case 4 -> "emerald";
            default -> "diamond";
        };
    }
}
