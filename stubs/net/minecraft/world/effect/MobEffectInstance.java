// Stand-in for net.minecraft.world.effect.MobEffectInstance (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    public static final int f_267416_ = -1;
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) { this(effect, 0, 0); }
    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier, ambient, visible, visible); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
    }
    public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon); }

    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // Unlike the game, a weaker but longer effect is dropped here instead of being kept as a
        // hidden effect that comes back when the stronger one runs out.
        if (other.amplifier > this.amplifier) { this.amplifier = other.amplifier; this.duration = other.duration; changed = true; }
        else if (other.amplifier == this.amplifier && this.duration != -1 && (other.duration == -1 || other.duration > this.duration)) { this.duration = other.duration; changed = true; }
        if (other.ambient != this.ambient) { this.ambient = other.ambient; changed = true; }
        if (other.visible != this.visible) { this.visible = other.visible; changed = true; }
        if (other.showIcon != this.showIcon) { this.showIcon = other.showIcon; changed = true; }
        return changed;
    }
    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }
    public boolean m_19571_() { return ambient; }
    public boolean m_19572_() { return visible; }
    public boolean m_19575_() { return showIcon; }
    public boolean m_267577_() { return duration == -1; }
    public boolean m_267633_(int ticks) { return !this.m_267577_() && duration <= ticks; }
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        if (this.m_267577_() || duration > 0) {
            if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
            if (!this.m_267577_()) --this.duration;
        }
        return this.m_267577_() || duration > 0;
    }
    public String m_19576_() { return effect.m_19481_(); }
    public CompoundTag m_19555_(CompoundTag tag) {
        // The game saves the effect's numeric registry id under Id and the amplifier as a byte,
        // not this description string.
        tag.m_128359_("Effect", effect.m_19481_());
        tag.m_128405_("Amplifier", amplifier);
        tag.m_128405_("Duration", duration);
        tag.m_128379_("Ambient", ambient);
        tag.m_128379_("ShowParticles", visible);
        tag.m_128379_("ShowIcon", showIcon);
        return tag;
    }
    @Override public int compareTo(MobEffectInstance o) { return Integer.compare(this.duration, o.duration); }
    @Override public boolean equals(Object o) {
        return this == o || o instanceof MobEffectInstance m && duration == m.duration && amplifier == m.amplifier && ambient == m.ambient && effect.equals(m.effect);
    }
    @Override public int hashCode() { return java.util.Objects.hash(effect, duration, amplifier, ambient); }
    @Override public String toString() { return effect.m_19481_() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
