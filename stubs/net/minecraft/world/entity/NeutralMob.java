// Stand-in for net.minecraft.world.entity.NeutralMob (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    int m_6784_();
    void m_7870_(int time);
    @Nullable UUID m_6120_();
    void m_6925_(@Nullable UUID target);
    void m_6825_();

    default void m_147285_(CompoundTag tag) {
        tag.m_128405_("AngerTime", this.m_6784_());
        if (this.m_6120_() != null) tag.m_128362_("AngryAt", this.m_6120_());
    }
    /**
     * The level is ignored; the game also restores the angry-at entity as the last attacker.
     */
    default void m_147287_(Level level, CompoundTag tag) {
        this.m_7870_(tag.m_128451_("AngerTime"));
        if (tag.m_128403_("AngryAt")) this.m_6925_(tag.m_128342_("AngryAt"));
    }
    default void m_21666_(ServerLevel level, boolean updateAnger) {
        LivingEntity target = this.m_5448_();
        if (target != null && !java.util.Objects.equals(this.m_6120_(), target.m_20148_())) { this.m_6925_(target.m_20148_()); this.m_6825_(); }
        if (this.m_6784_() > 0 && (target == null || !updateAnger)) {
            this.m_7870_(this.m_6784_() - 1);
            if (this.m_6784_() == 0) this.m_21662_();
        }
    }
    /**
     * Any anger time counts here; the game checks the UUID, or a player under universal anger.
     */
    default boolean m_21674_(LivingEntity target) { return this.m_21660_() || target.m_20148_().equals(this.m_6120_()); }
    default boolean m_21660_() { return this.m_6784_() > 0; }
    default void m_21661_(Player player) {}
    default void m_21662_() { this.m_6703_(null); this.m_6925_(null); this.m_6710_(null); this.m_7870_(0); }
    default void m_21670_() { this.m_21662_(); }
    @Nullable LivingEntity m_21188_();
    void m_6703_(@Nullable LivingEntity attacker);
    void m_6598_(@Nullable Player player);
    void m_6710_(@Nullable LivingEntity target);
    boolean m_6779_(LivingEntity target);
    @Nullable LivingEntity m_5448_();

}
