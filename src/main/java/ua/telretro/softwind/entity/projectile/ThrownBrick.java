package ua.telretro.softwind.entity.projectile;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.tags.SwTags;

/**
 * A thrown brick (or nether brick). It hurts what it hits, smashes through blocks tagged
 * BRICK_BREAKABLE such as glass and keeps flying, and otherwise falls as an item where it lands.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class ThrownBrick extends ThrowableItemProjectile {
    public ThrownBrick(EntityType<? extends ThrownBrick> pType, Level pLevel) {
        super(pType, pLevel);
    }

    public ThrownBrick(Level pLevel, LivingEntity pShooter) {
        super(ModEntityType.THROWN_BRICK.get(), pShooter, pLevel);
    }

    /**
     * Client handler for entity event 3, sent when the brick lands: 8 item-break particles.
     */
    public void m_7822_(byte pId) {
        // Matches the event sent from m_6532_ on a landing.
        if (pId == 3) {
            for (int i = 0; i < 8; ++i) {
                // Each axis gets a random speed between -0.04 and 0.04.
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double) this.f_19796_.m_188501_() - 0.5D) * 0.08D, ((double) this.f_19796_.m_188501_() - 0.5D) * 0.08D, ((double) this.f_19796_.m_188501_() - 0.5D) * 0.08D);
            }
        }
    }

    /**
     * 2 points of thrown damage, credited to the thrower.
     */
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        pResult.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 2.0F);
    }

    /**
     * Server only. A breakable block is destroyed and the brick flies on at half speed; any other
     * hit drops the brick as one item and removes the projectile.
     */
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // Breaking, dropping and removal are left to the server; clients learn of a landing from
        // event 3.
        if (this.m_9236_().f_46443_) return;

        if (pResult instanceof BlockHitResult blockHitResult) {
            BlockPos pos = blockHitResult.m_82425_();
            if (this.m_9236_().m_8055_(pos).m_204336_(SwTags.BRICK_BREAKABLE)) {
                // true drops the broken block's own items.
                this.m_9236_().m_46961_(pos, true);
                // The brick is kept and flies on at half speed: 1.0 becomes 0.5, then 0.25 after a
                // second breakable block.
                this.m_20256_(this.m_20184_().m_82490_(0.5D));
                return;
            }
        }

        ItemStack brick = this.m_7846_().m_41777_();
        // Only one brick drops, whatever count the stack held.
        brick.m_41764_(1);
        this.m_19983_(brick);
        // Sent before removal so clients draw the break at the brick's last position.
        this.m_9236_().m_7605_(this, (byte) 3);
        this.m_146870_();
    }

    protected Item m_7881_() {
        return Items.f_42460_;
    }
}
