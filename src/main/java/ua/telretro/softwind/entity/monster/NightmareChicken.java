/*
 * Extends the vanilla chicken but sets up its own goals: swimming, melee pursuit, wandering and
 * looking around, with targets taken first from whatever hurt it and then from the nearest player.
 * Its attack override deals the damage itself, and the other overrides return fixed values.
 */
package ua.telretro.softwind.entity.monster;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The hostile chicken of the caves: a vanilla chicken in looks and attributes that hunts players,
 * never breeds, and is gone in peaceful.
 */
@ParametersAreNonnullByDefault
public class NightmareChicken extends Chicken {
    public NightmareChicken(EntityType<? extends NightmareChicken> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The chicken's own goal setup is never called, so its panic, breeding and tempting goals are
     * absent. A lower number wins when goals compete, so floating comes before attacking, and
     * attacking before wandering.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Chases at 1.4 times base speed; false means it gives up once the target is out of sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // true means a player must be visible before it becomes a target.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * The chicken attribute set has no attack damage, so a peck does a fixed 2 points.
     */
    public boolean m_7327_(Entity target) {
        boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), 2.0F);
        // m_21335_ is told of the target only when the hit landed.
        if (hurt) this.m_21335_(target);
        return hurt;
    }

    /**
     * No item counts as its food, so it cannot be fed or bred.
     */
    public boolean m_6898_(ItemStack itemStack) {
        return false;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    protected boolean m_8028_() {
        return true;
    }

    /**
     * Returning true at every distance lets it despawn when far from players.
     */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }
}
