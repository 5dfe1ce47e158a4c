/*
 * Tests the mod's blocks that carry block entities, using one server started once for the class.
 * Each test builds a small scene at its own spot and drives it through block use, item use, a
 * placement context or server ticks. It then checks block state properties, entity motion,
 * redstone signals, recorded sounds and dropped item entities. The helpers share the static
 * server, level and nextX. Every helper assumes start has already set level. Because spot moves
 * 100 blocks further along x on each call, one test's entities never reach another test's blocks.
 */
package ua.telretro.softwind.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.entity.block.PotentSulfurBlockEntity;
import ua.telretro.softwind.enums.FluidLoggedType;
import ua.telretro.softwind.enums.PotentSulfurState;
import ua.telretro.softwind.interfaces.ISitting;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.tags.SwTags;

/** The mod's blocks with block entities, placed in the overworld and ticked by the server. */
class BlockEntitiesTest {
    static StandinServer server;
    static ServerLevel level;
    /**
     * Counter behind spot. It starts at 0, so the first spot is at x 100, the next at x 200, and
     * so on.
     */
    static int nextX;

    /**
     * Runs once before any test, so all tests share one overworld and its recorded sounds.
     */
    @BeforeAll
    static void start() {
        server = StandinServer.start(false);
        level = server.overworld();
    }

    @Test
    void stoolSeatsAPlayerStandsHimUpAndBouncesFallers() {
        // Checks seating, standing up and the bounce. The stool is used from its top face, and a
        // player tick with the flag set makes the player rise.
        BlockPos pos = spot();
        BlockState stool = set(pos, SwBlocks.RED_STOOL.get().m_49966_());
        ServerPlayer player = player(pos.m_122030_(2));
        // The stool's block entity type must accept this state, or the block would get no entity.
        assertTrue(SwBlockEntityType.STOOL.get().isValid(stool));
        // One use from the top face must both seat the player and set OCCUPIED on the stool.
        assertEquals(InteractionResult.SUCCESS, use(player, pos, Direction.UP));
        assertTrue(((ISitting) player).softwind$isSitting());
        assertTrue(level.m_8055_(pos).m_61143_(StoolBlock.OCCUPIED));
        // With this flag set, a single player tick must end the sitting and clear OCCUPIED again.
        player.m_20260_(true);
        player.tick();
        assertFalse(((ISitting) player).softwind$isSitting());
        assertFalse(level.m_8055_(pos).m_61143_(StoolBlock.OCCUPIED));

        // The chicken is given a vertical speed of -1 and handed straight to the block's method,
        // so no real fall is needed. The block must turn that into an upward speed of 0.66, within
        // 1e-6.
        Chicken chicken = mob(pos.m_7494_());
        chicken.m_20334_(0, -1, 0);
        stool.m_60734_().m_5548_(level, chicken);
        assertEquals(0.66, chicken.m_20184_().f_82480_, 1e-6);
    }

    @Test
    void pedestalHoldsOneItemAndTellsTheComparator() {
        BlockPos pos = spot();
        set(pos, SwBlocks.PEDESTAL.get().m_49966_());
        ServerPlayer player = player(pos.m_122030_(2));
        // A stack of 5 in the main hand lets the test count what the pedestal takes and gives
        // back.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_, 5));
        // The first use places one item, so the stack drops to 4 and the comparator reads the full
        // 15.
        assertEquals(InteractionResult.SUCCESS, use(player, pos, Direction.UP));
        assertEquals(4, player.m_21205_().m_41613_());
        assertEquals(15, level.m_8055_(pos).getAnalogOutputSignal(level, pos));
        // The sound list fills in call order, so the last entry belongs to this use.
        Level.StandinSound sound = last(level.standinSounds);
        assertEquals(0.8F, sound.volume());
        assertEquals(1.0F, sound.pitch());

        // The second use on a full pedestal returns the item: the stack goes back to 5 and the
        // signal goes to 0. This shows the pedestal holds only one item.
        assertEquals(InteractionResult.SUCCESS, use(player, pos, Direction.UP));
        assertEquals(5, player.m_21205_().m_41613_());
        assertEquals(0, level.m_8055_(pos).getAnalogOutputSignal(level, pos));

        // The item is put back and the block removed, so the item must appear as an item entity
        // within two blocks.
        use(player, pos, Direction.UP);
        level.m_7471_(pos, false);
        assertTrue(level.m_45976_(ItemEntity.class, box(pos)).stream().anyMatch(item -> item.m_32055_().m_150930_(Items.f_42415_)));
    }

