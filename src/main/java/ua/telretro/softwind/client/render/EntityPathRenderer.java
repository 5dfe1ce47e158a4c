/*
 * Draws stored mob paths into the world while Config.DEBUG_MODE or the option flag f_92063_ is on.
 * Callers fill the shared list through setNodeToRender and empty it through clearNodeToRender, and
 * render walks every stored EntityPatch on each frame. Positions are placed relative to the
 * camera. Each node gets a flat textured square on its block floor, tinted by its position
 * relative to currentNode, and every node after the first also gets a line back to the node before
 * it.
 */
package ua.telretro.softwind.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.server.network.packet.LivingEntityPathUpdatePacket;

public class EntityPathRenderer {
    private static final int PREV_COLOR = FastColor.ARGB32.m_13660_(255, 255, 0, 0);
    private static final int NEXT_COLOR = FastColor.ARGB32.m_13660_(255, 0, 255, 0);
    private static final int PATH_COLOR = FastColor.ARGB32.m_13660_(255, 255, 0, 255);
    private static final int CURR_NODE_COLOR = FastColor.ARGB32.m_13660_(255, 0, 255, 0);
    private static final int NEXT_NODE_COLOR = FastColor.ARGB32.m_13660_(255, 255, 200, 50);
    /**
     * Shared list of paths drawn on every frame; it grows only through setNodeToRender and empties
     * only through clearNodeToRender.
     */
    private static final List<LivingEntityPathUpdatePacket.EntityPatch> NODE_TO_RENDER = new ArrayList<>();

