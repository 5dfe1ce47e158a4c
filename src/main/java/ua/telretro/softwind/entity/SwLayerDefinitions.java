/*
 * Registers the model layer definitions that the sign renderers and several other renderers look
 * up by ModelLayerLocation. Sign and hanging sign layers are registered once for every SwWoodType,
 * under keys built by SwModelLayers. Each of those keys points at a single shared LayerDefinition.
 * The remaining layers are registered under fixed SwModelLayers constants, and the two villager
 * bed parts are built by the static methods here.
 */
package ua.telretro.softwind.entity;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;

import ua.telretro.softwind.changer.mobs.model.vanilla.wolf.WolfArmorModel;
import ua.telretro.softwind.entity.layers.models.EndermanHeadModel;
import ua.telretro.softwind.entity.layers.models.HatModel;
import ua.telretro.softwind.entity.renderer.ModSignRenderer;
import ua.telretro.softwind.server.SwWoodType;

public class SwLayerDefinitions {
    public static void createRoots(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        final LayerDefinition signLayer = ModSignRenderer.createSignLayer();
        // The definition is built once, outside the loop, and every wood type's supplier returns
        // that same instance. The key for each wood type must match what
        // SwModelLayers.createSignModelName produces when the renderer asks for it.
        SwWoodType.values().forEach((woodType) -> event.registerLayerDefinition(SwModelLayers.createSignModelName(woodType), () -> signLayer));

        final LayerDefinition hangingSignLayerDefinition = HangingSignRenderer.m_247112_();
        SwWoodType.values().forEach((woodType) -> event.registerLayerDefinition(SwModelLayers.createHangingSignModelName(woodType), () -> hangingSignLayerDefinition));

        event.registerLayerDefinition(SwModelLayers.WOLF_ARMOR,
                () -> LayerDefinition.m_171565_(WolfArmorModel.createBodyLayer(new CubeDeformation(0.2f)),64, 32));

        event.registerLayerDefinition(SwModelLayers.FARMER_HAT,
                () -> LayerDefinition.m_171565_(HatModel.createBodyLayer(), 64, 80));

        event.registerLayerDefinition(SwModelLayers.VILLAGER_BED_HEAD, SwLayerDefinitions::createVillagerBedHeadLayer);
        event.registerLayerDefinition(SwModelLayers.VILLAGER_BED_FOOT, SwLayerDefinitions::createVillagerBedFootLayer);

        event.registerLayerDefinition(SwModelLayers.ENDERMAN_HEAD, EndermanHeadModel::createHeadLayer);
    }

    /**
     * The head and foot layers build an identical single "main" box with the same m_171481_
     * arguments and the same 64, 64 pair. They differ only in what they pass to m_171514_: (0, 0)
     * here, and (0, 25) in the foot layer.
     */
    public static LayerDefinition createVillagerBedHeadLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 9.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    public static LayerDefinition createVillagerBedFootLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("main", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171481_(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 9.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