    @Test
    void enderEyeJarNearAMobPowersTheFanBelowThatPushesEntities() {
        // The jar sits on top of a north-facing fan, and a chicken stands three blocks off.
        BlockPos fan = spot();
        set(fan, SwBlocks.FAN_BLOCK.get().m_49966_().m_61124_(FanBlock.FACING, Direction.NORTH));
        set(fan.m_7494_(), SwBlocks.ENDER_EYE_JAR.get().m_49966_());
        Chicken pushed = mob(fan.m_122013_(3));
        // This fan has no jar, so it acts as a control for whether pushing comes from the jar's
        // power.
        BlockPos idleFan = spot();
        set(idleFan, SwBlocks.FAN_BLOCK.get().m_49966_().m_61124_(FanBlock.FACING, Direction.NORTH));
        Chicken resting = mob(idleFan.m_122013_(3));
        // Five ticks give the jar time to see the mob and power its fan to 15. A pushed chicken
        // gets negative z motion, which is toward north, while the control chicken's motion must
        // stay equal to Vec3.f_82478_.
        server.tick(5);
        assertEquals(15, level.m_8055_(fan).m_61143_(FanBlock.POWER));
        assertTrue(pushed.m_20184_().f_82481_ < 0);
        assertEquals(Vec3.f_82478_, resting.m_20184_());

        // With the only nearby mob gone, five more ticks must clear the jar's POWERED and drop the
        // fan's POWER to 0.
        level.standinRemoveEntity(pushed);
        server.tick(5);
        assertFalse(level.m_8055_(fan.m_7494_()).m_61143_(JarBlock.POWERED));
        assertEquals(0, level.m_8055_(fan).m_61143_(FanBlock.POWER));
    }

    @Test
    void endermanHeadsArePoweredWhileAPlayerWatchesThem() {
        BlockPos floor = spot();
        set(floor, SwBlocks.ENDERMAN_HEAD.get().m_49966_());
        ServerPlayer watcher = player(floor.m_122025_(4));
        // The watcher is placed 3.5 blocks off in x with an explicit y, then turned by lookAt
        // toward the head's centre.
        watcher.m_6034_(floor.m_123341_() - 3.5, floor.m_123342_() + 0.3 - watcher.m_20192_(), floor.m_123343_() + 0.5);
        lookAt(watcher, Vec3.m_82512_(floor));
        BlockPos wall = spot();
        set(wall.m_122024_(), Blocks.f_50069_.m_49966_());
        set(wall, SwBlocks.ENDERMAN_WALL_HEAD.get().m_49966_().m_61124_(EndermaWallHeadBlock.FACING, Direction.EAST));
        ServerPlayer wallWatcher = player(wall.m_122030_(4));
        lookAt(wallWatcher, Vec3.m_82512_(wall));
        // One tick is enough for both heads to notice their watcher and give signal 15.
        server.tick(1);
        assertEquals(15, level.m_8055_(floor).getSignal(level, floor, Direction.UP));
        assertEquals(15, level.m_8055_(wall).getSignal(level, wall, Direction.EAST));

        // A yaw of 90 turns the watcher away, and after one tick the floor head must drop POWERED.
        watcher.m_146922_(90);
        server.tick(1);
        assertFalse(level.m_8055_(floor).m_61143_(AbstractPoweredSkullBlock.POWERED));
    }

    @Test
    void potentSulfurTakesItsStateFromWaterAndGroundEruptsAndGasses() {
        // Adding blocks to the mod's tags at run time lets the ground choose the state.
        // Periodic-tag ground without water gives DRY, and continuous-tag ground under water gives
        // CONTINUOUS. Other ground under water gives WET, and periodic-tag ground under water
        // gives DORMANT.
        SwTags.CAUSES_PERIODIC_GEYSER_ERUPTIONS.add(Blocks.f_50069_);
        SwTags.CAUSES_CONTINUOUS_GEYSER_ERUPTIONS.add(Blocks.f_50093_);
        assertEquals(PotentSulfurState.DRY, sulfur(spot(), Blocks.f_50069_, false));
        assertEquals(PotentSulfurState.CONTINUOUS, sulfur(spot(), Blocks.f_50093_, true));
        BlockPos wet = spot();
        assertEquals(PotentSulfurState.WET, sulfur(wet, Blocks.f_49992_, true));
        // The chicken stands two blocks above the wet sulfur and must have picked up the effect by
        // the end of the test.
        Chicken gassed = mob(wet.m_6630_(2));

        BlockPos geyser = spot();
        assertEquals(PotentSulfurState.DORMANT, sulfur(geyser, Blocks.f_50069_, true));
        Chicken launched = mob(geyser.m_7494_());
        // This ticks until the geyser leaves DORMANT, at most MAX_WAIT + 1 times, so a geyser that
        // never erupts fails the next assertion instead of looping forever.
        for (int i = 0; i <= PotentSulfurBlockEntity.MAX_WAIT && state(geyser) == PotentSulfurState.DORMANT; i++) {
            server.tick(1);
        }
        assertEquals(PotentSulfurState.ERUPTING, state(geyser));
        // The launch comes one tick after the state turns ERUPTING, so the chicken's vertical
        // speed is read only after this extra tick.
        server.tick(1);
        assertEquals(PotentSulfurBlockEntity.LAUNCH_SPEED, launched.m_20184_().f_82480_, 1e-6);
        assertTrue(gassed.m_21023_(MobEffects.f_19604_));
    }

