/*
 * Takes over the enchanting table's use handler from its start when the held item equals one
 * specific item and the player's checked field is at least 1; in any other case the callback is
 * left alone and vanilla use runs. When the level flag is clear, it skips the costs if the
 * player's ability flag is set, and otherwise passes -13 to the player, deals a 0.5
 * magicalDepletion hit and calls m_41774_(1) on the held stack. It then gives a fresh one-item
 * stack, plays a sound at the table and returns SUCCESS.
 */
package ua.telretro.softwind.mixin.minecraft.enchanting;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EnchantmentTableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.server.SwDamageSources;

@Mixin(EnchantmentTableBlock.class)
public class MixinEnchantmentTableBlock {
    /**
     * Using the held item on the table costs levels and health and hands out a new item.
     */
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    public void use(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult

            blockHitResult, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack itemInHand = player.m_21120_(interactionHand);
        if (itemInHand.m_41720_().equals(Items.f_42590_) && player.f_36078_ >= 1) {
            // With the level flag set, the call returns SUCCESS and changes nothing.
            if (level.f_46443_) {
                cir.setReturnValue(InteractionResult.SUCCESS);
                return;
            }

            if (!player.m_150110_().f_35937_) {
                player.m_6756_(-13);
                player.m_6469_(SwDamageSources.getInstance(level).magicalDepletion(), .5F);
                itemInHand.m_41774_(1);
            }
            ItemStack extBottle = Items.f_42612_.m_7968_();
            extBottle.m_41764_(1);
            player.m_36356_(extBottle);

            level.m_5594_(null, blockPos, SoundEvents.f_11771_, SoundSource.NEUTRAL, 1F, 1.5F);

            // Setting a return value cancels the rest of vanilla use.
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }
}
