/*
 * Exercises the mod's common mixins by building vanilla entities, blocks and items on one shared
 * server and asserting the changed behaviour. Every touch of game state goes through on, which
 * hands a supplier to the server thread and returns its result, while server.tick advances the
 * world between steps. The helpers at the end spawn mobs at a fixed point, create and register
 * players, find the last live entity of a type and search a goal selector by goal class. All tests
 * share one world, so mobs and blocks left by one test stay for the others, which is why several
 * tests work at their own coordinates.
 */
package ua.telretro.softwind.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.vehicle.MinecartChest;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.UseItemGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EnchantmentTableBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.changer.mobs.ModVillagerTrades;
import ua.telretro.softwind.entity.ai.AvoidEntityWithVehicleGoal;
import ua.telretro.softwind.entity.ai.CreeperRemoveBedGoal;
import ua.telretro.softwind.entity.ai.DuckJockeyTridentAttackGoal;
import ua.telretro.softwind.entity.ai.EndermanTakeLivingEntityGoal;
import ua.telretro.softwind.entity.ai.GiantAttackGoal;
import ua.telretro.softwind.entity.ai.ZombieNearestAttackableTargetGoal;
import ua.telretro.softwind.interfaces.SWLevelData;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.interfaces.VillagerVariant;
import ua.telretro.softwind.registries.ProfessionVisualsType;
import ua.telretro.softwind.server.ModBlockStateProperties;
import ua.telretro.softwind.server.ModGameRules;
import ua.telretro.softwind.server.ServerUtils;

/** The common mixins, each through the vanilla class it changes, on the stand-in server. */
class MixinsTest {
    /**
     * Shared by every test and helper; it is started once and not stopped here, so world state
     * carries over from test to test.
     */
    static StandinServer server;

    @BeforeAll
    static void start() {
        // Runs before any test, so every helper below can rely on server being set.
        server = StandinServer.start(false);
    }

    /** The trader's own goal set; at night it drinks the potion and turns invisible, by day milk shows it again; the shared cooldown holds both drinks; shears take its pumpkin. */
    @Test
    void wanderingTraderGetsVehicleGoalsAndDrinksByNight() {
        // Spawned at the common point used by spawn, then moved away below before any ticks run.
        WanderingTrader trader = on(() -> spawn(new WanderingTrader(EntityType.f_20494_, level())));
        // has unwraps each selector entry, so this finds the goal instance itself rather than its
        // wrapper.
        assertTrue(has(trader.f_21345_, AvoidEntityWithVehicleGoal.class));
        // Away from the other tests' mobs, which may pick a fight.
        on(() -> { trader.m_6034_(-500.5, 64, -500.5); level().m_7445_(14000); return null; });
        // The ticks let the trader's goals run before the first check, which expects the night
        // case of the method comment.
        server.tick(40);
        assertTrue(on(trader::m_20145_));
        on(() -> { level().m_7445_(1000); return null; });
        // A longer run of 100 ticks is given for the day case before the same check expects the
        // opposite result.
        server.tick(100);
        assertFalse(on(trader::m_20145_));
        // Put back to the night value so the two start conditions sampled below are read in that
        // case.
        on(() -> { level().m_7445_(14000); return null; });
        // Collects the start condition of each UseItemGoal in selector order; at this time the
        // first is expected to want to start and the second not.
        assertEquals(java.util.List.of(true, false), on(() -> trader.f_21345_.m_148105_().stream().map(goal -> goal.m_26015_())
                .filter(goal -> goal instanceof UseItemGoal).map(Goal::m_8036_).toList()));
        on(() -> { level().m_7445_(0); return null; });
        // A new player with a random id, registered in the overworld by the helper.
        ServerPlayer player = on(MixinsTest::player);
        // The held item is set before the interaction call that reads it; a later test reuses this
        // pattern per interaction.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42574_));
        on(() -> trader.m_6096_(player, InteractionHand.MAIN_HAND));
        // The trader is saved to a fresh tag and its Pumpkin flag read back, so the check sees the
        // state as it would be written out.
        assertFalse(on(() -> trader.m_20240_(new CompoundTag())).m_128471_("Pumpkin"));
        // Exactly one matching item entity must lie in the region built from the trader's box and
        // 3, so a single drop is expected.
        assertEquals(1, on(() -> level().m_45976_(ItemEntity.class, trader.m_20191_().m_82400_(3))).stream().filter(e -> e.m_32055_().m_150930_(Items.f_42047_)).count());
    }

