/*
 * A sticky charge that blows up on command. After it is thrown, it sticks to the first entity it
 * hits, unless that entity is its m_19749_ entity or another such charge. It also sticks to any
 * block it hits, and stays put until explode is called. Three synced data entries hold the state
 * both sides must see: the attached entity id, the stuck-on-block flag and the rotations. The
 * entity reference, its UUID and the block position are plain fields, saved to and loaded from
 * NBT. m_8119_ handles entity attachment first, then block attachment, and falls through to normal
 * flight only when neither holds.
 */
package ua.telretro.softwind.entity.projectile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Rotations;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.item.ModItems;

public class ThrownRemoteDynamite extends CollisionThrowableItemProjectile {

    /**
     * -1 means no entity is attached; m_8097_ sets this default.
     */
    private static final EntityDataAccessor<Integer> DATA_ATTACHED_ENTITY_ID = SynchedEntityData.m_135353_(ThrownRemoteDynamite.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_ATTACHED_TO_BLOCK = SynchedEntityData.m_135353_(ThrownRemoteDynamite.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Rotations> DATA_ROTATIONS = SynchedEntityData.m_135353_(ThrownRemoteDynamite.class, EntityDataSerializers.f_135037_);
    /**
     * Numeric entity ids are not kept across loads, so the UUID is saved instead. After loading,
     * m_8119_ turns it back into an entity and id.
     */
    private UUID attachedEntityUUID = null;
    private Entity attachedEntity = null;
    private BlockPos attachedBlockPos = null;

    public ThrownRemoteDynamite(Level pLevel, LivingEntity pShooter) {
        super(ModEntityType.REMOTE_DYNAMITE.get(), pShooter, pLevel);
    }

    public ThrownRemoteDynamite(EntityType<ThrownRemoteDynamite> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Status 3 is broadcast when a player knocks the charge loose; it gives eight item particles,
     * each with speed in [-0.04, 0.04) per axis.
     */
    public void m_7822_(byte pId) {
        if (pId == 3) {
            for(int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double)this.f_19796_.m_188501_() - 0.5D) * 0.08D, ((double)this.f_19796_.m_188501_() - 0.5D) * 0.08D, ((double)this.f_19796_.m_188501_() - 0.5D) * 0.08D);
            }
        }
    }

    @Override
    public void m_8119_() {
        // Ara sıra toz partikülü çıkarıyoruz
        if (this.m_9236_().f_46443_ && this.f_19796_.m_188503_(20) == 0) {
            this.m_9236_().m_7106_(DustParticleOptions.f_123656_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 0.0, 0.0, 0.0);
        }

        // Lazy resolution of the saved UUID
        if (!this.m_9236_().m_5776_() && this.getAttachedEntityId() == -1 && this.attachedEntityUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity foundEntity = serverLevel.m_8791_(this.attachedEntityUUID);
            if (foundEntity != null && foundEntity.m_6084_()) {
                this.attachedEntity = foundEntity;
                this.setAttachedEntityId(foundEntity.m_19879_());
            } else {
                // If entity is returned as null OR is dead, clear the invalid UUID
                this.attachedEntityUUID = null; 
            }
        }

        if (this.getAttachedEntityId() != -1) {
            // While attached, velocity is zeroed and only m_6075_ runs instead of the superclass
            // tick, so the charge does not keep flying. The return below skips the block and
            // flight logic.
            this.m_20256_(Vec3.f_82478_);
            this.m_6075_();

            // Önce ID alanını güvenilir şekilde kullan; cache alanını yeniden doğrula
            if (this.attachedEntity == null || !this.attachedEntity.m_6084_()) {
                // The cached reference is fetched again by the synced id, so the client can follow
                // the target too, even though it only ever receives the id.
                this.attachedEntity = this.m_9236_().m_6815_(this.getAttachedEntityId());
            }

            if (this.attachedEntity != null && this.attachedEntity.m_6084_()) {
                // Hedefin tepesine konumlan
                Vec3 targetPos = this.attachedEntity.m_20182_();
                // Sits on top of the target: the target's position raised by its m_20206_ value.
                this.m_6034_(targetPos.f_82479_, targetPos.f_82480_ + this.attachedEntity.m_20206_(), targetPos.f_82481_);
            } else if (!this.m_9236_().m_5776_()) {
                // Hedef ölmüş veya kaybolmuşsa bağı kopar
                this.setAttachedEntityId(-1);
            }
            return;
        }

        if (this.isAttachedToBlock()) {
            if (!this.m_9236_().m_5776_() && this.attachedBlockPos != null) {
                BlockState blockState = this.m_9236_().m_8055_(this.attachedBlockPos);
                // The block no longer holds the charge if its state fails m_280296_ or m_60795_ is
                // true. The charge still holds still this tick and falls back to normal flight on
                // the next one.
                if (!blockState.m_280296_() || blockState.m_60795_()) {
                    this.setAttachedToBlock(false);
                    this.attachedBlockPos = null;
                }
            }

            this.m_20256_(Vec3.f_82478_);
            this.m_6075_();
            return;
        }

        super.m_8119_();
    }

    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        if (this.m_9236_().m_5776_() || this.m_213877_()) return false;

