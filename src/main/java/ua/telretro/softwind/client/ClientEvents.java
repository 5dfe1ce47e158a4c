/*
 * Client-side Forge event handlers for the mod: the methods marked @SubscribeEvent are picked up
 * through the class annotation, while init and the particle, layer, renderer and colour handlers
 * carry no annotation and take their event objects as arguments. Setup work registers item model
 * properties, particle providers, model layers, renderers and tint handlers. Runtime handlers
 * react to ticks, input, level loads, rendering and screen events. WorldRenderer and
 * ModOverlayRenderer are created when a client level loads, and the tick and render handlers then
 * reach them through getInstance. Key mappings are polled on the end phase of the client tick, and
 * backpack opening goes to the server through ModNetwork.
 */
package ua.telretro.softwind.client;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ScreenshotEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ua.telretro.softwind.SoftWind;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.changer.mobs.model.vanilla.ModelsToOverride;
import ua.telretro.softwind.changer.mobs.model.vanilla.wolf.WolfArmorCollarLayer;
import ua.telretro.softwind.changer.mobs.model.vanilla.wolf.WolfArmorLayer;
import ua.telretro.softwind.client.particle.DandelionSeedParticle;
import ua.telretro.softwind.client.particle.FanWindParticle;
import ua.telretro.softwind.client.particle.LeavesParticle;
import ua.telretro.softwind.client.particle.NetherPortalParticle;
import ua.telretro.softwind.client.particle.SlimeJumpParticle;
import ua.telretro.softwind.client.particle.SoapBubbleParticle;
import ua.telretro.softwind.client.particle.geyser.GeyserBaseParticle;
import ua.telretro.softwind.client.particle.geyser.GeyserEruptionParticle;
import ua.telretro.softwind.client.particle.geyser.GeyserPlumeParticle;
import ua.telretro.softwind.client.particle.geyser.NoxiousGasCloudParticle;
import ua.telretro.softwind.client.particle.geyser.NoxiousGasParticle;
import ua.telretro.softwind.client.particle.geyser.SulfurBubbleParticle;
import ua.telretro.softwind.client.render.DebugOverlayRenderer;
import ua.telretro.softwind.client.render.ModOverlayRenderer;
import ua.telretro.softwind.client.render.WorldRenderer;
import ua.telretro.softwind.client.screen.DevScreen;
import ua.telretro.softwind.client.screen.ModMenuScreens;
import ua.telretro.softwind.client.screen.inventory.CustomInventoryScreen;
import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.entity.SwLayerDefinitions;
import ua.telretro.softwind.integrations.AetherClient;
import ua.telretro.softwind.interfaces.ISpyglassZoomPlayer;
import ua.telretro.softwind.item.BackpackItem;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.mixin.SoftwindPlugin;
import ua.telretro.softwind.mixin.minecraft.gui.PauseScreenAccessor;
import ua.telretro.softwind.server.network.ModNetwork;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientEvents {

    /**
     * ScreenshotToClipboard.init runs first, so its system property is set before onScreenshot
     * later uses AWT. Each item property predicate below returns either 1.0 or 0.0.
     */
    public static void init(FMLClientSetupEvent event){
        ScreenshotToClipboard.init();
        ModMenuScreens.register();
        Minecraft.m_91087_().m_91268_().m_85422_("SoftWind " + SoftWind.MOD_VERSION);

        // Model property 'bite' reads a boolean of that name from the stack's tag. A stack with no
        // tag gives 0.0, so a model override keyed at 1.0 applies only when the flag is set.
        ItemProperties.register(Items.f_42523_, ResourceLocation.withDefaultNamespace("bite"), (stack, world, entity, seed) -> {
            CompoundTag nbt = stack.m_41783_();
            if (nbt != null && nbt.m_128471_("bite")) {
                return 1.0F;
            }
            return 0.0F;
        });
        // Same 0/1 pattern as 'bite', keyed on 'torch_ammo'. This item also gets a tint handler
        // for layer 1 in onRegisterItemColors.
        ItemProperties.register(Items.f_42717_, ResourceLocation.withDefaultNamespace("torch_ammo"), (stack, world, entity, seed) -> {
            CompoundTag nbt = stack.m_41783_();
            if (nbt != null && nbt.m_128471_("torch_ammo")) {
                return 1.0F;
            }
            return 0.0F;
        });
        ItemProperties.register(ModItems.CAGE_BOX.get(), ResourceLocation.fromNamespaceAndPath("softwind", "packed"), (stack, world, entity, seed) -> {
            CompoundTag nbt = stack.m_41783_();
            // Gives 1.0 when the stack has a tag and the entityData compound nested under
            // BlockEntityTag is not reported empty. A stack without any tag reads 0.0.
            return (nbt != null && !nbt.m_128469_("BlockEntityTag").m_128469_("entityData").m_128456_()) ? 1.0F : 0.0F;
        });
    }

    @SubscribeEvent
    public static void onScreenshot(ScreenshotEvent event) {
        // copyImage does its work on a separate thread, so this handler returns at once.
        ScreenshotToClipboard.copyImage(event.getImage());
    }

    /**
     * Sprite-set providers are built per type through the constructor reference, each with that
     * type's sprites. The registerSpecial entries pass one ready provider instance and no sprite
     * set.
     */
    public static void onParticleProviderRegister(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(SwParticleType.NETHER_PORTAL.get(), NetherPortalParticle.Provider::new);
        event.registerSpriteSet(SwParticleType.SLIME_JUMP.get(), SlimeJumpParticle.Provider::new);
        event.registerSpriteSet(SwParticleType.FAN_WIND.get(), FanWindParticle.Provider::new);
        event.registerSpriteSet(SwParticleType.DANDELION_SEED.get(), DandelionSeedParticle.Provider::new);
        event.registerSpriteSet(SwParticleType.PALE_LEAVES.get(), LeavesParticle.Provider::new);
        event.registerSpriteSet(SwParticleType.SOAP_BUBBLE.get(), SoapBubbleParticle.Provider::new);
        event.registerSpriteSet(SwParticleType.SULFUR_BUBBLES.get(), SulfurBubbleParticle.Provider::new);
        //Noxious gas
        event.registerSpriteSet(SwParticleType.NOXIOUS_GAS.get(), NoxiousGasParticle.Provider::new);
        event.registerSpecial(SwParticleType.NOXIOUS_GAS_CLOUD.get(), new NoxiousGasCloudParticle.Provider());
        //Geyser
        event.registerSpecial(SwParticleType.GEYSER.get(), new GeyserEruptionParticle.Provider());
        event.registerSpriteSet(SwParticleType.GEYSER_BASE.get(), GeyserBaseParticle.Provider::new);
        // GEYSER_POOF reuses GeyserBaseParticle's provider, so it differs from GEYSER_BASE only by
        // the sprite set registered for its own type.
        event.registerSpriteSet(SwParticleType.GEYSER_POOF.get(), GeyserBaseParticle.Provider::new);
        event.registerSpriteSet(SwParticleType.GEYSER_PLUME.get(), GeyserPlumeParticle.Provider::new);
    }

    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The mod's own layer roots go in first; the loop below then swaps in definitions for
        // vanilla layers.
        SwLayerDefinitions.createRoots(event);
        // The vanilla layers that the mod remodels take the mod's definitions.
        ModelLayers.m_171288_().forEach(location -> {
            if (ModelsToOverride.shouldOverride(location)) {
                // The supplier defers building the definition until the event calls it.
                event.registerLayerDefinition(location, () -> ModelsToOverride.getModelLayerDefinition(location));
            }
        });
    }

    /**
     * The raw EntityRendererProvider cast, and the warnings it silences, let one provider from
     * ModelsToOverride be handed to a given entity type without matching that type's generic
     * parameter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Renderers for the mod's own block entities and entities are registered before the
        // vanilla overrides.
        SwBlockEntityType.registerEntityRenderers();
        ModEntityType.registerEntityRenderers();
        // The vanilla mobs that the mod remodels get the mod's renderer in place of their own.
        BuiltInRegistries.f_256780_.forEach(type -> {
            if (ModelsToOverride.shouldOverride(type)) {
                EntityRenderers.m_174036_(type, (EntityRendererProvider) ModelsToOverride.getModelRenderProvider(type));
            }
        });
    }

    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // The wolf wears the mod's armour, with its collar drawn over it.
        LivingEntityRenderer<Wolf, WolfModel<Wolf>> wolfRenderer = event.getRenderer(EntityType.f_20499_);
        // When getRenderer gives null, the wolf gets no extra layers.
        if (wolfRenderer != null) {
            wolfRenderer.m_115326_(new WolfArmorLayer(wolfRenderer, event.getEntityModels()));
            wolfRenderer.m_115326_(new WolfArmorCollarLayer(wolfRenderer, event.getEntityModels()));
        }
    }

    public static void onBlockColors(RegisterColorHandlersEvent.Block event) {
        //True melon
        event.register((state, world, pos, tintIndex) -> 14731036, SwBlocks.ATTACHED_TRUE_MELON_STEM.get());
        event.register((state, world, pos, tintIndex) -> {
            // The tint moves away from pure green as age rises. Age 0 gives 0,255,0 and age 7
            // gives 224,199,28, which packs to 14731036. Red stays inside its byte only while
            // age*32 is at most 255, that is for ages 0 to 7.
            int age = state.m_61143_(StemBlock.f_57013_);
            int red = age * 32;
            int green = 255 - age * 8;
            int blue = age * 4;
            // Channels are packed as 0xRRGGBB with no alpha byte.
            return red << 16 | green << 8 | blue;
        }, SwBlocks.TRUE_MELON_STEM.get());
        //Leaf litter and vines
        event.register((state, world, pos, tintIndex) ->
            world != null && pos != null ? BiomeColors.m_108804_(world, pos) : FoliageColor.m_46113_(),
            SwBlocks.PALM_LEAVES.get(), SwBlocks.FLOWERING_OAK_LEAVES.get(), SwBlocks.WILLOW_LEAVES.get(),
            SwBlocks.WILLOW_VINE.get(), SwBlocks.LEAF_LITTER.get(), SwBlocks.FALLING_LEAVES.get(),
            SwBlocks.WATER_GRASS.get()
        );
    }

    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // Only tint layer 0 takes the dye colour. Higher layers get -1 (all bits set, white),
        // which leaves their texture as drawn. The cast expects the item to implement
        // DyeableLeatherItem.
        event.register((itemStack, tintIndex) -> tintIndex > 0 ? -1 : ((DyeableLeatherItem) itemStack.m_41720_()).m_41121_(itemStack), ModItems.WOOLF_ARMOR_LEATHER.get());
        event.register((itemStack, tintIndex) -> tintIndex > 0 ? -1 : ((DyeableLeatherItem) itemStack.m_41720_()).m_41121_(itemStack), ModItems.GRIZZLY_BACKPACK.get());
        event.register((itemStack, tintIndex) -> {
            // Leaf items borrow the block colour handler's result for their block's default state.
            // World and position are passed as null, so the leaf handler from onBlockColors falls
            // back to the default foliage colour.
            BlockState blockstate = ((BlockItem)itemStack.m_41720_()).m_40614_().m_49966_();
            return event.getBlockColors().m_92577_(blockstate, null, null, tintIndex);
        }, ModItems.PALM_LEAVES.get(), ModItems.FLOWERING_OAK_LEAVES.get(), ModItems.WILLOW_LEAVES.get(),
            ModItems.WILLOW_VINE.get(), ModItems.FALLING_LEAVES.get());
        event.register((itemStack, tintIndex) -> {
            // Only tint layer 1 is coloured, and it takes the int 'torch_color' from the tag when
            // that key exists. Every other layer, or a stack without the key, gets -1.
            if (tintIndex == 1) {
                CompoundTag compoundtag = itemStack.m_41783_();
                if (compoundtag != null && compoundtag.m_128441_("torch_color")) {
                    return compoundtag.m_128451_("torch_color");
                }
            }
            return -1;
        }, Items.f_42717_);
    }

    @SubscribeEvent
    public static void onRenderTooltipEvent(RenderTooltipEvent.Color event) {
        // 0xC0000000 is black at alpha 0xC0 (192 of 255), so the tooltip background is
        // translucent. The border fades from opaque dark gray at its start to the same translucent
        // black at its end.
        event.setBackground(0xC0000000);
        event.setBorderStart(Color.DARK_GRAY.getRGB());
        event.setBorderEnd(0xC0000000);
    }

    @SubscribeEvent
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        event.register(SwKeyMapping.OPEN_BACKPACK);
        event.register(SwKeyMapping.RENDER_DISTANCE);
        event.register(SwKeyMapping.SHOW_ITEM_DESCRIPTION);
    }

    @SubscribeEvent
    public static void onInputKScroll(InputEvent.MouseScrollingEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (!(player instanceof ISpyglassZoomPlayer spyglassZoomPlayer)) {
            return; // Skip, if player is null or not an ISpyglassZoomPlayer
        }
        // The scroll is taken only when both the options check and the player's check pass. The
        // delta is divided by 40, so a scroll of 1.0 hands 0.025 to the player, and cancelling the
        // event stops the normal scroll handling from acting on it as well.
        if (Minecraft.m_91087_().f_91066_.m_92176_().m_90612_() && player.m_150108_()) {
            // Move to ISpyglassZoomPlayer
            spyglassZoomPlayer.sw$onMouseScrolled(event.getScrollDelta() / 40.0);
            // Cancel event
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onInputKey(InputEvent.Key event) {
        boolean notHaveOpenedScreen = Minecraft.m_91087_().f_91080_ == null;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase goes on, so the key handling runs once per client tick and not twice.
        if (event.phase != TickEvent.Phase.END) return;

        // The loop body runs once for each true result from the key mapping's check. With no local
        // player the body does nothing.
        while (SwKeyMapping.OPEN_BACKPACK.m_90859_()) {
            Player player = Minecraft.m_91087_().f_91074_;
            if (player != null) {
                // Send packet to server
                ModNetwork.sendOpenBackpackPacket();
                // Lock slot
                BackpackItem.tryLockBackpackSlot(Minecraft.m_91087_().f_91074_);
            }
        }

        while (SwKeyMapping.RENDER_DISTANCE.m_90859_()) {
            Minecraft minecraft = Minecraft.m_91087_();
            // A missing player ends the whole tick handler here, not just this loop.
            if (minecraft.f_91074_ == null) {
                return;
            }

            int currentDistance = minecraft.f_91066_.m_231984_().m_231551_();
            // Doubling from 2 while the value does not exceed the current one cycles through 2, 4,
            // 8, 16 and 32. For example, current 12 steps 2→4→8→16 and stops at 16, and current 16
            // gives 32.
            int newDistance = 2;

            // At 32 or above the loop is skipped and 2 stays, so 32 wraps round to 2. The cap of
            // 10 passes never binds, because a value under 32 is passed after at most 4 doublings.
            if (currentDistance < 32) {
                for (int i = 0; i < 10 && newDistance <= currentDistance; newDistance *= 2, i++) {}
            }

            if (newDistance > 32) {
                newDistance = 2;
            }

            minecraft.f_91066_.m_231984_().m_231514_(newDistance);
            minecraft.f_91066_.m_92169_();

            // Reload level
            minecraft.execute(() -> {
                // This runs as a task queued on the client. The level field is checked when the
                // task runs, because it can change between queueing and running.
                if (minecraft.f_91073_ != null) {
                    minecraft.f_91060_.m_109818_();
                }
            });
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // Server levels in singleplayer also fire this event; only the client level ticks the overlay.
        if (!event.level.m_5776_()) return;
        // The null check covers ticks that come before onLoadLevel has made an overlay.
        if (ModOverlayRenderer.getInstance() != null) {
            ModOverlayRenderer.getInstance().tick();
        }
    }

    @SubscribeEvent
    public static void onLoadLevel(LevelEvent.Load event) {
        // Only client levels go past this line. A fresh WorldRenderer and ModOverlayRenderer are
        // made for each client level that loads, and the handlers below call getInstance on these
        // classes.
        if (!event.getLevel().m_5776_()) return;
        new WorldRenderer(Minecraft.m_91087_());
        new ModOverlayRenderer(Minecraft.m_91087_());
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        WorldRenderer.getInstance().render(event);
    }

    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGuiEvent.Pre event) {
        // The mod overlay draws before the debug overlay, both in the Pre phase of GUI rendering.
        ModOverlayRenderer.getInstance().render(event);
        DebugOverlayRenderer.render(event);
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // The pause screen that shows its menu gets a button into the dev menu, in its top left
        // corner.
        if (event.getScreen() instanceof PauseScreen pauseScreen && ((PauseScreenAccessor) pauseScreen).isSowPauseMenu()) {
            event.addListener(Button.m_253074_(Component.m_237113_("Dev"), button -> Minecraft.m_91087_().m_91152_(new DevScreen()))
                    .m_252987_(4, 4, 40, 20).m_253136_());
        }
    }

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // The survival inventory opens as the mod's own, or as the Aether one with its slots;
        // both switch to the creative screen themselves.
        if (event.getNewScreen() instanceof InventoryScreen) {
            Minecraft minecraft = Minecraft.m_91087_();
            // Both flags must be true for the Aether route. Cancelling drops the vanilla screen,
            // and AetherClient opens its own screen in its place.
            if (SoftwindPlugin.IS_AETHER_LOADED && SoftwindPlugin.AETHER_INTEGRATION) {
                event.setCanceled(true);
                AetherClient.openAdvancedInventory(minecraft, minecraft.f_91074_);
            } else {
                // Otherwise the vanilla screen is swapped for CustomInventoryScreen before it is
                // shown.
                event.setNewScreen(new CustomInventoryScreen(minecraft.f_91074_));
            }
        }
    }


}
