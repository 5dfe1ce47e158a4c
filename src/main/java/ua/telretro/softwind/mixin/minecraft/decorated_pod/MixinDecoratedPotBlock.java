/*
 * Replaces two DecoratedPotBlock methods: one now runs only the Block implementation it inherits,
 * and the tooltip method has an empty body, so nothing is appended to the given list.
 */
package ua.telretro.softwind.mixin.minecraft.decorated_pod;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@ParametersAreNonnullByDefault
@Mixin(DecoratedPotBlock.class)
public class MixinDecoratedPotBlock extends Block {
    /**
     * Needed only so the class compiles, because Block declares a constructor taking Properties.
     */
    public MixinDecoratedPotBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Uses the plain block behaviour instead of the pot's own.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void m_5707_(Level level, BlockPos blockPos, BlockState blockState, Player player) {
        // Since the mixin extends Block, super resolves to Block's method and skips whatever
        // DecoratedPotBlock's own version did.
        super.m_5707_(level, blockPos, blockState, player);
    }

    /**
     * Adds no tooltip lines.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void m_5871_(ItemStack itemStack, @Nullable BlockGetter blockGetter, List<Component> componentList, TooltipFlag tooltipFlag) {
    }
}
