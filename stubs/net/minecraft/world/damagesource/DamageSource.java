// Stand-in for net.minecraft.world.damagesource.DamageSource (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    @Nullable private final Holder<DamageType> holder;
    private final DamageType type;
    @Nullable private final Entity causingEntity;
    @Nullable private final Entity directEntity;
    @Nullable private final Vec3 damageSourcePosition;

    public DamageSource(Holder<DamageType> type, @Nullable Entity direct, @Nullable Entity causing, @Nullable Vec3 pos) {
        this.holder = type; this.type = type == null ? null : type.m_203334_(); this.directEntity = direct; this.causingEntity = causing; this.damageSourcePosition = pos;
    }
    public DamageSource(Holder<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) { this(type, direct, causing, null); }
    public DamageSource(Holder<DamageType> type, Vec3 pos) { this(type, null, null, pos); }
    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }
    public DamageSource(Holder<DamageType> type) { this(type, null, null, null); }
    DamageSource(DamageType type, @Nullable Entity direct, @Nullable Entity causing) {
        this.holder = null; this.type = type; this.directEntity = direct; this.causingEntity = causing; this.damageSourcePosition = null;
    }

    public boolean m_269014_() { return causingEntity != directEntity; }
    public String m_19385_() { return type.f_268677_(); }
    public float m_19377_() { return type.f_268484_(); }
    @Nullable public Entity m_7640_() { return directEntity; }
    @Nullable public Entity m_7639_() { return causingEntity; }
    @Nullable public Vec3 m_7270_() {
        if (damageSourcePosition != null) return damageSourcePosition;
        return directEntity != null ? directEntity.m_20182_() : null;
    }
    @Nullable public Vec3 m_269181_() { return damageSourcePosition; }
    /**
     * This ignores the type's DamageScaling: the game gives false for NEVER and true for ALWAYS,
     * and uses this living-non-player check only for WHEN_CAUSED_BY_LIVING_NON_PLAYER.
     */
    public boolean m_7986_() { return causingEntity instanceof LivingEntity && !(causingEntity instanceof Player); }
    /**
     * Sources built from a bare DamageType have no holder, so key and tag checks give false for
     * them.
     */
    public boolean m_276093_(ResourceKey<DamageType> key) { return holder != null && holder.m_203565_(key); }
    public boolean m_269533_(TagKey<DamageType> tag) { return holder != null && holder.m_203656_(tag); }
    public DamageType m_269415_() { return type; }
    @Nullable public Holder<DamageType> m_269150_() { return holder; }
    public Component m_6157_(LivingEntity killed) {
        return causingEntity == null ? Component.m_237110_("death.attack." + m_19385_(), new Object[]{killed.m_5446_()})
            : Component.m_237110_("death.attack." + m_19385_() + ".player", new Object[]{killed.m_5446_(), causingEntity.m_5446_()});
    }
    @Override public String toString() { return "DamageSource (" + (type == null ? "?" : type.f_268677_()) + ")"; }
}
