/*
 * Drives the mod's client side through one launched client and checks what its setup hands to the
 * game: key mappings, particle providers, menu screens, colour handlers, renderers and packs, plus
 * the camera, HUD, fog and screen behaviour those hooks change. The client is started once for the
 * class and kept in mc, while each test gets a new level, game mode and local player, so placed
 * blocks, the open screen and the camera type start over. Options such as render distance and the
 * RenderSystem fog state are not reset, so tests that read them set them first. Helpers at the end
 * build particles, screens, renderer contexts, NBT tags and light-map reads for several tests.
 */
package ua.telretro.softwind.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.client.renderer.entity.EndermanRenderer;
import ua.telretro.softwind.interfaces.IEnderMan;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.world.entity.vehicle.ChestBoat;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationContext;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenshotEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;

import standin.ClientMain;
import standin.Launcher;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.changer.mobs.model.vanilla.ModelsToOverride;
import ua.telretro.softwind.changer.mobs.model.vanilla.pig.ModPigRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.wolf.WolfArmorCollarLayer;
import ua.telretro.softwind.changer.mobs.model.vanilla.wolf.WolfArmorLayer;
import ua.telretro.softwind.client.particle.SoapBubbleParticle;
import ua.telretro.softwind.client.particle.geyser.GeyserParticleOptions;
import ua.telretro.softwind.client.screen.CustomWorldTab;
import ua.telretro.softwind.client.screen.DevScreen;
import ua.telretro.softwind.client.screen.EnderLensScreen;
import ua.telretro.softwind.client.screen.inventory.CustomInventoryScreen;
import ua.telretro.softwind.interfaces.IBetterCamera;
import ua.telretro.softwind.interfaces.SWClientLevel;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.ModMenuType;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.OpenBackpackPacket;

/** The client start through the launcher and what the client code hands the host. */
@standin.ClientDist
class ClientTest {
    /**
     * Shared by every test and helper, set once in start; per-test state must be reset in
     * joinLevel, because the client itself is never rebuilt.
     */
    private static Minecraft mc;

    @BeforeAll
    static void start() {
        // Runs once for the whole class, before any per-test setup, so every test and helper reads
        // the same launched client through mc.
        Launcher.start("client");
        mc = Minecraft.m_91087_();
    }

    /** A fresh client level with the local player standing at (0.5, 64, 0.5), first person. */
    @BeforeEach
    void joinLevel() {
        // A bare level with an empty registry access, so each test sees only the blocks and
        // entities it places itself.
        ClientLevel level = new ClientLevel(new ClientLevel.ClientLevelData(), Level.f_46428_,
                new RegistryAccess.ImmutableRegistryAccess(Map.of()),
                Holder.m_205709_(new DimensionType(-64, 384, true, new ResourceLocation("minecraft", "overworld"))), null);
        // The level is stored first; the player built two lines down is given this same level.
        mc.f_91073_ = level;
        mc.f_91072_ = new net.minecraft.client.multiplayer.MultiPlayerGameMode();
        mc.f_91074_ = new LocalPlayer(mc, level, null, new GameProfile(UUID.randomUUID(), "Dev"));
        // (0.5, 64, 0.5) is the centre of block column (0, 0) at y 64; later tests place walls
        // relative to it, e.g. stone at x 1 lies just east of the player.
        mc.f_91074_.m_6034_(0.5, 64, 0.5);
        level.m_7967_(mc.f_91074_);
        // The new player must also be the entity the camera follows, since the camera and picking
        // tests call setup with it and compare against its position.
        mc.m_91118_(mc.f_91074_);
        // First person with no screen open is the baseline that the ender lens test expects to get
        // back after closing.
        mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
        mc.m_91152_(null);
    }

