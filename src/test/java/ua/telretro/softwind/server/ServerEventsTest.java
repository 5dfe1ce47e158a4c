/*
 * Checks the mod's server-side event handlers by posting Forge events or calling item and block
 * methods directly. It then inspects the world, the player and the deliveries on
 * ModNetwork.INSTANCE. All work runs on the server thread through on(), in an overworld shared by
 * every test. Each test uses its own spot (x near 5, 30, 50, 70, 100 to 140, 160) so that blocks
 * and entities from one test don't meet another's. Players and horses come from the helpers at the
 * end.
 */
package ua.telretro.softwind.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EnchantmentTableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.simple.SimpleChannel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.entity.decoration.HorseLeashFenceKnotEntity;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.level.EndStarExplosion;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.LivingEntityPathUpdatePacket;
import ua.telretro.softwind.server.network.packet.MobActiveGoalsDebugPacket;

/** A horse tied to a fence, mob path and goal debug, freezing, end-star explosion, magical depletion. */
class ServerEventsTest {
    static StandinServer server;

    @BeforeAll
    static void start() {
        server = StandinServer.start(false);
        // The fences tag as the mod's data (ModBlockTagsProvider) fills it.
        BlockTags.f_13039_.add(SwBlocks.JACARANDA_FENCE.get());
    }

    @Test
    void rightClickOnAFenceWhileRidingASaddledHorseTiesItToAHorseKnot() {
        on(() -> {
            BlockPos fence = new BlockPos(5, 64, 5);
            level().m_46597_(fence, SwBlocks.JACARANDA_FENCE.get().m_49966_());
            ServerPlayer player = player(0, 5, 65, 6);
            Horse horse = horse(5, 64, 6);
            // The player is set just above the horse and joined to it with m_7998_ before any
            // click.
            player.m_7998_(horse, true);
            // An off-hand click ties nothing.
            clickBlock(player, InteractionHand.OFF_HAND, fence);
            assertFalse(horse.m_21523_());
            clickBlock(player, InteractionHand.MAIN_HAND, fence);
            assertFalse(horse.m_21523_(), "a horse without a saddle stays free");
            horse.setSaddleSlot(new ItemStack(Items.f_42590_)); // any stack in the saddle slot (no saddle item in the stand-in)
            clickBlock(player, InteractionHand.MAIN_HAND, fence);
            // The tie creates a HorseLeashFenceKnotEntity at the fence and adds it to the level's
            // entities.
            HorseLeashFenceKnotEntity knot = assertInstanceOf(HorseLeashFenceKnotEntity.class, horse.m_21524_());
            assertEquals(fence, knot.m_31748_());
            assertTrue(level().standinEntities().contains(knot));
            clickBlock(player, InteractionHand.MAIN_HAND, fence);
            // A further click keeps the same knot, and the count below shows no second knot within
            // 8 blocks.
            assertSame(knot, horse.m_21524_());
            assertEquals(1, level().m_45976_(HorseLeashFenceKnotEntity.class, horse.m_20191_().m_82400_(8)).size());
        });
    }

