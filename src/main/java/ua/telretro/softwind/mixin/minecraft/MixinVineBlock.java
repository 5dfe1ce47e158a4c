/*
 * Adds the DO_VINES_SPREAD boolean to every VineBlock state to control spreading. New vines
 * default to true, shears turn it false, and random ticks on a state holding false are cancelled
 * at the first nextInt call, before its value is used.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.server.ModBlockStateProperties;

@Mixin(VineBlock.class)
public class MixinVineBlock extends Block {

    public MixinVineBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Unique
    private static final BooleanProperty SW$CAN_SPREAD = ModBlockStateProperties.DO_VINES_SPREAD;

    @Inject(
            method = "<init>",
            at = @At(
                    value = "RETURN"
            )
    )
    private void init(BlockBehaviour.Properties properties, CallbackInfo ci) {
        // Runs after the original constructor and replaces the default state, so vines start with
        // spreading on.
        this.m_49959_(this.m_49966_().m_61124_(SW$CAN_SPREAD, true));
    }

    @Inject(
            method = "createBlockStateDefinition",
            at = @At(
                    value = "RETURN"
            )
    )
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder, CallbackInfo ci) {
        // Adding the property at RETURN keeps vanilla's own properties; without it VineBlock
        // states would not carry the property and the checks below would never match.
        pBuilder.m_61104_(SW$CAN_SPREAD);
    }

    /**
     * An INVOKE target with no ordinal injects before every nextInt(int) call in randomTick, and
     * code before the first one still runs.
     */
    @Inject(
            method = "randomTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/util/RandomSource;nextInt(I)I"
            ),
            cancellable = true
    )
    public void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom, CallbackInfo ci) {
        // A state lacking the property is never cancelled; only one holding it as false is.
        if (pState.m_61138_(SW$CAN_SPREAD) && !pState.m_61143_(SW$CAN_SPREAD))
            ci.cancel();
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack itemStack = (pHand == InteractionHand.MAIN_HAND) ? pPlayer.m_21205_() : pPlayer.m_21206_();
        // Shearing acts only while the property is true, so an already sheared vine falls through
        // to the inherited interaction and the shears take no wear.
        if (itemStack.m_41720_() instanceof ShearsItem && pState.m_61138_(SW$CAN_SPREAD) && pState.m_61143_(SW$CAN_SPREAD)) {
            if (!pLevel.f_46443_) {
                itemStack.m_41622_(1, pPlayer, p -> p.m_21190_(pHand));
                pLevel.m_7731_(pPos, pState.m_61124_(SW$CAN_SPREAD, false), 3);
                pLevel.m_5594_(null, pPos, SoundEvents.f_12344_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            // Both sides return the same result, but wear, the state change and the sound happen
            // only where f_46443_ is false.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
}
