package ua.telretro.softwind.entity.ai;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.EnderMan;

import ua.telretro.softwind.interfaces.IEnderMan;

/**
 * The enderman's EndermanLeaveBlockGoal for mobs: about once in 2000 ticks an enderman carrying a
 * mob (IEnderMan) sets it down again, rebuilt from its saved data on a spot next to it.
 */
public class EndermanLeaveLivingEntityGoal extends Goal {
    private final EnderMan enderman;

    public EndermanLeaveLivingEntityGoal(EnderMan enderman) {
        this.enderman = enderman;
    }

    @Override
    public boolean m_8036_() {
        // The goal runs only on the server, since the mob is rebuilt into a ServerLevel. It needs
        // something carried and a roll of 0 on m_186073_(2000).
        return ((IEnderMan) this.enderman).softwind$getCarriedEntity().isPresent()
            && this.enderman.m_9236_() instanceof ServerLevel
            && this.enderman.m_217043_().m_188503_(m_186073_(2000)) == 0;
    }

    @Override
    public boolean m_8045_() {
        // The goal never continues, so all its work happens in the start step below.
        return false;
    }

    @Override
    public void m_8056_() {
        ServerLevel level = (ServerLevel) this.enderman.m_9236_();
        // The spot is chosen at random, with x and z each offset by -1, 0 or 1 at the enderman's
        // own height.
        BlockPos pos = this.enderman.m_20183_().m_7918_(this.enderman.m_217043_().m_188503_(3) - 1, 0, this.enderman.m_217043_().m_188503_(3) - 1);
        ((IEnderMan) this.enderman).softwind$getCarriedEntity().ifPresent(carried -> {
            Entity entity = carried.entityType().m_262451_(level, carried.entityNbt(), spawned -> {
                // The saved data has no position, so the spot is set after loading it.
                spawned.deserializeNBT(carried.entityNbt());
                // The mob is centred on the block and faces the way the enderman faces.
                spawned.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, this.enderman.m_146908_(), 0.0F);
            }, pos, MobSpawnType.TRIGGERED, true, true);
            // A mob that cannot be rebuilt stays carried.
            if (entity != null) {
                // The mob is added to the level before the slot is cleared, and the slot is
                // cleared only when a mob was actually rebuilt.
                level.m_7967_(entity);
                ((IEnderMan) this.enderman).softwind$setCarriedEntity(null);
            }
        });
    }
}
