/*
 * Tests the overworld's blood moon cycle, its saved data and the rule packets, by watching what
 * ModNetwork.INSTANCE records as delivered. Before each test reset restores the two boolean rules,
 * clears the flag in every level, sets day time 1000, runs 120 ticks and clears the deliveries, so
 * each test starts by day with nothing sent. The helpers move day time one tick at a time, join
 * players, read the flag and turn the recorded deliveries into Sent records that tests compare as
 * plain lists.
 */
package ua.telretro.softwind.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.interfaces.SWLevelData;
import ua.telretro.softwind.server.data.BloodMoonData;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket.Type;

/** The blood moon cycle of the ticking overworld, its saved data, and the mod's game rules. */
class BloodMoonTest {
    static StandinServer server;
    /**
     * Names of all registered rule keys, read once at start.
     */
    static List<String> registeredRules;

    /**
     * One delivery as a value: distributor name, its argument, event type and parameter, so lists
     * of them compare by equals.
     */
    record Sent(String to, Object target, Type type, float param) {
    }

    @BeforeAll
    static void start() {
        server = StandinServer.start(false);
        registeredRules = GameRules.standinTypes().keySet().stream().map(GameRules.Key::m_46328_).toList();
    }

    /** Every level off, default rules, the overworld faded out by day, no packets yet. */
    @BeforeEach
    void reset() {
        server.onServerThread(() -> {
            GameRules rules = server.overworld().m_46469_();
            rules.m_46170_(ModGameRules.BLOOD_MOON_CYCLE).m_46246_(true, null);
            rules.m_46170_(ModGameRules.BETA_KNOCKBACK).m_46246_(true, null);
            // Every level, the nether included, so a test that raised the nether's moon leaves
            // nothing behind.
            server.m_129785_().forEach(level -> ((SWLevelData) level).sw$setBloodMoon(false));
            server.overworld().m_8615_(1000);
            return null;
        });
        // 120 ticks let any fade still running end before the deliveries are cleared, so its
        // packets do not reach the next test.
        server.tick(120);
        ModNetwork.INSTANCE.clearDeliveries();
    }

    @Test
    void bloodMoonRisesOnSomeNightFadesInAndEndsAtDay() {
        ServerLevel overworld = server.overworld();
        ServerPlayer player = join(overworld);
        // One chance in 20 on the first tick of each night.
        for (int night = 0; night < 500 && !isBloodMoon(overworld); night++) {
            at(overworld, 1000);
            at(overworld, 13000);
        }
        assertTrue(isBloodMoon(overworld));
        // 120 ticks cover the fade-in, which must send at least 100 levels from 0.01 up to 1.0.
        server.tick(120);
        List<Float> rise = levels(Level.f_46428_);
        assertTrue(rise.size() >= 100 && rise.get(0) == 0.01f && rise.get(rise.size() - 1) == 1.0f, rise.toString());
        // Every packet sent so far is one of those overworld level changes, nothing else.
        assertEquals(rise.size(), sent().size());
        ModNetwork.INSTANCE.clearDeliveries();
        // Once full, ten more ticks send nothing, so levels are sent only while changing.
        server.tick(10);
        assertEquals(List.of(), sent());

        // Day time 1000 ends it: the flag is false after that one tick while the fade-out still
        // runs.
        at(overworld, 1000);
        assertFalse(isBloodMoon(overworld));
        server.tick(120);
        // The last level sent after the fade-out is 0.0.
        assertEquals(0.0f, levels(Level.f_46428_).get(levels(Level.f_46428_).size() - 1));
        // Exactly two messages, both on the action bar, rise first and end second.
        assertEquals(List.of("event.softwind.blood_moon_rise true", "event.softwind.blood_moon_end true"),
                player.standinShownMessages().stream().map(m -> m.message() + " " + m.actionBar()).toList());
    }

    /** With doBloodMoon off nothing moves; the nether's blood moon is never faded or ended by day. */
    @Test
    void cycleRunsOnlyInTheOverworldWithDoBloodMoon() {
        ServerLevel overworld = server.overworld();
        server.onServerThread(() -> {
            // The rule is off while both levels are raised; a day tick and 20 more must leave the
            // overworld raised and send nothing.
            overworld.m_46469_().m_46170_(ModGameRules.BLOOD_MOON_CYCLE).m_46246_(false, server);
            ((SWLevelData) overworld).sw$setBloodMoon(true);
            ((SWLevelData) server.nether()).sw$setBloodMoon(true);
            return null;
        });
        at(overworld, 1000);
        server.tick(20);
        assertTrue(isBloodMoon(overworld));
        assertEquals(List.of(), sent());

        server.onServerThread(() -> {
            overworld.m_46469_().m_46170_(ModGameRules.BLOOD_MOON_CYCLE).m_46246_(true, server);
            return null;
        });
        // With the rule back on, the overworld clears at day while the nether's flag stays, and
        // still nothing is sent.
        server.tick(20);
        assertFalse(isBloodMoon(overworld));
        assertTrue(isBloodMoon(server.nether()));
        assertEquals(List.of(), sent());
    }

