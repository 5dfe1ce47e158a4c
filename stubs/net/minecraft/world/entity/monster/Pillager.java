// Stand-in for net.minecraft.world.entity.monster.Pillager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Pillager extends AbstractIllager implements CrossbowAttackMob {
    private boolean charging;

    public Pillager(EntityType<? extends Pillager> type, Level level) { super(type, level); }

    public boolean m_33307_() { return charging; }
    @Override public void m_6136_(boolean charging) { this.charging = charging; }
    @Override public void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle) {
        if (target == null) return;
        double dx = target.m_20185_() - this.m_20185_(), dz = target.m_20189_() - this.m_20189_();
        double dy = target.m_20227_(0.3333333333333333) - projectile.m_20186_() + Math.sqrt(dx * dx + dz * dz) * 0.2;
        projectile.m_6686_(dx, dy, dz, 1.6F, 14 - this.m_9236_().m_46791_().m_19028_() * 4);
    }
    @Override public void m_5847_() {}
    /**
     * Does nothing here; the game's pillager fires its crossbow from this call.
     */
    @Override public void m_6504_(LivingEntity target, float power) {}
}
