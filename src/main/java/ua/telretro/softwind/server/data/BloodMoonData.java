/*
 * Keeps the blood moon state for one server level. tick() runs only in the overworld and only
 * while the BLOOD_MOON_CYCLE game rule passes its m_46223_ check. Each night it gets one random
 * roll to start a blood moon, and the first tick outside night ends one. A float level then moves
 * toward 1 or 0 by 0.01 per tick, and each change is sent to clients in that dimension. Only the
 * on/off flag is written to the save, so after a load the level starts at its end value with no
 * ramp.
 */
package ua.telretro.softwind.server.data;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.server.ModGameRules;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket;

public class BloodMoonData extends SavedData {
    private final RandomSource randomSource;
    private final ServerLevel level;

    private boolean enabled;

    private float bloodMoonLevel;
    private float oBloodMoonLevel;

    private final boolean isOverworld;
    public BloodMoonData(ServerLevel serverLevel) {
        // Worked out once here, so tick() needs no dimension lookup each time.
        isOverworld =  serverLevel.m_46472_().equals(Level.f_46428_);
        this.randomSource = RandomSource.m_216327_();
        this.level = serverLevel;
        this.enabled = false;
        this.m_77762_();
    }

    // Allows one blood moon roll per night; re-armed during the day
    private boolean canSet = false;

    public void tick() {
        if (!this.level.m_46469_().m_46170_(ModGameRules.BLOOD_MOON_CYCLE).m_46223_()) return;
        if (!isOverworld) return;

        // Outside night (m_46462_ false) the roll is re-armed and an active blood moon is ended.
        if (!level.m_46462_()) {
            if (!canSet)
                canSet = true;
            if (enabled)
                setBloodMoon(false);
        } else if (canSet) {
            // Starts only when m_188503_(20) returns 0. canSet is cleared either way, so a failed
            // roll is not retried until the roll is re-armed.
            if (randomSource.m_188503_(20) == 0)
                setBloodMoon(true);
            canSet = false;
        }
        oBloodMoonLevel = bloodMoonLevel;

        // At 0.01 per tick, a full rise from 0 to 1, or a full fall, takes about 100 ticks.
        if (enabled)
            bloodMoonLevel += 0.01F;
        else
            bloodMoonLevel -= 0.01F;
        bloodMoonLevel = Mth.m_14036_(bloodMoonLevel, 0.0F, 1.0F);

        // Packets go out only while the level is moving, so once it rests at 0 or 1 nothing more
        // is sent.
        if (oBloodMoonLevel != bloodMoonLevel)
            ModNetwork.sendModClientboundGameEventPacket(SWClientboundGameEventPacket.BLOOD_MOON_LEVEL_CHANGE, bloodMoonLevel, this.level.m_46472_());
    }

    /**
     * Tells every player in this level about the change, in red when a blood moon starts, then
     * stores the flag and calls m_77762_.
     */
    public void setBloodMoon(boolean enabled) {
        Component msg = enabled ?
                Component.m_237115_("event.softwind.blood_moon_rise").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.RED)) :
                Component.m_237115_("event.softwind.blood_moon_end");
        for (ServerPlayer player : this.level.m_6907_()) {
            player.m_5661_(msg, true);
        }
        this.enabled = enabled;
        m_77762_();
    }

    public boolean isBloodMoon() {
        return enabled;
    }

    /**
     * Sends the current level to one player, since tick() sends only when the value changes.
     */
    public void sendLevelInfo(ServerPlayer serverPlayer) {
        ModNetwork.sendModClientboundGameEventPacket(SWClientboundGameEventPacket.BLOOD_MOON_LEVEL_CHANGE, bloodMoonLevel, serverPlayer);
    }

    public static BloodMoonData load(ServerLevel serverLevel, CompoundTag compoundTag) {
        BloodMoonData bloodMoonData = new BloodMoonData(serverLevel);
        // Without the key the constructor defaults stay, so the flag is off and the level is 0.
        if (compoundTag.m_128441_("blood_moon")) {
            bloodMoonData.enabled = compoundTag.m_128471_("blood_moon");
            bloodMoonData.bloodMoonLevel = bloodMoonData.enabled ? 1.0F : 0.0F;
        }
        return bloodMoonData;
    }

    @Override
    public @NotNull CompoundTag m_7176_(CompoundTag compoundTag) {
        compoundTag.m_128379_("blood_moon", this.enabled);
        return compoundTag;
    }

    /**
     * Gives the same id whatever dimension type is passed in.
     */
    public static String getFileId(Holder<DimensionType> dimensionTypeHolder) {
        return "blood_moon";
    }
}