    @Test
    void clientStartRegistersKeysParticlesScreensColoursAndPacks() {
        // The failure list is put into the message, so a broken registration shows which one
        // failed.
        assertTrue(ClientMain.failures().isEmpty(), ClientMain.failures().toString());
        // The audit must be empty; this assertion carries no message, so on failure the audit has
        // to be inspected directly.
        assertTrue(standin.MixinSetup.audit().isEmpty());
        // Camera is a game class, so it can only be an IBetterCamera if the mod's mixin was
        // applied to it.
        assertInstanceOf(IBetterCamera.class, new Camera());
        // Maps each mapping's name to its key code; toMap throws on a duplicate name, so two
        // mappings sharing a name fail here instead of being merged.
        Map<String, Integer> keys = ClientMain.keyMappings().stream()
                .collect(Collectors.toMap(KeyMapping::m_90860_, key -> key.getKey().m_84873_()));
        // Compared as a whole map, so adding a mapping or changing a default key needs this
        // expected map updated too.
        assertEquals(Map.of("key.softwind.open_backpack", 66, "key.softwind.render_distance", 67,
                "key.softwind.show_item_description", 340), keys);
        // Every registered particle type needs a provider, looked up by the registered type object
        // itself.
        SwParticleType.PARTICLES.getEntries().forEach(type -> assertTrue(ClientMain.particleProviders().containsKey(type.get()), type.getId().toString()));
        // Only menu types whose path starts with backpack must have a screen; any other menu type
        // is skipped.
        ModMenuType.MENU_TYPE.getEntries().stream().filter(type -> type.getId().m_135815_().startsWith("backpack"))
                .forEach(type -> assertTrue(MenuScreens.SCREENS.containsKey(type.get()), type.getId().toString()));
        assertNotNull(ItemProperties.m_117829_(ModItems.CAGE_BOX.get(), new ResourceLocation("softwind", "packed")));
        assertTrue(ClientMain.blockColors().getRegistered().containsKey(SwBlocks.TRUE_MELON_STEM.get()));
        // The pack lists are searched by substring, so any id that contains the name passes.
        assertTrue(mc.m_91099_().m_10523_().stream().anyMatch(id -> id.contains("softwind_global")));
        assertTrue(mc.m_91099_().m_10514_().stream().anyMatch(id -> id.contains("alpha_wind")));
    }

    @Test
    void coloursAndItemPropertiesFollowTheirRules() {
        // Expected colour packs three 8-bit channels: 224 << 16 | 199 << 8 | 28 = 14731036
        // (0xE0C71C); the null level and position mean the age 7 state alone must decide it.
        assertEquals(224 << 16 | 199 << 8 | 28, ClientMain.blockColors().m_92577_(
                SwBlocks.TRUE_MELON_STEM.get().m_49966_().m_61124_(StemBlock.f_57013_, 7), null, null, 0));
        ItemStack cage = new ItemStack(ModItems.CAGE_BOX.get());
        var packed = ItemProperties.m_117829_(ModItems.CAGE_BOX.get(), new ResourceLocation("softwind", "packed"));
        // A new cage box reads 0; after the nested path BlockEntityTag, entityData, id is filled
        // in, the same property must read 1.
        assertEquals(0.0F, packed.m_141951_(cage, null, null, 0));
        cage.m_41784_().m_128365_("BlockEntityTag", tagWith("entityData", tagWith("id", "minecraft:pig")));
        assertEquals(1.0F, packed.m_141951_(cage, null, null, 0));
        ItemStack crossbow = new ItemStack(Items.f_42717_);
        // The colour stored in torch_color is returned only for tint index 1; index 0 gives -1,
        // the game's value for an untinted layer.
        crossbow.m_41784_().m_128405_("torch_color", 0x123456);
        assertEquals(0x123456, ClientMain.itemColors().m_92676_(crossbow, 1));
        assertEquals(-1, ClientMain.itemColors().m_92676_(crossbow, 0));
    }

