/*
 * Declares five game rules as static keys: two booleans in the MOBS and MISC categories and three
 * integer color values in MISC. Every rule except doBloodMoon carries a callback that sends the
 * rule's current value to all players through ModNetwork, tagged with a matching
 * SWClientboundGameEventPacket constant.
 */
package ua.telretro.softwind.server;

import net.minecraft.world.level.GameRules;

import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket;

public class ModGameRules {

    public static final GameRules.Key<GameRules.BooleanValue> BETA_KNOCKBACK = GameRules.m_46189_("betaKnockback", GameRules.Category.MOBS, GameRules.BooleanValue.m_46252_(true, (server, rule) -> {
        // The packet value is a float, so the boolean is sent as 1F when true and 0F when false.
        ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BETA_KNOCKBACK, rule.m_46223_() ? 1F : 0F);
    }));
    public static final GameRules.Key<GameRules.BooleanValue> BLOOD_MOON_CYCLE = GameRules.m_46189_("doBloodMoon", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.IntegerValue> BLOOD_MOON_SKY_COLOR = GameRules.m_46189_("blood_moon_sky_color", GameRules.Category.MISC, GameRules.IntegerValue.m_46294_(0x260000, (server, rule) -> {
        // The integer rules pass m_46288_ through unchanged as the packet value, so the client
        // receives the exact color number stored in the rule.
        ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BLOOD_MOON_SKY_COLOR, rule.m_46288_());
    }));

    public static final GameRules.Key<GameRules.IntegerValue> BLOOD_MOON_CLOUD_COLOR = GameRules.m_46189_("blood_moon_cloud_color", GameRules.Category.MISC, GameRules.IntegerValue.m_46294_(0x260000, (server, rule) -> {
        ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BLOOD_MOON_CLOUD_COLOR, rule.m_46288_());
    }));

    public static final GameRules.Key<GameRules.IntegerValue> BLOOD_MOON_COLOR = GameRules.m_46189_("blood_moon_color", GameRules.Category.MISC, GameRules.IntegerValue.m_46294_(0x660000, (server, rule) -> {
        ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BLOOD_MOON_COLOR, rule.m_46288_());
    }));

    /**
     * Calling this empty method forces the class to initialize, which runs the static initializers
     * that create every rule key above.
     */
    public static void register() {}
}
