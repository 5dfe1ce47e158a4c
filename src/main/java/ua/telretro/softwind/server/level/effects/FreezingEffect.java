/*
 * A mob effect that, when the level's m_5776_() is false and the entity's m_142079_() is true,
 * raises the entity's m_146888_ value by 3 plus the amplifier on each call, capped at 400.
 */
package ua.telretro.softwind.server.level.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FreezingEffect extends MobEffect {

    public FreezingEffect(MobEffectCategory effectCategory, int color) {
        super(effectCategory, color);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        if (!livingEntity.m_9236_().m_5776_() && livingEntity.m_142079_()) {
            // For example, 398 at amplifier 1 gives 402, which is clamped to 400.
            livingEntity.m_146917_(Math.min(400, livingEntity.m_146888_() + 3 + amplifier));
        }
        super.m_6742_(livingEntity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
