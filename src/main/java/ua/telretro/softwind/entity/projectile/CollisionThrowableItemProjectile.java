package ua.telretro.softwind.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * A thrown item that collides with blocks instead of passing through them: it still reports
 * entity and block hits like a thrown item, but moves with block collision, so it lands, rolls to
 * a stop and stays in the world until a subclass removes it.
 */
public abstract class CollisionThrowableItemProjectile extends Projectile implements ItemSupplier {
    /**
     * Synced so the client draws the carried item; an empty value stands for the default item.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(CollisionThrowableItemProjectile.class, EntityDataSerializers.f_135033_);

    public CollisionThrowableItemProjectile(EntityType<? extends CollisionThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public CollisionThrowableItemProjectile(EntityType<? extends CollisionThrowableItemProjectile> entityType, double x, double y, double z, Level level) {
        this(entityType, level);
        this.m_6034_(x, y, z);
    }

    /**
     * Starts just below the shooter's eyes, as a hand throw does.
     */
    public CollisionThrowableItemProjectile(EntityType<? extends CollisionThrowableItemProjectile> entityType, LivingEntity shooter, Level level) {
        this(entityType, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    /**
     * Only one item of the stack is kept; a plain default item is not stored at all.
     */
    public void setItem(ItemStack itemStack) {
        // A plain default stack is not stored: the synced value stays empty and m_7846_ builds the
        // default item from it.
        if (!itemStack.m_150930_(this.getDefaultItem()) || itemStack.m_41782_()) {
            ItemStack single = itemStack.m_41777_();
            single.m_41764_(1);
            this.m_20088_().m_135381_(DATA_ITEM_STACK, single);
        }
    }

    protected ItemStack getItemRaw() {
        return this.m_20088_().m_135370_(DATA_ITEM_STACK);
    }

    protected abstract @NotNull Item getDefaultItem();

    @Override
    public @NotNull ItemStack m_7846_() {
        ItemStack itemStack = this.getItemRaw();
        // The default item is a new stack on every call while nothing is stored.
        return itemStack.m_41619_() ? new ItemStack(this.getDefaultItem()) : itemStack;
    }

    @Override
    protected void m_8097_() {
        // Starts empty, which reads as the default item until setItem stores one.
        this.m_20088_().m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
    }

    /**
     * Gravity taken off the vertical speed each tick, the same as for other thrown items.
     */
    protected float getGravity() {
        return 0.03F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Hits along this tick's motion come first, so a block hit is reported before the move
        // below stops the projectile at that block.
        HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hitResult.m_6662_() != HitResult.Type.MISS) this.m_6532_(hitResult);
        if (this.m_213877_()) return;

        Vec3 motion = this.m_20184_();
        // Gravity goes in before the move, so this tick's fall is part of the collision. Example:
        // from rest in air the speed is -0.03, then -0.0297 after drag.
        if (!this.m_20068_()) motion = motion.m_82520_(0.0, -this.getGravity(), 0.0);
        this.m_20256_(motion);
        this.m_6478_(MoverType.SELF, motion);
        // Read back because the move may have changed the motion where it met a block.
        motion = this.m_20184_();

        // Water slows it more than air; on the ground friction stops the sliding and a landing
        // only bounces a little.
        float drag = this.m_20069_() ? 0.8F : 0.99F;
        if (this.m_20096_()) {
            // Example on the ground: horizontal speed 1.0 becomes 0.7 per tick, and a landing at
            // -0.5 bounces up at 0.15.
            this.m_20334_(motion.f_82479_ * 0.7, motion.f_82480_ < 0.0 ? -motion.f_82480_ * 0.3 : motion.f_82480_, motion.f_82481_ * 0.7);
        } else {
            this.m_20256_(motion.m_82490_(drag));
        }
        // Hitting a wall stops the horizontal motion instead of letting it slide along.
        if (this.f_19862_) {
            this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0);
        }
    }

    @Override
    protected void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        ItemStack itemStack = this.getItemRaw();
        // A default item writes no tag at all; loading then leaves the value empty, which reads as
        // the same item.
        if (!itemStack.m_41619_()) compoundTag.m_128365_("Item", itemStack.m_41739_(new CompoundTag()));
    }

    @Override
    protected void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // Goes through setItem, so a loaded stack is cut to one item again.
        if (compoundTag.m_128441_("Item")) this.setItem(ItemStack.m_41712_(compoundTag.m_128469_("Item")));
    }
}
