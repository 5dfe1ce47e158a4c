/*
 * Sends each ModNetwork message through ModNetwork.INSTANCE and checks what its handler does on
 * the server or the client. The channel records every send as a Delivery with its message,
 * direction, target, sender and whether it was handled. Serverbound messages go through
 * fromClient, which sets the sender and runs the send on the server thread. Clientbound handlers
 * run only while setClientPresent(true) is in force, so tests switch it on just around those
 * sends. Players made by player() stay in the overworld for later tests, and ServerData is a
 * single shared instance.
 */
package ua.telretro.softwind.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.simple.SimpleChannel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.client.screen.DevScreen;
import ua.telretro.softwind.client.screen.inventory.BackpackMenu;
import ua.telretro.softwind.integrations.screen.AdvancedInventoryMenu;
import ua.telretro.softwind.item.BubblesGunItem;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.BubbleGunSyncPacket;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket;
import ua.telretro.softwind.server.network.packet.WorldSeedPacked;
import ua.telretro.softwind.server.network.packet.devmenu.BiomeParameterPacket;
import ua.telretro.softwind.server.network.packet.devmenu.WeatherCycleStatePacket;
import ua.telretro.softwind.server.network.packet.devmenu.WeatherSetPacket;

/** The messages of ModNetwork, sent through its channel and handled on their side. */
class NetworkTest {
    static StandinServer server;
    /**
     * The mod's own channel, so every delivery made by the code under test lands in its
     * getDeliveries list.
     */
    static final SimpleChannel CHANNEL = ModNetwork.INSTANCE;

    @BeforeAll
    static void start() {
        server = StandinServer.start(false);
    }

    @Test
    void sixteenMessagesAreRegisteredAndClientBoundOnesSurviveTheWire() {
        // Sixteen registrations; adding or dropping a message changes this count.
        assertEquals(16, CHANNEL.getMessages().size());
        ServerPlayer player = player(0);
        ModNetwork.sendBubbleGunSyncPacket(player, false, 37);
        // Packets compare by value, so a freshly built packet with the same fields equals the one
        // sent.
        assertEquals(new BubbleGunSyncPacket(false, 37), last().message);
        ModNetwork.sendWorldSeedPacket(player, -5L);
        assertEquals(new WorldSeedPacked(-5L), last().message);
        // This send takes a dimension key instead of a player.
        ModNetwork.sendModClientboundGameEventPacket(SWClientboundGameEventPacket.BLOOD_MOON_COLOR, 12.5F, Level.f_46428_);
        assertEquals(new SWClientboundGameEventPacket(SWClientboundGameEventPacket.BLOOD_MOON_COLOR, 12.5F), last().message);
        ModNetwork.sendBiomeParameterReplyPacket(player, 1, 2, 3, 4, 5, 6);
        assertEquals(new BiomeParameterPacket(1, 2, 3, 4, 5, 6), last().message);
        // The direction is checked on the last send only.
        assertEquals(NetworkDirection.PLAY_TO_CLIENT, last().direction);
    }

    @Test
    void timeAndWeatherMessagesChangeTheOperatorsLevel() {
        ServerPlayer op = player(2);
        ServerLevel level = op.m_284548_();
        GameRules rules = level.m_46469_();
        // Both f_46140_ and f_46150_ are read first because each lock message flips its rule, so
        // the later checks hold whichever way the rules start.
        boolean daylight = rules.m_46207_(GameRules.f_46140_), weather = rules.m_46207_(GameRules.f_46150_);
        fromClient(op, () -> ModNetwork.sendTimeSetPacket(6000));
        assertEquals(6000, level.m_46468_());
        fromClient(op, ModNetwork::sendTimeLockPacket);
        assertEquals(!daylight, rules.m_46207_(GameRules.f_46140_));
        fromClient(op, () -> ModNetwork.sendWeatherSetPacket(WeatherSetPacket.Weather.THUNDER));
        PrimaryLevelData data = (PrimaryLevelData) level.serverLevelData();
        // THUNDER sets both flags, not just one.
        assertTrue(data.m_6533_() && data.m_6534_());
        fromClient(op, ModNetwork::sendWeatherLockPacket);
        assertEquals(!weather, rules.m_46207_(GameRules.f_46150_));
        // After the lock the server answers with a WeatherCycleStatePacket, and its client handler
        // sets DevScreen.WEATHER_CYCLE.
        assertEquals(!weather, weatherReplyShownOnTheClient());
        fromClient(op, ModNetwork::sendGetWeatherCycleStatePacket);
        // A plain state request gets the same answer, since nothing changed in between.
        assertEquals(!weather, weatherReplyShownOnTheClient());
    }

