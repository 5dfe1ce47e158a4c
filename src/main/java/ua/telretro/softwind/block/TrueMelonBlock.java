package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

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
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.StemGrownBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.item.ModItems;

/**
 * The fruit that the true melon stems grow. Like a vanilla melon it can be carved with any
 * shears-carve tool, turning into the carved true melon and dropping true melon seeds.
 */
@ParametersAreNonnullByDefault
public class TrueMelonBlock extends StemGrownBlock {

    public TrueMelonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Read lazily, because the stems are registered after this block.
     */
    @Override
    public StemBlock getStem() {
        // The cast fails if that entry holds a block of another class.
        return (StemBlock) SwBlocks.TRUE_MELON_STEM.get();
    }

    @Override
    public AttachedStemBlock getAttachedStem() {
        return (AttachedStemBlock) SwBlocks.ATTACHED_TRUE_MELON_STEM.get();
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                              InteractionHand hand, BlockHitResult hit) {
        ItemStack itemStack = player.m_21120_(hand);
        if (!itemStack.canPerformAction(ToolActions.SHEARS_CARVE)) {
            // Any item that cannot carve gets the default melon behaviour.
            return super.m_6227_(state, level, pos, player, hand, hit);
        }

        // Only the server changes the world; the client just reports the click as handled.
        if (!level.f_46443_) {
            // A top or bottom hit carves the side facing the player.
            Direction hitFace = hit.m_82434_();
            // The player's facing is reversed so the carved face looks back at the player.
            Direction facing = hitFace.m_122434_() == Direction.Axis.Y ? player.m_6350_().m_122424_() : hitFace;
            level.m_5594_(null, pos, SoundEvents.f_12296_, SoundSource.BLOCKS, 1.0F, 1.0F);
            // The carved melon takes the chosen facing.
            level.m_7731_(pos, SwBlocks.CARVED_TRUE_MELON.get().m_49966_().m_61124_(CarvedMelonBlock.FACING, facing), 11);
            // Four seeds pop out of the carved face, 0.65 blocks out from the centre.
            ItemEntity seeds = new ItemEntity(level,
                    pos.m_123341_() + 0.5D + facing.m_122429_() * 0.65D,
                    pos.m_123342_() + 0.1D,
                    pos.m_123343_() + 0.5D + facing.m_122431_() * 0.65D,
                    new ItemStack(ModItems.TRUE_MELON_SEEDS.get(), 4));
            // An outward push of 0.05, plus up to 0.02 random on each horizontal axis. Example:
            // facing north gives x speed 0 to 0.02 and z speed -0.05 to -0.03.
            seeds.m_20334_(0.05D * facing.m_122429_() + level.f_46441_.m_188500_() * 0.02D, 0.05D,
                    0.05D * facing.m_122431_() + level.f_46441_.m_188500_() * 0.02D);
            level.m_7967_(seeds);
            // Costs one durability. If the tool breaks, the break is shown for the hand that held
            // it.
            itemStack.m_41622_(1, player, p -> p.m_21190_(hand));
            level.m_142346_(player, GameEvent.f_157781_, pos);
            // The stat is counted against that fixed vanilla item, not the tool in hand, so every
            // carving tool adds to the same counter.
            player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42574_));
        }

        // True on the client, so the hand swings; false on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
