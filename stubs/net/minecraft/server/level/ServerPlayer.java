// Stand-in for net.minecraft.server.level.ServerPlayer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_;
    public final MinecraftServer f_8924_;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    @Nullable
    private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, level == null ? BlockPos.f_121853_ : level.m_220360_(), 0.0F, profile);
        this.f_8924_ = server;
        this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) this.m_9236_();
    }

    public MinecraftServer m_20194_() {
        return this.f_8924_;
    }

    /**
     * Empty here; the game broadcasts a critical-hit animation of the target to players tracking
     * this player.
     */
    public void crit(Entity target) {
    }

    public void m_5700_(Entity target) {
        this.crit(target);
    }

    public void m_9015_(ServerPlayer that, boolean keepEverything) {
        this.restoreFrom(that, keepEverything);
    }

    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        this.respawnDimension = that.respawnDimension;
        this.respawnPosition = that.respawnPosition;
        this.respawnAngle = that.respawnAngle;
        this.respawnForced = that.respawnForced;
        // Only the experience level is carried over here; the game also copies inventory,
        // experience progress and score.
        if (keepEverything) {
            this.f_36078_ = that.f_36078_;
        }
    }

    public Either<Player.BedSleepingProblem, Unit> startSleepInBed(BlockPos bedPos) {
        // Respawn is set with no checks here; the game first refuses a bed that is too far,
        // obstructed or in a dimension where beds do not work.
        this.setRespawnPosition(this.m_9236_().m_46472_(), bedPos, this.m_146908_(), false, true);
        return super.m_7720_(bedPos);
    }

    @Override
    public Either<Player.BedSleepingProblem, Unit> m_7720_(BlockPos bedPos) {
        return this.startSleepInBed(bedPos);
    }

    public void stopSleepInBed(boolean wakeImmediately, boolean updateLevel) {
        super.m_6145_(wakeImmediately, updateLevel);
    }

    @Override
    public void m_6145_(boolean wakeImmediately, boolean updateLevel) {
        this.stopSleepInBed(wakeImmediately, updateLevel);
    }

    public void m_9158_(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        this.setRespawnPosition(dimension, pos, angle, forced, sendMessage);
    }

    public void setRespawnPosition(ResourceKey<Level> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        if (pos != null) {
            // Only the position is compared here; the game also shows the message for the same
            // position in another dimension.
            if (sendMessage && !pos.equals(this.respawnPosition)) {
                this.m_213846_(Component.m_237115_("block.minecraft.set_spawn"));
            }
            this.respawnPosition = pos;
            this.respawnDimension = dimension;
            this.respawnAngle = angle;
            this.respawnForced = forced;
        } else {
            this.respawnPosition = null;
            this.respawnDimension = Level.f_46428_;
            this.respawnAngle = 0.0F;
            this.respawnForced = false;
        }
    }

    @Nullable
    public BlockPos m_8961_() {
        return this.respawnPosition;
    }

    public ResourceKey<Level> m_8963_() {
        return this.respawnDimension;
    }

    public float m_8962_() {
        return this.respawnAngle;
    }

    public boolean m_8964_() {
        return this.respawnForced;
    }

    public void m_9174_(int levels) {
        this.setExperienceLevels(levels);
    }

    public void setExperienceLevels(int levels) {
        this.f_36078_ = levels;
    }

    @Override
    public void m_6756_(int levels) {
        this.giveExperienceLevels(levels);
    }

    public void giveExperienceLevels(int levels) {
        super.m_6756_(levels);
    }

    public void m_143399_(AbstractContainerMenu menu) {
    }

    private int containerCounter;

    // Opens the provider's menu as the player's current one (nothing is sent to a client).
    @Override
    public java.util.OptionalInt m_5893_(@Nullable net.minecraft.world.MenuProvider provider) {
        if (provider == null) {
            return java.util.OptionalInt.empty();
        }
        // Counts 1 to 100 and wraps: 100 % 100 + 1 gives 1.
        this.containerCounter = this.containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(this.containerCounter, this.m_150109_(), this);
        if (menu == null) {
            return java.util.OptionalInt.empty();
        }
        // Any menu already open is replaced without being closed, and m_143399_ is not called; the
        // game does both.
        this.f_36096_ = menu;
        return java.util.OptionalInt.of(this.containerCounter);
    }

    // Closes the open menu: the menu is told it was removed, then the inventory menu is current.
    @Override
    public void m_6915_() {
        if (this.f_36096_ != this.f_36095_) {
            this.f_36096_.m_6877_(this);
        }
        super.m_6915_();
    }

    // The operator level the server gives this player's profile (0 unless set).
    private int permissionLevel;

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    @Override
    public boolean m_20310_(int level) {
        return this.permissionLevel >= level;
    }

    public void m_213846_(Component message) {
        this.m_5661_(message, false);
    }

    // Kept: each message shown to the player (chat, or the action bar), as its client would get it.
    public record ShownMessage(Component message, boolean actionBar) {
    }

    private final java.util.List<ShownMessage> shownMessages = new java.util.ArrayList<>();

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        this.shownMessages.add(new ShownMessage(message, actionBar));
    }

    public java.util.List<ShownMessage> standinShownMessages() {
        return this.shownMessages;
    }
}
