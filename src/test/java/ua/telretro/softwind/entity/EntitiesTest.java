/*
 * Spawns the mod's mobs, thrown items and glass item frame into the overworld of a server started
 * once for the class. Each test then ticks the server a set number of times and checks health,
 * velocities, targets, removal and dropped items. Every test body runs through on. Entities enter
 * through spawn, player or an item's use, and tests find them again by class through all, only and
 * items.
 */
package ua.telretro.softwind.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.entity.animal.Duck;
import ua.telretro.softwind.entity.animal.PandaBear;
import ua.telretro.softwind.entity.entityType.GlassItemFrame;
import ua.telretro.softwind.entity.monster.NightmareChicken;
import ua.telretro.softwind.entity.monster.NightmareDuck;
import ua.telretro.softwind.entity.projectile.ThrownBrick;
import ua.telretro.softwind.entity.projectile.ThrownDuckEgg;
import ua.telretro.softwind.entity.projectile.ThrownDynamite;
import ua.telretro.softwind.entity.projectile.ThrownRemoteDynamite;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.tags.SwTags;

/** The mod's mobs and thrown things, added to the overworld and ticked by the server. */
class EntitiesTest {
    /**
     * One server for the whole class, started before any test; the tests share its overworld.
     */
    static StandinServer server;

    @BeforeAll
    static void start() {
        server = StandinServer.start(false);
    }

    @BeforeEach
    void clearLevel() {
        // Empties the overworld's entity list before each test so lookups see only that test's
        // entities; blocks set by earlier tests stay in place.
        on(() -> level().standinEntities().clear());
    }

    @Test
    void duckFlapsWhileFallingAndLaysEggsWhileNightmareDuckDoesNot() {
        on(() -> {
            Duck duck = spawn(ModEntityType.DUCK.get(), 0, 100, 0);
            // The nightmare duck is 50 blocks away, so the egg checked below can be told apart by
            // distance.
            NightmareDuck nightmare = spawn(ModEntityType.NIGHTMARE_DUCK.get(), 50, 100, 0);
            assertEquals(4.0F, duck.m_21223_());
            duck.m_20334_(0, -1, 0);
            // Both are set to 1 so that, after one tick, only the kind of bird decides whether an
            // egg appears.
            duck.eggTime = 1;
            nightmare.eggTime = 1;
            server.tick(1);
            // A fall speed of -1 becomes -0.6 after one tick, a factor of 0.6, showing the duck
            // slowing its fall.
            assertEquals(-0.6, duck.m_20184_().f_82480_, 1e-6);
            assertTrue(duck.flapSpeed > 0);
            // Exactly one egg exists, and its squared distance to the duck is under 1, so it lies
            // within a block of the duck, not near the nightmare duck at x = 50.
            assertEquals(1, items(ModItems.DUCK_EGG.get()).size());
            assertTrue(items(ModItems.DUCK_EGG.get()).get(0).m_20280_(duck) < 1);
        });
    }

    @Test
    void thrownDuckEggLandsOnTheGroundAndSometimesHatchesADuckling() {
        on(() -> {
            ServerPlayer player = player(0.5, 64, 0.5);
            level().m_46597_(new BlockPos(0, 62, 0), Blocks.f_50069_.m_49966_());
            ItemStack eggs = give(player, new ItemStack(ModItems.DUCK_EGG.get(), 2));
            // Pitch 90 aims the throw straight down at the stone two blocks below the player.
            player.m_146926_(90.0F);
            ModItems.DUCK_EGG.get().m_7203_(level(), player, InteractionHand.MAIN_HAND);
            assertEquals(1, eggs.m_41613_());
            ThrownDuckEgg egg = only(ThrownDuckEgg.class);
            assertSame(player, egg.m_19749_());
            // The egg survives its first tick and is gone after the second, once it has reached
            // the stone.
            server.tick(1);
            assertFalse(egg.m_213877_());
            server.tick(1);
            assertTrue(egg.m_213877_());
            // 400 more eggs, each thrown from the player with a fall speed of 1.5, must each be
            // gone within 2 ticks; the ducks counted afterwards are the ones that hatched.
            for (int i = 0; i < 400; i++) {
                egg = new ThrownDuckEgg(level(), player);
                egg.m_20334_(0, -1.5, 0);
                level().m_7967_(egg);
                server.tick(2);
                assertTrue(egg.m_213877_());
            }
            List<Duck> ducks = all(Duck.class);
            assertFalse(ducks.isEmpty());
            // At least one but fewer than 200 of the 400 hatched, that is under half, and every
            // hatchling is a baby.
            assertTrue(ducks.size() < 200 && ducks.stream().allMatch(Duck::m_6162_));
        });
    }