    @Test
    void pipeTakesTheWaterItIsPlacedInAndJoinsPipes() {
        // There is ground under pos and under its neighbour, and water at pos itself, so the first
        // pipe is placed into water.
        BlockPos pos = spot();
        set(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        set(pos.m_122030_(1).m_7495_(), Blocks.f_50069_.m_49966_());
        set(pos, Blocks.f_49990_.m_49966_());
        ServerPlayer player = player(pos.m_122020_(3));
        // Both pipes come from one stack of 2. The second call reuses whatever is left in the main
        // hand and places the pipe onto the neighbour's ground.
        useItem(player, new ItemStack(ModItems.PIPE.get(), 2), pos.m_7495_(), Direction.UP);
        useItem(player, player.m_21205_(), pos.m_122030_(1).m_7495_(), Direction.UP);
        BlockState pipe = level.m_8055_(pos);
        // The pipe must record the water in its FLUIDLOGGED property and also report water as its
        // fluid state.
        assertEquals(FluidLoggedType.WATER, pipe.m_61143_(PipeBlock.FLUIDLOGGED));
        assertTrue(pipe.m_60819_().m_192917_(Fluids.f_76193_));
        // Each pipe must show a connection property toward the other once both are placed.
        assertTrue(level.m_8055_(pos.m_122030_(1)).m_61143_(PipeBlock.f_55151_));
        assertTrue(level.m_8055_(pos).m_61143_(PipeBlock.f_55149_));
    }

    @Test
    void cageBoxCatchesAMobReleasesItAndPlaysItsSound() {
        BlockPos pos = spot();
        set(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        // The player stands at pos itself, on the block set below it, so the mobs spawn right
        // beside the player.
        ServerPlayer player = player(pos);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CAGE_BOX.get()));
        ItemStack box = player.m_21205_();
        Zombie zombie = add(new Zombie(level), pos);
        // Catching a zombie returns CONSUME and stores nothing. Only the chicken call after it
        // returns SUCCESS.
        assertEquals(InteractionResult.CONSUME, box.m_41720_().m_6880_(box, player, zombie, InteractionHand.MAIN_HAND));
        Chicken chicken = mob(pos);
        assertEquals(InteractionResult.SUCCESS, box.m_41720_().m_6880_(box, player, chicken, InteractionHand.MAIN_HAND));
        // A caught chicken is removed from the world, and its data is kept in the stack under
        // BlockEntityTag and entityData.
        assertTrue(chicken.m_213877_() && box.getTagElement("BlockEntityTag").m_128441_("entityData"));

        // Using the filled box on the ground releases the mob and clears entityData. The released
        // chicken is a new entity, found by type, by position and by not being the removed one.
        useItem(player, box, pos.m_7495_(), Direction.UP);
        assertFalse(box.getTagElement("BlockEntityTag").m_128441_("entityData"));
        Chicken released = (Chicken) level.standinEntities().stream().filter(e -> e instanceof Chicken c && c != chicken && e.m_20183_().equals(pos)).findFirst().orElseThrow();

        box.m_41720_().m_6880_(box, player, released, InteractionHand.MAIN_HAND);
        // After recatching, the use with this flag set places the box as a block with
        // CAGE_BOX_PACK instead of releasing the mob.
        player.m_20260_(true);
        useItem(player, box, pos.m_7495_(), Direction.UP);
        assertTrue(level.m_8055_(pos).m_61143_(CageBoxBlock.CAGE_BOX_PACK));
        // The list is cleared first, so any sound found afterward came from the random ticks. With
        // 200 ticks, at least one sound is expected despite the randomness.
        level.standinSounds.clear();
        for (int i = 0; i < 200; i++) {
            level.m_8055_(pos).randomTick(level, pos, level.f_46441_);
        }
        assertFalse(level.standinSounds.isEmpty());

        ServerPlayer packed = player(spot());
        // Every entry of that inventory list is filled with another item, so a filled box split
        // off a stack of 2 has no slot to go to. It must therefore show up as an item entity near
        // the player, still holding its BlockEntityTag.
        packed.m_150109_().f_35974_.replaceAll(stack -> new ItemStack(Items.f_41996_));
        packed.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CAGE_BOX.get(), 2));
        ItemStack boxes = packed.m_21205_();
        assertEquals(InteractionResult.SUCCESS, boxes.m_41720_().m_6880_(boxes, packed, mob(packed.m_20183_()), InteractionHand.MAIN_HAND));
        assertTrue(level.m_45976_(ItemEntity.class, box(packed.m_20183_())).stream().anyMatch(item -> item.m_32055_().getTagElement("BlockEntityTag") != null));
    }

    // ---------- helpers ----------

    /** A fresh place of its own, far from the blocks and entities of other tests. */
    static BlockPos spot() {
        // y is fixed at 64 and z at 0. Only x changes, by 100 per call.
        nextX += 100;
        return new BlockPos(nextX, 64, 0);
    }

    static BlockState set(BlockPos pos, BlockState state) {
        // Flags 3 are passed to the level, and the state is read back so callers see what the
        // level actually stored.
        level.m_7731_(pos, state, 3);
        return level.m_8055_(pos);
    }

    static <T extends Entity> T add(T entity, BlockPos pos) {
        // Centres the entity on the block in x and z and puts it at the block's bottom in y.
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    static Chicken mob(BlockPos pos) {
        return add(new Chicken(EntityType.f_20555_, level), pos);
    }

    static ServerPlayer player(BlockPos pos) {
        // Each player gets a random UUID, so several players in one test don't clash. It is added
        // both as an entity and through addPlayer.
        ServerPlayer player = add(new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "tester")), pos);
        level.addPlayer(player);
        return player;
    }

    static void lookAt(Entity entity, Vec3 target) {
        Vec3 way = target.m_82546_(entity.m_146892_());
        // Yaw is atan2(dz, dx) in degrees minus 90. Pitch is minus the elevation angle. For a
        // target straight along +x, atan2(0, 1) is 0, so the yaw becomes -90. A target above the
        // eye gives a negative pitch.
        entity.m_146922_((float) Math.toDegrees(Math.atan2(way.f_82481_, way.f_82479_)) - 90.0F);
        entity.m_146926_((float) -Math.toDegrees(Math.atan2(way.f_82480_, Math.sqrt(way.f_82479_ * way.f_82479_ + way.f_82481_ * way.f_82481_))));
    }

    static BlockHitResult hit(BlockPos pos, Direction face) {
        // The hit is always at the block's centre on the given face, with the inside flag false.
        return new BlockHitResult(Vec3.m_82512_(pos), face, pos, false);
    }

    static InteractionResult use(ServerPlayer player, BlockPos pos, Direction face) {
        // Calls the state's use directly with the main hand, without any of the player's usual
        // reach or input checks.
        return level.m_8055_(pos).use(level, player, InteractionHand.MAIN_HAND, hit(pos, face));
    }

    static InteractionResult useItem(ServerPlayer player, ItemStack stack, BlockPos clicked, Direction face) {
        // The stack is put into the main hand first, because UseOnContext reads the item from the
        // player's hand.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(clicked, face)));
    }

    static net.minecraft.world.phys.AABB box(BlockPos pos) {
        // Grows the one-block box by 2 on every side, giving a 5 by 5 by 5 search area.
        return new net.minecraft.world.phys.AABB(pos).m_82400_(2);
    }

    static <T> T last(java.util.List<T> list) {
        // Throws on an empty list, so callers must have recorded at least one entry.
        return list.get(list.size() - 1);
    }

    /** Places potent sulfur as a player would, over the given block and under water or air. */
    static PotentSulfurState sulfur(BlockPos pos, Block below, boolean water) {
        set(pos.m_7495_(), below.m_49966_());
        if (water) {
            set(pos.m_7494_(), Blocks.f_49990_.m_49966_());
        }
        Block sulfur = SwBlocks.POTENT_SULFUR.get();
        set(pos, sulfur.m_5573_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, new ItemStack(sulfur), hit(pos.m_7495_(), Direction.UP))));
        return state(pos);
    }

    static PotentSulfurState state(BlockPos pos) {
        // Throws if the block at pos is not potent sulfur, because then the state lacks STATE.
        return level.m_8055_(pos).m_61143_(PotentSulfurBlock.STATE);
    }
}
