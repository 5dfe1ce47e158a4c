// Stand-in for net.minecraft.world.effect.MobEffect (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.effect;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    @Nullable private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public void m_6742_(LivingEntity entity, int amplifier) {}
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirect, LivingEntity target, int amplifier, double health) { this.m_6742_(target, amplifier); }
    /**
     * This always gives false, while the game times ticks per effect, so effects in this stub
     * never act on a tick, and m_6742_ is empty anyway.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }
    public boolean m_8093_() { return false; }
    public String m_19481_() { if (descriptionId == null) descriptionId = "effect.minecraft." + getClass().getSimpleName().toLowerCase(); return descriptionId; }
    public String m_19485_() { return this.m_19481_(); }
    public Component m_19482_() { return Component.m_237115_(this.m_19481_()); }
    public MobEffectCategory m_19483_() { return category; }
    public int m_19484_() { return color; }
    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }
    MobEffect named(String id) { this.descriptionId = "effect.minecraft." + id; return this; }
    @Override public String toString() { return m_19481_(); }
}