    /** In a full thunderstorm the ticking overworld spawns a wandering trader on a zombie horse by a player. */
    @Test
    void wanderingTraderSpawnsFromTheOverworldInThunder() {
        // The spawn is looked for around this player, so one must exist first.
        ServerPlayer player = on(MixinsTest::player);
        // Up to 20 rounds; each ticks once at 0.0F and once at 1.0F, so every round switches the
        // value up again, and the loop stops as soon as a trader on a horse is found.
        for (int i = 0; i < 20 && traderOnHorse(player).isEmpty(); i++) {
            on(() -> { level().m_46707_(0.0F); return null; });
            server.tick(1);
            on(() -> { level().m_46707_(1.0F); return null; });
            server.tick(1);
        }
        // Put back to 0.0F so later tests do not run in this weather.
        on(() -> { level().m_46707_(0.0F); return null; });
        // Fails if all 20 rounds passed without a match.
        assertFalse(traderOnHorse(player).isEmpty());
    }

    /**
     * Zombie horses in the region built from the player's box and 64 whose m_146895_ result is a
     * WanderingTrader; empty when there are none.
     */
    static java.util.List<ZombieHorse> traderOnHorse(ServerPlayer player) {
        return on(() -> level().m_6443_(ZombieHorse.class, player.m_20191_().m_82400_(64), horse -> horse.m_146895_() instanceof WanderingTrader));
    }

    /** The mobs' goals; under a blood moon the creeper follows from 64 blocks. */
    @Test
    void mobsGetTheModsGoals() {
        // Only the creeper is added to the world, since it alone must tick for the attribute check
        // at the end; the other mobs are just constructed, which already gives them the goals
        // checked below.
        Creeper creeper = on(() -> spawn(new Creeper(EntityType.f_20558_, level())));
        assertTrue(has(creeper.f_21345_, CreeperRemoveBedGoal.class));
        // The zombie's goal is looked for in f_21346_, not in f_21345_ as for the other mobs.
        assertTrue(has(on(() -> new Zombie(EntityType.f_20501_, level())).f_21346_, ZombieNearestAttackableTargetGoal.class));
        assertTrue(has(on(() -> new ZombieVillager(EntityType.f_20530_, level())).f_21345_, DuckJockeyTridentAttackGoal.class));
        assertTrue(has(on(() -> new EnderMan(EntityType.f_20566_, level())).f_21345_, EndermanTakeLivingEntityGoal.class));
        Giant giant = on(() -> new Giant(EntityType.f_20454_, level()));
        assertTrue(has(giant.f_21345_, GiantAttackGoal.class));
        // Read from the static attribute builder, not from the giant instance, so 100.0 is the
        // type's default.
        assertEquals(100.0, Giant.m_32796_().m_22265_().m_22253_(Attributes.f_22276_), 1e-6);
        // Set through the SWLevelData cast; one tick lets the spawned creeper take up 64 from it.
        on(() -> { ((SWLevelData) level()).sw$setBloodMoon(true); return null; });
        server.tick(1);
        assertEquals(64.0, creeper.m_21133_(Attributes.f_22277_), 1e-6);
        // Cleared right away so the shared level does not stay under a blood moon for the other
        // tests.
        on(() -> { ((SWLevelData) level()).sw$setBloodMoon(false); return null; });
    }

