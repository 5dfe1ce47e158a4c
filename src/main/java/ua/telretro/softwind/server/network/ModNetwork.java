/*
 * Sets up one Forge simple channel for the mod, registers every packet type on it and wraps each
 * send in a static helper that picks the target. register() has to run before any helper sends,
 * because each class gets its numeric id there. Helpers targeting SERVER send requests from the
 * client up, while those taking a ServerPlayer, a dimension or ALL send from the server down. Some
 * packet classes serve both directions, with a no-argument form as the request and a filled form
 * as the reply.
 */
package ua.telretro.softwind.server.network;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import ua.telretro.softwind.server.network.packet.BubbleGunSyncPacket;
import ua.telretro.softwind.server.network.packet.LivingEntityPathUpdatePacket;
import ua.telretro.softwind.server.network.packet.MobActiveGoalsDebugPacket;
import ua.telretro.softwind.server.network.packet.OpenBackpackPacket;
import ua.telretro.softwind.server.network.packet.PlayerChangeSpyglassZoomPacket;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket;
import ua.telretro.softwind.server.network.packet.ServerOpenAdvancedInventoryPacked;
import ua.telretro.softwind.server.network.packet.WorldSeedPacked;
import ua.telretro.softwind.server.network.packet.devmenu.BiomeParameterPacket;
import ua.telretro.softwind.server.network.packet.devmenu.LivingEntityTickFreezePacket;
import ua.telretro.softwind.server.network.packet.devmenu.SpawnVillagerPacket;
import ua.telretro.softwind.server.network.packet.devmenu.TimeLockPacket;
import ua.telretro.softwind.server.network.packet.devmenu.TimeSetPacket;
import ua.telretro.softwind.server.network.packet.devmenu.WeatherCycleStatePacket;
import ua.telretro.softwind.server.network.packet.devmenu.WeatherLockPacket;
import ua.telretro.softwind.server.network.packet.devmenu.WeatherSetPacket;
import ua.telretro.softwind.utils.ModGoalUtil;

public class ModNetwork {

    /**
     * Both acceptance predicates below compare with equals, so client and server connect on this
     * channel only when each reports exactly this string.
     */
    private static final String PROTOCOL_VERSION = "1.0";

    /**
     * The channel is named softwind:main; the supplier gives the local version, and the two
     * predicates test the remote version on the client side and the server side.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("softwind", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids are handed out in call order, 0 through 15 for the sixteen messages here, and both
        // sides must register the same list in the same order to agree on them. Appending a packet
        // keeps earlier ids, while inserting or reordering shifts every id after it.
        int id = 0;

        // Takes id 0 and the next call takes id 1; each call pairs the class with its encoder,
        // decoder and handler.
        INSTANCE.registerMessage(id++, LivingEntityPathUpdatePacket.class, LivingEntityPathUpdatePacket::encode, LivingEntityPathUpdatePacket::decode, LivingEntityPathUpdatePacket::handle);
        INSTANCE.registerMessage(id++, SWClientboundGameEventPacket.class, SWClientboundGameEventPacket::encode, SWClientboundGameEventPacket::decode, SWClientboundGameEventPacket::handle);
        INSTANCE.registerMessage(id++, OpenBackpackPacket.class, OpenBackpackPacket::encode, OpenBackpackPacket::decode, OpenBackpackPacket::handle);
        INSTANCE.registerMessage(id++, ServerOpenAdvancedInventoryPacked.class, ServerOpenAdvancedInventoryPacked::encode, ServerOpenAdvancedInventoryPacked::decode, ServerOpenAdvancedInventoryPacked::handle);
        INSTANCE.registerMessage(id++, PlayerChangeSpyglassZoomPacket.class, PlayerChangeSpyglassZoomPacket::encode, PlayerChangeSpyglassZoomPacket::decode, PlayerChangeSpyglassZoomPacket::handle);
        INSTANCE.registerMessage(id++, BubbleGunSyncPacket.class, BubbleGunSyncPacket::encode, BubbleGunSyncPacket::decode, BubbleGunSyncPacket::handle);

        //dev menu packets
        INSTANCE.registerMessage(id++, TimeSetPacket.class, TimeSetPacket::encode, TimeSetPacket::decode, TimeSetPacket::handle);
        // TimeSetPacket just above took id 6, so this block continues from 7 up to 15, ending with
        // BiomeParameterPacket.
        INSTANCE.registerMessage(id++, TimeLockPacket.class, TimeLockPacket::encode, TimeLockPacket::decode, TimeLockPacket::handle);
        INSTANCE.registerMessage(id++, WeatherSetPacket.class, WeatherSetPacket::encode, WeatherSetPacket::decode, WeatherSetPacket::handle);
        INSTANCE.registerMessage(id++, WeatherLockPacket.class, WeatherLockPacket::encode, WeatherLockPacket::decode, WeatherLockPacket::handle);
        INSTANCE.registerMessage(id++, WeatherCycleStatePacket.class, WeatherCycleStatePacket::encode, WeatherCycleStatePacket::decode, WeatherCycleStatePacket::handle);
        INSTANCE.registerMessage(id++, LivingEntityTickFreezePacket.class, LivingEntityTickFreezePacket::encode, LivingEntityTickFreezePacket::decode, LivingEntityTickFreezePacket::handle);
        INSTANCE.registerMessage(id++, WorldSeedPacked.class, WorldSeedPacked::encode, WorldSeedPacked::decode, WorldSeedPacked::handle);
        INSTANCE.registerMessage(id++, SpawnVillagerPacket.class, SpawnVillagerPacket::encode, SpawnVillagerPacket::decode, SpawnVillagerPacket::handle);
        INSTANCE.registerMessage(id++, MobActiveGoalsDebugPacket.class, MobActiveGoalsDebugPacket::encode, MobActiveGoalsDebugPacket::decode, MobActiveGoalsDebugPacket::handle);
        INSTANCE.registerMessage(id++, BiomeParameterPacket.class, BiomeParameterPacket::encode, BiomeParameterPacket::decode, BiomeParameterPacket::handle);
    }

    /**
     * Reaches each player in the given dimension, not players elsewhere.
     */
    public static void sendModClientboundGameEventPacket(SWClientboundGameEventPacket.Type eventType, float param, ResourceKey<Level> dimension) {
        INSTANCE.send(PacketDistributor.DIMENSION.with(() -> dimension), new SWClientboundGameEventPacket(eventType, param));
    }

