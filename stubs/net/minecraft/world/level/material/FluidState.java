// Stand-in for net.minecraft.world.level.material.FluidState (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps source, amount and falling as plain fields, whereas the game's FluidState is a state
 * holder that reads them from block-state properties.
 */
public final class FluidState {
    private final Fluid fluid;
    private final boolean source;
    private final int amount;
    private final boolean falling;

    FluidState(Fluid fluid, boolean source, int amount, boolean falling) {
        this.fluid = fluid;
        this.source = source;
        this.amount = amount;
        this.falling = falling;
    }

    public Fluid m_76152_() { return this.fluid; }

    public Fluid getType() { return this.fluid; }

    boolean standinIsSource() { return this.source; }

    public boolean m_76170_() { return this.source; }

    public boolean m_76178_() { return this.fluid == Fluids.f_76191_; }

    public boolean isEmpty() { return this.m_76178_(); }

    public int getAmount() { return this.amount; }

    public boolean standinIsFalling() { return this.falling; }

    public float getOwnHeight() { return this.amount / 9.0F; }

    public boolean m_192917_(Fluid fluid) { return this.fluid == fluid; }

    public boolean m_164512_(Fluid fluid) { return this.fluid == fluid && this.source; }

    public boolean m_205070_(TagKey<Fluid> tag) { return this.fluid.is(tag); }

    public BlockState m_76188_() { return this.fluid.createLegacyBlock(this); }

    @Override
    public String toString() {
        return "FluidState{" + this.fluid + (this.source ? ",source" : ",amount=" + this.amount) + (this.falling ? ",falling" : "") + "}";
    }
}
