/*
 * Adds the property BlockStateProperties.f_61362_ to every DoorBlock. The
 * createBlockStateDefinition hook registers it, and the constructor hook sets it false in the
 * default state. The placement overrides then set it on each half from the fluid at that half's
 * own position. m_5573_ builds the lower-half state, and m_6402_ then writes an upper-half state
 * derived from it at m_7494_(). m_5888_ reports Fluids.f_76193_.m_76068_(false) for any half whose
 * property is true.
 */
package ua.telretro.softwind.mixin.minecraft;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DoorBlock.class)
public abstract class MixinDoorBlock extends Block implements SimpleWaterloggedBlock {
    @Shadow
    @Final
    public static DirectionProperty f_52726_;

    /**
     * A single property instance is used everywhere in this class: the state definition, the
     * default state, both placement paths and the fluid query all key on it.
     */
    @Unique
    private static final BooleanProperty SW$WATERLOGGED = BlockStateProperties.f_61362_;

    @Shadow protected abstract DoorHingeSide m_52804_(BlockPlaceContext placeContext);

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        BlockPos blockpos = blockPlaceContext.m_8083_();
        FluidState fluidstate = blockPlaceContext.m_43725_().m_6425_(blockpos);
        Level level = blockPlaceContext.m_43725_();
        // Returns null unless two conditions hold. The y value must be below m_151558_() - 1, and
        // the block at m_7494_() must pass m_60629_ for this context. For example, if m_151558_()
        // were 320, a door aimed at y 319 would get null.
        if (blockpos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(blockpos.m_7494_()).m_60629_(blockPlaceContext)) {
            // flag is true when m_276867_ holds at either of the two positions. The same value is
            // written to both DiodeBlock.f_52496_ and DoorBlock.f_52727_.
            boolean flag = level.m_276867_(blockpos) || level.m_276867_(blockpos.m_7494_());
            // Only the fluid at the clicked position decides the lower half's property. The hinge
            // side comes from the shadowed m_52804_.
            return this.m_49966_().m_61124_(f_52726_, blockPlaceContext.m_8125_()).m_61124_(DoorBlock.f_52728_, this.m_52804_(blockPlaceContext)).m_61124_(DiodeBlock.f_52496_, flag).m_61124_(DoorBlock.f_52727_, flag).m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.LOWER).m_61124_(SW$WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
        } else {
            return null;
        }
    }

    @Override
    public void m_6402_(Level level, BlockPos blockPos, BlockState blockState, LivingEntity livingEntity, @NotNull ItemStack itemStack) {
        BlockPos blockPosAbove = blockPos.m_7494_();
        // The upper half checks for Fluids.f_76193_ at its own position, so the two halves can
        // disagree on the property.
        FluidState fluidstate = level.m_6425_(blockPosAbove);
        level.m_7731_(blockPosAbove, blockState.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER).m_61124_(SW$WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_), 3);
    }

    @Override
    public @NotNull FluidState m_5888_(BlockState state) {
        // When the property is false, the fluid falls back to the superclass answer for the state.
        return (Boolean) state.m_61143_(SW$WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Inject(
            method = "<init>",
            at = @At("RETURN")
    )
    private void init(BlockBehaviour.Properties properties, BlockSetType blockSetType, CallbackInfo ci) {
        // Runs at RETURN, after the state definition has been built. The property is registered by
        // the createBlockStateDefinition hook, so this call can set it on the default state.
        this.m_49959_(this.m_49966_().m_61124_(SW$WATERLOGGED, false));
    }

    @Inject(
            method = "createBlockStateDefinition",
            at = @At("RETURN")
    )
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> blockStateBuilder, CallbackInfo ci) {
        // Appends the property to the builder after the vanilla ones. Every m_61124_ call on
        // SW$WATERLOGGED in this class depends on this registration.
        blockStateBuilder.m_61104_(new Property[]{SW$WATERLOGGED});
    }

    /**
     * This constructor exists so the class compiles as a Block subclass.
     */
    public MixinDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