    /** An enderman takes a small slime (no ambient sound) beside it; it is saved and read back without a sound. */
    @Test
    void endermanCarriesASlimeThroughASave() {
        // Everything runs in one server-thread call, so the take, save and reload happen with no
        // tick between them.
        CompoundTag saved = on(() -> {
            EnderMan enderman = new EnderMan(EntityType.f_20566_, level());
            Slime slime = new Slime(EntityType.f_20526_, level());
            // The size value 1 gives the small slime the method comment names.
            slime.m_7839_(1, true);
            for (Mob mob : new Mob[] {enderman, slime}) {
                // Both mobs share one point, away from the spawn helper's point, so the slime is
                // right beside the enderman.
                mob.m_6034_(60.5, 64, 60.5);
                level().m_7967_(mob);
            }
            // The goal is found by class and m_8056_ is called on it directly, rather than waiting
            // for the selector to pick it.
            enderman.f_21345_.m_148105_().stream().map(goal -> goal.m_26015_()).filter(EndermanTakeLivingEntityGoal.class::isInstance).findFirst().orElseThrow().m_8056_();
            // A fresh enderman loads the first one's saved tag and is saved again, so the carried
            // entity must survive a full write and read.
            EnderMan loaded = new EnderMan(EntityType.f_20566_, level());
            loaded.m_20258_(enderman.m_20240_(new CompoundTag()));
            return loaded.m_20240_(new CompoundTag()).m_128469_("carriedEntity");
        });
        // The carried entity's data must be present while no ambientSound key is written.
        assertTrue(saved.m_128441_("entityNbtData") && !saved.m_128441_("ambientSound"));
    }

    /** The mod's tables, a copy of the game's, stand in VillagerTrades: a farmer offers from its profession's level, the wandering trader from its own. */
    @Test
    void villagersOfferFromTheModsTables() {
        Villager villager = on(() -> new Villager(EntityType.f_20492_, level()));
        // The villager data is replaced by one with the profession set, so the offers are drawn
        // from that profession's table.
        villager.m_34375_(villager.m_7141_().m_35565_(VillagerProfession.f_35590_));
        // 1 and 2 are the offer counts expected from the mod's tables for the farmer and for the
        // trader.
        assertEquals(1, on(villager::m_6616_).size());
        assertEquals(2, on(() -> new WanderingTrader(EntityType.f_20494_, level()).m_6616_()).size());
        // Identity, not equality: the vanilla field must hold the mod's table object itself.
        assertSame(ModVillagerTrades.TRADES, VillagerTrades.f_35627_);
    }

    /** A villager killed by a zombie rises as a zombie villager of its looks, and a cured one hands them back. */
    @Test
    void villagerLooksLastThroughInfectionAndCure() {
        // One object, compared by identity after infection and again after the cure.
        ProfessionVisualsType armorer = ProfessionVisualsType.ARMORER_1.get();
        on(() -> {
            Villager villager = spawn(new Villager(EntityType.f_20492_, level()));
            ((VillagerVariant) villager).sw$setVillagerProfessionVisual(armorer);
            Zombie zombie = new Zombie(EntityType.f_20501_, level());
            // A damage source tied to a zombie that is never added to the world, with 1000 damage
            // for a killing hit.
            villager.m_6469_(zombie.m_269291_().m_269333_(zombie), 1000.0F);
            // last returns the last live ZombieVillager in the level's list, expected to be the
            // one the kill produced.
            ZombieVillager infected = last(ZombieVillager.class);
            assertSame(armorer, ((VillagerVariant) infected).sw$getVillagerProfessionVisual());
            // Setting ConversionTime to 1 through a save and reload lets the cure complete on the
            // next tick without any curing item.
            CompoundTag saved = infected.m_20240_(new CompoundTag());
            saved.m_128405_("ConversionTime", 1);
            infected.m_20258_(saved);
            return null;
        });
        server.tick(1);
        // After that tick the last live Villager is the cured one and must carry the same visual
        // object.
        assertSame(armorer, on(() -> ((VillagerVariant) last(Villager.class)).sw$getVillagerProfessionVisual()));
    }

