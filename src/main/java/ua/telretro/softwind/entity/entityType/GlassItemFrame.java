package ua.telretro.softwind.entity.entityType;

import java.util.OptionalInt;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.AABB;

import ua.telretro.softwind.item.ModItems;

/**
 * An item frame of glass: it holds, turns and drops one item like a vanilla frame, and can hang on
 * any face, floors and ceilings included. Its renderer hides the frame while it holds something.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class GlassItemFrame extends HangingEntity {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(GlassItemFrame.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Integer> DATA_ROTATION = SynchedEntityData.m_135353_(GlassItemFrame.class, EntityDataSerializers.f_135028_);
    /**
     * Eight steps of 45 degrees; maps use every other step.
     */
    public static final int NUM_ROTATIONS = 8;
    /**
     * The frame is 1/16 of a block thick and sits flush against the block it hangs on.
     */
    private static final double DEPTH_OFFSET = 0.46875D;

    public GlassItemFrame(EntityType<? extends GlassItemFrame> entityType, Level level) {
        super(entityType, level);
    }

    public GlassItemFrame(EntityType<? extends GlassItemFrame> entityType, Level level, BlockPos pos, Direction direction) {
        super(entityType, level, pos);
        this.m_6022_(direction);
    }

    /**
     * Places a frame made through its entity type, which only takes the level, at pos facing
     * direction.
     */
    public void hangOn(BlockPos pos, Direction direction) {
        this.f_31698_ = pos;
        this.m_6022_(direction);
    }

    @Override
    protected void m_8097_() {
        this.m_20088_().m_135372_(DATA_ITEM, ItemStack.f_41583_);
        this.m_20088_().m_135372_(DATA_ROTATION, 0);
    }

    /**
     * Walls keep the pitch at 0 and turn by the facing; a floor frame looks up (-90) and a ceiling
     * frame down (90).
     */
    @Override
    protected void m_6022_(Direction direction) {
        this.f_31699_ = direction;
        if (direction.m_122434_().m_122479_()) {
            this.m_146926_(0.0F);
            this.m_146922_((float) (direction.m_122416_() * 90));
        } else {
            this.m_146926_((float) (-90 * direction.m_122421_().m_122540_()));
            this.m_146922_(0.0F);
        }

        this.f_19860_ = this.m_146909_();
        this.f_19859_ = this.m_146908_();
        this.m_7087_();
    }

    /**
     * A 12 by 12 pixel plate, centred on the face of the supporting block.
     */
    @Override
    protected void m_7087_() {
        if (this.f_31699_ == null) return;
        double x = this.f_31698_.m_123341_() + 0.5D - this.f_31699_.m_122429_() * DEPTH_OFFSET;
        double y = this.f_31698_.m_123342_() + 0.5D - this.f_31699_.m_122430_() * DEPTH_OFFSET;
        double z = this.f_31698_.m_123343_() + 0.5D - this.f_31699_.m_122431_() * DEPTH_OFFSET;
        this.m_20343_(x, y, z);
        Direction.Axis axis = this.f_31699_.m_122434_();
        double halfX = axis == Direction.Axis.X ? 1.0D / 32.0D : this.m_7076_() / 32.0D;
        double halfY = axis == Direction.Axis.Y ? 1.0D / 32.0D : this.m_7068_() / 32.0D;
        double halfZ = axis == Direction.Axis.Z ? 1.0D / 32.0D : this.m_7076_() / 32.0D;
        this.m_20011_(new AABB(x - halfX, y - halfY, z - halfZ, x + halfX, y + halfY, z + halfZ));
    }

    /**
     * Needs a solid block behind it.
     */
    @Override
    public boolean m_7088_() {
        return this.m_9236_().m_8055_(this.f_31698_.m_121945_(this.f_31699_.m_122424_())).m_280296_();
    }

    @Override
    public int m_7076_() {
        return 12;
    }

    @Override
    public int m_7068_() {
        return 12;
    }

    /**
     * A hit first knocks the held item out; only a hit on an empty frame, or an explosion, breaks
     * the frame itself.
     */
    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        if (this.m_6673_(damageSource)) return false;
        if (!damageSource.m_269533_(DamageTypeTags.f_268415_) && !this.getItem().m_41619_()) {
            if (!this.m_9236_().f_46443_) {
                this.dropItem(damageSource.m_7639_(), false);
                this.m_5496_(this.getRemoveItemSound(), 1.0F, 1.0F);
            }
            return true;
        }

        if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
            this.m_6074_();
            this.m_5553_(damageSource.m_7639_());
        }
        return true;
    }

    @Override
    public void m_5553_(@Nullable Entity breaker) {
        this.m_5496_(this.getBreakSound(), 1.0F, 1.0F);
        this.dropItem(breaker, true);
    }

    @Override
    public void m_7084_() {
        this.m_5496_(this.getPlaceSound(), 1.0F, 1.0F);
    }

    /**
     * A creative-mode breaker gets nothing; anyone else gets the held item and, when the frame
     * breaks, the frame item too.
     */
    private void dropItem(@Nullable Entity breaker, boolean dropFrame) {
        ItemStack itemStack = this.getItem();
        this.setItem(ItemStack.f_41583_);
        if (breaker instanceof Player player && player.m_150110_().f_35937_) return;
        if (dropFrame) this.m_19983_(this.getFrameItemStack());
        if (!itemStack.m_41619_()) this.m_19983_(itemStack.m_41777_());
    }

    /**
     * Right click: an empty frame takes one item from the hand, a filled frame turns its item one
     * step.
     */
    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        boolean hasItem = !this.getItem().m_41619_();
        boolean holdsItem = !held.m_41619_();
        if (this.m_9236_().f_46443_) {
            return !hasItem && !holdsItem ? InteractionResult.PASS : InteractionResult.SUCCESS;
        }

        if (!hasItem) {
            if (!holdsItem || this.m_213877_()) return InteractionResult.PASS;
            this.setItem(held);
            this.m_5496_(this.getAddItemSound(), 1.0F, 1.0F);
            if (!player.m_150110_().f_35937_) held.m_41774_(1);
        } else {
            this.m_5496_(this.getRotateItemSound(), 1.0F, 1.0F);
            this.setRotation(this.getRotation() + 1);
        }
        return InteractionResult.CONSUME;
    }

    public ItemStack getItem() {
        return this.m_20088_().m_135370_(DATA_ITEM);
    }

    /**
     * Keeps a single item of the given stack; turning starts over with each new item.
     */
    public void setItem(ItemStack itemStack) {
        ItemStack single = itemStack.m_41777_();
        if (!single.m_41619_()) single.m_41764_(1);
        this.m_20088_().m_135381_(DATA_ITEM, single.m_41619_() ? ItemStack.f_41583_ : single);
        this.m_20088_().m_135381_(DATA_ROTATION, 0);
    }

    public int getRotation() {
        return this.m_20088_().m_135370_(DATA_ROTATION);
    }

    public void setRotation(int rotation) {
        this.m_20088_().m_135381_(DATA_ROTATION, rotation % NUM_ROTATIONS);
    }

    /**
     * The map id of a held filled map, empty for anything else.
     */
    public OptionalInt getFramedMapId() {
        Integer mapId = MapItem.m_151131_(this.getItem());
        return mapId != null ? OptionalInt.of(mapId) : OptionalInt.empty();
    }

    protected ItemStack getFrameItemStack() {
        return new ItemStack(ModItems.GLASS_ITEM_FRAME.get());
    }

    protected SoundEvent getPlaceSound() {
        return SoundType.f_56744_.m_56777_();
    }

    protected SoundEvent getBreakSound() {
        return SoundType.f_56744_.m_56775_();
    }

    /**
     * The item sounds are the pedestal's: one sound for putting in, taking out and turning.
     */
    protected SoundEvent getAddItemSound() {
        return SoundEvents.f_12016_;
    }

    protected SoundEvent getRemoveItemSound() {
        return SoundEvents.f_12016_;
    }

    protected SoundEvent getRotateItemSound() {
        return SoundEvents.f_12016_;
    }

    /**
     * The spawn packet carries the facing and the block hung on, so the client's copy hangs as
     * this one does.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this, this.f_31699_.m_122411_(), this.m_31748_());
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        this.hangOn(BlockPos.m_274561_(packet.m_131500_(), packet.m_131501_(), packet.m_131502_()), Direction.m_122376_(packet.m_131509_()));
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        ItemStack itemStack = this.getItem();
        if (!itemStack.m_41619_()) {
            compoundTag.m_128365_("Item", itemStack.m_41739_(new CompoundTag()));
            compoundTag.m_128405_("ItemRotation", this.getRotation());
        }
        compoundTag.m_128405_("Facing", this.f_31699_.m_122411_());
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        if (compoundTag.m_128441_("Item")) {
            this.setItem(ItemStack.m_41712_(compoundTag.m_128469_("Item")));
            this.setRotation(compoundTag.m_128451_("ItemRotation"));
        }
        this.m_6022_(Direction.m_122376_(compoundTag.m_128451_("Facing")));
    }
}
