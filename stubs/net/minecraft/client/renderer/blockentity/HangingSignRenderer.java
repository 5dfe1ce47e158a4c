// Stand-in for HangingSignRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) { super(context); }

    public static LayerDefinition m_247112_() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("board", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-7.0F, 0.0F, -1.0F, 14.0F, 10.0F, 2.0F), PartPose.f_171404_);
        root.m_171599_("plank", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -6.0F, -2.0F, 16.0F, 2.0F, 4.0F), PartPose.f_171404_);
        // Empty here; the game's layer gives this part child chain pieces.
        root.m_171599_("normalChains", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("vChains", CubeListBuilder.m_171558_().m_171514_(14, 6).m_171481_(-6.0F, -6.0F, 0.0F, 12.0F, 6.0F, 0.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    public static final class HangingSignModel extends Model {
        public final ModelPart f_244554_;
        public final ModelPart f_244059_;
        public final ModelPart f_244144_;
        public final ModelPart f_244305_;

        public HangingSignModel(ModelPart root) {
            super(RenderType::m_110452_);
            this.f_244554_ = root;
            this.f_244059_ = root.m_171324_("plank");
            this.f_244305_ = root.m_171324_("vChains");
            this.f_244144_ = root.m_171324_("normalChains");
        }

        /**
         * Ignores the state and always shows the plank and normal chains; the game hides the plank
         * on ceiling signs and switches to the V chains when attached.
         */
        public void m_246561_(BlockState state) {
            this.f_244059_.f_104207_ = true;
            this.f_244305_.f_104207_ = false;
            this.f_244144_.f_104207_ = true;
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.f_244554_.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
