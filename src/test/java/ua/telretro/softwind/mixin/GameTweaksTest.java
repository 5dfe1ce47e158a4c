/*
 * Checks the mod's changes to vanilla behaviour on a shared StandinServer: mobs, combat, furnaces,
 * crossbows and rods, enchantments, spawners, beds, vines, farmland, world generation, tooltips
 * and recipe filtering. start() writes the mod's config files before the server starts, disabling
 * softwind:chocolate_bar and softwind:soul_fire, which the recipe and enchanted book test depends
 * on. Most work runs on the server thread through the two on() overloads, with server.tick called
 * between them so the world advances. Tests take places from spot(), which moves 24 blocks along x
 * on each call, so each test works in its own area of the one level.
 */
package ua.telretro.softwind.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.ProcessorLists;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.grower.BirchTreeGrower;
import net.minecraft.world.level.block.grower.OakTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.structures.NetherFortressPieces;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import com.mojang.blaze3d.platform.InputConstants;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.client.SwKeyMapping;
import ua.telretro.softwind.data.worldgen.biome.SwBiomes;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;
import ua.telretro.softwind.enchantments.ModEnchantments;
import ua.telretro.softwind.entity.projectile.ThrownBlockProjectile;
import ua.telretro.softwind.interfaces.IChicken;
import ua.telretro.softwind.interfaces.ISoulFireEntity;
import ua.telretro.softwind.interfaces.minecraft.IronGolemShears;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.ModBlockStateProperties;
import ua.telretro.softwind.tags.SwTags;

/** The common mixins that MixinsTest leaves, on the stand-in server. */
class GameTweaksTest {
    /**
     * Started once in start() and used by every test and helper.
     */
    static StandinServer server;
    /**
     * The server's overworld, kept so helpers can reach it directly.
     */
    static ServerLevel level;
    /**
     * Counter behind spot(); static and never reset, so positions keep moving along x across all
     * tests in the class.
     */
    static int spots;

    @BeforeAll
    static void start() throws Exception {
        // The files go under config/softwind and are written before StandinServer.start, so they
        // are in place when the server starts. The item and enchantment named here are the ones
        // the last test expects to be filtered out.
        Path dir = Files.createDirectories(Path.of("config/softwind"));
        Files.writeString(dir.resolve("disabled_items.json"), "[\"softwind:chocolate_bar\"]");
        // An empty list, so no entity is disabled.
        Files.writeString(dir.resolve("disabled_entity.json"), "[]");
        Files.writeString(dir.resolve("disabled_enchantments.json"), "[\"softwind:soul_fire\"]");
        server = StandinServer.start(false);
        level = server.overworld();
    }