    public static void render(PoseStack poseStack) {
        if (!Minecraft.m_91087_().f_91066_.f_92063_ && !Config.DEBUG_MODE.get().booleanValue()) {
            return;
        }
        ClientLevel clientLevel = Minecraft.m_91087_().f_91073_;
        if (clientLevel == null) {
            return;
        }
        Vec3 cameraPos = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        NODE_TO_RENDER.forEach(entityPatch -> {
            // Holds the previous node of this path: it starts as a fresh MutableBlockPos and takes
            // each node's position after that node is drawn, and a connecting line is drawn only
            // once it differs from BlockPos.f_121853_.
            BlockPos.MutableBlockPos prevBlockPos = new BlockPos.MutableBlockPos();
            Material material = new Material(InventoryMenu.f_39692_, ResourceLocation.fromNamespaceAndPath("softwind", "block/debug/node"));
            // Squares use the node texture through one consumer, and connecting lines use a second
            // consumer taken from the same buffer source.
            VertexConsumer vertexConsumer = material.m_119194_(Minecraft.m_91087_().m_91269_().m_110104_(), RenderType::m_110452_);
            VertexConsumer lineConsumer = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.f_110371_);
            for (int i = 0; i < entityPatch.path.size(); ++i) {
                BlockPos blockPos = entityPatch.path.get(i);
                poseStack.m_85836_();
                // Moves to the block's horizontal center at floor height, relative to the camera;
                // node (10,64,5) with the camera at (10.5,70,5.5) gives (0,-6,0).
                poseStack.m_85837_((double)blockPos.m_123341_() - cameraPos.f_82479_ + 0.5, (double)blockPos.m_123342_() - cameraPos.f_82480_, (double)blockPos.m_123343_() - cameraPos.f_82481_ + 0.5);
                PoseStack.Pose pose = poseStack.m_85850_();
                Matrix4f matrix = poseStack.m_85850_().m_252922_();
                // With currentNode 2, node 2 gets CURR_NODE_COLOR, node 3 gets NEXT_NODE_COLOR and
                // every other node gets PATH_COLOR.
                int vertexColor = entityPatch.currentNode == i ? CURR_NODE_COLOR : (entityPatch.currentNode + 1 == i ? NEXT_NODE_COLOR : PATH_COLOR);
                Vec3 normal = new Vec3(0.0, 1.0, 0.0);
                // These half-extents make the square cover the whole top face of the block, raised
                // by 0.01 so it sits just above the floor.
                float x = 0.5f;
                float y = 0.01f;
                float z = 0.5f;
                EntityPathRenderer.addVertex(vertexConsumer, matrix, pose, normal, -x, y, z, 1.0f, 0.0f, vertexColor, 0xF000F0);
                EntityPathRenderer.addVertex(vertexConsumer, matrix, pose, normal, x, y, z, 0.0f, 0.0f, vertexColor, 0xF000F0);
                EntityPathRenderer.addVertex(vertexConsumer, matrix, pose, normal, x, y, -z, 0.0f, 1.0f, vertexColor, 0xF000F0);
                EntityPathRenderer.addVertex(vertexConsumer, matrix, pose, normal, -x, y, -z, 1.0f, 1.0f, vertexColor, 0xF000F0);
                if (!prevBlockPos.equals(BlockPos.f_121853_)) {
                    // These are offsets from the current node to the previous one at half height;
                    // with previous (10,64,5) and current (11,64,5) they give (-1, 0.5, 0), so the
                    // line runs to the current node at (0, 0.5, 0).
                    float dx = (float)(prevBlockPos.m_123341_() - blockPos.m_123341_());
                    float dy = (float)(prevBlockPos.m_123342_() - blockPos.m_123342_()) + 0.5f;
                    float dz = (float)(prevBlockPos.m_123343_() - blockPos.m_123343_());
                    // Segments that end after currentNode use NEXT_COLOR, and those at or before
                    // it use PREV_COLOR.
                    int color = entityPatch.currentNode < i ? NEXT_COLOR : PREV_COLOR;
                    // The normal at each endpoint is the unit vector from that node's half-height
                    // point toward the camera.
                    double deltaNormalX = cameraPos.f_82479_ - (double)blockPos.m_123341_();
                    double deltaNormalY = cameraPos.f_82480_ - ((double)blockPos.m_123342_() + 0.5);
                    double deltaNormalZ = cameraPos.f_82481_ - (double)blockPos.m_123343_();
                    Vec3 normal2 = new Vec3(deltaNormalX, deltaNormalY, deltaNormalZ).m_82541_();
                    double prevDeltaX = cameraPos.f_82479_ - (double)prevBlockPos.m_123341_();
                    double prevDeltaY = cameraPos.f_82480_ - ((double)prevBlockPos.m_123342_() + 0.5);
                    double prevDeltaZ = cameraPos.f_82481_ - (double)prevBlockPos.m_123343_();
                    Vec3 prevNormal = new Vec3(prevDeltaX, prevDeltaY, prevDeltaZ).m_82541_();
                    lineConsumer.m_252986_(matrix, dx, dy, dz).m_193479_(color).m_252939_(pose.m_252943_(), (float)prevNormal.f_82479_, (float)prevNormal.f_82480_, (float)prevNormal.f_82481_).m_5752_();
                    lineConsumer.m_252986_(matrix, 0.0f, 0.5f, 0.0f).m_193479_(color).m_252939_(pose.m_252943_(), (float)normal2.f_82479_, (float)normal2.f_82480_, (float)normal2.f_82481_).m_5752_();
                }
                // Copies the current node into prevBlockPos through its packed long form, so the
                // next iteration can draw a segment back to it.
                prevBlockPos.m_122188_(blockPos.m_121878_());
                // Pops the per-node translation so the next node starts again from the caller's
                // pose.
                poseStack.m_85849_();
            }
        });
    }

    /**
     * Writes one vertex with its position transformed by matrix, its color, texture coordinates,
     * overlay, light and a normal taken through the pose's normal matrix, then ends the vertex.
     */
    private static void addVertex(VertexConsumer vertexConsumer, Matrix4f matrix, PoseStack.Pose pose, Vec3 normal, float x, float y, float z, float u, float v, int vertexColor, int light) {
        vertexConsumer.m_252986_(matrix, x, y, z).m_193479_(vertexColor).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(pose.m_252943_(), (float)normal.m_7096_(), 0.0f, (float)normal.m_7094_()).m_5752_();
    }

    public static void setNodeToRender(List<LivingEntityPathUpdatePacket.EntityPatch> pathList) {
        // Appends to the list instead of replacing it, so earlier paths stay drawn until
        // clearNodeToRender runs.
        NODE_TO_RENDER.addAll(pathList);
    }

    public static void clearNodeToRender() {
        NODE_TO_RENDER.clear();
    }
}
