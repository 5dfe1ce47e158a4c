/*
 * Hooks into the world-creation screen so it shows a CustomWorldTab in place of the second of its
 * three tabs, and so every world it creates carries a farlands start value. The value lives in
 * sw$farlandsStart on the screen itself and is read and written through the CustomPrimaryLevelData
 * getter and setter that the screen implements. The replaced createNewWorld reads the field while
 * building the PrimaryLevelData, so a set call only affects worlds created after it. The injection
 * always cancels, so the target's own createNewWorld body never runs.
 */
package ua.telretro.softwind.mixin.minecraft.gui.screens;

import com.mojang.serialization.Lifecycle;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.tabs.Tab;
import net.minecraft.client.gui.components.tabs.TabManager;
import net.minecraft.client.gui.components.tabs.TabNavigationBar;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationContext;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.core.LayeredRegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.RegistryLayer;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.level.storage.WorldData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.client.screen.CustomWorldTab;
import ua.telretro.softwind.interfaces.minecraft.CustomPrimaryLevelData;

@Mixin(CreateWorldScreen.class)
public abstract class MixinCreateWorldScreen extends Screen implements CustomPrimaryLevelData {

    @Shadow @Final private TabManager f_267424_;

    @Shadow @Final WorldCreationUiState f_267389_;

    @Shadow @Final private static Component f_232866_;

    /**
     * Exists only so the class compiles against Screen's constructor; Mixin does not merge mixin
     * constructors into the target.
     */
    protected MixinCreateWorldScreen(Component name) {
        super(name);
    }

    /**
     * The throwing body is never reached once the mixin is applied, because calls to a shadow go
     * to the target's own method.
     */
    @Shadow private static void m_232899_(Minecraft minecraft, Component message) {
        throw new UnsupportedOperationException("Implemented via mixin");
    }

    @Shadow protected abstract void m_100976_();

    @Shadow protected abstract Optional<LevelStorageSource.LevelStorageAccess> m_232868_();

    @Shadow protected abstract LevelSettings m_205447_(boolean debug);

    /**
     * Default copied into each new world unless sw$setFarlandsStart is called on this screen
     * before createNewWorld.
     */
    @Unique
    private int sw$farlandsStart = 12550821;

    // Replaces the middle (world) tab with the custom world tab
    @Redirect(method = "init", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/components/tabs/TabNavigationBar$Builder;addTabs([Lnet/minecraft/client/gui/components/tabs/Tab;)Lnet/minecraft/client/gui/components/tabs/TabNavigationBar$Builder;"))
    protected TabNavigationBar.Builder init(TabNavigationBar.Builder instance, Tab[] tabs) {
        // Ignores the builder it was given and starts a new one from the tab manager and the width
        // field. It keeps the original first and third tabs around the custom one, so the tabs
        // array must hold at least three entries or this throws ArrayIndexOutOfBoundsException.
        return TabNavigationBar.m_267630_(this.f_267424_, this.f_96543_)
                .m_267824_(tabs[0],
                        new CustomWorldTab((CreateWorldScreen) (Object) this, this.f_267389_, this.f_96541_),
                        tabs[2]);
    }

    @Inject(method = "createNewWorld", at = @At("HEAD"), cancellable = true)
    private void createNewWorld(PrimaryLevelData.SpecialWorldProperty worldProperty, LayeredRegistryAccess<RegistryLayer> registryAccess, Lifecycle lifecycle, CallbackInfo ci) {
        // The steps below follow a fixed order: this call comes first, then storage access is
        // fetched, and m_100976_ runs only once access is known to be present.
        m_232899_(this.f_96541_, f_232866_);
        Optional<LevelStorageSource.LevelStorageAccess> optional = m_232868_();
        // With no storage access nothing is created, but the callback is still cancelled below.
        if (optional.isPresent()) {
            m_100976_();
            // True only for the DEBUG property; any other value, including null, gives false.
            boolean debug = worldProperty == PrimaryLevelData.SpecialWorldProperty.DEBUG;
            WorldCreationContext worldcreationcontext = this.f_267389_.m_267573_();
            LevelSettings levelsettings = m_205447_(debug);
            WorldData worlddata = new PrimaryLevelData(levelsettings, worldcreationcontext.f_244272_(), worldProperty, lifecycle);
            ((CustomPrimaryLevelData) worlddata).sw$setFarlandsStart(sw$farlandsStart);
            this.f_96541_.m_231466_().m_245064_(optional.get(), worldcreationcontext.f_232990_(), registryAccess, worlddata);
        }
        // Cancelled on both paths, so the target's createNewWorld body never runs.
        ci.cancel();
    }

    @Override
    public void sw$setFarlandsStart(int farlandsStart) {
        this.sw$farlandsStart = farlandsStart;
    }

    @Override
    public int sw$getFarlandsStart() {
        return sw$farlandsStart;
    }

}