    /** Hearts from levels; eating only when hurt, healing by the food; the enchanting table turns a bottle into an experience bottle for 13 levels. */
    @Test
    void playerHeartsFoodAndEnchantingCost() {
        ServerPlayer player = on(MixinsTest::player);
        // 10 for a new player and 14 at level 15 pin down the levels-to-hearts rule.
        assertEquals(10.0, player.m_21233_(), 1e-6);
        on(() -> { player.setExperienceLevels(15); return null; });
        assertEquals(14.0, player.m_21233_(), 1e-6);
        ItemStack bar = new ItemStack(ModItems.CHOCOLATE_BAR.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bar);
        // The new player is not hurt, so using the bar is refused with FAIL.
        assertEquals(InteractionResult.FAIL, on(() -> bar.use(level(), player, InteractionHand.MAIN_HAND)).getResult());
        // Health is dropped to 5 before eating, then four player ticks let the eating take effect.
        on(() -> { player.m_21153_(5); bar.use(level(), player, InteractionHand.MAIN_HAND); for (int i = 0; i < 4; i++) player.tick(); return null; });
        // The expected health is 5 plus the mod's own recovery value for a fresh bar, so the check
        // follows that formula rather than a fixed number.
        assertEquals(5 + ServerUtils.getHealthRecoveryValueByFood(player, new ItemStack(ModItems.CHOCOLATE_BAR.get())), player.m_21223_(), 1e-6);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42590_));
        BlockPos table = new BlockPos(8, 64, 8);
        // A freshly built table block, never placed in the level, whose use method is called
        // directly at table.
        Block enchanting = on(() -> new EnchantmentTableBlock(BlockBehaviour.Properties.m_284310_()));
        on(() -> enchanting.m_6227_(enchanting.m_49966_(), level(), table, player, InteractionHand.MAIN_HAND, hit(table)));
        // 2 levels remain: 15 set earlier minus the 13-level cost.
        assertEquals(2, player.f_36078_);
        assertTrue(player.m_150109_().m_36063_(new ItemStack(Items.f_42612_)));
    }

    /** With betaKnockback a mob on the ground hit by another is thrown up by the fixed beta lift, away from the hitter. */
    @Test
    void betaKnockbackLiftsTheMob() {
        Zombie zombie = on(() -> spawn(new Zombie(EntityType.f_20501_, level())));
        Zombie hitter = on(() -> spawn(new Zombie(EntityType.f_20501_, level())));
        // The rule is turned on, the hitter put at x 1.5, one block on the plus side of the zombie
        // at x 0.5, and the zombie flagged as on the ground before the hit.
        on(() -> { level().m_46469_().m_46170_(ModGameRules.BETA_KNOCKBACK).m_46246_(true, server); hitter.m_6034_(1.5, 64, 0.5); zombie.m_6853_(true); return hitter.m_7327_(zombie); });
        // The vertical motion must equal the fixed 0.5 lift.
        assertEquals(0.5, zombie.m_20184_().f_82480_, 1e-6);
        // Negative x motion: the zombie is pushed from the hitter at 1.5 toward lower x.
        assertTrue(zombie.m_20184_().f_82479_ < 0);
    }

    /** An ocelot fed fish in time turns into a cat of the feeder's. */
    @Test
    void ocelotFedFishBecomesTheFeedersCat() {
        ServerPlayer player = on(MixinsTest::player);
        Ocelot ocelot = on(() -> spawn(new Ocelot(EntityType.f_20505_, level())));
        // Up to 60 feeding tries, each with a fresh stack in hand; it stops once the ocelot is
        // removed by becoming a cat.
        for (int i = 0; i < 60 && !ocelot.m_213877_(); i++) {
            on(() -> { player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42526_)); return ocelot.m_6096_(player, InteractionHand.MAIN_HAND); });
        }
        // A cat in the ocelot's former box whose owner check matches the feeder.
        assertTrue(on(() -> level().m_45976_(Cat.class, ocelot.m_20191_()).stream().anyMatch(cat -> cat.m_21830_(player))));
    }

    /** Fences, slabs, stairs and walls placed into water or lava hold that fluid. */
    @Test
    void blocksPlacedInFluidAreFluidLogged() {
        // A plain wall built in place, checked next to the mod's three registered blocks.
        Block wall = on(() -> new WallBlock(BlockBehaviour.Properties.m_284310_()));
        for (Block block : new Block[] {SwBlocks.JACARANDA_FENCE.get(), SwBlocks.JACARANDA_SLAB.get(), SwBlocks.JACARANDA_STAIRS.get(), wall}) {
            for (LiquidBlock liquid : new LiquidBlock[] {Blocks.f_49990_, Blocks.f_49991_}) {
                BlockState placed = on(() -> {
                    BlockPos pos = new BlockPos(20, 64, 20);
                    // A block beneath gives the placement a surface; the upward hit on it puts the
                    // new block into the fluid cell above.
                    level().m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
                    level().m_7731_(pos, liquid.m_49966_(), 3);
                    return block.m_5573_(new BlockPlaceContext(level(), null, InteractionHand.MAIN_HAND, new ItemStack(block), hit(pos.m_7495_())));
                });
                // Compares fluid types, so the placed state must hold the same fluid as the cell
                // it replaced.
                assertSame(liquid.m_49966_().m_60819_().m_76152_(), placed.m_60819_().m_76152_(), block + " in " + liquid);
            }
        }
    }

    /** Primed TNT blows with strength 8 (a block 3 away goes); a chest minecart shows its chest lower. */
    @Test
    void tntIsStrongerAndChestMinecartLower() {
        // Three blocks along x from the TNT's 40.5 column, matching the 3-away rule of the method
        // comment.
        BlockPos stone = new BlockPos(43, 64, 40);
        on(() -> {
            level().m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
            PrimedTnt tnt = new PrimedTnt(level(), 40.5, 64, 40.5, null);
            // The value 1 set here is what lets the single tick below be enough for the blast the
            // next check looks for.
            tnt.m_32085_(1);
            return level().m_7967_(tnt);
        });
        server.tick(1);
        assertTrue(on(() -> level().m_8055_(stone).m_60795_()));
        // 6 is the chest offset the minecart must report.
        assertEquals(6, on(() -> new MinecartChest(EntityType.f_20470_, level())).m_7144_());
    }

    /**
     * A hit on the given block, facing up and built from its position.
     */
    static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    }

    /**
     * Each call makes a new player with a random id and adds it to the overworld; tests call it
     * through on so this runs on the server thread.
     */
    static ServerPlayer player() {
        ServerPlayer player = new ServerPlayer(server, level(), new GameProfile(UUID.randomUUID(), "tester"));
        level().addPlayer(player);
        return player;
    }

    static ServerLevel level() {
        return server.overworld();
    }

    /**
     * Runs work on the server thread and returns its value; tests change game state only through
     * here or through tick.
     */
    static <T> T on(Supplier<T> work) {
        return server.onServerThread(work);
    }

    /**
     * Every spawned mob lands on the same point, so tests that need mobs apart move theirs
     * afterwards.
     */
    static <T extends Mob> T spawn(T mob) {
        mob.m_6034_(0.5, 64, 0.5);
        mob.m_9236_().m_7967_(mob);
        return mob;
    }

    /**
     * Walks the level's entity list in order, keeps live entities of type and returns the last
     * one; throws when there is none.
     */
    static <T extends Entity> T last(Class<T> type) {
        return level().standinEntities().stream().filter(e -> type.isInstance(e) && !e.m_213877_()).map(type::cast).reduce((a, b) -> b).orElseThrow();
    }

    /**
     * Goals sit wrapped in the selector, so each is unwrapped before the class test.
     */
    static boolean has(GoalSelector selector, Class<? extends Goal> type) {
        return selector.m_148105_().stream().anyMatch(goal -> type.isInstance(goal.m_26015_()));
    }
}
