// Stand-in for MultiBufferSource (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    static BufferSource m_109898_(BufferBuilder builder) { return new BufferSource(); }

    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, Integer> requested = new LinkedHashMap<>();
        private static final VertexConsumer SINK = new VertexConsumer() {};

        public BufferSource() {}

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            requested.merge(renderType, 1, Integer::sum);
            // Vertices written to this sink are kept nowhere, and m_109911_ only clears the
            // counts, where the game draws the buffered batches.
            return SINK;
        }

        public void m_109911_() { requested.clear(); }
        public void m_109912_(RenderType renderType) { requested.remove(renderType); }
        public Map<RenderType, Integer> requested() { return requested; }
    }
}
