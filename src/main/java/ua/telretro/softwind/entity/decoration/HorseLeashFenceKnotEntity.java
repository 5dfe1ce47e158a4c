package ua.telretro.softwind.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import ua.telretro.softwind.entity.ModEntityType;

/**
 * A fence knot for a horse that was tied up from the saddle, without a lead. It looks and acts like
 * the vanilla knot, but untying gives no lead back (see MixinHorseLeashKnot), since none was used.
 */
public class HorseLeashFenceKnotEntity extends LeashFenceKnotEntity {
    public HorseLeashFenceKnotEntity(EntityType<? extends HorseLeashFenceKnotEntity> entityType, Level level) {
        super(entityType, level);
    }

    public HorseLeashFenceKnotEntity(Level level, BlockPos pos) {
        super(ModEntityType.HORSE_LEASH_FENCE_KNOT.get(), level);
        this.f_31698_ = pos;
        this.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /**
     * The horse knot already on this fence, or a new one added to the level.
     */
    public static HorseLeashFenceKnotEntity getOrCreateKnot(Level level, BlockPos pos) {
        // Searches one block around pos but returns only a knot whose own position equals pos, so
        // a knot on a neighbouring fence is never reused.
        for (HorseLeashFenceKnotEntity knot : level.m_45976_(HorseLeashFenceKnotEntity.class, new AABB(pos).m_82400_(1.0D))) {
            if (knot.m_31748_().equals(pos)) {
                return knot;
            }
        }

        // Only this class is searched above, so a vanilla knot on the same fence does not count
        // and a horse knot is added beside it.
        HorseLeashFenceKnotEntity knot = new HorseLeashFenceKnotEntity(level, pos);
        level.m_7967_(knot);
        return knot;
    }

    /**
     * Moves the mob the player rides from the player's leash to a horse knot on the fence at pos.
     * Only that mob is moved: mobs led with a real lead stay with the player, so they never end up
     * on a knot that gives no lead back. Looks within 7 blocks, the vanilla lead range.
     */
    public static InteractionResult bindPlayerMobs(Player player, Level level, BlockPos pos) {
        Entity vehicle = player.m_20202_();
        HorseLeashFenceKnotEntity knot = null;
        boolean bound = false;
        AABB area = new AABB(pos).m_82400_(7.0D);

        for (Mob mob : level.m_45976_(Mob.class, area)) {
            // Only the ridden mob, and only while this player leads it. Other mobs in range are
            // left as they are, even ones the player leads.
            if (mob == vehicle && mob.m_21524_() == player) {
                // The knot is fetched or made once, and only when there is a mob to tie, so a
                // click with nothing to tie leaves no knot behind.
                if (knot == null) {
                    knot = getOrCreateKnot(level, pos);
                    knot.m_7084_();
                }

                mob.m_21463_(knot, true);
                bound = true;
            }
        }

        // PASS when nothing was tied, so the click can still be handled elsewhere.
        return bound ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}