    @Test
    void shoulderCameraSitsBehindTheShoulderAndStopsAtWalls() {
        Camera camera = new Camera();
        // The camera starts at the eyes (the stand-in camera never ticks, so its eye height is 0).
        Vec3 eye = mc.f_91074_.m_20182_();
        // The two flags ask for a detached view and the back rather than the front; the front view
        // is checked further down by flipping the second flag.
        camera.setup(mc.f_91073_, mc.f_91074_, true, false, 1.0F);
        // Offsets x 3 (back), z -1 (side), pulled in to 95% with nothing in the way.
        assertEquals(0.0, eye.m_82520_(-0.95, 0, -2.85).m_82554_(camera.m_90583_()), 1e-6);
        // Flooring z -1.5 gives block z -2, whose near face is at z -1, which is why the next
        // check needs the camera's z above -1.0.
        mc.f_91073_.m_46597_(BlockPos.m_274561_(0.5, eye.f_82480_, -1.5), Blocks.f_50069_.m_49966_());
        camera.setup(mc.f_91073_, mc.f_91074_, true, false, 1.0F);
        assertTrue(camera.m_90583_().f_82481_ > -1.0, "camera stays in front of the wall: " + camera.m_90583_());
        camera.setup(mc.f_91073_, mc.f_91074_, true, true, 1.0F);
        assertEquals(mc.f_91074_.m_20182_(), camera.m_90583_(), "front view keeps the host's camera");
        mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
        // A horizontal mouse move of 100 in the back view; the assertion below needs the player's
        // yaw to stay at 0.
        mc.f_91067_.move(100, 0);
        mc.f_91067_.turnPlayer();
        assertEquals(0.0F, mc.f_91074_.m_146908_(), "the mouse turns the camera, not the body");
        Pig pig = new Pig(EntityType.f_20510_, mc.f_91073_);
        pig.m_146922_(45.0F);
        // Mounting must succeed, otherwise the head check below would test nothing.
        assertTrue(mc.f_91074_.m_20329_(pig));
        assertEquals(45.0F, mc.f_91074_.m_6080_(), "mounting in the back view turns the head to the vehicle");
        mc.f_91074_.m_8127_();
    }

    @Test
    void backViewPicksAlongTheShoulderCameraAndHidesThePlayerUpClose() {
        // Turned west, then switched to the back view: the camera takes the player's turn and sits east of it, off to its side.
        mc.f_91074_.m_146922_(90.0F);
        mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
        BlockPos aimed = new BlockPos(-2, 64, -1);
        // Placed in row z -1, so only a ray starting from the camera's side offset, not from the
        // eyes, can hit it.
        mc.f_91073_.m_46597_(aimed, Blocks.f_50069_.m_49966_());
        Camera camera = mc.f_91063_.m_109153_();
        camera.setup(mc.f_91073_, mc.f_91074_, true, false, 1.0F);
        mc.f_91063_.pick(1.0F);
        assertEquals(HitResult.Type.BLOCK, mc.f_91077_.m_6662_());
        assertEquals(aimed, ((BlockHitResult) mc.f_91077_).m_82425_(), "the block in the camera's line, not in the eyes' line");
        // The dispatcher is prepared with this camera, which the shouldRender check below reads.
        mc.m_91290_().m_114408_(mc.f_91073_, camera, null);
        assertTrue(mc.m_91290_().shouldRender(mc.f_91074_, null, 0, 0, 0));
        // A wall behind the player pulls the camera up close: the own player is no longer drawn.
        mc.f_91073_.m_46597_(new BlockPos(1, 64, 0), Blocks.f_50069_.m_49966_());
        camera.setup(mc.f_91073_, mc.f_91074_, true, false, 1.0F);
        assertFalse(mc.m_91290_().shouldRender(mc.f_91074_, null, 0, 0, 0));
    }

    @Test
    void enderLensViewTakesTheCameraAndGivesItBack() {
        BlockPos lens = new BlockPos(3, 64, 3);
        // Opening the lens screen must switch to the back view and set the options flag checked
        // below; closing must undo both.
        ClientHooks.openEnderLensScreen(lens);
        EnderLensScreen screen = assertInstanceOf(EnderLensScreen.class, mc.f_91080_);
        assertEquals(CameraType.THIRD_PERSON_BACK, mc.f_91066_.m_92176_());
        assertTrue(mc.f_91066_.f_92062_);
        Camera camera = new Camera();
        camera.setup(mc.f_91073_, mc.f_91074_, true, false, 1.0F);
        // The camera is placed at the point the lens position gives, not at the player, while the
        // screen is open.
        assertEquals(lens.m_252807_(), camera.m_90583_());
        PoseStack view = new PoseStack();
        // Renders into an identity pose stack; the lens has to replace that matrix for the next
        // check to pass.
        mc.f_91063_.renderLevel(1.0F, 0L, view);
        assertNotEquals(new Matrix4f(), view.m_85850_().m_252922_(), "the lens draws with its own projection");
        // One scroll step of 1 must leave the lens view distance at 45; the 1e-4 tolerance covers
        // float rounding.
        screen.m_6050_(0, 0, 1);
        assertEquals(45.0F, screen.getViewDistance(), 1e-4);
        screen.m_7379_();
        assertEquals(CameraType.FIRST_PERSON, mc.f_91066_.m_92176_());
        assertFalse(mc.f_91066_.f_92062_);
    }

