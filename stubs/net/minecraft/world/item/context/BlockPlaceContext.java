// Stand-in for net.minecraft.world.item.context.BlockPlaceContext (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked = true;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this(player.m_9236_(), player, hand, itemStack, hitResult);
    }

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.getHand(), context.m_43722_(), context.getHitResult());
    }

    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        super(level, player, hand, itemStack, hitResult);
        this.relativePos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
        // Only an air block counts as replaceable here. The game asks the clicked block state
        // whether this placement can replace it, so blocks such as grass or snow layers also count
        // there.
        this.replaceClicked = level.m_8055_(hitResult.m_82425_()).m_60795_();
    }

    @Override
    public BlockPos m_8083_() {
        return this.replaceClicked ? super.m_8083_() : this.relativePos;
    }

    public boolean canPlace() {
        return this.replaceClicked || this.m_43725_().m_8055_(this.m_8083_()).m_60795_();
    }

    public boolean replacingClickedOnBlock() {
        return this.replaceClicked;
    }

    public Direction m_7820_() {
        return this.m_43723_() == null ? Direction.NORTH : this.m_43723_().m_6350_();
    }
}