    @Test
    void devMenuMessagesFromAPlayerWithoutRightsChangeNothing() {
        ServerPlayer player = player(0);
        ServerLevel level = player.m_284548_();
        long time = level.m_46468_();
        boolean daylight = level.m_46469_().m_46207_(GameRules.f_46140_);
        fromClient(player, () -> ModNetwork.sendTimeSetPacket((int) time + 100));
        fromClient(player, ModNetwork::sendTimeLockPacket);
        fromClient(player, () -> ModNetwork.sendLivingEntityTickFreezePacket(true));
        fromClient(player, () -> ModNetwork.sendSpawnVillagerPacket(VillagerProfession.f_35590_));
        // All four requests are delivered and handled, as fromClient asserts, yet the time, the
        // f_46140_ rule, the freeze flag and the area around the player stay as before.
        assertEquals(time, level.m_46468_());
        assertEquals(daylight, level.m_46469_().m_46207_(GameRules.f_46140_));
        assertFalse(ServerData.getInstance().isFreezeLivingEntityTick());
        assertTrue(level.m_45976_(Villager.class, player.m_20191_().m_82400_(2)).isEmpty());
    }

    @Test
    void villagerTickFreezeAndBiomeMessagesActForTheSender() {
        ServerPlayer op = player(2);
        op.m_150110_().f_35937_ = true;
        op.m_6034_(40, 64, 40);
        fromClient(op, () -> ModNetwork.sendSpawnVillagerPacket(VillagerProfession.f_35590_));
        fromClient(op, () -> ModNetwork.sendSpawnVillagerPacket(VillagerProfession.f_35596_));
        List<Villager> villagers = op.m_284548_().m_45976_(Villager.class, op.m_20191_().m_82400_(1));
        // The two spawn requests leave one villager within a block of the sender, with the first
        // profession, level 5 and a non-empty m_6616_.
        assertEquals(1, villagers.size());
        Villager villager = villagers.get(0);
        assertEquals(VillagerProfession.f_35590_, villager.m_7141_().m_35571_());
        assertEquals(5, villager.m_7141_().m_35576_());
        assertFalse(villager.m_6616_().isEmpty());
        fromClient(op, () -> ModNetwork.sendLivingEntityTickFreezePacket(true));
        assertTrue(ServerData.getInstance().isFreezeLivingEntityTick());
        // Switched back off because ServerData is shared and the test for players without rights
        // expects it to be false.
        fromClient(op, () -> ModNetwork.sendLivingEntityTickFreezePacket(false));
        fromClient(op, ModNetwork::sendGetBiomeParameterPacket);
        assertInstanceOf(BiomeParameterPacket.class, last().message);
        // The biome reply is addressed to the sender.
        assertEquals(op, last().target.getArgument());
    }

