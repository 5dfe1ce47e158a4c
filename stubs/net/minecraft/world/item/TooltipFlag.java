// Stand-in for net.minecraft.world.item.TooltipFlag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag.Default NORMAL = new TooltipFlag.Default(false, false);
    TooltipFlag.Default ADVANCED = new TooltipFlag.Default(true, false);

    boolean m_7050_();

    boolean isCreative();

    record Default(boolean advanced, boolean creative) implements TooltipFlag {
        @Override
        public boolean m_7050_() {
            return this.advanced;
        }

        @Override
        public boolean isCreative() {
            return this.creative;
        }
    }
}