    @Test
    void nightmareMobsHuntPlayersPeckAndNeverBreed() {
        on(() -> {
            ServerPlayer player = player(0, 64, 0);
            NightmareChicken chicken = spawn(ModEntityType.NIGHTMARE_CHICKEN.get(), 2, 64, 0);
            NightmareDuck duck = spawn(ModEntityType.NIGHTMARE_DUCK.get(), -2, 64, 0);
            chicken.m_7327_(player);
            duck.m_7327_(player);
            // Each nightmare mob hits once, and together the two hits take 4 health off the
            // player's maximum.
            assertEquals(player.m_21233_() - 4, player.m_21223_(), 1e-6);
            server.tick(60);
            assertSame(player, chicken.m_5448_());
            assertSame(player, duck.m_5448_());
            assertNull(chicken.m_142606_(level(), chicken));
            assertNull(duck.m_142606_(level(), duck));
            assertFalse(duck.m_6898_(new ItemStack(Items.f_42404_)));
        });
    }

    @Test
    void bearsBreedTheirOwnKindAndAHurtPandaCubCallsTheAdults() {
        on(() -> {
            // A grizzly's offspring is a grizzly even with a null partner.
            assertEquals(ModEntityType.GRIZZLY_BEAR.get(), spawn(ModEntityType.GRIZZLY_BEAR.get(), 0, 64, 40).m_142606_(level(), null).m_6095_());
            PandaBear adult = spawn(ModEntityType.PANDA_BEAR.get(), 3, 64, 0);
            assertEquals(ModEntityType.PANDA_BEAR.get(), adult.m_142606_(level(), adult).m_6095_());
            // The cub is 3 blocks from the adult and the player 30 blocks away along z; the adult
            // is never hit, so its target comes from the cub being hurt.
            PandaBear cub = spawn(ModEntityType.PANDA_BEAR.get(), 0, 64, 0);
            cub.m_6863_(true);
            ServerPlayer player = player(0, 64, 30);
            server.tick(1);
            cub.m_6469_(cub.m_269291_().m_269075_(player), 1.0F);
            server.tick(1);
            assertNull(cub.m_5448_());
            assertSame(player, adult.m_5448_());
        });
    }

    @Test
    void dynamiteThrownBurnsItsFuseThenExplodesAndSetsOffOtherDynamite() {
        on(() -> {
            ServerPlayer player = player(0, 64, 0);
            ItemStack stack = give(player, new ItemStack(ModItems.DYNAMITE.get(), 2));
            ModItems.DYNAMITE.get().m_7203_(level(), player, InteractionHand.MAIN_HAND);
            ThrownDynamite first = only(ThrownDynamite.class);
            // At y = 80 with no velocity, the first charge can end only by its fuse.
            freeze(first, 0, 80, 0);
            server.tick(20);
            ModItems.DYNAMITE.get().m_7203_(level(), player, InteractionHand.MAIN_HAND);
            assertEquals(0, stack.m_41613_());
            ThrownDynamite second = all(ThrownDynamite.class).get(1);
            freeze(second, 1, 80, 0);
            // The second charge sits 1 block from the first along x and the zombie 1 block along
            // z, both close enough to be caught.
            Zombie zombie = spawn(EntityType.f_20501_, 0, 80, 1);
            server.tick(20);
            // 40 ticks after its throw the first charge is still there; one more tick and it
            // explodes, taking the second, only 21 ticks old, and hurting the zombie.
            assertFalse(first.m_213877_());
            server.tick(1);
            assertTrue(first.m_213877_() && second.m_213877_());
            assertTrue(zombie.m_21223_() < zombie.m_21233_());
        });
    }

    @Test
    void remoteDynamiteSticksToABlockAndFallsWhenTheBlockGoes() {
        on(() -> {
            ServerPlayer player = player(0.5, 64, 0.5);
            give(player, new ItemStack(ModItems.REMOTE_DYNAMITE.get()));
            ModItems.REMOTE_DYNAMITE.get().m_7203_(level(), player, InteractionHand.MAIN_HAND);
            ThrownRemoteDynamite dynamite = only(ThrownRemoteDynamite.class);
            // The player faces +z by default, so this stone, one block up and 2.5 blocks ahead,
            // lies in the throw's path; it is placed after the throw but before any tick.
            BlockPos stone = new BlockPos(0, 65, 3);
            level().m_46597_(stone, Blocks.f_50069_.m_49966_());
            server.tick(5);
            assertTrue(dynamite.isAttachedToBlock());
            Vec3 stuck = dynamite.m_20182_();
            server.tick(5);
            assertEquals(stuck, dynamite.m_20182_());
            // Removing the stone it stuck to frees the charge; two ticks later it is lower than
            // where it stuck and moving down.
            level().m_7471_(stone, false);
            server.tick(2);
            assertFalse(dynamite.isAttachedToBlock());
            assertTrue(dynamite.m_20186_() < stuck.f_82480_ && dynamite.m_20184_().f_82480_ < 0);
        });
    }