    @Test
    void backpackSpyglassAndAdvancedInventoryMessagesActForTheSender() {
        ServerPlayer player = player(0);
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.IRON_BACKPACK.get()));
        fromClient(player, ModNetwork::sendOpenBackpackPacket);
        assertInstanceOf(BackpackMenu.class, player.f_36096_);
        // With no sender the message is still delivered and handled, as fromClient asserts.
        fromClient(null, ModNetwork::sendOpenBackpackPacket);
        // Cleared so that the zoom sound is the first one recorded.
        player.m_9236_().standinSounds.clear();
        fromClient(player, ModNetwork::sendPlayerChangeSpyglassZoomPacket);
        assertEquals(SoundEvents.f_144231_, player.m_9236_().standinSounds.get(0).sound());
        fromClient(player, () -> ModNetwork.sendOpenAdvancedInventoryPacket(7));
        assertInstanceOf(AdvancedInventoryMenu.class, player.f_36096_);
        // The number sent becomes the menu's f_38840_.
        assertEquals(7, player.f_36096_.f_38840_);
    }

    @Test
    void bubbleGunSyncSetsTheFuelOfTheGunInThatHandOfTheLocalPlayer() {
        Minecraft minecraft = Minecraft.m_91087_();
        // A client-side level and local player are built directly so that the clientbound handler
        // has a player to act on.
        ClientLevel level = new ClientLevel(null, Level.f_46428_, server.m_206579_(), null, null);
        minecraft.f_91074_ = new LocalPlayer(minecraft, level, new ClientPacketListener(null), new GameProfile(UUID.randomUUID(), "client"));
        ItemStack gun = new ItemStack(ModItems.BUBBLE_GUN.get());
        minecraft.f_91074_.m_21008_(InteractionHand.OFF_HAND, gun);
        CHANNEL.setClientPresent(true);
        // The gun sits in the off hand and ends with fuel 37, not 99, so the false message is the
        // one that reached it.
        ModNetwork.sendBubbleGunSyncPacket(player(0), false, 37);
        ModNetwork.sendBubbleGunSyncPacket(player(0), true, 99);
        // Switched back off so later clientbound sends are recorded without running client
        // handlers.
        CHANNEL.setClientPresent(false);
        assertEquals(37, BubblesGunItem.getCapability(gun).getFuel());
        assertTrue(last().handled);
    }

    /**
     * Each call adds a new player with a random profile id at 0, 64, 0 in the overworld; the
     * permission decides what the server-side handlers let it do.
     */
    static ServerPlayer player(int permission) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "tester"));
        player.setPermissionLevel(permission);
        player.m_6034_(0, 64, 0);
        server.overworld().addPlayer(player);
        return player;
    }

    /** Sends what the client would send, as from sender, on the server thread. */
    static void fromClient(ServerPlayer sender, Runnable send) {
        CHANNEL.setServerboundSender(() -> sender);
        // Index of the first delivery this send will add.
        int before = CHANNEL.getDeliveries().size();
        server.onServerThread(() -> {
            send.run();
            return null;
        });
        // Takes the first new delivery, not the last, because a handler can send a reply, as the
        // weather and biome requests do, and that reply lands after it.
        SimpleChannel.Delivery sent = CHANNEL.getDeliveries().get(before);
        assertTrue(sent.direction == NetworkDirection.PLAY_TO_SERVER && sent.sender == sender && sent.handled);
    }

    static SimpleChannel.Delivery last() {
        List<SimpleChannel.Delivery> deliveries = CHANNEL.getDeliveries();
        // Throws an index error if nothing has been sent yet.
        return deliveries.get(deliveries.size() - 1);
    }

    /** The server's reply, handed to a client. */
    static boolean weatherReplyShownOnTheClient() {
        SimpleChannel.Delivery reply = last();
        assertInstanceOf(WeatherCycleStatePacket.class, reply.message);
        CHANNEL.setClientPresent(true);
        // Flipped first so the returned value is the one the handler wrote. If the handler never
        // ran, the two calls in the time and weather test would return opposite values and one
        // check would fail.
        DevScreen.WEATHER_CYCLE = !DevScreen.WEATHER_CYCLE;
        // Resends the recorded reply to the same target, this time with the client present so its
        // handler runs.
        CHANNEL.send(reply.target, reply.message);
        CHANNEL.setClientPresent(false);
        return DevScreen.WEATHER_CYCLE;
    }
}
