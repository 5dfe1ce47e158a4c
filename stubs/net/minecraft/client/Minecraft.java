// Stand-in for the Minecraft client class (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.nio.file.Path;
import java.util.concurrent.Executor;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SplashManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft implements Executor {
    private static Minecraft instance;

    public final Options f_91066_;
    public final Font f_91062_;
    public final Font f_243022_;
    public final GameRenderer f_91063_;
    public final LevelRenderer f_91060_;
    public final Gui f_91065_;
    public final MouseHandler f_91067_;
    public Screen f_91080_;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Entity f_91075_;
    public HitResult f_91077_;
    public MultiPlayerGameMode f_91072_;
    public PackRepository packRepository;
    public MinecraftServer singleplayerServer;
    private final Window window = new Window();
    private final TextureManager textureManager = new TextureManager();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final ModelManager modelManager = new ModelManager();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockRenderDispatcher blockRenderer;
    private final ItemRenderer itemRenderer;
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final SplashManager splashManager = new SplashManager();
    private final WorldOpenFlows worldOpenFlows;
    private final Path resourcePackDirectory = Path.of("resourcepacks");
    private boolean running = true;
    private float frameTime;

    public Minecraft() {
        instance = this;
        this.f_91066_ = new Options();
        this.f_91062_ = new Font();
        this.f_243022_ = this.f_91062_;
        this.blockRenderer = new BlockRenderDispatcher(this.modelManager);
        this.itemRenderer = new ItemRenderer(this.modelManager);
        this.entityRenderDispatcher = new EntityRenderDispatcher(this, this.itemRenderer, this.blockRenderer, this.f_91062_, this.entityModels);
        this.f_91063_ = new GameRenderer(this);
        this.f_91060_ = new LevelRenderer(this);
        this.f_91065_ = new Gui(this, this.itemRenderer);
        this.f_91067_ = new MouseHandler(this);
        this.worldOpenFlows = new WorldOpenFlows(this);
    }

    /**
     * Builds an instance on first call, where the game's getInstance returns whatever has been
     * constructed, which is null before startup.
     */
    public static Minecraft m_91087_() {
        if (instance == null) new Minecraft();
        return instance;
    }

    public static Minecraft getInstance() { return m_91087_(); }

    public static boolean m_91404_() { return true; }

    public void setScreen(Screen screen) { this.m_91152_(screen); }

    /**
     * A null screen is stored as it is, whereas the game puts up the title screen when there is no
     * level and the death screen for a dead player.
     */
    public void m_91152_(Screen screen) {
        // Forge's hook: listeners may cancel the screen or open another in its place.
        if (screen != null) {
            ScreenEvent.Opening opening = new ScreenEvent.Opening(this.f_91080_, screen);
            if (MinecraftForge.EVENT_BUS.post(opening)) return;
            screen = opening.getNewScreen();
        }
        if (this.f_91080_ != null) this.f_91080_.m_7861_();
        this.f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, this.window.m_85445_(), this.window.m_85446_());
    }

    @Override
    public void execute(Runnable runnable) { runnable.run(); }

    public Window m_91268_() { return window; }
    public ProfilerFiller m_91307_() { return ProfilerFiller.EMPTY; }
    /**
     * Falls back to the local player when no camera entity is set, where the game returns the
     * field as it stands.
     */
    public Entity m_91288_() { return this.f_91075_ != null ? this.f_91075_ : this.f_91074_; }
    public void m_91118_(Entity entity) { this.f_91075_ = entity; }
    /**
     * frameTime is never written in this stub, so this always gives 0, while the game updates its
     * partial tick every frame.
     */
    public float m_91296_() { return frameTime; }
    public boolean m_91396_() { return running; }
    public boolean m_91390_() { return false; }
    public void m_91395_() { this.running = false; }
    public void m_91372_(boolean value) {}
    public SplashManager m_91310_() { return splashManager; }
    public PackRepository m_91099_() { return packRepository; }
    public Path m_245161_() { return resourcePackDirectory; }
    public EntityModelSet m_167973_() { return entityModels; }
    public boolean m_167974_() { return false; }
    public TextureManager m_91097_() { return textureManager; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public ModelManager m_91304_() { return modelManager; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public MinecraftServer m_91092_() { return singleplayerServer; }
    public WorldOpenFlows m_231466_() { return worldOpenFlows; }
}
