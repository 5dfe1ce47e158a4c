/*
 * Sends a list of entity paths to be drawn by EntityPathRenderer; each path is a list of block
 * positions plus the index of its current node. encode writes the list size and then each
 * EntityPatch's own encoding. decode reads the count and calls EntityPatch.decode that many times,
 * so the field order must stay identical on both sides. handle runs on the main thread and
 * replaces the renderer's whole set rather than adding to it.
 */
package ua.telretro.softwind.server.network.packet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.client.render.EntityPathRenderer;

public class LivingEntityPathUpdatePacket {
    private final List<EntityPatch> entityPatchList;

    public LivingEntityPathUpdatePacket(List<EntityPatch> entityPatchList) {
        this.entityPatchList = entityPatchList;
    }

    public static void encode(LivingEntityPathUpdatePacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityPatchList.size());
        msg.entityPatchList.forEach(entityPatch -> entityPatch.encode(buf));
    }

    public static LivingEntityPathUpdatePacket decode(FriendlyByteBuf buf) {
        int size = buf.readInt();
        List<EntityPatch> entityPatchList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            entityPatchList.add(EntityPatch.decode(buf));
        }
        return new LivingEntityPathUpdatePacket(entityPatchList);
    }

    public static void handle(LivingEntityPathUpdatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Clearing before setting means each packet fully replaces the previously drawn paths,
            // so an empty list removes them all.
            EntityPathRenderer.clearNodeToRender();
            EntityPathRenderer.setNodeToRender(msg.entityPatchList);
        });
        ctx.get().setPacketHandled(true);
    }

    public static class EntityPatch {
        /**
         * Index into path of the node currently reached; it is sent as is and never checked
         * against the path length.
         */
        public int currentNode;
        public List<BlockPos> path;
        public EntityPatch(List<BlockPos> path, int currentNode) {
            this.currentNode = currentNode;
            this.path = path;
        }
        /**
         * Writes currentNode, then the path length, then each position, which is the order decode
         * reads them back in. For a three-node path this is two ints followed by three positions.
         */
        public void encode(FriendlyByteBuf buf) {
            buf.writeInt(currentNode);
            buf.writeInt(path.size());
            path.forEach(buf::m_130064_);
        }
        public static EntityPatch decode(FriendlyByteBuf buf) {
            int currentNode = buf.readInt();
            int pathSize = buf.readInt();
            List<BlockPos> pathPoints = new ArrayList<>();
            for (int i =0; i < pathSize; i++) {
                pathPoints.add(buf.m_130135_());
            }
            return new EntityPatch(pathPoints, currentNode);
        }
    }
}
