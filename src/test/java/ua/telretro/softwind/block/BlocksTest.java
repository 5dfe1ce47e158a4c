/*
 * Tests the mod's plain blocks on one shared server, placing them and using them as a player
 * would. Most tests build a scene at a fresh spot on the server level. The ender lens, big
 * dandelion and falling leaves tests also create a ClientLevel and check which screen opens or
 * which particles are recorded. Before any test, start extends two block tags, and the sapling
 * test swaps the tree features for recorders that only note their key. The helpers share the
 * static server, level and nextX, so start must run first.
 */
package ua.telretro.softwind.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.block.sign.ModCeilingHangingSignBlock;
import ua.telretro.softwind.block.sign.ModStandingSignBlock;
import ua.telretro.softwind.block.sign.ModWallHangingSignBlock;
import ua.telretro.softwind.block.sign.ModWallSignBlock;
import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.client.SwSoundEvents;
import ua.telretro.softwind.client.screen.EnderLensScreen;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;
import ua.telretro.softwind.entity.block.ModHangingSignBlockEntity;
import ua.telretro.softwind.entity.block.ModSignBlockEntity;
import ua.telretro.softwind.item.ModItems;

/** The mod's plain blocks, placed in the overworld and used as players would. */
class BlocksTest {
    static StandinServer server;
    static ServerLevel level;
    static int nextX;

    @BeforeAll
    static void start() {
        // Started once, with the same flag as the block entity tests.
        server = StandinServer.start(false);
        level = server.overworld();
        // The tags are extended once for the whole class, before any placement check reads them.
        BlockTags.f_144274_.add(Blocks.f_50493_);
        BlockTags.f_13029_.add(Blocks.f_49992_);
    }