    @Test
    void detonatorSetsOffOnlyItsOwnersChargesAndAPlayerHitTakesOneBack() {
        on(() -> {
            ServerPlayer owner = player(0, 64, 0);
            ServerPlayer other = player(3, 64, 0);
            // Charges at z = 10 (owner's), z = 19 (other player's) and z = 40 (owner's) are frozen
            // so none moves before the detonator is used.
            ThrownRemoteDynamite mine = throwRemote(owner);
            ThrownRemoteDynamite theirs = throwRemote(other);
            freeze(mine, 0, 64, 10);
            freeze(theirs, 0, 64, 19);
            ThrownRemoteDynamite farAway = throwRemote(owner);
            freeze(farAway, 0, 64, 40);
            // Stone beside the owner's near charge shows the blast: it must be air afterwards.
            BlockPos stone = new BlockPos(0, 64, 11);
            level().m_46597_(stone, Blocks.f_50069_.m_49966_());
            give(owner, new ItemStack(ModItems.DETONATOR.get()));
            ModItems.DETONATOR.get().m_7203_(level(), owner, InteractionHand.MAIN_HAND);
            assertTrue(mine.m_213877_());
            assertTrue(level().m_8055_(stone).m_60795_());
            // The other player's charge stays because of its owner; the owner's charge at z = 40
            // stays too, so the detonator set off the one 10 blocks out but not the one 40 out.
            assertFalse(theirs.m_213877_() || farAway.m_213877_());
            // A player's hit removes the charge and gives it back as one dropped remote dynamite
            // item.
            theirs.m_6469_(theirs.m_269291_().m_269075_(other), 1.0F);
            assertTrue(theirs.m_213877_());
            assertEquals(1, items(ModItems.REMOTE_DYNAMITE.get()).size());
        });
    }