    /** A chicken's egg waits for a hand; a sneaking owner pets a cat; shears take the golem's pumpkin; frogs spawn of all three kinds. */
    @Test
    void otherMobsKeepTheirNewHabits() {
        BlockPos pos = spot();
        // The chicken is saved, given EggLayTime 1 and loaded back, so its timer is almost up; the
        // 2 ticks below let it run out before the egg is checked.
        Chicken chicken = on(() -> {
            Chicken loaded = new Chicken(EntityType.f_20555_, level);
            CompoundTag saved = loaded.m_20240_(new CompoundTag());
            saved.m_128405_("EggLayTime", 1);
            loaded.m_20258_(saved);
            return add(loaded, pos);
        });
        server.tick(2);
        on(() -> {
            ServerPlayer player = player(pos);
            // The chicken holds the egg until a player interacts with it. Then exactly one
            // Items.f_42521_ lies within 3 blocks and the timer is reset to at least 6000.
            assertTrue(((IChicken) chicken).softwind$haveEgg());
            chicken.m_6096_(player, InteractionHand.MAIN_HAND);
            assertEquals(1, count(pos, Items.f_42521_));
            assertTrue(chicken.f_28231_ >= 6000 && !((IChicken) chicken).softwind$haveEgg());

            Cat cat = add(new Cat(EntityType.f_20553_, level), pos);
            cat.m_21828_(player);
            // Sneaking is on only for the cat interaction and switched off again before the golem
            // and frog checks.
            player.m_20260_(true);
            assertEquals(InteractionResult.SUCCESS, cat.m_6096_(player, InteractionHand.MAIN_HAND));
            player.m_20260_(false);

            IronGolem golem = add(new IronGolem(EntityType.f_20460_, level), pos);
            // Shears on the golem must succeed, clear its pumpkin flag, drop one Items.f_42047_
            // nearby and save no Pumpkin tag.
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42574_));
            assertTrue(golem.m_6096_(player, InteractionHand.MAIN_HAND).m_19077_());
            assertFalse(((IronGolemShears) golem).sw$havePumpkin());
            assertEquals(1, count(pos, Items.f_42047_));
            assertFalse(golem.m_20240_(new CompoundTag()).m_128471_("Pumpkin"));

            // Finalizes 40 frogs with all arguments null and collects their variants; all 3 must
            // appear, so the test relies on 40 draws hitting each one.
            Set<Object> variants = new HashSet<>();
            for (int i = 0; i < 40; i++) {
                Frog frog = new Frog(EntityType.f_217012_, level);
                frog.finalizeSpawn(level, null, null, null, null);
                variants.add(frog.m_28554_());
            }
            assertEquals(3, variants.size());
        });
    }

    /** A zombie holding an iron door takes nothing from a hit in front of it, and full damage from behind. */
    @Test
    void doorShieldZombieBlocksHitsFromTheFront() {
        on(() -> {
            BlockPos pos = spot();
            Zombie zombie = add(new Zombie(EntityType.f_20501_, level), pos);
            zombie.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.f_257033_.m_7745_(BuiltInRegistries.f_256975_.m_7981_(Blocks.f_50166_))));
            // Rotation 0.0F fixes the zombie's facing, so one of the two attacker positions below
            // is in front and the other behind.
            zombie.m_146922_(0.0F);
            float health = zombie.m_21223_();
            // The hit from the front returns false and leaves health unchanged; the hit from the
            // other side must take the full 8.0F, within 1e-4.
            assertFalse(zombie.m_6469_(zombie.m_269291_().m_269075_(player(pos.m_122020_(3))), 8.0F));
            assertEquals(health, zombie.m_21223_());
            assertTrue(zombie.m_6469_(zombie.m_269291_().m_269075_(player(pos.m_122013_(3))), 8.0F));
            assertEquals(health - 8.0F, zombie.m_21223_(), 1e-4);
            // Each of the 3 zombies finalized on HARD must pass m_34330_, not just some of them.
            for (int i = 0; i < 3; i++) {
                Zombie spawned = new Zombie(EntityType.f_20501_, level);
                spawned.finalizeSpawn(level, new DifficultyInstance(Difficulty.HARD, 0, 0, 0.0F), MobSpawnType.NATURAL, null, null);
                assertTrue(spawned.m_34330_());
            }
        });
    }

    /** TNT smelted on star fuel blows the furnace up into end stone, and its blast sets off a furnace of star fuel beside it; star fuel burns. */
    @Test
    void furnaceCookingTntOnStarFuelExplodesIntoEndStone() {
        // Gives the furnace a smelting recipe under softwind:diamond_from_smelting, so the input
        // placed in it can cook.
        level.m_7465_().apply(Map.of(new ResourceLocation("softwind", "diamond_from_smelting"), smelting("minecraft:f_41996_", "minecraft:f_42415_")), null);
        BlockPos pos = spot();
        AbstractFurnaceBlockEntity beside = on(() -> {
            // Fills a cube 21 blocks wide around pos (-10 to +10 on each axis) with stone, so the
            // blast has blocks to change and the final check has a fixed region to search.
            for (BlockPos around : BlockPos.m_121940_(pos.m_7918_(-10, -10, -10), pos.m_7918_(10, 10, 10))) {
                level.m_7731_(around.m_7949_(), Blocks.f_50069_.m_49966_(), 3);
            }
            Block furnace = new FurnaceBlock(BlockBehaviour.Properties.m_284310_());
            level.m_7731_(pos, furnace.m_49966_(), 3);
            // A second furnace 3 blocks away gets only star fuel and no input; it is the one the
            // blast should set off.
            level.m_7731_(pos.m_122030_(3), furnace.m_49966_(), 3);
            ((AbstractFurnaceBlockEntity) level.m_7702_(pos)).m_6836_(0, new ItemStack(Items.f_41996_));
            ((AbstractFurnaceBlockEntity) level.m_7702_(pos)).m_6836_(1, new ItemStack(ModItems.STAR_FUEL.get()));
            AbstractFurnaceBlockEntity other = (AbstractFurnaceBlockEntity) level.m_7702_(pos.m_122030_(3));
            other.m_6836_(1, new ItemStack(ModItems.STAR_FUEL.get()));
            return other;
        });
        server.tick(1);
        // The first furnace's f_48684_ must be true after one tick, before the longer run.
        assertTrue(on(() -> level.m_8055_(pos).m_61143_(AbstractFurnaceBlock.f_48684_)));
        // 200 ticks is the standard smelting time. After it, the furnace at pos must be gone, the
        // neighbour's fuel slot empty and end stone present somewhere in the cube.
        server.tick(200);
        on(() -> {
            assertTrue(level.m_8055_(pos).m_60795_());
            assertTrue(beside.m_8020_(1).m_41619_());
            assertTrue(BlockPos.m_121990_(pos.m_7918_(-10, -10, -10), pos.m_7918_(10, 10, 10)).anyMatch(p -> level.m_8055_(p).m_60713_(Blocks.f_50259_)));
        });
        // The fuel map must list star fuel with the value 1; this check runs off the server
        // thread.
        assertEquals(1, AbstractFurnaceBlockEntity.getFuel().get(ModItems.STAR_FUEL.get()));
    }

    /** A crossbow takes torches and shoots them as thrown blocks; a fishing rod is baited first, then cast; a bite uses the bait up. */
    @Test
    void crossbowShootsTorchesAndTheRodTakesBaitBeforeItCasts() {
        ServerPlayer angler = on(() -> {
            ServerPlayer player = player(spot());
            // Tagging the item as TORCH_AMMO is what lets the crossbow accept it; the tag stays
            // changed for the rest of the run.
            SwTags.TORCH_AMMO.add(Items.f_42053_);
            CrossbowItem crossbow = new CrossbowItem(new Item.Properties().durability(100));
            ItemStack bow = new ItemStack(crossbow);
            assertTrue(crossbow.getSupportedHeldProjectiles().test(new ItemStack(Items.f_42053_)));
            // Loads one torch; the bow's tag must then hold torch_ammo true and a torch_color of
            // 8059903.
            CrossbowItem.m_40862_(player, bow, new ItemStack(Items.f_42053_), false, false);
            assertTrue(bow.m_41783_().m_128471_("torch_ammo"));
            assertEquals(8059903, bow.m_41783_().m_128451_("torch_color"));
            // Shot with 3.0F and 0.0F. Afterwards a ThrownBlockProjectile carrying the torch must
            // exist, torch_ammo must be cleared and the bow must have taken 3 damage.
            CrossbowItem.m_40887_(level, player, InteractionHand.MAIN_HAND, bow, 3.0F, 0.0F);
            assertTrue(level.standinEntities().stream().anyMatch(e -> e instanceof ThrownBlockProjectile t && t.m_7846_().m_150930_(Items.f_42053_)));
            assertFalse(bow.m_41783_().m_128471_("torch_ammo"));
            assertEquals(3, bow.m_41773_());

            // Tagging Items.f_42405_ as FISHING_BITE makes it the bait; the player holds 2 of it.
            SwTags.FISHING_BITE.add(Items.f_42405_);
            ItemStack rod = new ItemStack(Items.f_42523_);
            player.m_21008_(InteractionHand.MAIN_HAND, rod);
            player.m_150109_().m_36054_(new ItemStack(Items.f_42405_, 2));
            // The first use does not cast: it marks the rod with bite, takes the bait from 2 to 1
            // and leaves f_36083_ null. The second use casts a FishingHook without taking more
            // bait.
            rod.use(level, player, InteractionHand.MAIN_HAND);
            assertTrue(rod.m_41783_().m_128471_("bite"));
            assertEquals(1, player.m_150109_().countItem(Items.f_42405_));
            assertNull(player.f_36083_);
            rod.use(level, player, InteractionHand.MAIN_HAND);
            assertTrue(player.f_36083_ instanceof FishingHook);
            assertEquals(1, player.m_150109_().countItem(Items.f_42405_));
            // Water goes where the hook is, and recorded sounds are cleared so the loop below only
            // sees sounds made after this point.
            level.m_7731_(player.f_36083_.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
            level.standinSounds.clear();
            return player;
        });
        // Ticks one at a time until SoundEvents.f_11940_ is heard, up to 600 ticks; the loop
        // itself asserts nothing, so the final check runs even if the sound never comes.
        for (int i = 0; i < 600 && level.standinSounds.stream().noneMatch(s -> s.sound() == SoundEvents.f_11940_); i++) server.tick(1);
        on(() -> {
            ItemStack rod = angler.m_21205_();
            // Using the rod after that sound must clear bite.
            rod.use(level, angler, InteractionHand.MAIN_HAND);
            assertFalse(rod.m_41783_().m_128471_("bite"));
        });
    }

    /** A soul fire hit burns the target for 4 seconds a level, counts as fire, keeps plain fire off and is saved. */
    @Test
    void soulFireHitBurnsTheTargetAndIsSaved() {
        Zombie zombie = on(() -> {
            BlockPos pos = spot();
            Zombie target = add(new Zombie(EntityType.f_20501_, level), pos);
            // A level 2 hit at 4 seconds (80 ticks) per level gives the 160 ticks read back below.
            ModEnchantments.SOUL_FIRE.get().m_7677_(player(pos), target, 2);
            return target;
        });
        assertEquals(160, ((ISoulFireEntity) zombie).sw$getRemainingSoulFireTicks());
        float health = zombie.m_21223_();
        // After 20 ticks the zombie must have lost health and count as on fire.
        server.tick(20);
        on(() -> {
            assertTrue(zombie.m_21223_() < health);
            assertTrue(zombie.m_6060_());
            // Plain fire set while soul fire burns must leave m_20094_ at 0.
            zombie.m_20254_(5);
            assertEquals(0, zombie.m_20094_());
            // A fresh zombie loaded from the saved tag must report the same remaining soul fire
            // ticks.
            Zombie loaded = new Zombie(EntityType.f_20501_, level);
            loaded.m_20258_(zombie.m_20240_(new CompoundTag()));
            assertEquals(((ISoulFireEntity) zombie).sw$getRemainingSoulFireTicks(), ((ISoulFireEntity) loaded).sw$getRemainingSoulFireTicks());
        });
    }

    /** A spawner stops after 50 waves; the infinity item on the block lifts the cap once and is used up. */
    @Test
    void spawnerStopsAfterFiftyWavesUnlessMadeInfinite() {
        on(() -> {
            BlockPos pos = spot();
            BaseSpawner spawner = new BaseSpawner();
            CompoundTag saved = new CompoundTag();
            // Starting at 49 spawned, only one more wave fits under the cap of 50.
            saved.m_128376_("MobSpawned", (short) 49);
            spawner.m_151328_(level, pos, saved);
            // 500 calls is far more than one wave needs, yet the count must end at exactly 50.
            for (int i = 0; i < 500; i++) spawner.m_151311_(level, pos);
            assertEquals(50, spawner.m_187159_(new CompoundTag()).m_128448_("MobSpawned"));

            // The player stands one block above the new spawner and uses Items.f_42686_ on it.
            Block block = new SpawnerBlock(BlockBehaviour.Properties.m_284310_());
            level.m_7731_(pos, block.m_49966_(), 3);
            ServerPlayer player = player(pos.m_7494_());
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42686_));
            // The use must succeed, set INFINITY_SPAWNER on the state, empty the main hand and
            // write Infinity true into the block entity's spawner tag.
            assertEquals(InteractionResult.SUCCESS, block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, hit(pos)));
            assertTrue(level.m_8055_(pos).m_61143_(ModBlockStateProperties.INFINITY_SPAWNER));
            assertTrue(player.m_21205_().m_41619_());
            assertTrue(((SpawnerBlockEntity) level.m_7702_(pos)).m_59801_().m_187159_(new CompoundTag()).m_128471_("Infinity"));
        });
    }

    /** Compasses come back after death; a bed sets the spawn only once slept in; a rough bed only tells so. */
    @Test
    void playerKeepsCompassAndSetsSpawnOnlyBySleeping() {
        on(() -> {
            BlockPos pos = spot();
            // Items.f_42522_ is tagged KEEP_AFTER_DEATH; slot 3 holds it and slot 4 holds an
            // untagged item for contrast.
            SwTags.KEEP_AFTER_DEATH.add(Items.f_42522_);
            ServerPlayer dead = player(pos);
            dead.m_150109_().m_6836_(3, new ItemStack(Items.f_42522_));
            dead.m_150109_().m_6836_(4, new ItemStack(Items.f_42405_));
            ServerPlayer respawned = player(pos);
            // Copies from the dead player with false; the tagged stack must stay in slot 3 and
            // slot 4 must end empty.
            respawned.m_9015_(dead, false);
            assertTrue(respawned.m_150109_().m_8020_(3).m_150930_(Items.f_42522_));
            assertTrue(respawned.m_150109_().m_8020_(4).m_41619_());

            level.m_7731_(pos, Blocks.f_50018_.m_49966_(), 3);
            // Using the bed alone must not set the respawn position; it is set only once sleeping
            // stops.
            level.m_8055_(pos).use(level, respawned, InteractionHand.MAIN_HAND, hit(pos));
            assertNull(respawned.m_8961_());
            respawned.stopSleepInBed(false, false);
            assertEquals(pos, respawned.m_8961_());

            BlockPos rough = pos.m_122030_(2);
            // A bed state with VILLAGER true is the rough bed. Its use succeeds but only shows the
            // rough_bed_interact message, leaves the respawn position at pos, and the item for
            // that state is ROUGH_BED.
            level.m_7731_(rough, Blocks.f_50018_.m_49966_().m_61124_(ModBlockStateProperties.VILLAGER, true), 3);
            assertEquals(InteractionResult.SUCCESS, level.m_8055_(rough).use(level, respawned, InteractionHand.MAIN_HAND, hit(rough)));
            assertEquals("block.softwind.rough_bed_interact", last(respawned.standinShownMessages()).message().getString());
            assertEquals(pos, respawned.m_8961_());
            assertSame(ModItems.ROUGH_BED.get(), Blocks.f_50018_.m_7397_(level, rough, level.m_8055_(rough)).m_41720_());
        });
    }

    /** A vine spreads down until shears cut it; a mob running onto farmland tramples it. */
    @Test
    void shearedVineStopsSpreadingAndRunningMobsTrampleFarmland() {
        on(() -> {
            // Raised 8 blocks so the vine has room below it to spread.
            BlockPos pos = spot().m_6630_(8);
            BlockPos sheared = pos.m_122030_(2);
            ServerPlayer player = player(pos);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42574_));
            for (BlockPos vine : List.of(pos, sheared)) level.m_7731_(vine, SwBlocks.WILLOW_VINE.get().m_49966_(), 3);
            // Only the second vine is sheared. After 100 random ticks on each, the unsheared vine
            // must have grown below itself and the sheared one must have nothing below.
            level.m_8055_(sheared).use(level, player, InteractionHand.MAIN_HAND, hit(sheared));
            for (int i = 0; i < 100; i++) {
                for (BlockPos vine : List.of(pos, sheared)) level.m_8055_(vine).randomTick(level, vine, level.f_46441_);
            }
            assertSame(SwBlocks.WILLOW_VINE.get(), level.m_8055_(pos.m_7495_()).m_60734_());
            assertTrue(level.m_8055_(sheared.m_7495_()).m_60795_());

            BlockPos field = spot().m_122030_(5);
            level.m_7731_(field, Blocks.f_50093_.m_49966_(), 3);
            // The zombie starts at field.m_122025_(5).m_7494_() with a velocity of 5 along x and
            // is moved once by it; the farmland must then have become Blocks.f_50493_.
            Zombie zombie = add(new Zombie(EntityType.f_20501_, level), field.m_122025_(5).m_7494_());
            zombie.m_20334_(5.0, 0.0, 0.0);
            zombie.m_6478_(MoverType.SELF, zombie.m_20184_());
            assertSame(Blocks.f_50493_, level.m_8055_(field).m_60734_());
        });
    }

    /** Birches of the seasonal forest grow yellow, elsewhere plain; oaks grow plain or big beta oaks; fortress fences are golden bars; deep fluid follows the settings; trail ruins get no archaeology. */
    @Test
    void worldGenerationTweaks() {
        // Collects, in order, the keys of the configured features that recorder() features were
        // asked to place.
        List<ResourceKey<ConfiguredFeature<?, ?>>> grown = new ArrayList<>();
        on(() -> {
            MappedRegistry<ConfiguredFeature<?, ?>> features = (MappedRegistry<ConfiguredFeature<?, ?>>) level.m_9598_().m_175515_(Registries.f_256911_);
            // Registers a recorder feature under each of the five tree keys, so growing a sapling
            // writes its key into grown instead of building a tree.
            for (ResourceKey<ConfiguredFeature<?, ?>> key : List.of(SwTreeFeatures.YELLOW_BIRCH, SwTreeFeatures.FANCY_YELLOW_BIRCH, SwTreeFeatures.BETA_BIG_OAK, TreeFeatures.f_195123_, TreeFeatures.f_195125_)) {
                features.register(key, new ConfiguredFeature<>(recorder(key, grown), NoneFeatureConfiguration.f_67816_));
            }
            Holder<net.minecraft.world.level.biome.Biome> plain = level.m_204166_(BlockPos.f_121853_);
            // Wraps the origin's biome value under SEASONAL_FOREST's key, so only the key differs;
            // the plain biome is set back afterwards.
            level.standinSetBiome(new Holder.Reference<>(null, SwBiomes.SEASONAL_FOREST, plain.m_203334_()));
            // 30 birches in the seasonal forest may give only the two yellow kinds and must
            // include the plain yellow one; one birch elsewhere gives only f_195125_.
            grow(new BirchTreeGrower(), 30);
            assertTrue(Set.of(SwTreeFeatures.YELLOW_BIRCH, SwTreeFeatures.FANCY_YELLOW_BIRCH).containsAll(grown) && grown.contains(SwTreeFeatures.YELLOW_BIRCH), grown.toString());
            level.standinSetBiome(plain);
            grown.clear();
            grow(new BirchTreeGrower(), 1);
            assertEquals(List.of(TreeFeatures.f_195125_), grown);
            grown.clear();
            // Over 150 oaks, both f_195123_ and BETA_BIG_OAK must appear and nothing else.
            grow(new OakTreeGrower(), 150);
            assertEquals(Set.of(TreeFeatures.f_195123_, SwTreeFeatures.BETA_BIG_OAK), new HashSet<>(grown));
            BlockPos fence = spot();
            // A bridge crossing piece processed over a one-block box at fence must leave golden
            // bars there.
            new NetherFortressPieces.BridgeCrossing(0, new BoundingBox(fence)).postProcess(level, null, level.f_46441_, new BoundingBox(fence), null, fence);
            assertSame(SwBlocks.GOLDEN_BARS.get(), level.m_8055_(fence).m_60734_());
        });
        // With lava density below 0 the deep fluid is air; at 0 it is Blocks.f_49991_.
        assertTrue(fluidBelowDeep(-1).m_60795_());
        assertSame(Blocks.f_49991_, fluidBelowDeep(0).m_60734_());
        // The archaeology processor for trail ruins, built with 5, must have a limit that samples
        // 0.
        assertEquals(0, ProcessorLists.archyLootProcessor(new ResourceLocation("minecraft", "archaeology/trail_ruins"), 5).standinLimit().m_214085_(level.f_46441_));
    }

    /** The tooltip shows the description only while its key is held, and the tag dump for a creative player holding left Shift. */
    @Test
    void tooltipShowsTheDescriptionAndTheTagDump() {
        ItemStack stack = new ItemStack(ModItems.COOKED_EGG.get());
        stack.m_41784_().m_128405_("answer", 42);
        String description = "item.softwind.cooked_egg.description";
        net.minecraft.client.resources.language.I18n.setLanguage(Map.of(description, "An egg"));
        ServerPlayer player = on(() -> player(spot()));
        player.m_150110_().f_35937_ = true;
        // Without the key held, the tooltip shows softwind.show_item_description and not the
        // description key.
        List<String> hidden = lines(stack.getTooltipLines(player, TooltipFlag.NORMAL));
        assertTrue(hidden.contains("softwind.show_item_description") && !hidden.contains(description), hidden.toString());
        // Holding the key is simulated by adding its code to PRESSED; the finally block clears it
        // even when an assertion fails, so later tooltips are not affected.
        InputConstants.PRESSED.add(SwKeyMapping.SHOW_ITEM_DESCRIPTION.getKey().m_84873_());
        try {
            List<String> shown = lines(stack.getTooltipLines(player, TooltipFlag.ADVANCED));
            assertTrue(shown.contains(description), shown.toString());
            // The tag dump line for the answer entry set on the stack above.
            assertTrue(shown.contains("answer: 42"), shown.toString());
        } finally {
            InputConstants.PRESSED.clear();
        }
    }

    /** Recipes listed, or of a disabled item (by result or ingredient) are dropped; the disabled enchantment gets no book. */
    @Test
    void disabledItemsLoseTheirRecipesAndDisabledEnchantmentsTheirBooks() {
        RecipeManager recipes = new RecipeManager();
        // Only kept may remain. minecraft:bow and softwind:chocolate_bar have the same contents as
        // kept, so they are dropped for their ids; melted is dropped for its result and from_bar
        // for its ingredient.
        recipes.apply(Map.of(
                new ResourceLocation("minecraft", "bow"), smelting("softwind:cooked_egg", "softwind:cooked_egg"),
                new ResourceLocation("softwind", "chocolate_bar"), smelting("softwind:cooked_egg", "softwind:cooked_egg"),
                new ResourceLocation("minecraft", "melted"), smelting("softwind:cooked_egg", "softwind:chocolate_bar"),
                new ResourceLocation("minecraft", "from_bar"), smelting("softwind:chocolate_bar", "softwind:cooked_egg"),
                new ResourceLocation("minecraft", "kept"), smelting("softwind:cooked_egg", "softwind:cooked_egg")), null);
        assertEquals(List.of(new ResourceLocation("minecraft", "kept")), recipes.getRecipes().stream().map(r -> r.getId()).toList());
        // Registers fortune if it is absent, so the book list has an enabled enchantment to look
        // for.
        if (!BuiltInRegistries.f_256876_.m_7804_(new ResourceLocation("minecraft", "fortune"))) {
            Registry.m_122961_(BuiltInRegistries.f_256876_, "minecraft:fortune", Enchantments.f_44987_);
        }
        List<ItemStack> books = new ArrayList<>();
        // Collects every book offered for all enchantment categories; their tags must include
        // minecraft:fortune and none may mention soul_fire.
        CreativeModeTabs.addEnchantedBooks((stack, visibility) -> books.add(stack), BuiltInRegistries.f_256876_.m_255303_(), Set.of(EnchantmentCategory.values()), true);
        List<String> stored = books.stream().map(book -> book.m_41783_().toString()).toList();
        assertTrue(stored.stream().anyMatch(tag -> tag.contains("minecraft:fortune")) && stored.stream().noneMatch(tag -> tag.contains("soul_fire")), stored.toString());
    }

    // ---- helpers

    static JsonElement smelting(String ingredient, String result) {
        // Builds a minimal smelting recipe; both strings are inserted into the JSON as given,
        // without escaping.
        return JsonParser.parseString("{\"type\": \"minecraft:smelting\", \"ingredient\": {\"item\": \"" + ingredient + "\"}, \"result\": \"" + result + "\"}");
    }

    static List<String> lines(List<Component> components) {
        return components.stream().map(Component::getString).toList();
    }

    /**
     * Builds noise settings around a router whose one set density function always returns
     * lavaDensity. It returns the fluid the picker gives for x 0, y -60, z 0 at y -60.
     */
    static BlockState fluidBelowDeep(double lavaDensity) {
        NoiseRouter router = new NoiseRouter(null, null, context -> lavaDensity, null);
        NoiseGeneratorSettings settings = new NoiseGeneratorSettings(Blocks.f_50069_.m_49966_(), Blocks.f_49990_.m_49966_(), router, 63);
        Aquifer.FluidPicker picker = new NoiseBasedChunkGenerator(null, Holder.m_205709_(settings)).standinFluidPicker();
        return picker.m_183538_(0, -60, 0).m_188630_(-60);
    }

    static void grow(AbstractTreeGrower grower, int times) {
        for (int i = 0; i < times; i++) {
            // Each try uses a fresh spot with Blocks.f_50493_ below it, so no attempt grows on
            // ground another one changed.
            BlockPos pos = spot();
            level.m_7731_(pos.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
            grower.m_213817_(level, null, pos, Blocks.f_50069_.m_49966_(), level.f_46441_);
        }
    }

    /** A tree that only notes which configured feature was asked for. */
    static Feature<NoneFeatureConfiguration> recorder(ResourceKey<ConfiguredFeature<?, ?>> key, List<ResourceKey<ConfiguredFeature<?, ?>>> grown) {
        // Placement always reports success, since ArrayList.add returns true; all it does is
        // record key.
        return new Feature<>(NoneFeatureConfiguration.f_67815_) {
            @Override
            public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
                return grown.add(key);
            }
        };
    }

    /** A fresh place of its own, far from the others. */
    static BlockPos spot() {
        // The first call gives x 200, the next 224, then 248, always at y 64 and z 200.
        return new BlockPos(200 + 24 * spots++, 64, 200);
    }

    static <T extends Entity> T add(T entity, BlockPos pos) {
        // Centres the entity on the block in x and z, at the block's own y.
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    static ServerPlayer player(BlockPos pos) {
        // Placed through add(), so the player is centred on pos, and then also registered as a
        // player with the level.
        ServerPlayer player = add(new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "tester")), pos);
        level.addPlayer(player);
        return player;
    }

    static int count(BlockPos pos, Item item) {
        // Sums stack counts of matching item entities within 3 blocks of pos, so a single entity
        // holding 2 counts as 2.
        return level.m_45976_(ItemEntity.class, new net.minecraft.world.phys.AABB(pos).m_82400_(3)).stream()
                .filter(e -> e.m_32055_().m_150930_(item)).mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    static BlockHitResult hit(BlockPos pos) {
        // Always aims at the centre of pos on its top face.
        return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    }

    static <T> T last(List<T> list) {
        // Throws on an empty list, because the index would be -1.
        return list.get(list.size() - 1);
    }

    /**
     * For work with no result; returns null to fit onServerThread.
     */
    static void on(Runnable work) {
        server.onServerThread(() -> {
            work.run();
            return null;
        });
    }

    /**
     * Returns the work's value, so tests can carry entities and players out of the server thread
     * into later steps.
     */
    static <T> T on(Supplier<T> work) {
        return server.onServerThread(work);
    }
}