    @Test
    void enderLensOpensItsViewOnTheClientAndSoundsOnTheServer() {
        // The ender lens is tested on both sides: using it on the server plays USE_ENDER_LENS, and
        // using it on a client level opens the screen.
        BlockPos pos = spot();
        set(pos, SwBlocks.ENDER_LENS.get().m_49966_());
        assertEquals(InteractionResult.SUCCESS, use(player(pos.m_122030_(2)), pos));
        assertEquals(SwSoundEvents.USE_ENDER_LENS.get(), last(level.standinSounds).sound());
        ClientLevel client = clientLevel();
        client.m_7731_(pos, SwBlocks.ENDER_LENS.get().m_49966_(), 3);
        // A client level needs its own copy of the block, since it shares nothing with the server
        // level. The use there must leave an EnderLensScreen as Minecraft's current screen.
        client.m_8055_(pos).use(client, player(pos), InteractionHand.MAIN_HAND, hit(pos, Direction.UP));
        assertInstanceOf(EnderLensScreen.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void bigDandelionLosesItsSeedsToAProjectileAndTheClientShowsThem() {
        BlockPos pos = spot();
        // Only the UPPER half is set, because that is the state whose entityInside is called.
        BlockState upper = SwBlocks.BIG_DANDELION.get().m_49966_().m_61124_(BigDandelionBlock.f_52858_, DoubleBlockHalf.UPPER);
        set(pos, upper);
        // A mob walking through keeps the seeds, while a trident takes them away.
        upper.entityInside(level, pos, chicken(pos));
        assertTrue(level.m_8055_(pos).m_61143_(BigDandelionBlock.HAS_SEEDS));
        upper.entityInside(level, pos, new ThrownTrident(EntityType.f_20487_, level));
        assertFalse(level.m_8055_(pos).m_61143_(BigDandelionBlock.HAS_SEEDS));
        ClientLevel client = clientLevel();
        // On the client the same hit adds no state change, only particles. Exactly 40 of them must
        // be DANDELION_SEED.
        upper.entityInside(client, pos, new ThrownTrident(EntityType.f_20487_, client));
        assertEquals(40, client.standinParticles.stream().filter(p -> p.particle() == SwParticleType.DANDELION_SEED.get()).count());
    }

    @Test
    void fallingLeavesDropParticlesBelowThem() {
        BlockPos pos = spot();
        ClientLevel client = clientLevel();
        // Everything here runs on a client level, since only the client records particles.
        client.m_7731_(pos, SwBlocks.FALLING_LEAVES.get().m_49966_(), 3);
        Runnable ticks = () -> {
            for (int i = 0; i < 200; i++) {
                // The block's method is called 200 times with the level's random source, enough
                // for at least one particle.
                client.m_8055_(pos).m_60734_().m_214162_(client.m_8055_(pos), client, pos, client.f_46441_);
            }
        };
        ticks.run();
        assertFalse(client.standinParticles.isEmpty());
        // Every particle must be PALE_LEAVES and lie below the block.
        assertTrue(client.standinParticles.stream().allMatch(p -> p.particle() == SwParticleType.PALE_LEAVES.get() && p.y() < pos.m_123342_()));
        // Once a block is put underneath, the same 200 calls must add no particles at all.
        client.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        client.standinParticles.clear();
        ticks.run();
        assertTrue(client.standinParticles.isEmpty());
    }

    @Test
    void reedsStandInWaterAndWaterGrassTakesWaterPerHalf() {
        // The reed is placed onto the dirt under one block of water. Only the lower half becomes
        // waterlogged, and the upper state must pass m_60710_ there.
        BlockPos reed = pond(1);
        ServerPlayer player = player(reed.m_122020_(3));
        useItem(player, new ItemStack(ModItems.REED.get()), reed.m_7495_());
        assertTrue(level.m_8055_(reed).m_61143_(ReedBlock.WATERLOGGED));
        assertFalse(level.m_8055_(reed.m_7494_()).m_61143_(ReedBlock.WATERLOGGED));
        assertTrue(level.m_8055_(reed.m_7494_()).m_60710_(level, reed.m_7494_()));

        BlockPos dry = pond(0);
        // With no water the reed item fails, but water grass is placed and stays dry.
        assertEquals(InteractionResult.FAIL, useItem(player, new ItemStack(ModItems.REED.get()), dry.m_7495_()));
        useItem(player, new ItemStack(ModItems.WATER_GRASS.get()), dry.m_7495_());
        assertFalse(level.m_8055_(dry).m_61143_(WaterGrassBlock.WATERLOGGED));

        // Two blocks of water cover both halves, so the upper half of the water grass is
        // waterlogged too.
        BlockPos deep = pond(2);
        useItem(player, new ItemStack(ModItems.WATER_GRASS.get()), deep.m_7495_());
        assertTrue(level.m_8055_(deep.m_7494_()).m_61143_(WaterGrassBlock.WATERLOGGED));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(deep.m_7494_()).m_61143_(WaterGrassBlock.f_52858_));
    }

    @Test
    void eachSaplingGrowsItsOwnTreePalmAlsoOnSand() {
        // Each listed tree key is registered again with a recorder, so growing a sapling only adds
        // that key to grown.
        List<ResourceKey<ConfiguredFeature<?, ?>>> grown = new ArrayList<>();
        MappedRegistry<ConfiguredFeature<?, ?>> features = (MappedRegistry<ConfiguredFeature<?, ?>>) level.m_9598_().m_175515_(Registries.f_256911_);
        for (ResourceKey<ConfiguredFeature<?, ?>> key : List.of(SwTreeFeatures.ALPHA_OAK, SwTreeFeatures.FANCY_ALPHA_OAK, SwTreeFeatures.FLOWERING_OAK,
                SwTreeFeatures.FANCY_FLOWERING_OAK, SwTreeFeatures.JACARANDA, SwTreeFeatures.FANCY_JACARANDA, SwTreeFeatures.MAPLE,
                SwTreeFeatures.FANCY_MAPLE, SwTreeFeatures.WILLOW, SwTreeFeatures.PALM)) {
            features.register(key, new ConfiguredFeature<>(recorder(key, grown), NoneFeatureConfiguration.f_67816_));
        }
        Map<Block, String> trees = Map.of(SwBlocks.ALPHA_SAPLING.get(), "alpha_oak", SwBlocks.FLOWERING_OAK_SAPLING.get(), "flowering_oak",
                SwBlocks.JACARANDA_SAPLING.get(), "jacaranda", SwBlocks.MAPLE_SAPLING.get(), "maple",
                SwBlocks.WILLOW_SAPLING.get(), "willow", SwBlocks.PALM_SAPLING.get(), "palm");
        trees.forEach((sapling, tree) -> {
            BlockPos pos = spot();
            set(pos.m_7495_(), (sapling == SwBlocks.PALM_SAPLING.get() ? Blocks.f_49992_ : Blocks.f_50493_).m_49966_());
            set(pos, sapling.m_49966_());
            assertTrue(level.m_8055_(pos).m_60710_(level, pos));
            // The sapling method is called twice. The check then needs only the key recorded last.
            for (int i = 0; i < 2; i++) {
                ((net.minecraft.world.level.block.SaplingBlock) sapling).m_214148_(level, level.f_46441_, pos, level.m_8055_(pos));
            }
            // endsWith means a fancy variant also passes. For example, fancy_alpha_oak ends with
            // alpha_oak.
            assertTrue(last(grown).m_135782_().m_135815_().endsWith(tree), sapling + " grew " + last(grown));
        });
        // The maple sapling must fail on the sand that the palm sapling accepted above.
        BlockPos sand = spot();
        set(sand.m_7495_(), Blocks.f_49992_.m_49966_());
        assertFalse(SwBlocks.MAPLE_SAPLING.get().m_49966_().m_60710_(level, sand));
    }

    @Test
    void trueMelonIsCarvedByShearsAndCarvedMelonsAreWorn() {
        BlockPos pos = spot();
        set(pos, SwBlocks.TRUE_MELON.get().m_49966_());
        ServerPlayer player = player(pos.m_122012_());
        // With the first item the melon returns PASS and stays unchanged. The second item returns
        // CONSUME and carves it.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_));
        assertEquals(InteractionResult.PASS, use(player, pos));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42574_));
        assertEquals(InteractionResult.CONSUME, use(player, pos));
        // The carved state faces NORTH, the same face that use always hits.
        assertEquals(SwBlocks.CARVED_TRUE_MELON.get().m_49966_().m_61124_(CarvedMelonBlock.FACING, Direction.NORTH), level.m_8055_(pos));
        // drops sums stack sizes, so 4 means four seeds in total, however they are split across
        // item entities.
        assertEquals(4, drops(pos, ModItems.TRUE_MELON_SEEDS.get().m_7968_()));
        assertEquals(EquipmentSlot.HEAD, Equipable.m_269088_(new ItemStack(ModItems.CARVED_TRUE_MELON.get())).m_40402_());
        assertEquals(EquipmentSlot.HEAD, Equipable.m_269088_(new ItemStack(ModItems.CARVED_MELON.get())).m_40402_());
    }

    @Test
    void sweetBerryBushGrowsBerriesAndIsPickedBackToAStem() {
        BlockPos pos = spot();
        set(pos.m_7495_(), Blocks.f_50493_.m_49966_());
        set(pos, SwBlocks.SWEET_BERRY_BUSH.get().m_49966_());
        ServerPlayer player = player(pos.m_122012_());
        // Before growing, the bush ignores use and returns PASS.
        assertEquals(InteractionResult.PASS, use(player, pos));
        ((SweetBerryBush) SwBlocks.SWEET_BERRY_BUSH.get()).m_214148_(level, level.f_46441_, pos, level.m_8055_(pos));
        assertTrue(level.m_8055_(pos).m_61143_(SweetBerryBush.GROWING));
        // Picking the bush returns CONSUME and resets GROWING, which takes it back to a stem. It
        // drops 1 or 2 berries, since the count is random.
        assertEquals(InteractionResult.CONSUME, use(player, pos));
        assertFalse(level.m_8055_(pos).m_61143_(SweetBerryBush.GROWING));
        int berries = drops(pos, new ItemStack(Items.f_42780_));
        assertTrue(berries == 1 || berries == 2);
    }

    @Test
    void playerPressurePlateIsPressedByPlayersOnlyAndPowersTheFanBeside() {
        BlockPos pos = spot();
        set(pos.m_122029_(), SwBlocks.FAN_BLOCK.get().m_49966_());
        // The fan beside the plate shows that the plate's power reaches its neighbours.
        BlockState plate = set(pos, SwBlocks.OBSIDIAN_PRESSURE_PLATE.get().m_49966_());
        // A chicken inside the plate leaves it unpressed, while a player presses it with direct
        // signal 15.
        plate.entityInside(level, pos, chicken(pos));
        assertFalse(level.m_8055_(pos).m_61143_(PlayerPressurePlateBlock.POWERED));
        plate.entityInside(level, pos, player(pos));
        assertEquals(15, level.m_8055_(pos).getDirectSignal(level, pos, Direction.UP));
        assertEquals(15, level.m_8055_(pos.m_122029_()).m_61143_(FanBlock.POWER));
    }

    @Test
    void everyModSignGetsTheModsSignEntityWithItsEditLimits() {
        int signs = 0;
        // Every registered block is scanned and the four sign classes are picked out, so a newly
        // added sign is checked too.
        for (var entry : SwBlocks.BLOCKS.getEntries()) {
            Block block = entry.get();
            if (block instanceof ModStandingSignBlock || block instanceof ModWallSignBlock
                    || block instanceof ModCeilingHangingSignBlock || block instanceof ModWallHangingSignBlock) {
                BlockPos pos = spot();
                set(pos, block.m_49966_());
                SignBlockEntity sign = (SignBlockEntity) level.m_7702_(pos);
                boolean hanging = block instanceof ModCeilingHangingSignBlock || block instanceof ModWallHangingSignBlock;
                assertEquals(hanging ? ModHangingSignBlockEntity.class : ModSignBlockEntity.class, sign.getClass(), block.toString());
                assertTrue(sign.getType().isValid(level.m_8055_(pos)), block.toString());
                // The value compared is 60 for hanging signs and 90 for the others.
                assertEquals(hanging ? 60 : 90, sign.m_245123_());
                signs++;
            }
        }
        // Sixteen matches are expected in total, so a sign missing from the registry fails here.
        assertEquals(16, signs);
    }

    // ---------- helpers ----------

    /** A fresh place of its own, far from the blocks and entities of other tests. */
    static BlockPos spot() {
        nextX += 100;
        return new BlockPos(nextX, 64, 0);
    }

    /** A spot on dirt under the given number of water blocks. */
    static BlockPos pond(int depth) {
        // Dirt goes under pos, and water fills pos and the blocks above it, depth blocks in all. A
        // depth of 0 leaves pos dry.
        BlockPos pos = spot();
        set(pos.m_7495_(), Blocks.f_50493_.m_49966_());
        for (int i = 0; i < depth; i++) {
            set(pos.m_6630_(i), Blocks.f_49990_.m_49966_());
        }
        return pos;
    }

    static BlockState set(BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
        return level.m_8055_(pos);
    }

    static <T extends Entity> T add(T entity, BlockPos pos) {
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    static Chicken chicken(BlockPos pos) {
        return add(new Chicken(EntityType.f_20555_, level), pos);
    }

    static ServerPlayer player(BlockPos pos) {
        ServerPlayer player = add(new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "tester")), pos);
        level.addPlayer(player);
        return player;
    }

    static ClientLevel clientLevel() {
        // Builds a fresh level from the server level's registries, passing null for two arguments.
        return new ClientLevel(null, Level.f_46428_, level.m_9598_(), level.m_204156_(), null);
    }

    static BlockHitResult hit(BlockPos pos, Direction face) {
        return new BlockHitResult(Vec3.m_82512_(pos), face, pos, false);
    }

    static InteractionResult use(ServerPlayer player, BlockPos pos) {
        // The hit is always on the NORTH face, which the carved melon's facing depends on.
        return level.m_8055_(pos).use(level, player, InteractionHand.MAIN_HAND, hit(pos, Direction.NORTH));
    }

    static InteractionResult useItem(ServerPlayer player, ItemStack stack, BlockPos clicked) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The item is always used on the top face of the clicked block, so it is placed above that
        // block.
        return stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(clicked, Direction.UP)));
    }

    /** How many of the item lie around pos as item entities. */
    static int drops(BlockPos pos, ItemStack item) {
        // Item entities within two blocks of pos are matched by item only, not by tag, and their
        // stack counts are summed.
        return level.m_45976_(ItemEntity.class, new net.minecraft.world.phys.AABB(pos).m_82400_(2)).stream()
                .filter(e -> e.m_32055_().m_150930_(item.m_41720_())).mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    /** A tree that only notes which configured feature was asked for. */
    static Feature<NoneFeatureConfiguration> recorder(ResourceKey<ConfiguredFeature<?, ?>> key, List<ResourceKey<ConfiguredFeature<?, ?>>> grown) {
        // The feature places nothing, and the result of List.add, which is true, becomes its
        // success value.
        return new Feature<>(NoneFeatureConfiguration.f_67815_) {
            @Override
            public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
                return grown.add(key);
            }
        };
    }

    static <T> T last(List<T> list) {
        // Throws on an empty list, for example when no sapling has grown yet.
        return list.get(list.size() - 1);
    }
}