        // Damage in either tag, from a source other than the charge, sets it off.
        if (source.m_7639_() != this && (source.m_269533_(DamageTypeTags.f_268415_) || source.m_269533_(DamageTypeTags.f_268745_))) {
            this.explode();
            return true;
        }
        // A hit from a player removes the charge and drops it as a REMOTE_DYNAMITE item, with the
        // status-3 particle burst.
        if (source.m_7639_() instanceof Player) {
            ItemEntity itemEntity = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), new ItemStack(ModItems.REMOTE_DYNAMITE.get()));
            this.m_9236_().m_7967_(itemEntity);
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
            return true;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    protected void m_5790_(@NotNull EntityHitResult pResult) {
        // Eğer zaten bir şeye bağlıysa (blok veya varlık), yakındaki başka bir varlığa çarptığında yapışmayı yoksay.
        if (this.isAttachedToBlock() || this.getAttachedEntityId() != -1) {
            return;
        }

        Entity hitTarget = pResult.m_82443_();
        // Sahibine veya başka bir dinamite yapışma
        if (hitTarget == this.m_19749_() || hitTarget instanceof ThrownRemoteDynamite) return;

        // Stores the target three ways: the synced id for both sides, the cached reference, and
        // the UUID for saving.
        this.setAttachedEntityId(hitTarget.m_19879_());
        this.attachedEntity = hitTarget;
        this.attachedEntityUUID = hitTarget.m_20148_();
        this.m_20256_(Vec3.f_82478_);
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        // The superclass handling runs before the already-stuck check, so it runs on every block
        // hit.
        super.m_8060_(pResult);
        if (this.isAttachedToBlock()) return;

        this.setAttachedToBlock(true);
        this.attachedBlockPos = pResult.m_82425_();
        Vec3 hitLocation = pResult.m_82450_();
        Direction direction = pResult.m_82434_();

        // Pushes the charge 0.02 off the face, along the face's normal, so it sits just outside
        // the surface: hitting a face whose normal is +X adds 0.02 to x.
        double offsetX = direction.m_122429_() * 0.02;
        double offsetY = direction.m_122430_() * 0.02;
        double offsetZ = direction.m_122431_() * 0.02;

        if (!this.m_9236_().m_5776_()) {
            float xRot;
            float yRot;

            // Çarpılan yüzeye göre dönüş açıları
            switch (direction) {
                // On top and bottom faces the charge lies flat at 90° pitch, facing the way of its
                // m_6350_ direction. On side faces it stands at 0° pitch, facing the way the face
                // does.
                case UP, DOWN:
                    xRot = 90.0f;
                    yRot = this.m_6350_().m_122435_();
                    break;
                default:
                    xRot = 0.0f;
                    yRot = direction.m_122435_();
                    break;
            }
            this.setRotations(xRot, yRot);
        }

        this.m_6034_(hitLocation.f_82479_ + offsetX, hitLocation.f_82480_ + offsetY, hitLocation.f_82481_ + offsetZ);
        this.m_20256_(Vec3.f_82478_);
    }

    public Rotations getRotations() {
        return this.f_19804_.m_135370_(DATA_ROTATIONS);
    }

    public void setRotations(float x, float y) {
        this.f_19804_.m_135381_(DATA_ROTATIONS, new Rotations(x, y, 0.0f));
    }

    /**
     * Rebuilds the rotations from a saved NBT list.
     */
    public void setRotations(ListTag listTag) {
        this.f_19804_.m_135381_(DATA_ROTATIONS, new Rotations(listTag));
    }

    public int getAttachedEntityId() {
        return this.f_19804_.m_135370_(DATA_ATTACHED_ENTITY_ID);
    }

    public void setAttachedEntityId(int id) {
        this.f_19804_.m_135381_(DATA_ATTACHED_ENTITY_ID, id);
    }

    public boolean isAttachedToBlock() {
        return this.f_19804_.m_135370_(DATA_ATTACHED_TO_BLOCK);
    }

    public void setAttachedToBlock(boolean attached) {
        this.f_19804_.m_135381_(DATA_ATTACHED_TO_BLOCK, attached);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ATTACHED_ENTITY_ID, -1);
        this.f_19804_.m_135372_(DATA_ATTACHED_TO_BLOCK, false);
        this.f_19804_.m_135372_(DATA_ROTATIONS, new Rotations(0.0f, 0.0f, 0.0f));
    }

    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // The UUID is written only when an id is set and the cached entity is present.
        if (this.getAttachedEntityId() != -1 && this.attachedEntity != null) {
            compoundTag.m_128362_("AttachedEntityUUID", this.attachedEntity.m_20148_());
        }
        compoundTag.m_128379_("isStuckOnBlock", this.isAttachedToBlock());
        if (this.attachedBlockPos != null) {
            compoundTag.m_128365_("attachedBlockPos", NbtUtils.m_129224_(this.attachedBlockPos));
        }
        compoundTag.m_128365_("rotations", this.getRotations().m_123155_());
    }

    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128403_("AttachedEntityUUID")) {
            this.attachedEntityUUID = compound.m_128342_("AttachedEntityUUID");
        }
        this.setAttachedToBlock(compound.m_128471_("isStuckOnBlock"));
        if (compound.m_128441_("attachedBlockPos")) {
            this.attachedBlockPos = NbtUtils.m_129239_(compound.m_128469_("attachedBlockPos"));
        }
        // Reads the list with element type 5 (float), the form in which the rotations were
        // written.
        this.setRotations(compound.m_128437_("rotations", 5));
    }

    public void explode() {
        if (this.m_9236_().m_5776_()) return;
        this.m_146870_();
        // TNT interaction and power 4, against NONE and 3 for the plain dynamite.
        Level.ExplosionInteraction explosioninteraction = Level.ExplosionInteraction.TNT;
        this.m_9236_().m_254849_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4f, explosioninteraction);
    }

    @Override
    protected @NotNull Item getDefaultItem() {
        return ModItems.REMOTE_DYNAMITE.get();
    }
}
