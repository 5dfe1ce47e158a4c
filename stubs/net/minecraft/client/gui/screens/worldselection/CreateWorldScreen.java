// Stand-in for CreateWorldScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.worldselection;

import com.mojang.serialization.Lifecycle;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.tabs.GridLayoutTab;
import net.minecraft.client.gui.components.tabs.TabManager;
import net.minecraft.client.gui.components.tabs.TabNavigationBar;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.LayeredRegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.RegistryLayer;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.PrimaryLevelData;

public class CreateWorldScreen extends Screen {
    private static final Component f_232866_ = Component.m_237115_("createWorld.preparing");
    private final Screen f_100847_;
    private final TabManager f_267424_ = new TabManager(this::m_142416_, this::m_169411_);
    final WorldCreationUiState f_267389_;
    private TabNavigationBar f_267397_;

    public CreateWorldScreen(Minecraft minecraft, Screen lastScreen, WorldCreationContext context) {
        super(Component.m_237115_("selectWorld.create"));
        this.f_100847_ = lastScreen;
        this.f_267389_ = new WorldCreationUiState(context);
    }

    public WorldCreationUiState m_267748_() { return f_267389_; }

    @Override
    protected void m_7856_() { this.init(); }

    @Override
    protected void init() {
        // Adds only a tab bar with three empty tabs; the game fills its game, world and more tabs
        // with options and puts create and cancel buttons below them.
        this.f_267397_ = TabNavigationBar.m_267630_(this.f_267424_, this.f_96543_)
                .addTabs(new GridLayoutTab(Component.m_237115_("createWorld.tab.game.title")), new GridLayoutTab(Component.m_237115_("createWorld.tab.world.title")), new GridLayoutTab(Component.m_237115_("createWorld.tab.more.title")))
                .m_267631_();
        this.m_142416_(this.f_267397_);
        this.f_267397_.m_276089_(0, false);
    }

    public TabNavigationBar tabNavigationBar() { return f_267397_; }

    /**
     * Does nothing here; the game builds the new world and opens it.
     */
    private void createNewWorld(PrimaryLevelData.SpecialWorldProperty worldProperty, LayeredRegistryAccess<RegistryLayer> registryAccess, Lifecycle lifecycle) {}

    private static void m_232899_(Minecraft minecraft, Component message) {}

    protected void m_100976_() {}

    protected Optional<LevelStorageSource.LevelStorageAccess> m_232868_() { return Optional.empty(); }

    protected LevelSettings m_205447_(boolean debug) { return null; }

    @Override
    public void m_7379_() { if (this.f_96541_ != null) this.f_96541_.m_91152_(this.f_100847_); }
}