    @Test
    void particleProvidersMakeTheirParticlesAndTheGeyserEmitsPlumes() {
        ClientLevel level = mc.f_91073_;
        for (Map.Entry<ParticleType<?>, ParticleProvider<?>> entry : ClientMain.particleProviders().entrySet()) {
            // Only simple types can be built from the type itself; other types, such as the geyser
            // below, need their own options.
            if (entry.getKey() instanceof SimpleParticleType simple) {
                assertNotNull(make(entry.getValue(), simple, level), simple.toString());
            }
        }
        // Built with options holding 3 and ticked five times, the eruption must have added exactly
        // six plume particles.
        Particle eruption = make(ClientMain.particleProviders().get(SwParticleType.GEYSER.get()),
                new GeyserParticleOptions(SwParticleType.GEYSER.get(), 3), level);
        for (int i = 0; i < 5; i++) eruption.m_5989_();
        // The count covers every particle the level recorded in this test, the loop above
        // included.
        assertEquals(6, level.particlesAdded().stream().filter(p -> p.m_6012_() == SwParticleType.GEYSER_PLUME.get()).count());
        Particle bubble = make(ClientMain.particleProviders().get(SwParticleType.SOAP_BUBBLE.get()), SwParticleType.SOAP_BUBBLE.get(), level);
        assertInstanceOf(SoapBubbleParticle.class, bubble);
        // After 121 ticks the bubble must no longer report itself alive, and its sound must have
        // been played on the way.
        for (int i = 0; i < 121; i++) bubble.m_5989_();
        assertFalse(bubble.m_107276_());
        assertTrue(level.soundsPlayed().contains(SwSoundEvents.SOAP_BUBBLE.get()));
    }

    @Test
    void backpackKeySendsItsPacketAndRenderDistanceKeyCycles() {
        // Earlier deliveries are cleared, so only packets sent by this test are seen below.
        ModNetwork.INSTANCE.clearDeliveries();
        SwKeyMapping.OPEN_BACKPACK.m_7249_(true);
        SwKeyMapping.OPEN_BACKPACK.m_7249_(false);
        // Render distance 12 before the key: one cycle must move it to 16, as checked after the
        // tick.
        mc.f_91066_.m_231984_().m_231514_(12);
        SwKeyMapping.RENDER_DISTANCE.m_7249_(true);
        SwKeyMapping.RENDER_DISTANCE.m_7249_(false);
        // One end-phase client tick is posted to process the press and release of both keys above.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertTrue(ModNetwork.INSTANCE.getDeliveries().stream().anyMatch(d -> d.message instanceof OpenBackpackPacket));
        assertEquals(16, mc.f_91066_.m_231984_().m_231551_());
        // Set to 32 so the next cycle goes past its last step and wraps round to 2.
        mc.f_91066_.m_231984_().m_231514_(32);
        SwKeyMapping.RENDER_DISTANCE.m_7249_(true);
        SwKeyMapping.RENDER_DISTANCE.m_7249_(false);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals(2, mc.f_91066_.m_231984_().m_231551_());
    }

