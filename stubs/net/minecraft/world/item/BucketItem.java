// Stand-in for net.minecraft.world.item.BucketItem (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.item;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluidSupplier, Item.Properties properties) {
        super(properties);
        this.fluidSupplier = fluidSupplier;
    }

    public Fluid getFluid() {
        return this.fluidSupplier.get();
    }

    public static ItemStack m_40699_(ItemStack stack, Player player) {
        return !player.m_7500_() ? new ItemStack(Items.f_42446_) : stack;
    }

    public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
    }

    /**
     * Plays nothing in this stub, unlike the game, which plays the bucket's empty sound.
     */
    protected void m_7718_(@Nullable Player player, Level level, BlockPos pos) {
    }

    protected boolean canBlockContainFluid(Level level, BlockPos pos, BlockState state) {
        return false;
    }
}
