// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private static final List<FMLJavaModLoadingContext> ALL = new ArrayList<>();
    private static final ThreadLocal<FMLJavaModLoadingContext> ACTIVE = new ThreadLocal<>();
    private final String modId;
    private final IEventBus modEventBus;
    private final List<ModConfig> configs = new ArrayList<>();

    public FMLJavaModLoadingContext(String modId) {
        this.modId = modId;
        this.modEventBus = new EventBus("mod:" + modId);
        ALL.add(this);
    }

    /**
     * Forge returns the context of the mod being loaded. Here, without an active context, it falls
     * back to the only context and throws when there are several or none.
     */
    public static FMLJavaModLoadingContext get() {
        FMLJavaModLoadingContext active = ACTIVE.get();
        if (active != null) {
            return active;
        }
        if (ALL.size() == 1) {
            return ALL.get(0);
        }
        throw new IllegalStateException("No active mod loading context");
    }

    public static List<FMLJavaModLoadingContext> all() {
        return ALL;
    }

    public static void setActive(FMLJavaModLoadingContext context) {
        if (context == null) {
            ACTIVE.remove();
        } else {
            ACTIVE.set(context);
        }
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, modId, fileName));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
