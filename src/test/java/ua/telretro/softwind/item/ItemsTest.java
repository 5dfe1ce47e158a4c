/*
 * Exercises the mod's items on a running StandinServer, driving each item through its item methods
 * directly and then asserting on the resulting menus, tags, effects, blocks and attributes. Every
 * test except the creative-tab one runs its body through on(), which hands the work to the server
 * thread. Inside that body, player() makes fresh players and give() puts stacks in the main hand.
 * The server is started once for the class and shared, and the level's entity list is cleared
 * before each test, so the slime lookup only sees entities the current test added.
 */
package ua.telretro.softwind.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.block.SweetBerryBush;
import ua.telretro.softwind.client.screen.inventory.BackpackMenu;
import ua.telretro.softwind.registries.ProfessionVisualsType;
import ua.telretro.softwind.server.ModBlockStateProperties;
import ua.telretro.softwind.server.ModMobEffects;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.OpenBackpackPacket;

/** The mod's items used by a player on the server, and the creative tab. */
class ItemsTest {
    /**
     * Shared by every test and helper; set once in start() before any test runs.
     */
    static StandinServer server;

    @BeforeAll
    static void start() {
        // Started once for the whole class, so changes such as tags added by one test carry over
        // to later tests.
        server = StandinServer.start(false);
    }

    @BeforeEach
    void clearLevel() {
        // Goes through on() like the test bodies, so the clearing runs on the same thread that
        // later adds and looks up entities.
        on(() -> level().standinEntities().clear());
    }

