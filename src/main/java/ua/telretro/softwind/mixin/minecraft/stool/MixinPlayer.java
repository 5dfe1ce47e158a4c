/*
 * Adds stool sitting to Player, with a synced optional block position whose presence alone means
 * "sitting". softwind$startSitting checks the stool, handles re-sitting according to Config, marks
 * the block occupied and stores the seat. At the end of each tick the player is held on the seat,
 * or stood up when m_6144_ is true or the block is no longer a StoolBlock. softwind$stopSitting
 * looks for a stand-up spot, clears occupancy on the server, then empties the position. The seat
 * is saved as SittingX/Y/Z and restored on load only if it still passes the sit check.
 */
package ua.telretro.softwind.mixin.minecraft.stool;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.block.StoolBlock;
import ua.telretro.softwind.entity.block.StoolBlockEntity;
import ua.telretro.softwind.interfaces.ISitting;

@Mixin(Player.class)
public abstract class MixinPlayer extends LivingEntity implements ISitting {

	@Override
	@Shadow
	public abstract Component m_7755_();

	/**
	 * Synced entry holding the seat position; an empty Optional means not sitting.
	 */
	@Unique
	private static final EntityDataAccessor<Optional<BlockPos>> SITTING_POS_ID =
			SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135039_);

	@Inject(method = "defineSynchedData", at = @At("RETURN"))
	protected void defineSynchedData(CallbackInfo ci) {
		// Registers the entry with an empty default after the vanilla entries are defined, so the
		// get and set calls below have an entry to read and write.
		this.f_19804_.m_135372_(SITTING_POS_ID, Optional.empty());
	}

	protected MixinPlayer(EntityType<? extends LivingEntity> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	public void softwind$startSitting(BlockPos blockpos) {
		BlockState blockstate = m_9236_().m_8055_(blockpos);
		// This check runs first. A stool that is already occupied fails it while the player is
		// sitting, so re-sitting can only move the player to another stool.
		if (!softwind$isValidForSit(blockstate, blockpos)) return;
		// With the option on, sitting on stool A and clicking a free stool B stands the player up
		// from A and seats them on B; with it off, the click is ignored.
		if (Config.ENABLE_INFINITY_STOOL_RESIT.get()) {
			if (softwind$isSitting()) softwind$stopSitting();
		} else {
			if (softwind$isSitting()) return;
		}
		if (m_20159_()) m_8127_();
		// Casts the level to ServerLevel with no check, so this method must only be called on the
		// server.
		StoolBlock.setOccupied((ServerLevel) m_9236_(), blockstate, blockpos, this, true);
		softwind$setSitting(blockpos);
		m_20256_(Vec3.f_82478_);
		f_19812_ = true;
	}

	@Unique
	public boolean softwind$isValidForSit(BlockPos blockPos) {
		BlockState blockState = m_9236_().m_8055_(blockPos);
		return softwind$isValidForSit(blockState, blockPos);
	}

	@Unique
	public boolean softwind$isValidForSit(BlockState blockstate, BlockPos blockpos) {
		BlockEntity blockEntity = m_9236_().m_7702_(blockpos);
		// A seat needs both a StoolBlock and a StoolBlockEntity. An occupied stool is allowed only
		// for its owner who is not already sitting, and the block above must fail m_60828_.
		if (blockstate.m_60734_() instanceof StoolBlock && blockEntity instanceof StoolBlockEntity stoolBlockEntity) {
			boolean flag = true;
			if (blockstate.m_61143_(StoolBlock.OCCUPIED)) {
				flag = blockstate.m_61143_(StoolBlock.OCCUPIED) && stoolBlockEntity.isOwner(this) && !softwind$isSitting();
			}
			return flag && !m_9236_().m_8055_(blockpos.m_7494_()).m_60828_(m_9236_(), blockpos.m_7494_());
		}
		return false;
	}

	@Unique
	public Optional<BlockPos> softwind$getSittingPos() {
		return this.f_19804_.m_135370_(SITTING_POS_ID);
	}

	@Override
	@Unique
	public boolean softwind$isSitting() {
		return this.f_19804_.m_135370_(SITTING_POS_ID).isPresent();
	}

	@Unique
	public void softwind$setSitting(BlockPos blockPos) {
		this.f_19804_.m_135381_(SITTING_POS_ID, Optional.of(blockPos));
		m_20124_(Pose.SITTING);
		Vec3 vector = blockPos.m_252807_();
		// Only x and z come from the m_252807_ vector; y is the block's whole-number y, and tick
		// adds the TOP offset.
		this.m_6034_(vector.f_82479_, blockPos.m_123342_(), vector.f_82481_);
	}

	@Unique
	public void softwind$stopSitting() {
		if (this.f_19804_.m_135370_(SITTING_POS_ID).isPresent()) {
			Optional<Vec3> optional = StoolBlock.findStandUpPosition(m_6095_(), m_9236_(), this.f_19804_.m_135370_(SITTING_POS_ID).get(), this.m_6350_());
			if (optional.isPresent()) {
				// Lifts the stand-up spot by 0.1 so the player is placed just above it.
				Vec3 vec31 = optional.get().m_82520_(0.0, (double) 0.1F, 0.0);
				m_146884_(vec31);
				m_6021_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_);
			}
			// Occupancy is only cleared on the server; on the client only the synced position and
			// the pose change.
			if (m_9236_() instanceof ServerLevel) {
				// This reads the seat position, so it must run before the position is emptied on
				// the next line.
				StoolBlock.setOccupied((ServerLevel) m_9236_(), this.f_19804_.m_135370_(SITTING_POS_ID).get(), this, false);
			}
			this.f_19804_.m_135381_(SITTING_POS_ID, Optional.empty());
			m_20124_(Pose.STANDING);
		}
	}

	@Inject(method = "tick", at = @At("RETURN"))
	public void tick(CallbackInfo ci) {
		if (softwind$isSitting()) {
			Optional<BlockPos> blockPosOptional = f_19804_.m_135370_(SITTING_POS_ID);
			if (blockPosOptional.isPresent()) {
				BlockPos blockPos = blockPosOptional.get();
				BlockState blockState = m_9236_().m_8055_(blockPos);
				if (blockState.m_60734_() instanceof StoolBlock) {
					if (m_6144_()) {
						this.m_20260_(false);
						softwind$stopSitting();
					} else {
						Vec3 vector = blockPos.m_252807_();
						// Stool at y 64 with TOP set gives a target y of 64.45; without TOP it is
						// 64.0.
						float f = blockState.m_61143_(StoolBlock.TOP) ? 0.45F : 0.0F;
						// Exact comparisons, so any drift at all snaps the player back to the
						// seat.
						if (this.m_20185_() != vector.m_7096_() || this.m_20186_() != blockPos.m_123342_() + f || this.m_20189_() != vector.m_7094_()) {
							if (m_9236_().m_5776_()) {
								this.m_6034_(vector.m_7096_(), blockPos.m_123342_() + f, vector.m_7094_());
							} else {
								this.m_6021_(vector.m_7096_(), blockPos.m_123342_() + f, vector.m_7094_());
							}
						}
					}
				} else {
					// The block was broken or replaced, so the player is stood up.
					softwind$stopSitting();
				}
			}
		}
	}

	@Inject(method = "updatePlayerPose", at = @At("HEAD"), cancellable = true)
	protected void updatePlayerPose(CallbackInfo ci) {
		if (softwind$isSitting()) {
			m_20124_(Pose.SITTING);
			// Cancels the vanilla pose update so SITTING is kept while a seat is stored.
			ci.cancel();
		}
	}

	@Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
	public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
		// All three keys must be present, or no seat is restored.
		if (compoundTag.m_128425_("SittingX", 99) && compoundTag.m_128425_("SittingY", 99) && compoundTag.m_128425_("SittingZ", 99)) {
			BlockPos blockpos = new BlockPos(compoundTag.m_128451_("SittingX"), compoundTag.m_128451_("SittingY"), compoundTag.m_128451_("SittingZ"));
			// Restores the position and pose without calling setOccupied.
			if (softwind$isValidForSit(blockpos)) softwind$setSitting(blockpos);
		}
	}

	@Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
	public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
		// Nothing is written when not sitting, so loading that data leaves the player standing.
		softwind$getSittingPos().ifPresent((blockPos) -> {
			compoundTag.m_128405_("SittingX", blockPos.m_123341_());
			compoundTag.m_128405_("SittingY", blockPos.m_123342_());
			compoundTag.m_128405_("SittingZ", blockPos.m_123343_());
		});
	}
}