    /** The level's data lives in its storage under "blood_moon"; saved and loaded it comes back risen and full. */
    @Test
    void bloodMoonIsSavedWithTheLevelAndSentToAJoiningPlayer() {
        ServerLevel overworld = server.overworld();
        BloodMoonData data = ((SWLevelData) overworld).sw$getBloodMoonData();
        // The same object as the one the level's data storage holds under blood_moon.
        assertSame(data, overworld.m_8895_().standinAll().get("blood_moon"));
        join(overworld);
        // Joining while no blood moon is on sends nothing.
        assertEquals(List.of(), sent());

        BloodMoonData loaded = server.onServerThread(() -> {
            data.setBloodMoon(true);
            // data is raised first, so the tag it writes carries the flag into the loaded object.
            return BloodMoonData.load(overworld, data.m_7176_(new CompoundTag()));
        });
        assertTrue(data.m_77764_() && loaded.isBloodMoon());
        ServerPlayer player = join(overworld);
        // A loaded raised moon sends the player two level changes, 0.0 then 1.0, addressed to that
        // player alone.
        loaded.sendLevelInfo(player);
        Type change = SWClientboundGameEventPacket.BLOOD_MOON_LEVEL_CHANGE;
        assertEquals(List.of(new Sent("PLAYER", player, change, 0.0f), new Sent("PLAYER", player, change, 1.0f)), sent());
    }

    @Test
    void gameRulesAreRegisteredAndAChangeIsSentToAllPlayers() {
        assertTrue(registeredRules.containsAll(List.of("betaKnockback", "doBloodMoon", "blood_moon_sky_color", "blood_moon_cloud_color", "blood_moon_color")));
        GameRules rules = server.overworld().m_46469_();
        assertTrue(rules.m_46207_(ModGameRules.BETA_KNOCKBACK) && rules.m_46207_(ModGameRules.BLOOD_MOON_CYCLE));
        // Defaults: 0x260000 for sky and clouds, 0x660000 for the moon.
        assertEquals(List.of(0x260000, 0x260000, 0x660000), List.of(rules.m_46215_(ModGameRules.BLOOD_MOON_SKY_COLOR),
                rules.m_46215_(ModGameRules.BLOOD_MOON_CLOUD_COLOR), rules.m_46215_(ModGameRules.BLOOD_MOON_COLOR)));

        server.onServerThread(() -> {
            // Five changes made with server, yet only four packets are expected: turning
            // doBloodMoon off sends none, betaKnockback off sends 0.0 and each colour is sent as
            // its int value.
            rules.m_46170_(ModGameRules.BETA_KNOCKBACK).m_46246_(false, server);
            rules.m_46170_(ModGameRules.BLOOD_MOON_CYCLE).m_46246_(false, server);
            rules.m_46170_(ModGameRules.BLOOD_MOON_SKY_COLOR).m_151489_(0x010203, server);
            rules.m_46170_(ModGameRules.BLOOD_MOON_CLOUD_COLOR).m_151489_(0x040506, server);
            rules.m_46170_(ModGameRules.BLOOD_MOON_COLOR).m_151489_(0x070809, server);
            return null;
        });
        assertEquals(List.of(new Sent("ALL", null, SWClientboundGameEventPacket.BETA_KNOCKBACK, 0.0f),
                new Sent("ALL", null, SWClientboundGameEventPacket.BLOOD_MOON_SKY_COLOR, 0x010203),
                new Sent("ALL", null, SWClientboundGameEventPacket.BLOOD_MOON_CLOUD_COLOR, 0x040506),
                new Sent("ALL", null, SWClientboundGameEventPacket.BLOOD_MOON_COLOR, 0x070809)), sent());
    }

    /**
     * Joins through the server's player list, the path on which a joining player is added.
     */
    static ServerPlayer join(ServerLevel level) {
        return server.onServerThread(() -> {
            ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "player"));
            server.m_6846_().addPlayer(player, level);
            return player;
        });
    }

    /** Sets the level's day time and ticks the server once. */
    static void at(ServerLevel level, long dayTime) {
        server.onServerThread(() -> {
            level.m_8615_(dayTime);
            return null;
        });
        // Ticks after the server-thread call returns, so the full tick sees the new time.
        server.tick(1);
    }

    static boolean isBloodMoon(ServerLevel level) {
        return server.onServerThread(() -> ((SWLevelData) level).sw$isBloodMoon());
    }

    /** The mod's game event packets sent so far: distributor, its target, type and parameter. */
    static List<Sent> sent() {
        // Reads every recorded delivery, not just new ones; tests clear the record to scope what
        // they see.
        return server.onServerThread(() -> ModNetwork.INSTANCE.getDeliveries().stream()
                .filter(d -> d.message instanceof SWClientboundGameEventPacket)
                .map(d -> new Sent(d.target.getDistributor().getName(), d.target.getArgument(),
                        ((SWClientboundGameEventPacket) d.message).eventType(), ((SWClientboundGameEventPacket) d.message).param()))
                .toList());
    }

    /** The blood moon levels sent to the players of a dimension. */
    static List<Float> levels(Object dimension) {
        // Only level-change packets sent to the given dimension, in send order.
        return sent().stream().filter(s -> s.to().equals("DIMENSION") && s.target().equals(dimension)
                && s.type() == SWClientboundGameEventPacket.BLOOD_MOON_LEVEL_CHANGE).map(Sent::param).toList();
    }
}