    /**
     * Opens the backpack twice, first from the main hand and then through an OpenBackpackPacket
     * with the backpack moved to the chest slot. It checks that 5 items placed in slot 17 are
     * still there after reopening and are what the crossbow ammunition query returns.
     */
    @Test
    void backpackOpensFromTheHandAndTheKeyAndKeepsItsItemsAsAmmunition() {
        on(() -> {
            ServerPlayer player = player();
            ItemStack backpack = give(player, new ItemStack(ModItems.IRON_BACKPACK.get()));
            backpack.m_41720_().m_7203_(level(), player, InteractionHand.MAIN_HAND);
            BackpackMenu menu = assertInstanceOf(BackpackMenu.class, player.f_36096_);
            // The tag must already be on the stack after the first opening; the second opening
            // below goes through this same stack.
            assertTrue(backpack.m_41783_().m_128403_("backpack_uuid"));
            // Slot 17 gets 5 of Items.f_42415_; this slot and count are what the reopen check and
            // the ammunition check look for.
            menu.getSlot(17).m_5852_(new ItemStack(Items.f_42415_, 5));
            player.m_6915_();

            player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            player.m_8061_(EquipmentSlot.CHEST, backpack);
            // Set before sendToServer, so the packet is handled as coming from this player.
            ModNetwork.INSTANCE.setServerboundSender(() -> player);
            ModNetwork.INSTANCE.sendToServer(new OpenBackpackPacket());
            BackpackMenu reopened = assertInstanceOf(BackpackMenu.class, player.f_36096_);
            assertEquals(5, reopened.getSlot(17).m_7993_().m_41613_());
            // Saves the player to a tag and loads it back, so the ammunition check runs on
            // reloaded state.
            player.m_20258_(player.m_20240_(new CompoundTag()));
            // Adds Items.f_42415_ to the arrows tag so the crossbow accepts what the backpack
            // holds; the tag stays changed for later tests, since the server is shared.
            TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("minecraft", "arrows")).add(Items.f_42415_);
            ItemStack ammunition = player.m_6298_(new ItemStack(new CrossbowItem(new Item.Properties())));
            // Item and count are checked together, matching the 5 placed in slot 17.
            assertTrue(ammunition.m_150930_(Items.f_42415_) && ammunition.m_41613_() == 5);
        });
    }

    /**
     * Starts using a full gun and runs 10 ticks, expecting exactly 10 fuel gone at one per tick.
     * It then sets fuel to 1 and, after 2 more ticks, expects use to have stopped and a new use
     * attempt on the empty gun not to start.
     */
    @Test
    void bubbleGunSpendsFuelEachTickOfUseAndCannotBeUsedEmpty() {
        on(() -> {
            ServerPlayer player = player();
            ItemStack gun = give(player, new ItemStack(ModItems.BUBBLE_GUN.get()));
            assertEquals(BubblesGunItem.MAX_FUEL, BubblesGunItem.getFuel(gun));
            assertTrue(gun.m_41720_().m_7203_(level(), player, InteractionHand.MAIN_HAND).getResult().m_19077_());
            server.tick(10);
            assertEquals(BubblesGunItem.MAX_FUEL - 10, BubblesGunItem.getFuel(gun));
            // One fuel lasts one tick, so after the next 2 ticks the gun is empty and the player
            // must no longer be using it.
            BubblesGunItem.getCapability(gun).setFuel(1);
            server.tick(2);
            assertFalse(player.m_6117_());
            gun.m_41720_().m_7203_(level(), player, InteractionHand.MAIN_HAND);
            assertFalse(player.m_6117_());
        });
    }

    /**
     * Finalizes a zombie villager with a spawn tag naming softwind:armorer_1, then checks that its
     * head slot holds the villager hat carrying that visual's texture. It also checks that a hat
     * with no visual set reports the EMPTY visual's texture.
     */
    @Test
    void zombieVillagerSpawnsWearingTheHatOfItsProfessionLook() {
        on(() -> {
            ZombieVillager zombie = EntityType.f_20530_.m_20615_(level());
            CompoundTag spawnTag = new CompoundTag();
            spawnTag.m_128359_("profession_visual", "softwind:armorer_1");
            // The hat's texture comes from the profession_visual entry in spawnTag.
            zombie.finalizeSpawn(level(), new DifficultyInstance(Difficulty.NORMAL, 0, 0, 0), MobSpawnType.NATURAL, null, spawnTag);
            ItemStack hat = zombie.m_6844_(EquipmentSlot.HEAD);
            assertSame(ModItems.VILLAGER_HAT.get(), hat.m_41720_());
            assertEquals(ProfessionVisualsType.ARMORER_1.get().texture, HatItem.getHatTexture(hat));
            assertEquals(ProfessionVisualsType.EMPTY.get().texture, HatItem.getHatTexture(new ItemStack(ModItems.VILLAGER_HAT.get())));
        });
    }

    /**
     * Records the wolf's base armour and shows that turtle armour offered by a non-owner leaves
     * the chest slot empty. The owner's offer then uses up the stack and adds 15 armour, and
     * shears in the owner's hand clear the slot and return armour to the base value.
     */
    @Test
    void tamedWolfTakesArmourFromItsOwnerOnlyAndShearsTakeItOff() {
        on(() -> {
            ServerPlayer owner = player();
            ServerPlayer stranger = player();
            Wolf wolf = EntityType.f_20499_.m_20615_(level());
            level().m_7967_(wolf);
            wolf.m_21828_(owner);
            // Read before any armour is worn, so the +15 and back-to-base checks compare against
            // this wolf's own starting value.
            double armour = wolf.m_21133_(Attributes.f_22284_);
            give(stranger, new ItemStack(ModItems.WOOLF_ARMOR_TURTLE.get()));
            wolf.m_6096_(stranger, InteractionHand.MAIN_HAND);
            assertTrue(wolf.m_6844_(EquipmentSlot.CHEST).m_41619_());
            ItemStack armourStack = give(owner, new ItemStack(ModItems.WOOLF_ARMOR_TURTLE.get()));
            assertEquals(InteractionResult.SUCCESS, wolf.m_6096_(owner, InteractionHand.MAIN_HAND));
            // The owner's stack ends empty, so the armour left the hand rather than being copied.
            assertTrue(armourStack.m_41619_());
            // The 1e-6 tolerance absorbs floating error in the attribute total.
            assertEquals(armour + 15, wolf.m_21133_(Attributes.f_22284_), 1e-6);
            give(owner, new ItemStack(Items.f_42574_));
            wolf.m_6096_(owner, InteractionHand.MAIN_HAND);
            assertTrue(wolf.m_6844_(EquipmentSlot.CHEST).m_41619_());
            assertEquals(armour, wolf.m_21133_(Attributes.f_22284_), 1e-6);
        });
    }

    /**
     * Places the mod's sweet berry bush at y 64 and uses the magic stick on its top face,
     * expecting SUCCESS and GROWING set at once, with no ticks run in between.
     */
    @Test
    void magicStickGrowsAPlantAtOnce() {
        on(() -> {
            ServerPlayer player = player();
            BlockPos pos = new BlockPos(0, 64, 0);
            level().m_46597_(pos, SwBlocks.SWEET_BERRY_BUSH.get().m_49966_());
            give(player, new ItemStack(ModItems.MAGIC_STICK.get()));
            assertEquals(InteractionResult.SUCCESS, useOn(player, pos, Direction.UP));
            assertTrue(level().m_8055_(pos).m_61143_(SweetBerryBush.GROWING));
        });
    }

    /**
     * Sets the player on fire, then eats ice cream twice: the first one puts the fire out and
     * gives 120 ticks of FREEZING, and the second raises it to 200, which is 80 more.
     */
    @Test
    void iceCreamPutsOutFireAndFreezesLongerEachTime() {
        on(() -> {
            ServerPlayer player = player();
            player.m_20254_(5);
            ModItems.ICECREAM.get().m_5922_(new ItemStack(ModItems.ICECREAM.get()), level(), player);
            assertFalse(player.m_6060_());
            assertEquals(120, player.m_21124_(ModMobEffects.FREEZING.get()).m_19557_());
            ModItems.ICECREAM.get().m_5922_(new ItemStack(ModItems.ICECREAM.get()), level(), player);
            assertEquals(200, player.m_21124_(ModMobEffects.FREEZING.get()).m_19557_());
        });
    }

    /**
     * Covers four items in one test: the slime bucket, the rough bed, the carved melon mask and
     * the iron door held as a weapon.
     */
    @Test
    void slimeBucketReleasesASmallSlimeAndBedMaskAndDoorItemsKeepTheirRules() {
        on(() -> {
            ServerPlayer player = player();
            BlockPos floor = new BlockPos(10, 63, 10);
            level().m_46597_(floor, Blocks.f_50069_.m_49966_());
            // The player stands over the centre of the stone placed at 10,63,10 before the bucket
            // is used.
            player.m_6034_(10.5, 64, 10.5);
            player.m_146926_(90.0F);
            give(player, new ItemStack(ModItems.SLIME_BUCKET.get()));
            // The returned stack must be Items.f_42446_ rather than the slime bucket.
            ItemStack left = ModItems.SLIME_BUCKET.get().m_7203_(level(), player, InteractionHand.MAIN_HAND).getObject();
            assertSame(Items.f_42446_, left.m_41720_());
            // Works because clearLevel emptied the entity list first; orElseThrow fails the test
            // if no slime was added.
            Slime slime = (Slime) level().standinEntities().stream().filter(Slime.class::isInstance).findFirst().orElseThrow();
            // Size 1 is the smallest slime size.
            assertEquals(1, slime.m_33632_());

            give(player, new ItemStack(ModItems.ROUGH_BED.get()));
            // Used on the floor's top face; the resulting block state must have VILLAGER set.
            assertTrue(useOn(player, floor, Direction.UP).m_19077_());
            assertTrue(level().m_8055_(floor.m_7494_()).m_61143_(ModBlockStateProperties.VILLAGER));

            EndermanMaskItem mask = (EndermanMaskItem) ModItems.CARVED_MELON.get();
            // The mask counts only while worn: false before the head slot is filled and true
            // after, even though each check builds a new stack.
            assertFalse(new ItemStack(mask).isEnderMask(player, null));
            player.m_8061_(EquipmentSlot.HEAD, new ItemStack(mask));
            assertTrue(new ItemStack(mask).isEnderMask(player, null));

            // The cast expects the item for Blocks.f_50166_ to be the mod's DoorItem; a
            // ClassCastException fails the test otherwise.
            DoorItem ironDoor = (DoorItem) BuiltInRegistries.f_257033_.m_7745_(BuiltInRegistries.f_256975_.m_7981_(Blocks.f_50166_));
            // A hit of 8 is cut to 0, and the monster-only attack modifier exists for the main
            // hand but not the off hand.
            assertEquals(0.0F, ironDoor.getFinalDamageWithProtection(8.0F));
            assertTrue(ironDoor.getMonsterOnlyAttributeModifiers(EquipmentSlot.MAINHAND).containsKey(Attributes.f_22281_));
            assertTrue(ironDoor.getMonsterOnlyAttributeModifiers(EquipmentSlot.OFFHAND).isEmpty());
        });
    }

    /**
     * Runs outside on(), building the tab contents directly and then expecting dynamite, an
     * enchanted magic stick and a hat with ARMORER_1's texture among the display items.
     */
    @Test
    void creativeTabListsTheModsItemsHatsAndTheEnchantedStick() {
        CreativeModeTab tab = ModCreativeTab.MOD_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(null, true));
        Collection<ItemStack> items = tab.getDisplayItems();
        assertTrue(items.stream().anyMatch(s -> s.m_150930_(ModItems.DYNAMITE.get())));
        assertTrue(items.stream().anyMatch(s -> s.m_150930_(ModItems.MAGIC_STICK.get()) && s.isEnchanted()));
        assertTrue(items.stream().anyMatch(s -> HatItem.getHatTexture(s).equals(ProfessionVisualsType.ARMORER_1.get().texture)));
    }

    // ---- helpers

    static ServerLevel level() {
        return server.overworld();
    }

    /**
     * Wraps the Runnable as a supplier returning null so it fits onServerThread.
     */
    static void on(Runnable work) {
        server.onServerThread(() -> {
            work.run();
            return null;
        });
    }

    /**
     * Each call makes a new player with a random UUID, all named tester, placed at 0.5,64,0.5 and
     * added to the level; the wolf test relies on two calls giving two distinct players.
     */
    static ServerPlayer player() {
        ServerPlayer player = new ServerPlayer(server, level(), new GameProfile(UUID.randomUUID(), "tester"));
        player.m_6034_(0.5, 64, 0.5);
        level().addPlayer(player);
        return player;
    }

    /**
     * Replaces whatever was in the main hand and returns the same stack, so a test can check later
     * what became of it, as the wolf test does with armourStack.
     */
    static ItemStack give(ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Uses the main-hand stack on pos, aiming at the block's centre on the given face with the
     * inside flag false.
     */
    static InteractionResult useOn(ServerPlayer player, BlockPos pos, Direction face) {
        ItemStack stack = player.m_21205_();
        return stack.m_41720_().m_6225_(new UseOnContext(level(), player, InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(Vec3.m_82512_(pos), face, pos, false)));
    }
}
