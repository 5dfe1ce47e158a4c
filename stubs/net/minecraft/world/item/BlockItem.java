// Stand-in for net.minecraft.world.item.BlockItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private static final SoundEvent PLACE_SOUND = SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace("block.place"));
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return this.place(new BlockPlaceContext(context));
    }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        return this.place(context);
    }

    public InteractionResult place(BlockPlaceContext context) {
        // The game first checks the item's feature flags and context.canPlace; this stub goes
        // straight to the state.
        BlockState state = this.getPlacementState(context);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        if (!this.placeBlock(context, state)) {
            return InteractionResult.FAIL;
        }
        // The placed block gets the stack's BlockEntityTag and its setPlacedBy call.
        net.minecraft.world.level.Level level = context.m_43725_();
        net.minecraft.core.BlockPos pos = context.m_8083_();
        net.minecraft.nbt.CompoundTag blockEntityTag = context.m_43722_().getTagElement("BlockEntityTag");
        net.minecraft.world.level.block.entity.BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntityTag != null && blockEntity != null) {
            // Loads the tag straight into the block entity; the game merges it into the saved data
            // and skips blocks that need an operator.
            blockEntity.m_142466_(blockEntityTag);
        }
        level.m_8055_(pos).m_60734_().m_6402_(level, pos, level.m_8055_(pos), context.m_43723_(), context.m_43722_());
        if (context.m_43723_() == null || !context.m_43723_().m_7500_()) {
            context.m_43722_().m_41774_(1);
        }
        // No place sound or game event here, both of which the game's place emits.
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }

    @Nullable
    protected BlockState getPlacementState(BlockPlaceContext context) {
        return this.m_5965_(context);
    }

    @Nullable
    protected BlockState m_5965_(BlockPlaceContext context) {
        BlockState state = this.m_40614_().m_5573_(context);
        return state != null && this.m_40610_(context, state) ? state : null;
    }

    // A block is placed only where it can stay.
    protected boolean m_40610_(BlockPlaceContext context, BlockState state) {
        return state.m_60710_(context.m_43725_(), context.m_8083_());
    }

    protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
        return this.m_7429_(context, state);
    }

    protected boolean m_7429_(BlockPlaceContext context, BlockState state) {
        return context.m_43725_().m_7731_(context.m_8083_(), state, 11);
    }

    protected SoundEvent getPlaceSound(BlockState state) {
        return PLACE_SOUND;
    }

    public Block m_40614_() {
        return this.block;
    }

    public Block getBlock() {
        return this.m_40614_();
    }

    public void registerBlocks(Map<Block, Item> blockToItemMap, Item item) {
        blockToItemMap.put(this.m_40614_(), item);
    }

    @Override
    public String m_5524_() {
        return this.m_40614_().m_7705_();
    }
}
