/*
 * Reacts to a player using the block, and does different work on each side. The client side opens
 * the ender lens screen for the clicked position. The server side plays the lens sound at that
 * position.
 */
package ua.telretro.softwind.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.client.ClientHooks;
import ua.telretro.softwind.client.SwSoundEvents;

public class EnderLensBlock extends Block {
    public EnderLensBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Both sides return SUCCESS, so each one treats the interaction as handled. The sound plays at
     * half volume. Its pitch is a random float times 0.1 plus 0.9, which gives a value from 0.9 up
     * to just under 1.0.
     */
    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        if (level.f_46443_) {
            ClientHooks.openEnderLensScreen(blockPos);
        } else {
            Vec3 v = blockPos.m_252807_();
            // Passing null as the player means no nearby listener is left out when the sound is
            // sent.
            level.m_6263_(null, v.m_7096_(), v.m_7098_(), v.m_7094_(),
                    SwSoundEvents.USE_ENDER_LENS.get(), SoundSource.BLOCKS,
                    0.5F, level.f_46441_.m_188501_() * 0.1F + 0.9F);
        }
        return InteractionResult.SUCCESS;
    }
}