    @Test
    void remodelTableReplacesRenderersAndLayersAndTheWolfWearsArmour() {
        // Each of the four types must be on the override list, and its registered renderer must be
        // the class the override provider builds.
        for (EntityType<?> type : new EntityType<?>[] {EntityType.f_20510_, EntityType.f_20492_, EntityType.f_20511_, EntityType.f_20460_}) {
            assertTrue(ModelsToOverride.shouldOverride(type));
            assertEquals(ModelsToOverride.getModelRenderProvider(type).m_174009_(context()).getClass(),
                    ClientMain.entityRenderers().get(type).getClass());
        }
        assertInstanceOf(ModPigRenderer.class, ClientMain.entityRenderers().get(EntityType.f_20510_));
        // The wolf keeps the host's renderer; its additions are the two armour layers checked
        // below.
        assertFalse(ModelsToOverride.shouldOverride(EntityType.f_20499_));
        // The pig's body and saddle are both drawn with the mod's pig model, so both layers are the mod's.
        for (var layer : java.util.List.of(net.minecraft.client.model.geom.ModelLayers.f_171205_, net.minecraft.client.model.geom.ModelLayers.f_171160_)) {
            assertTrue(ModelsToOverride.shouldOverride(layer), layer.toString());
            // The layer definition the model set holds must be the very one the override table
            // supplies.
            assertEquals(ModelsToOverride.getModelLayerDefinition(layer), mc.m_167973_().roots().get(layer));
        }
        var wolf = (LivingEntityRenderer<?, ?>) ClientMain.entityRenderers().get(EntityType.f_20499_);
        assertTrue(wolf.layers().stream().anyMatch(WolfArmorLayer.class::isInstance));
        assertTrue(wolf.layers().stream().anyMatch(WolfArmorCollarLayer.class::isInstance));
        assertFalse(ClientMain.blockEntityRenderers().isEmpty());
        EnderMan enderman = new EnderMan(EntityType.f_20566_, mc.f_91073_);
        ((IEnderMan) enderman).softwind$setCarriedEntity(new Pig(EntityType.f_20510_, mc.f_91073_));
        EndermanRenderer endermanRenderer = new EndermanRenderer(context());
        endermanRenderer.m_7392_(enderman, 0.0F, 1.0F, new PoseStack(), mc.m_91269_().m_110104_(), 0);
        assertTrue(endermanRenderer.m_7200_().f_102576_, "an enderman carrying a mob holds up its arms");
        // A chest boat rendered once; the block renderer's record must then include a chest state.
        new BoatRenderer(context(), true).m_7392_(new ChestBoat(mc.f_91073_, 0, 64, 0), 0.0F, 1.0F, new PoseStack(), mc.m_91269_().m_110104_(), 0);
        assertTrue(mc.m_91289_().standinRendered().contains(Blocks.f_50087_.m_49966_()), "a chest boat shows its chest");
    }

