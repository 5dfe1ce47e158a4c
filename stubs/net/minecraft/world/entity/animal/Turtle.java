// Stand-in for net.minecraft.world.entity.animal.Turtle (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Turtle extends Animal {
    public static final Predicate<LivingEntity> f_30122_ = e -> e.m_6162_() && !e.m_20069_();

    public Turtle(EntityType<? extends Turtle> type, Level level) { super(type, level); }

    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20490_.m_20615_(level); }
}
