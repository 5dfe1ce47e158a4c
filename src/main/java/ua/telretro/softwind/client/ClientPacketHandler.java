/*
 * Applies game-event packets from the server on the client. A single lazily created handler holds
 * the client reference. For each message it checks the local player and the level, then routes by
 * event type. The blood moon level goes to the level through SWClientLevel, while the three colour
 * events and BETA_KNOCKBACK overwrite the matching game rules in the client level's rule set.
 */
package ua.telretro.softwind.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.GameRules;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ua.telretro.softwind.interfaces.SWClientLevel;
import ua.telretro.softwind.server.ModGameRules;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket;

public class ClientPacketHandler {

    private final Logger logger = LoggerFactory.getLogger("softwind/ClientPacketHandler");
    /**
     * Made on the first getInstance call, which also captures the client reference that every
     * later message reads.
     */
    private static ClientPacketHandler instance;
    private final Minecraft minecraft;

    private ClientPacketHandler() {
        this.minecraft = Minecraft.m_91087_();
    }

    public static ClientPacketHandler getInstance() {
        if (instance == null) {
            instance = new ClientPacketHandler();
        }
        return instance;
    }

    public void handleGameEventsPacket(SWClientboundGameEventPacket msg) {
        LocalPlayer localPlayer = minecraft.f_91074_;
        ClientLevel clientLevel = minecraft.f_91073_;
        if (localPlayer == null) {
            logger.atWarn().log("Client player is null");
            return;
        }
        // A null level also fails the instanceof test, so it lands in the warning branch.
        if (clientLevel instanceof SWClientLevel swClientLevel) {
            GameRules gameRules = clientLevel.m_46469_();
            // Each branch returns after its match, so one message changes one value. Unknown event
            // types fall through with no effect.
            if (msg.eventType() == SWClientboundGameEventPacket.BLOOD_MOON_LEVEL_CHANGE) {
                swClientLevel.sw$setBloodMoonLevel(msg.param());
                return;
            }
            if (msg.eventType() == SWClientboundGameEventPacket.BLOOD_MOON_SKY_COLOR) {
                // Colours arrive in the float param and are cast to int before being stored in the
                // rule.
                gameRules.m_46170_(ModGameRules.BLOOD_MOON_SKY_COLOR).m_151489_((int) msg.param(), null);
                return;
            }
            if (msg.eventType() == SWClientboundGameEventPacket.BLOOD_MOON_CLOUD_COLOR) {
                gameRules.m_46170_(ModGameRules.BLOOD_MOON_CLOUD_COLOR).m_151489_((int) msg.param(), null);
                return;
            }
            if (msg.eventType() == SWClientboundGameEventPacket.BLOOD_MOON_COLOR) {
                gameRules.m_46170_(ModGameRules.BLOOD_MOON_COLOR).m_151489_((int) msg.param(), null);
                return;
            }
            if (msg.eventType() == SWClientboundGameEventPacket.BETA_KNOCKBACK) {
                // Knockback turns on only when param equals 1.0f exactly; any other value sets it
                // off.
                gameRules.m_46170_(ModGameRules.BETA_KNOCKBACK).m_46246_(msg.param() == 1.0f, null);
            }
        } else {
            logger.atWarn().log("Failed cast ClientLevel to SWClientLevel or clientLevel is null");
        }
    }
}
