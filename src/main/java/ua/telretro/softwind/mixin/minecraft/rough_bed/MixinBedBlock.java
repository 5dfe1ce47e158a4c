/*
 * Extends BedBlock with a VILLAGER block-state property that marks a rough bed.
 * createBlockStateDefinition is replaced so VILLAGER is registered next to three BedBlock
 * properties. The constructor hook then sets VILLAGER to false in the default state. When VILLAGER
 * is true, use only shows a message on the side where m_5776_() is false. The pick item becomes
 * ModItems.ROUGH_BED, getShape returns one of four direction-specific shapes, and the sound type
 * changes.
 */
package ua.telretro.softwind.mixin.minecraft.rough_bed;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.ModBlockStateProperties;

@Mixin(BedBlock.class)
public class MixinBedBlock extends Block {

    /**
     * Shared top part of all four villager shapes, spanning 0 to 16 on x and z and 5 to 9 on y.
     */
    @Unique
    private static final VoxelShape BASE = Block.m_49796_(0.0, 5.0, 0.0, 16.0, 9.0, 16.0);

    /**
     * Each direction adds a lower part from y 0 to 5 that is inset by 1 on three sides and reaches
     * the edge opposite its name; for example, NORTH spans z 1 to 16, so it touches the z=16 edge.
     */
    @Unique
    private static final VoxelShape VILLAGER_SHAPE_NORTH = Shapes.m_83110_(BASE, Block.m_49796_(1.0, 0.0, 1.0, 15.0, 5.0, 16.0));
    @Unique
    private static final VoxelShape VILLAGER_SHAPE_SOUTH = Shapes.m_83110_(BASE, Block.m_49796_(1.0, 0.0, 0.0, 15.0, 5.0, 15.0));
    @Unique
    private static final VoxelShape VILLAGER_SHAPE_WEST = Shapes.m_83110_(BASE, Block.m_49796_(1.0, 0.0, 1.0, 16.0, 5.0, 15.0));
    @Unique
    private static final VoxelShape VILLAGER_SHAPE_EAST = Shapes.m_83110_(BASE, Block.m_49796_(0.0, 0.0, 1.0, 15.0, 5.0, 15.0));

    /**
     * Shadows the target's f_49451_ field, which m_7397_ compares against DyeColor.YELLOW.
     */
    @Shadow
    private final DyeColor f_49451_ = DyeColor.BLACK;

    // Empty constructor just to make mixin happy
    public MixinBedBlock(Properties properties) {
        super(properties);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(DyeColor color, Properties properties, CallbackInfo ci) {
        // Runs after the original constructor and relies on createBlockStateDefinition having
        // already added VILLAGER, so the state from m_49966_ can take the false value before it is
        // handed to m_49959_.
        BlockState state = this.m_49966_();
        this.m_49959_(state.m_61124_(ModBlockStateProperties.VILLAGER, false));
    }

    /**
     * For a VILLAGER bed on the side where m_5776_() is false, the original use is replaced. For a
     * plain bed, or on the other side, the original use runs.
     */
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    public void onUse(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult rayTrace, CallbackInfoReturnable<InteractionResult> cir) {
        if (!level.m_5776_() && state.m_61143_(ModBlockStateProperties.VILLAGER)) {
            // The rough_bed_interact translation key is sent to the player with the flag set to
            // true; setReturnValue then ends the call with SUCCESS.
            player.m_5661_(Component.m_237115_("block.softwind.rough_bed_interact"), true);
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }

    /**
     * The original body is cancelled and adds nothing, so the three BedBlock properties listed
     * here plus VILLAGER form the bed's full property set.
     */
    @Inject(method = "createBlockStateDefinition", at = @At("HEAD"), cancellable = true)
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {
        builder.m_61104_(
                BedBlock.f_54117_,
                BedBlock.f_49440_, BedBlock.f_49441_,
                ModBlockStateProperties.VILLAGER
        );
        ci.cancel();
    }

    /**
     * Picks the returned stack in order. A VILLAGER state gives ModItems.ROUGH_BED whatever the
     * colour. A f_49451_ of DyeColor.YELLOW gives Items.f_42507_. Any other bed gives a stack of
     * this block.
     */
    @NotNull
    @Override
    public ItemStack m_7397_(@NotNull BlockGetter blockGetter, @NotNull BlockPos pos, BlockState state) {
        if (state.m_61143_(ModBlockStateProperties.VILLAGER)) {
            return new ItemStack(ModItems.ROUGH_BED.get());
        }
        if (this.f_49451_ == DyeColor.YELLOW) {
            return new ItemStack(Items.f_42507_);
        }
        return new ItemStack(this);
    }

    /**
     * Only VILLAGER states are overridden; every other state falls through to the original
     * getShape.
     */
    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext, CallbackInfoReturnable<VoxelShape> cir) {
        if(blockState.m_61143_(ModBlockStateProperties.VILLAGER)){
            // The direction is taken from BedBlock.m_49557_(blockState) and passed through
            // m_122424_ before it selects a shape.
            Direction direction = BedBlock.m_49557_(blockState).m_122424_();

            VoxelShape shape = switch (direction) {
                case NORTH -> VILLAGER_SHAPE_NORTH;
                case SOUTH -> VILLAGER_SHAPE_SOUTH;
                case WEST -> VILLAGER_SHAPE_WEST;
                // Any direction other than NORTH, SOUTH and WEST, including EAST and the vertical
                // ones, gets the EAST shape.
                default -> VILLAGER_SHAPE_EAST;
            };
            cir.setReturnValue(shape);
        }
    }

    /**
     * VILLAGER beds get SoundType.f_56740_; every other state keeps the sound from the superclass.
     */
    @NotNull
    @Override
    public SoundType m_49962_(@NotNull BlockState blockState) {
        if(blockState.m_61143_(ModBlockStateProperties.VILLAGER)){
            return SoundType.f_56740_;
        }
        return super.m_49962_(blockState);
    }
}
