// Stand-in for RenderType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;

    /**
     * Lines carry no shader, line width or layering shards here, unlike the game's.
     */
    public static final RenderType f_110371_ = m_173215_("lines", DefaultVertexFormat.f_166851_, VertexFormat.Mode.LINES, 256, false, false, CompositeState.m_110628_().m_110691_(false));

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
    }

    public static CompositeRenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new CompositeRenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
    }

    private static RenderType cached(String kind, ResourceLocation texture) {
        // Each entity type here gets only a texture shard, one vertex format and no sorting; in
        // the game each kind adds its own shader, transparency, cull, lightmap and overlay shards,
        // and translucent ones sort on upload.
        return CACHE.computeIfAbsent(kind + "[" + texture + "]", key -> m_173215_(key, DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false,
                CompositeState.m_110628_().m_173290_(new TextureStateShard(texture, false, false)).m_110691_(true)));
    }

    public static RenderType m_110446_(ResourceLocation texture) { return cached("entity_solid", texture); }
    public static RenderType m_110452_(ResourceLocation texture) { return cached("entity_cutout", texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return cached("entity_cutout_no_cull", texture); }
    public static RenderType m_110473_(ResourceLocation texture) { return cached("entity_translucent", texture); }
    public static RenderType m_110464_(ResourceLocation texture) { return cached("eyes", texture); }

    public VertexFormat m_110508_() { return format; }
    public VertexFormat.Mode m_173186_() { return mode; }
    public int m_110507_() { return bufferSize; }

    public static final class CompositeRenderType extends RenderType {
        private final CompositeState state;

        CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
            // No-ops here; in the game setup and clear run those of every shard in the composite
            // state.
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () -> {}, () -> {});
            this.state = state;
        }

        public CompositeState state() { return state; }
    }

    public static final class CompositeState {
        final List<RenderStateShard> states;
        final boolean outline;

        CompositeState(List<RenderStateShard> states, boolean outline) {
            this.states = states;
            this.outline = outline;
        }

        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public List<RenderStateShard> states() { return states; }
    }

    public static class CompositeStateBuilder {
        private final List<RenderStateShard> states = new ArrayList<>();

        CompositeStateBuilder() {}

        private CompositeStateBuilder add(RenderStateShard shard) { states.add(shard); return this; }

        public CompositeStateBuilder m_173290_(EmptyTextureStateShard texture) { return add(texture); }
        public CompositeStateBuilder m_173292_(ShaderStateShard shader) { return add(shader); }
        public CompositeStateBuilder m_110685_(TransparencyStateShard transparency) { return add(transparency); }
        public CompositeStateBuilder m_110661_(CullStateShard cull) { return add(cull); }
        public CompositeStateBuilder m_110671_(LightmapStateShard lightmap) { return add(lightmap); }
        public CompositeStateBuilder m_110677_(OverlayStateShard overlay) { return add(overlay); }
        /**
         * Keeps only the added shards, in call order; the game's builder fills each unset slot
         * with a default shard.
         */
        public CompositeState m_110691_(boolean outline) { return new CompositeState(List.copyOf(states), outline); }
    }
}