    /**
     * Same packet as the dimension overload, but delivered to a single player.
     */
    public static void sendModClientboundGameEventPacket(SWClientboundGameEventPacket.Type eventType, float param, ServerPlayer serverPlayer) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SWClientboundGameEventPacket(eventType, param));
    }

    /**
     * Broadcasts to every connected player regardless of dimension.
     */
    public static void sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.Type eventType, float param) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), new SWClientboundGameEventPacket(eventType, param));
    }

    /**
     * SERVER sends from client to server, so this and the other SERVER helpers are client-side
     * calls; this packet carries no data.
     */
    public static void sendOpenBackpackPacket() {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new OpenBackpackPacket());
    }

    /**
     * Hands the seed to one player only, not to the whole server.
     */
    public static void sendWorldSeedPacket(ServerPlayer serverPlayer, long seed) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new WorldSeedPacked(seed));
    }

    /**
     * Sends the hand flag and fuel count to the given player only.
     */
    public static void sendBubbleGunSyncPacket(ServerPlayer serverPlayer, boolean mainHand, int fuel) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new BubbleGunSyncPacket(mainHand, fuel));
    }
    /**
     * The window id is passed to the server unchanged.
     */
    public static void sendOpenAdvancedInventoryPacket(int windowId) {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new ServerOpenAdvancedInventoryPacked(windowId));
    }

    public static void sendPlayerChangeSpyglassZoomPacket() {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new PlayerChangeSpyglassZoomPacket());
    }

    /**
     * The list is given to the packet as passed, so it should not be changed until the send
     * completes.
     */
    public static void sendEntityPathUpdatePacket(ServerPlayer player, List<LivingEntityPathUpdatePacket.EntityPatch> pathPoints) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new LivingEntityPathUpdatePacket(pathPoints));
    }

    // dev menu packets sends

    public static void sendTimeSetPacket(int time) {
        // The time value is sent as a plain int with no range check here.
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new TimeSetPacket(time));
    }

    public static void sendTimeLockPacket() {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new TimeLockPacket());
    }

    public static void sendWeatherSetPacket(WeatherSetPacket.Weather weather) {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new WeatherSetPacket(weather));
    }

    public static void sendWeatherLockPacket() {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new WeatherLockPacket());
    }

    /**
     * This no-argument form is the request; sendClientWeatherCycleStatePacket below sends the same
     * class carrying a state to one player.
     */
    public static void sendGetWeatherCycleStatePacket() {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new WeatherCycleStatePacket());
    }

    /**
     * Uses the state-carrying constructor, unlike the request form above.
     */
    public static void sendClientWeatherCycleStatePacket(ServerPlayer serverPlayer, boolean state) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new WeatherCycleStatePacket(state));
    }

    /**
     * The flag picks freezing or unfreezing on the server.
     */
    public static void sendLivingEntityTickFreezePacket(boolean freeze) {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new LivingEntityTickFreezePacket(freeze));
    }

    /**
     * Sends the chosen profession to the server.
     */
    public static void sendSpawnVillagerPacket(VillagerProfession profession) {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new SpawnVillagerPacket(profession));
    }

    public static void sendMobActiveGoalsDebugPacket(ServerPlayer serverPlayer, GoalSelector goalSelector) {
        // A null player or goal selector makes the call return without sending, so callers need
        // not check first. Active goals are collected at this point, so the packet holds the
        // selector's state at send time.
        if (serverPlayer == null || goalSelector == null) return;
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                new MobActiveGoalsDebugPacket(ModGoalUtil.getActiveGoals(goalSelector)));
    }

    /**
     * No-argument form used as the request; the six-value overload below is the reply path.
     */
    public static void sendGetBiomeParameterPacket() {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), new BiomeParameterPacket());
    }

    /**
     * All six values are floats, so they must be passed in the constructor's order; swapping two
     * still compiles but sends the wrong parameter under each name.
     */
    public static void sendBiomeParameterReplyPacket(ServerPlayer serverPlayer,
            float temperature, float humidity, float continentalness,
            float erosion, float depth, float weirdness) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                new BiomeParameterPacket(temperature, humidity, continentalness,
                        erosion, depth, weirdness));
    }
}