    @Test
    void thrownBrickHurtsWhatItHitsDropsAndSmashesBreakableBlocks() {
        on(() -> {
            ServerPlayer player = player(0, 64, 0);
            Item brickItem = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("minecraft", "brick"));
            give(player, new ItemStack(brickItem, 2));
            brickItem.m_7203_(level(), player, InteractionHand.MAIN_HAND);
            assertTrue(player.m_36335_().m_41519_(brickItem));
            ThrownBrick brick = only(ThrownBrick.class);
            // The zombie stands one block lower and one block further along z than the brick, in
            // its path, so the first tick's hit lands.
            Zombie zombie = spawn(EntityType.f_20501_, brick.m_20185_(), brick.m_20186_() - 1, brick.m_20189_() + 1);
            server.tick(1);
            assertEquals(zombie.m_21233_() - 2, zombie.m_21223_(), 1e-6);
            assertTrue(brick.m_213877_());
            assertEquals(1, items(brickItem).size());

            // Glass stays in the breakable tag for the rest of the run, since @BeforeEach clears
            // only entities.
            SwTags.BRICK_BREAKABLE.add(Blocks.f_50058_);
            ThrownBrick through = new ThrownBrick(level(), player);
            through.m_6034_(0.5, 80.5, 0.5);
            through.m_20334_(0, 0, 1);
            level().m_7967_(through);
            BlockPos glass = new BlockPos(0, 80, 1);
            level().m_46597_(glass, Blocks.f_50058_.m_49966_());
            server.tick(1);
            assertTrue(level().m_8055_(glass).m_60795_());
            assertFalse(through.m_213877_());
            // A z speed of 1 ends at 0.495 after the glass breaks, half of it times 0.99, and the
            // brick keeps flying.
            assertEquals(0.5 * 0.99, through.m_20184_().f_82481_, 1e-6);
        });
    }

    @Test
    void glassItemFrameHangsHoldsTurnsAndDropsItsItemThenItself() {
        on(() -> {
            ServerPlayer player = player(0, 64, 0);
            BlockPos wall = new BlockPos(0, 64, 5);
            level().m_46597_(wall, Blocks.f_50069_.m_49966_());
            ItemStack frames = give(player, new ItemStack(ModItems.GLOW_GLASS_ITEM_FRAME.get(), 2));
            // Aiming at the air at y = 90 hangs nothing yet returns CONSUME; the count of 1 after
            // the wall hang shows this first try used no frame.
            assertEquals(InteractionResult.CONSUME, useOn(player, new BlockPos(0, 90, 0), Direction.NORTH));
            assertTrue(all(GlassItemFrame.class).isEmpty());
            assertTrue(useOn(player, wall, Direction.NORTH).m_19077_());
            assertEquals(1, frames.m_41613_());
            GlassItemFrame frame = only(GlassItemFrame.class);
            // The client's copy, made from the spawn packet the player was sent, hangs as the frame does.
            ClientLevel client = new ClientLevel(null, Level.f_46428_, server.m_206579_(), null, null);
            // The client level must be set before handling, because the listener's add-entity
            // handler creates the entity in Minecraft's current level.
            Minecraft.m_91087_().f_91073_ = client;
            // Takes the last add-entity packet the player was sent, expected to be the frame's;
            // with none, orElseThrow fails the test.
            ClientboundAddEntityPacket spawn = (ClientboundAddEntityPacket) player.f_8906_.sentPackets().stream()
                    .filter(ClientboundAddEntityPacket.class::isInstance).reduce((first, next) -> next).orElseThrow();
            spawn.m_5797_(new ClientPacketListener(null));
            GlassItemFrame copy = (GlassItemFrame) client.m_6815_(frame.m_19879_());
            assertEquals(Direction.NORTH, copy.m_6350_());
            assertEquals(frame.m_20191_(), copy.m_20191_());
            ItemStack diamonds = give(player, new ItemStack(Items.f_42415_, 3));
            // The first use puts one diamond into the frame, the second turns it once, to rotation
            // 1, without taking another.
            frame.m_6096_(player, InteractionHand.MAIN_HAND);
            frame.m_6096_(player, InteractionHand.MAIN_HAND);
            assertEquals(2, diamonds.m_41613_());
            assertEquals(1, frame.getItem().m_41613_());
            assertEquals(1, frame.getRotation());
            // The first hit knocks the diamond out as a dropped item and leaves the frame; the
            // second removes the frame and drops it as one item.
            frame.m_6469_(frame.m_269291_().m_269075_(player), 1.0F);
            assertFalse(frame.m_213877_());
            assertEquals(1, items(Items.f_42415_).size());
            frame.m_6469_(frame.m_269291_().m_269075_(player), 1.0F);
            assertTrue(frame.m_213877_());
            assertEquals(1, items(ModItems.GLOW_GLASS_ITEM_FRAME.get()).size());
        });
    }

    // ---- helpers

    static ServerLevel level() {
        return server.overworld();
    }

    static void on(Runnable work) {
        // onServerThread takes a lambda that returns a value, so the Runnable is wrapped and null
        // is returned.
        server.onServerThread(() -> {
            work.run();
            return null;
        });
    }

    static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level());
        entity.m_6034_(x, y, z);
        level().m_7967_(entity);
        return entity;
    }

    static ServerPlayer player(double x, double y, double z) {
        // A random UUID per call keeps players in one test distinct, though all share the name
        // tester.
        ServerPlayer player = new ServerPlayer(server, level(), new GameProfile(UUID.randomUUID(), "tester"));
        player.m_6034_(x, y, z);
        level().addPlayer(player);
        return player;
    }

    static ItemStack give(ServerPlayer player, ItemStack stack) {
        // Returns the same stack it puts in the hand, so tests watch its count fall as items are
        // used or thrown.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    static ThrownRemoteDynamite throwRemote(ServerPlayer player) {
        give(player, new ItemStack(ModItems.REMOTE_DYNAMITE.get()));
        ModItems.REMOTE_DYNAMITE.get().m_7203_(level(), player, InteractionHand.MAIN_HAND);
        // The newest throw is taken as the last alive entry, which relies on the entity list
        // keeping insertion order.
        List<ThrownRemoteDynamite> thrown = all(ThrownRemoteDynamite.class);
        return thrown.get(thrown.size() - 1);
    }

    /** Puts a thrown entity at rest at x, y, z, so that it hits nothing while ticking. */
    static void freeze(Entity entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        entity.m_20334_(0, 0, 0);
        entity.m_20242_(true);
    }

    static InteractionResult useOn(ServerPlayer player, BlockPos pos, Direction face) {
        ItemStack stack = player.m_21205_();
        // Builds a hit on the given face at the centre of pos, outside the block, and passes it to
        // the held item's use-on-block.
        return stack.m_41720_().m_6225_(new UseOnContext(level(), player, InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(Vec3.m_82512_(pos), face, pos, false)));
    }

    static <T extends Entity> List<T> all(Class<T> type) {
        // Only alive entities pass, so removed ones drop out of every count; order follows the
        // level's list.
        return level().standinEntities().stream().filter(type::isInstance).map(type::cast).filter(Entity::m_6084_).toList();
    }

    static <T extends Entity> T only(Class<T> type) {
        List<T> found = all(type);
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }

    static List<ItemEntity> items(Item item) {
        return all(ItemEntity.class).stream().filter(e -> e.m_32055_().m_150930_(item)).toList();
    }
}
