/*
 * Adds a carving action to MelonBlock: when the stack in the used hand supports the Forge
 * shears-carve action, the melon becomes the mod's carved melon facing a chosen side, four items
 * drop out of that side, and the tool takes one point of wear. Any other stack falls through to
 * the inherited interaction.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MelonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolActions;

import org.spongepowered.asm.mixin.Mixin;

import ua.telretro.softwind.block.CarvedMelonBlock;
import ua.telretro.softwind.block.SwBlocks;

@Mixin(MelonBlock.class)
public class MixinMelonBlock extends Block {

    public MixinMelonBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (itemstack.canPerformAction(ToolActions.SHEARS_CARVE)) {
            if (!pLevel.f_46443_) {
                Direction direction = pHit.m_82434_();
                // A hit on the top or bottom face gives no horizontal side, so the direction is
                // taken from the player instead; a hit on the east face keeps EAST.
                Direction direction1 = direction.m_122434_() == Direction.Axis.Y ? pPlayer.m_6350_().m_122424_() : direction;
                pLevel.m_5594_(null, pPos, SoundEvents.f_12296_, SoundSource.BLOCKS, 1.0F, 1.0F);
                pLevel.m_7731_(pPos, SwBlocks.CARVED_MELON.get().m_49966_().m_61124_(CarvedMelonBlock.FACING, direction1), 11);
                // The drop appears 0.65 out from the block centre along the facing: with EAST at
                // pos 10,64,20 it lands at 11.15, 64.1, 20.5.
                ItemEntity itementity = new ItemEntity(pLevel, (double)pPos.m_123341_() + 0.5D + (double)direction1.m_122429_() * 0.65D, (double)pPos.m_123342_() + 0.1D, (double)pPos.m_123343_() + 0.5D + (double)direction1.m_122431_() * 0.65D, new ItemStack(Items.f_42578_, 4));
                // Horizontal speed is 0.05 along the facing plus 0.02 times a draw from the
                // level's random source on each axis, with a fixed 0.05 upward.
                itementity.m_20334_(0.05D * (double)direction1.m_122429_() + pLevel.f_46441_.m_188500_() * 0.02D, 0.05D, 0.05D * (double)direction1.m_122431_() + pLevel.f_46441_.m_188500_() * 0.02D);
                pLevel.m_7967_(itementity);
                itemstack.m_41622_(1, pPlayer, p -> p.m_21190_(pHand));
                pLevel.m_142346_(pPlayer, GameEvent.f_157781_, pPos);
                pPlayer.m_36246_(Stats.f_12982_.m_12902_(Items.f_42574_));
            }

            // Both sides get m_19078_ of the same flag, so the click counts as handled even where
            // the block above was skipped.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        }
    }
}