    @Test
    void playerTickSendsTheMobPathsToAnOperatorOnly() {
        on(() -> {
            Horse horse = horse(30, 64, 30);
            // Gives the horse a two-node path toward 32, 64, 31 at speed 1.0, so there is a path
            // to report.
            horse.m_21573_().m_26536_(new Path(List.of(new Node(31, 64, 30), new Node(32, 64, 31)), new BlockPos(32, 64, 31), true), 1.0);
            int before = deliveries().size();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player(0, 30, 64, 32)));
            // A permission 0 player's tick sends nothing.
            assertEquals(before, deliveries().size());
            // Permission 1 is enough to receive the paths.
            ServerPlayer op = player(1, 30, 64, 32);
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, op));
            SimpleChannel.Delivery sent = deliveries().get(deliveries().size() - 1);
            assertEquals(op, sent.target.getArgument());
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            // The message is encoded and read back by hand to check its wire form.
            LivingEntityPathUpdatePacket.encode((LivingEntityPathUpdatePacket) sent.message, buf);
            // The leading int is 1 here, and one EntityPatch follows it.
            assertEquals(1, buf.readInt());
            LivingEntityPathUpdatePacket.EntityPatch patch = LivingEntityPathUpdatePacket.EntityPatch.decode(buf);
            assertEquals(List.of(new BlockPos(31, 64, 30), new BlockPos(32, 64, 31)), patch.path);
            // currentNode reads -1 for this freshly set path.
            assertEquals(-1, patch.currentNode);
        });
    }

    @Test
    void magicStickOnAMobSendsItsActiveGoalsToTheOperatorEachTick() {
        on(() -> {
            Horse horse = horse(50, 64, 50);
            // A goal whose m_8036_ always returns true; the packet later lists it by its toString.
            Goal goal = new Goal() {
                @Override
                public boolean m_8036_() {
                    return true;
                }
            };
            horse.f_21345_.m_25352_(0, goal);
            ServerPlayer op = player(2, 50, 64, 51);
            PlayerInteractEvent.EntityInteract plain = new PlayerInteractEvent.EntityInteract(op, InteractionHand.MAIN_HAND, horse);
            MinecraftForge.EVENT_BUS.post(plain);
            // Without the stick, the interaction passes through uncancelled.
            assertFalse(plain.isCanceled());
            op.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MAGIC_STICK.get()));
            PlayerInteractEvent.EntityInteract withStick = new PlayerInteractEvent.EntityInteract(op, InteractionHand.MAIN_HAND, horse);
            MinecraftForge.EVENT_BUS.post(withStick);
            // With MAGIC_STICK in the main hand, the event is cancelled with SUCCESS, and the
            // horse's later ticks send goal packets to op.
            assertTrue(withStick.isCanceled());
            assertEquals(InteractionResult.SUCCESS, withStick.getCancellationResult());
            horse.tick();
            horse.tick();
            SimpleChannel.Delivery sent = deliveries().get(deliveries().size() - 1);
            assertEquals(op, sent.target.getArgument());
            // The packet compares by its list of goal strings, so the anonymous goal's own
            // toString is the expected entry.
            assertEquals(new MobActiveGoalsDebugPacket(List.of(goal.toString())), sent.message);
        });
    }

    @Test
    void iceCreamFreezesTheEaterAFewTicksEachTickUpTo400() {
        on(() -> {
            ServerPlayer player = player(0, 70, 64, 70);
            ModItems.ICECREAM.get().m_5922_(new ItemStack(ModItems.ICECREAM.get()), level(), player);
            player.tick();
            // One tick after eating, m_146888_ reads 3.
            assertEquals(3, player.m_146888_());
            player.m_146917_(399);
            player.tick();
            // From 399, one tick reaches 400.
            assertEquals(400, player.m_146888_());
            player.m_146917_(500);
            player.tick();
            // From 500, the tick brings it down to 400, so after a tick the value is never above
            // 400.
            assertEquals(400, player.m_146888_());
        });
    }

    @Test
    void endStarExplosionClearsBlocksAndLeavesEndStoneAround() {
        on(() -> {
            ServerPlayer player = player(0, 100, 70, 100);
            int clearedWith = explodeInStone(100, true, Level.ExplosionInteraction.TNT);
            assertTrue(countEndStone(100) > 0);
            // The nearby player is sent a ClientboundExplodePacket.
            assertTrue(player.f_8906_.sentPackets().stream().anyMatch(ClientboundExplodePacket.class::isInstance));
            // Without end stone, the same number of stone blocks is cleared and no end stone is
            // left.
            assertEquals(clearedWith, explodeInStone(120, false, Level.ExplosionInteraction.TNT));
            assertEquals(0, countEndStone(120));
            // With ExplosionInteraction.NONE, no block in the cube is cleared.
            assertEquals(0, explodeInStone(140, true, Level.ExplosionInteraction.NONE));
        });
    }

    @Test
    void glassBottleOnTheEnchantingTableCostsLevelsAndMagicalDepletionDamage() {
        on(() -> {
            BlockPos pos = new BlockPos(160, 64, 160);
            level().m_46597_(pos, new EnchantmentTableBlock(BlockBehaviour.Properties.m_284310_()).m_49966_());
            ServerPlayer player = player(0, 160, 65, 161);
            // f_36078_ starts at 20 and is expected to be 7 after one use, so 13 are taken.
            player.f_36078_ = 20;
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42590_, 2));
            float health = player.m_21223_();
            // Calls use on the table's state the way a click on the centre of its top face would.
            InteractionResult result = level().m_8055_(pos).use(level(), player, InteractionHand.MAIN_HAND,
                    new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
            assertEquals(InteractionResult.SUCCESS, result);
            assertEquals(7, player.f_36078_);
            // The player loses 0.5 health, and the id read through m_21225_ is
            // "magical_depletion_death".
            assertEquals(health - 0.5F, player.m_21223_());
            assertEquals("magical_depletion_death", player.m_21225_().m_19385_());
            // One of the two bottles is used up, and an Items.f_42612_ stack is added to the
            // inventory.
            assertEquals(1, player.m_21205_().m_41613_());
            assertTrue(player.m_150109_().m_36063_(new ItemStack(Items.f_42612_)));
        });
    }

    static ServerLevel level() {
        return server.overworld();
    }

    /**
     * Wraps the work as a callable returning null so it can run inside onServerThread.
     */
    static void on(Runnable work) {
        server.onServerThread(() -> {
            work.run();
            return null;
        });
    }

    static ServerPlayer player(int permission, double x, double y, double z) {
        // Each call adds a new player with a random profile id to the overworld.
        ServerPlayer player = new ServerPlayer(server, level(), new GameProfile(UUID.randomUUID(), "tester"));
        player.setPermissionLevel(permission);
        player.m_6034_(x, y, z);
        level().addPlayer(player);
        return player;
    }

    static Horse horse(double x, double y, double z) {
        // The horse is created from EntityType.f_20457_, positioned, then added to the level with
        // m_7967_.
        Horse horse = EntityType.f_20457_.m_20615_(level());
        horse.m_6034_(x, y, z);
        level().m_7967_(horse);
        return horse;
    }

    static void clickBlock(ServerPlayer player, InteractionHand hand, BlockPos pos) {
        // Posts a right-click on the block's top face, with the hit at m_82512_ of pos.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
    }

    static List<SimpleChannel.Delivery> deliveries() {
        // The same list serves every test, so tests either note its size first or take its last
        // entry.
        return ModNetwork.INSTANCE.getDeliveries();
    }

    /** Explodes at the middle of a 5-block stone cube at x, 64, x; returns how many stone blocks it cleared. */
    static int explodeInStone(int x, boolean placeEndstone, Level.ExplosionInteraction interaction) {
        // Fills 125 positions (x and z from x-2 to x+2, y from 62 to 66) with Blocks.f_50069_, so
        // the explosion at x, 64, x sits in the middle.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x - 2, 62, x - 2), new BlockPos(x + 2, 66, x + 2))) {
            level().m_46597_(pos.m_7949_(), Blocks.f_50069_.m_49966_());
        }
        // Power is 2.0, and placeEndstone and interaction are passed through unchanged.
        EndStarExplosion.createAndExplode(level(), x, 64, x, 2.0F, placeEndstone, interaction);
        int cleared = 0;
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x - 2, 62, x - 2), new BlockPos(x + 2, 66, x + 2))) {
            // Counts the positions whose state answers m_60795_ true, so the result lies between 0
            // and 125.
            cleared += level().m_8055_(pos).m_60795_() ? 1 : 0;
        }
        return cleared;
    }

    static int countEndStone(int x) {
        int count = 0;
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x - 2, 62, x - 2), new BlockPos(x + 2, 66, x + 2))) {
            // Counts how many of the same 125 positions hold Blocks.f_50259_.
            count += level().m_8055_(pos).m_60713_(Blocks.f_50259_) ? 1 : 0;
        }
        return count;
    }
}
