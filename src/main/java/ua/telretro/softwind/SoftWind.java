/*
 * Serves as the mod's entry point. The constructor attaches the setup listener and the event
 * classes, and registers every deferred registry on the mod bus. It then registers the common
 * config and starts the client hooks on the physical client only, and the server hooks on both
 * sides. commonSetup runs later. It fills the flammable, compostable and strippable tables and
 * runs the other setup steps, then stops startup if SoftwindPlugin.LOADED_CORE_MIXINS is not
 * empty.
 */
package ua.telretro.softwind;

import java.util.Locale;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.changer.ItemChanger;
import ua.telretro.softwind.client.Client;
import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.client.SwSoundEvents;
import ua.telretro.softwind.data.DataGen;
import ua.telretro.softwind.data.custom.ModRecipeSerializers;
import ua.telretro.softwind.data.worldgen.features.SwFoliagePlacerType;
import ua.telretro.softwind.data.worldgen.features.SwTreeDecoratorType;
import ua.telretro.softwind.data.worldgen.features.SwTrunkPlacerType;
import ua.telretro.softwind.enchantments.ModEnchantments;
import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.integrations.AetherCommon;
import ua.telretro.softwind.item.ModCreativeTab;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.mixin.SoftwindPlugin;
import ua.telretro.softwind.registries.LakeDecoratorType;
import ua.telretro.softwind.registries.ProfessionVisualsType;
import ua.telretro.softwind.server.ModGameRules;
import ua.telretro.softwind.server.ModMenuType;
import ua.telretro.softwind.server.ModMobEffects;
import ua.telretro.softwind.server.ServerEvents;
import ua.telretro.softwind.server.levelgen.feature.SwGenFeatures;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.sync.ModEntityDataSerializers;

@Mod(SoftWind.MODID)
public class SoftWind {
    public static final boolean DEV_BUILD = false;
    public static final String MODID = "softwind";
    /**
     * This is computed once when the class loads, and falls back to "unknown" if no mod container
     * is found under MODID.
     */
    public static final String MOD_VERSION = ModList.get()
            .getModContainerById(SoftWind.MODID)
            .map(modContainer -> modContainer.getModInfo().getVersion().toString())
            .orElse("unknown");

    public SoftWind(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        // This is the same bus as MinecraftForge.EVENT_BUS; it is kept in a variable only so it
        // can be passed to the client and server hooks.
        IEventBus forgeEventBus = MinecraftForge.EVENT_BUS;

        // commonSetup runs only when the mod bus fires FMLCommonSetupEvent, after this constructor
        // has returned.
        modEventBus.addListener(this::commonSetup);
        MinecraftForge.EVENT_BUS.register(ServerEvents.class);

        ModGameRules.register();
        ModNetwork.register();
        // The deferred registries must be attached to the mod bus here in the constructor, before
        // the registry events fire, or their entries are never registered.
        SwGenFeatures.GEN_FEATURES.register(modEventBus);
        SwTrunkPlacerType.TRUNK_PLACER_TYPE.register(modEventBus);
        SwTreeDecoratorType.TREE_DECORATORS.register(modEventBus);
        SwFoliagePlacerType.FOLIAGE_PLACER_TYPE.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        SwBlocks.BLOCKS.register(modEventBus);
        ModMenuType.MENU_TYPE.register(modEventBus);
        SwSoundEvents.SOUND_EVENTS.register(modEventBus);
        ModEnchantments.ENCHANTMENTS.register(modEventBus);
        ModCreativeTab.CREATIVE_MODE_TABS.register(modEventBus);
        ModEntityType.ENTITY_TYPE.register(modEventBus);
        SwBlockEntityType.BLOCK_ENTITY_TYPE.register(modEventBus);
        SwParticleType.PARTICLES.register(modEventBus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
        ModMobEffects.MOB_EFFECTS.register(modEventBus);
        ProfessionVisualsType.VISUAL_TYPES.register(modEventBus);
        LakeDecoratorType.DECORATOR_TYPE.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(DataGen.class);

        // The config is stored as softwind/softwind.toml. Locale.ROOT keeps the formatting
        // independent of the system locale.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC, String.format(Locale.ROOT, "%s/%s.toml", SoftWind.MODID, SoftWind.MODID));
        // The nested supplier means the Client class is only loaded when running on the physical
        // client, so a dedicated server never touches client-only classes.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Client.onCreateClient(modEventBus, forgeEventBus));
        // Unlike the client hook, this one runs on both sides.
        ServerEvents.onCreateServer(modEventBus, forgeEventBus);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        SwBlocks.registerFlammable();
        ModItems.registerCompostables();
        SwBlocks.registerAxeStrippables();
        ProfessionVisualsType.debug();
        ModEntityDataSerializers.register();
        AetherCommon.setup();
        ItemChanger.onChange();
        // This check comes after all the setup steps above, so they have already run by the time a
        // non-empty list stops startup with a RuntimeException.
        if (!SoftwindPlugin.LOADED_CORE_MIXINS.isEmpty()) {
            throw new RuntimeException("Unable to apply the mixin: the mod file was corrupted or the mixin class did not exist!");
        }
    }
}
