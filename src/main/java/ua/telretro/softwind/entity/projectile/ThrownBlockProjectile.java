package ua.telretro.softwind.entity.projectile;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.entity.ModEntityType;

/**
 * A block item shot from a crossbow, such as a torch. It flies nose first, sets what it hits on
 * fire, and on a block it is placed against the face it struck; where it cannot be placed it drops
 * as an item.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class ThrownBlockProjectile extends ThrowableItemProjectile {

    public ThrownBlockProjectile(EntityType<? extends ThrownBlockProjectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Keeps a single item of the ammo stack; the crossbow has already taken it from the shooter.
     */
    public ThrownBlockProjectile(Level level, LivingEntity shooter, ItemStack ammo) {
        super(ModEntityType.THROWN_BLOCK.get(), shooter, level);
        ItemStack single = ammo.m_41777_();
        single.m_41764_(1);
        this.m_37446_(single);
    }

    /**
     * The state drawn in flight: the default state of the carried block, or air for an item that
     * places no block.
     */
    public BlockState getBlockStateToRender() {
        return this.m_7846_().m_41720_() instanceof BlockItem blockItem ?
                blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Turns the projectile to its flight direction, which the renderer uses to tilt the block.
        Vec3 motion = this.m_20184_();
        double horizontal = motion.m_165924_();
        // A projectile at rest keeps its last angles instead of snapping to atan2(0, 0) = 0.
        if (horizontal > 1.0E-7 || Math.abs(motion.f_82480_) > 1.0E-7) {
            // The current angles become the previous ones before the new ones are set.
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
            // Turn about the vertical axis: motion along +z gives 0 degrees, along +x gives 90.
            this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180.0 / Math.PI)));
            // Tilt from the vertical speed against the horizontal: level flight gives 0, straight
            // up 90.
            this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180.0 / Math.PI)));
        }
        // Client only, on about half the ticks.
        if (this.m_9236_().f_46443_ && this.f_19796_.m_188503_(2) == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
        }
    }

    /**
     * A burning hit: 5 seconds of fire and 1 point of damage credited to the shooter.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        // The damage below applies even when no fire is set.
        if (!target.m_5825_()) target.m_20254_(5);
        target.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 1.0F);
    }

    /**
     * Server only: places the block as if a player had clicked that face, and drops the item when
     * the spot does not take it.
     */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (this.m_9236_().f_46443_) return;
        // Placement works on a copy, since placing takes one from the stack it is given; the drop
        // below still uses a fresh copy.
        ItemStack itemStack = this.m_7846_().m_41777_();
        boolean placed = itemStack.m_41720_() instanceof BlockItem blockItem
                && blockItem.m_40576_(new BlockPlaceContext(this.m_9236_(), null, InteractionHand.MAIN_HAND, itemStack, result)).m_19077_();
        // Also drops an item that is not a block item, which can never be placed.
        if (!placed) this.m_19983_(this.m_7846_().m_41777_());
    }

    /**
     * Removed on any hit, entity or block, after the hit has been handled.
     */
    @Override
    protected void m_6532_(HitResult result) {
        // The superclass passes the hit on to the entity or block handler, so placing or dropping
        // is done before removal.
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            // A block hit has already placed or dropped the item in m_8060_; only an entity hit
            // drops it here, so there is never a second drop.
            if (result.m_6662_() == HitResult.Type.ENTITY) this.m_19983_(this.m_7846_().m_41777_());
            this.m_146870_();
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42000_;
    }
}
