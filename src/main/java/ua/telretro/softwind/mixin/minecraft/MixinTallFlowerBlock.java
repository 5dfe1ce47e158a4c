/*
 * Changes TallFlowerBlock in two ways. m_5940_ returns a narrower box for each half, moved by the
 * Vec3 that m_60824_ gives for the state and position. The three bone meal hooks read
 * Config.CAN_DOUBLE_FLOWER_WITH_BONE_MEAL: with it off the block refuses bone meal, reports
 * failure and skips growth, and with it on all three leave the inherited logic alone.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.Config;

@Mixin(TallFlowerBlock.class)
public class MixinTallFlowerBlock extends DoublePlantBlock {

    public MixinTallFlowerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * The two shapes share the 3 to 13 span on x and z and differ only in height, 8 for the upper
     * half and 16 for the lower.
     */
    @Unique
    private static final VoxelShape SW$SHAPE_TOP =
            Block.m_49796_(3, 0, 3, 13, 8, 13);
    @Unique
    private static final VoxelShape SW$SHAPE_LOWER =
            Block.m_49796_(3, 0, 3, 13, 16, 13);

    @NotNull
    public VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        Vec3 vec3 = pState.m_60824_(pLevel, pPos);
        // Any f_52858_ value other than LOWER, which for DoubleBlockHalf is UPPER, gets the
        // shorter shape.
        return (pState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER ? SW$SHAPE_LOWER : SW$SHAPE_TOP).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }

    @Inject(
            method = "isValidBonemealTarget",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void isValidBonemealTarget(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient, CallbackInfoReturnable<Boolean> cir) {
        // Setting false at HEAD cancels the original check; with the setting true nothing is set,
        // so the inherited check decides.
        if (!Config.CAN_DOUBLE_FLOWER_WITH_BONE_MEAL.get())
            cir.setReturnValue(false);
    }

    @Inject(
            method = "isBonemealSuccess",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void isBonemealSuccess(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState, CallbackInfoReturnable<Boolean> cir) {
        // Same gate, so with the setting off every attempt also reports failure.
        if (!Config.CAN_DOUBLE_FLOWER_WITH_BONE_MEAL.get())
            cir.setReturnValue(false);
    }

    @Inject(
            method = "performBonemeal",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void performBonemeal(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState, CallbackInfo ci) {
        // Cancelling here skips the growth itself, even for a caller that reaches performBonemeal
        // without the two checks above.
        if (!Config.CAN_DOUBLE_FLOWER_WITH_BONE_MEAL.get())
            ci.cancel();
    }
}
