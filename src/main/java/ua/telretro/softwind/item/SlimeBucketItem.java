/*
 * Empties a bucket holding a mob by spawning that mob where the player aims, instead of placing
 * fluid. m_7203_ ray-traces from the player and lets the Forge bucket event override the result.
 * It then picks the release position and hands it to m_142131_, which spawns only on a ServerLevel
 * through the private m_151141_. The spawned entity reads the stack's tag and is adjusted before
 * it is added to the level.
 */
package ua.telretro.softwind.item;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.ForgeEventFactory;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class SlimeBucketItem extends MobBucketItem {

    public SlimeBucketItem(EntityType<?> entityType, SoundEvent sound, Properties properties) {
        // The fluid supplier is fixed to Fluids.f_76191_, while the entity type and sound come
        // from the arguments, so each instance releases one mob type.
        super(() -> entityType, () -> Fluids.f_76191_, () -> sound, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        BlockHitResult blockhitresult = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
        // A non-null result from the Forge bucket event replaces all of the logic below, so
        // listeners can cancel or substitute the release.
        InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onBucketUse(player, level, itemstack, blockhitresult);
        if (ret != null) return ret;

        // A trace that hits nothing, or anything other than a block, returns the unchanged stack
        // through m_19098_ without spawning.
        if (blockhitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        if (blockhitresult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        BlockPos blockpos = blockhitresult.m_82425_();
        Direction direction = blockhitresult.m_82434_();
        BlockPos blockpos1 = blockpos.m_121945_(direction);
        BlockState blockstate = level.m_8055_(blockpos);

        // If canBlockContainFluid accepts the hit block, the mob is released inside it; otherwise
        // it goes to blockpos1, which is derived from the hit position and the hit face.
        BlockPos blockpos2 = canBlockContainFluid(level, blockpos, blockstate) ? blockpos : blockpos1;

        // Spawning comes before the sound, criteria and stat steps; on a client level m_142131_
        // does nothing, yet those steps and the returned stack still run.
        this.m_142131_(player, level, itemstack, blockpos2);

        this.m_7718_(null, level, blockpos2);

        if (player instanceof ServerPlayer) {
            CriteriaTriggers.f_10591_.m_285767_((ServerPlayer) player, blockpos2, itemstack);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));

        // The player keeps whatever m_40699_ builds from the used stack, and level.m_5776_() is
        // passed along as the side flag.
        return InteractionResultHolder.m_19092_(m_40699_(itemstack, player), level.m_5776_());
    }

    @Override
    public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            this.m_151141_(serverLevel, stack, pos);
            level.m_142346_(player, GameEvent.f_157810_, pos);
        }
    }

    private void m_151141_(ServerLevel level, ItemStack fishItemStack, BlockPos pos) {
        // The stack's tag and the EntityType.m_263562_ helper go into the spawn call with
        // MobSpawnType.BUCKET; a null entity returns with nothing added to the level.
        Entity entity = getFishType().m_262451_(level, fishItemStack.m_41783_(), EntityType.m_263562_(level, fishItemStack, null), pos, MobSpawnType.BUCKET, true, false);
        if (entity == null) {
            return;
        }

        // Bucketable mobs receive the stack's tag through m_142278_ and are flagged with
        // m_27497_(true).
        if (entity instanceof Bucketable bucketable) {
            bucketable.m_142278_(fishItemStack.m_41784_());
            bucketable.m_27497_(true);
        }

        // A released slime always starts at the smallest size
        if (entity instanceof Slime slime) {
            slime.m_7839_(1, false);
        }

        // The entity joins the level only here, after every adjustment above, so it never appears
        // without them.
        level.m_7967_(entity);
    }
}
