/*
 * A hostile variant of Duck that keeps the duck's body but swaps in its own stats and AI. Goals
 * are rebuilt from scratch to chase and bite players, and breeding is switched off because no item
 * counts as food and no offspring is produced. Despawn rules are overridden so it behaves like a
 * monster.
 */
package ua.telretro.softwind.entity.monster;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import ua.telretro.softwind.entity.animal.Duck;

/**
 * The hostile duck of dark open water: it looks and sounds like a duck but hunts players, never
 * breeds or lays eggs, and is gone in peaceful.
 */
@ParametersAreNonnullByDefault
public class NightmareDuck extends Duck {
    public NightmareDuck(EntityType<? extends NightmareDuck> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Twice a duck's health, a little faster, and 2 points of melee damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Built from Mob's base attributes rather than Duck's, so no duck values carry over.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    /**
     * The goal list does not call super, so none of the duck's own goals remain. Lower numbers
     * take precedence: the melee attack at 1 interrupts strolling at 5, and floating at 0 keeps it
     * swimming.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // A mob that hurt it is chased before the nearest player. The true flag makes the player
        // search require line of sight.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    protected boolean canLayEggs() {
        return false;
    }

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
     * Returns true whatever the distance, so it may despawn like other monsters whenever the
     * despawn check runs.
     */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }
}
