// Stand-in for net.minecraft.world.entity.monster.CrossbowAttackMob (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public interface CrossbowAttackMob extends RangedAttackMob {
    void m_6136_(boolean charging);
    void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle);
    @Nullable LivingEntity m_5448_();
    void m_5847_();
}
