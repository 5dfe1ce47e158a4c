// Stand-in for net.minecraft.world.level.material.Fluids (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
    public static final FlowingFluid f_76193_ = new FlowingFluid(5, () -> net.minecraft.world.item.Items.f_42447_, () -> Blocks.f_49990_.m_49966_()) {
        @Override public String toString() { return "Fluid{water}"; }
    };
    /**
     * No bucket supplier, so m_6859_ yields Items.f_41852_, not the game's lava bucket.
     */
    public static final FlowingFluid f_76195_ = new FlowingFluid(30, null, () -> Blocks.f_49991_.m_49966_()) {
        @Override public String toString() { return "Fluid{lava}"; }
    };
}