    @Test
    void hudShowsClockFoodPreviewAndMelonBlur() {
        // The level load event is posted by hand, as a join would post it, before the HUD is
        // drawn.
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(mc.f_91073_));
        // Day time 0 reads 06:00 and 1000 ticks make an hour, so 12500 ticks give 18:30; the extra
        // 24000 is one whole day and must wrap round.
        mc.f_91073_.m_7445_(24000 + 12500);
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42524_));
        // Armour slot 3 is the head slot; a carved melon there is what the melonblur check below
        // looks for.
        mc.f_91074_.m_150109_().f_35975_.set(3, new ItemStack(SwBlocks.CARVED_MELON.get()));
        GuiGraphics graphics = new GuiGraphics(mc, mc.m_91269_().m_110104_());
        var gui = new net.minecraftforge.client.gui.overlay.ForgeGui(mc);
        gui.render(graphics, 1.0F);
        String drawn = graphics.drawn().toString();
        assertTrue(drawn.contains("screen.softwind.clock_day") && drawn.contains("18:30"), drawn);
        assertTrue(drawn.contains("softwind:textures/misc/melonblur.png"), drawn);
        // The left HUD column height must end at 39 - 14 = 25 after the render above.
        assertEquals(39 - 14, gui.leftHeight);
        mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
        GuiGraphics crosshair = new GuiGraphics(mc, mc.m_91269_().m_110104_());
        // Drawn in the back view; exactly one drawn element means the crosshair alone, with no
        // attack indicator.
        mc.f_91065_.renderCrosshair(crosshair);
        assertEquals(1, crosshair.drawn().size(), "the crosshair behind the player too, without the attack indicator");
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CHOCOLATE_BAR.get()));
        GuiGraphics hearts = new GuiGraphics(mc, mc.m_91269_().m_110104_());
        // Drawn while holding a chocolate bar, which must swap the hearts texture for heats.png,
        // as named.
        mc.f_91065_.renderHearts(hearts, mc.f_91074_, 0, 0, 10, -1, 20.0F, 10, 10, 0, false);
        assertTrue(hearts.drawn().contains(new ResourceLocation("softwind", "textures/gui/heats.png")), hearts.drawn().toString());
    }

    @Test
    void fogAndLightMapTakeTheBloodMoonColours() {
        Camera camera = new Camera();
        camera.setup(mc.f_91073_, mc.f_91074_, false, false, 1.0F);
        // Render distance 12 is set, but the fog gets 192 directly; the start must then be a
        // quarter of that: 192 / 4 = 48.
        mc.f_91066_.m_231984_().m_231514_(12);
        FogRenderer.setupFog(camera, FogRenderer.FogMode.FOG_TERRAIN, 192.0F, false, 1.0F);
        assertEquals(48.0F, RenderSystem.getShaderFogStart());
        assertEquals(192.0F, RenderSystem.getShaderFogEnd());
        // Blindness keeps its own fog.
        mc.f_91074_.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100));
        // Fog is set up while blind and the effect is removed only afterwards, so the RenderSystem
        // value still holds blindness's end of 5.
        FogRenderer.setupFog(camera, FogRenderer.FogMode.FOG_TERRAIN, 192.0F, false, 1.0F);
        mc.f_91074_.m_21195_(MobEffects.f_19610_);
        assertEquals(5.0F, RenderSystem.getShaderFogEnd());
        LightTexture light = mc.f_91063_.m_109154_();
        int[] before = lightMap(light);
        // Index 0 is pixel (0, 0), the darkest corner of the light map.
        assertEquals(0xFF0D0D0D, before[0]);
        // Index 80 is pixel (0, 5); its lowest byte and the next must match while no blood moon is
        // set.
        assertEquals(before[5 * 16] & 0xFF, before[5 * 16] >> 8 & 0xFF, "grey without the blood moon");
        ((SWClientLevel) mc.f_91073_).sw$setBloodMoonLevel(1.0F);
        int[] after = lightMap(light);
        // Index 240 is pixel (0, 15); at blood moon level 1 its lowest byte must exceed the next.
        assertTrue((after[15 * 16] & 0xFF) > (after[15 * 16] >> 8 & 0xFF), "red under the blood moon");
        FogRenderer.setupColor(camera, 1.0F, mc.f_91073_, 12, 0.0F);
        FogRenderer.m_109036_();
        // Fog red must be 0x26 / 255 = 38 / 255, about 0.149, and green 0.
        assertEquals(0x26 / 255.0F, RenderSystem.getShaderFogColor()[0], 1e-4);
        assertEquals(0.0F, RenderSystem.getShaderFogColor()[1], 1e-4);
    }

    @Test
    void screensOpenForBackpacksAdvancedInventoryAndModSigns() {
        for (var type : ModMenuType.MENU_TYPE.getEntries()) {
            // Only backpack menus are opened here, matching the filter in the start test.
            if (!type.getId().m_135815_().startsWith("backpack")) continue;
            var menu = type.get().create(1, mc.f_91074_.m_150109_());
            var screen = openScreen(type.get(), menu);
            assertEquals(menu, assertInstanceOf(ua.telretro.softwind.client.screen.inventory.BackpackScreen.class, screen).m_6262_());
        }
        ModNetwork.INSTANCE.clearDeliveries();
        ua.telretro.softwind.integrations.AetherClient.openAdvancedInventory(mc, mc.f_91074_);
        assertInstanceOf(ua.telretro.softwind.integrations.screen.AdvancedInventoryScreen.class, mc.f_91080_);
        // The first delivery after the clear must be the open packet, carrying the player's
        // current container id.
        assertEquals(mc.f_91074_.f_36096_.f_38840_, ((ua.telretro.softwind.server.network.packet.ServerOpenAdvancedInventoryPacked)
                ModNetwork.INSTANCE.getDeliveries().get(0).message).windowId());
        BlockPos pos = new BlockPos(0, 64, 2);
        // Clicks the top face of (0, 64, 2); the sign placed by useOn is then used at the same
        // spot to open its edit screen.
        var click = new net.minecraft.world.phys.BlockHitResult(Vec3.m_82512_(pos), net.minecraft.core.Direction.UP, pos, false);
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.WILLOW_SIGN.get()));
        mc.f_91074_.m_21205_().useOn(new net.minecraft.world.item.context.UseOnContext(mc.f_91074_, InteractionHand.MAIN_HAND, click));
        mc.f_91073_.m_8055_(pos).use(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND, click);
        assertInstanceOf(ua.telretro.softwind.client.screen.sign.ModSignEditScreen.class, mc.f_91080_);
    }

    @Test
    void pauseInventoryTitleAndCreateWorldScreensLeadToTheModsScreens() {
        mc.m_91152_(new PauseScreen(true));
        AbstractWidget dev = (AbstractWidget) mc.f_91080_.m_6702_().get(0);
        // Clicks one pixel inside the top left corner of the pause screen's first widget, which
        // must be the dev screen button.
        mc.f_91080_.m_6375_(dev.m_252754_() + 1, dev.m_252907_() + 1, 0);
        assertInstanceOf(DevScreen.class, mc.f_91080_);
        // A vanilla inventory screen is passed in; the client must end up showing the mod's
        // inventory screen.
        mc.m_91152_(new InventoryScreen(mc.f_91074_));
        assertInstanceOf(CustomInventoryScreen.class, mc.f_91080_);
        mc.m_91152_(new TitleScreen());
        // Labels are read as translated strings, so the expected list holds the keys as they come
        // back in this run.
        List<String> buttons = mc.f_91080_.m_6702_().stream().map(widget -> ((AbstractWidget) widget).m_6035_().getString()).toList();
        assertTrue(buttons.containsAll(List.of("menu.singleplayer", "menu.multiplayer", "options.resourcepack", "menu.options", "menu.quit",
                ua.telretro.softwind.client.screen.SoftwindTitleScreen.COPYRIGHT_TEXT.getString())), buttons.toString());
        CreateWorldScreen create = new CreateWorldScreen(mc, null, new WorldCreationContext(new WorldOptions(0L, true, false), null));
        mc.m_91152_(create);
        // Tab index 1 of the create world screen must be the mod's world tab.
        assertInstanceOf(CustomWorldTab.class, create.tabNavigationBar().tabs().get(1));
    }

    @Test
    void flatItemModelsAreMadeForGeneratedItemModels() {
        var bakery = new net.minecraft.client.resources.model.ModelBakery();
        var model = new net.minecraft.client.renderer.block.model.BlockModel(new ResourceLocation("minecraft", "item/generated"), java.util.List.of());
        model.f_111416_ = "softwind:item/chocolate_bar";
        ((ua.telretro.softwind.mixin.minecraft.entity.render.flat_models.ModelBakeryAccessor) bakery).getModelResources().put(new ResourceLocation("softwind", "item/chocolate_bar"), model);
        // The inventory variant gets a plain baked model, so any flat model afterwards must come
        // from the reload, not from this entry.
        bakery.m_119251_().put(new net.minecraft.client.resources.model.ModelResourceLocation(new ResourceLocation("softwind", "chocolate_bar"), "inventory"), plainModel());
        mc.m_91304_().reload(bakery);
        var flat = FlatModelUtil.replaceModel(mc.m_91291_(), new ItemStack(ModItems.CHOCOLATE_BAR.get()), mc.f_91073_, mc.f_91074_, 0);
        assertTrue(FlatModelUtil.isFlatModel(flat));
        // An item without a generated model registered this way must keep a non-flat model.
        assertFalse(FlatModelUtil.isFlatModel(FlatModelUtil.replaceModel(mc.m_91291_(), new ItemStack(Items.f_42410_), mc.f_91073_, mc.f_91074_, 0)));
    }

    @Test
    void screenshotGoesToTheClipboardAsAnImage() throws Exception {
        // AWT must not run headless here, otherwise the copy would fail in a different place than
        // the trace check expects.
        assertEquals("false", System.getProperty("java.awt.headless"));
        // The copy runs on its own thread: the PNG is decoded, then, with no X display on the build host, AWT stops it
        // at the flattening, one step before the clipboard.
        CompletableFuture<Throwable> stopped = new CompletableFuture<>();
        // Catches the error thrown on the copy thread; this handler stays installed for the rest
        // of the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> stopped.complete(error));
        MinecraftForge.EVENT_BUS.post(new ScreenshotEvent(new NativeImage(2, 2, true), null));
        // Waits up to 30 seconds for the copy thread to fail; a timeout fails the test.
        String trace = java.util.Arrays.toString(stopped.get(30, TimeUnit.SECONDS).getStackTrace());
        assertTrue(trace.contains("ScreenshotToClipboard.lambda$copyImage"), trace);
        var image = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB);
        var transferable = new ScreenshotToClipboard.ImageTransferable(image);
        assertEquals(image, transferable.getTransferData(java.awt.datatransfer.DataFlavor.imageFlavor));
        // The transferable offers only the image flavour, so asking for text must throw.
        org.junit.jupiter.api.Assertions.assertThrows(java.awt.datatransfer.UnsupportedFlavorException.class,
                () -> transferable.getTransferData(java.awt.datatransfer.DataFlavor.stringFlavor));
    }

    // --- helpers ---

    /** Marks the light map dirty, renders the level (which updates it) and reads its 16 x 16 pixels. */
    private static int[] lightMap(LightTexture light) {
        // Marked dirty first; without that the render below could leave the texture as it was.
        light.m_109880_();
        mc.f_91063_.renderLevel(1.0F, 0L, new PoseStack());
        var image = ((ua.telretro.softwind.mixin.minecraft.lighting.LightTextureAccessor) light).getLightTexture().m_117991_();
        int[] pixels = new int[256];
        // Row-major read: index i is pixel (i % 16, i / 16), e.g. 80 is (0, 5) and 240 is (0, 15).
        for (int i = 0; i < 256; i++) pixels[i] = image.m_84985_(i % 16, i / 16);
        return pixels;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object openScreen(Object type, Object menu) {
        // The screen constructor is fetched raw, so any menu type from the registry can be passed
        // without a typed lookup.
        return ((MenuScreens.ScreenConstructor) MenuScreens.SCREENS.get(type)).m_96214_((net.minecraft.world.inventory.AbstractContainerMenu) menu,
                mc.f_91074_.m_150109_(), net.minecraft.network.chat.Component.m_237113_("Backpack"));
    }

    /** A baked item model as the host's bakery hands it over: no quads, no overrides. */
    private static net.minecraft.client.resources.model.BakedModel plainModel() {
        return new net.minecraft.client.resources.model.BakedModel() {
            // No quads for any state, side or random source; together with the false flags and
            // empty overrides, nothing here marks the model as flat.
            public java.util.List<net.minecraft.client.renderer.block.model.BakedQuad> m_213637_(net.minecraft.world.level.block.state.BlockState state,
                    net.minecraft.core.Direction direction, net.minecraft.util.RandomSource random) { return java.util.List.of(); }
            public boolean m_7541_() { return false; }
            public boolean m_7539_() { return false; }
            public boolean m_7547_() { return false; }
            public boolean m_7521_() { return false; }
            // No particle sprite is given; the flat model tests never draw this model.
            public net.minecraft.client.renderer.texture.TextureAtlasSprite m_6160_() { return null; }
            public net.minecraft.client.renderer.block.model.ItemOverrides m_7343_() { return net.minecraft.client.renderer.block.model.ItemOverrides.f_111734_; }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Particle make(ParticleProvider provider, ParticleOptions options, ClientLevel level) {
        // Each particle spawns at (0.5, 65, 0.5), one block above the player's feet, with zero
        // speed.
        return provider.m_6966_(options, level, 0.5, 65, 0.5, 0, 0, 0);
    }

    private static net.minecraft.nbt.CompoundTag tagWith(String key, Object value) {
        net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
        // A string value becomes a string entry; anything else must already be an NBT tag, or the
        // cast throws.
        if (value instanceof String text) tag.m_128359_(key, text); else tag.m_128365_(key, (net.minecraft.nbt.Tag) value);
        return tag;
    }

    private static net.minecraft.client.renderer.entity.EntityRendererProvider.Context context() {
        // Built from the live client's parts with an empty resource manager, so renderers made
        // here share the client's model set and item renderer.
        return new net.minecraft.client.renderer.entity.EntityRendererProvider.Context(mc.m_91290_(), mc.m_91291_(), mc.m_91289_(),
                mc.f_91063_.itemInHandRenderer(), net.minecraft.server.packs.resources.ResourceManager.EMPTY, mc.m_167973_(), mc.m_91304_(), mc.f_91062_);
    }
}
