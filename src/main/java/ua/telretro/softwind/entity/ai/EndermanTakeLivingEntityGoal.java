package ua.telretro.softwind.entity.ai;

import java.util.List;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.GameRules;

import ua.telretro.softwind.interfaces.IEnderMan;

/**
 * The enderman's EndermanTakeBlockGoal for mobs: now and then an empty-handed enderman picks up a
 * small mob beside it (at most one block wide and one and a half high), which leaves the world
 * and is kept in IEnderMan's carried slot. Needs mobGriefing.
 */
public class EndermanTakeLivingEntityGoal extends Goal {
    private final EnderMan enderman;

    public EndermanTakeLivingEntityGoal(EnderMan enderman) {
        this.enderman = enderman;
    }

    @Override
    public boolean m_8036_() {
        // Only an enderman with an empty slot tries, only with mobGriefing on, and only on a roll
        // of 0 on m_186073_(20).
        return ((IEnderMan) this.enderman).softwind$getCarriedEntity().isEmpty()
            && this.enderman.m_9236_().m_46469_().m_46207_(GameRules.f_46132_)
            && this.enderman.m_217043_().m_188503_(m_186073_(20)) == 0;
    }

    @Override
    public boolean m_8045_() {
        // The goal never continues, so the pickup happens once, when it starts.
        return false;
    }

    @Override
    public void m_8056_() {
        // The search box is the enderman's box grown by 2 blocks. It excludes the enderman itself,
        // other endermen, mobs failing m_6084_, m_20159_ or m_20160_, and anything wider than 1.0
        // or taller than 1.5.
        List<Mob> mobs = this.enderman.m_9236_().m_6443_(Mob.class, this.enderman.m_20191_().m_82400_(2.0), mob ->
            mob != this.enderman && mob.m_6084_() && !(mob instanceof EnderMan)
                && !mob.m_20159_() && !mob.m_20160_()
                && mob.m_20205_() <= 1.0F && mob.m_20206_() <= 1.5F);
        if (mobs.isEmpty()) return;
        // One mob is picked at random among the matches.
        Mob mob = mobs.get(this.enderman.m_217043_().m_188503_(mobs.size()));
        ((IEnderMan) this.enderman).softwind$setCarriedEntity(mob);
        // The mob is stored first and then removed from the world, so only the carried copy
        // remains.
        mob.m_146870_();
    }
}
