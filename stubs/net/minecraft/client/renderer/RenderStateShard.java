// Stand-in for RenderStateShard (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    protected final String f_110133_;
    private final Runnable setupState;
    private final Runnable clearState;

    public static final ShaderStateShard f_173102_ = new ShaderStateShard("position_tex");
    /**
     * Both transparency shards have no-op setup and clear here; the game's translucent one turns
     * blending on and off.
     */
    public static final TransparencyStateShard f_110139_ = new TransparencyStateShard("translucent_transparency", () -> {}, () -> {});
    public static final TransparencyStateShard f_110134_ = new TransparencyStateShard("no_transparency", () -> {}, () -> {});
    public static final CullStateShard f_110110_ = new CullStateShard(false);
    public static final CullStateShard f_110158_ = new CullStateShard(true);
    public static final LightmapStateShard f_110152_ = new LightmapStateShard(true);
    public static final LightmapStateShard f_110153_ = new LightmapStateShard(false);
    public static final OverlayStateShard f_110154_ = new OverlayStateShard(true);
    public static final OverlayStateShard f_110155_ = new OverlayStateShard(false);

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.f_110133_ = name;
        this.setupState = setupState;
        this.clearState = clearState;
    }

    public void m_110185_() { this.setupState.run(); }
    public void m_110188_() { this.clearState.run(); }

    @Override
    public String toString() { return this.f_110133_; }

    public static class ShaderStateShard extends RenderStateShard {
        /**
         * Setup does nothing here; in the game it installs the shard's shader.
         */
        public ShaderStateShard(String name) { super("shader[" + name + "]", () -> {}, () -> {}); }
    }

    public static class EmptyTextureStateShard extends RenderStateShard {
        public EmptyTextureStateShard() { super("no_texture", () -> {}, () -> {}); }
        protected EmptyTextureStateShard(String name) { super(name, () -> {}, () -> {}); }
    }

    public static class TextureStateShard extends EmptyTextureStateShard {
        private final ResourceLocation texture;
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            // Blur and mipmap are ignored and nothing is bound, unlike the game.
            super("texture[" + texture + "]");
            this.texture = texture;
        }
        public ResourceLocation texture() { return texture; }
    }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name, Runnable setupState, Runnable clearState) { super(name, setupState, clearState); }
    }

    public static class BooleanStateShard extends RenderStateShard {
        protected final boolean enabled;
        public BooleanStateShard(String name, boolean enabled) { super(name + "[" + enabled + "]", () -> {}, () -> {}); this.enabled = enabled; }
    }

    public static class CullStateShard extends BooleanStateShard {
        /**
         * No-op here; the game's shard turns face culling off when cull is false.
         */
        public CullStateShard(boolean cull) { super("cull", cull); }
    }

    public static class LightmapStateShard extends BooleanStateShard {
        public LightmapStateShard(boolean lightmap) { super("lightmap", lightmap); }
    }

    public static class OverlayStateShard extends BooleanStateShard {
        public OverlayStateShard(boolean overlay) { super("overlay", overlay); }
    }
}
