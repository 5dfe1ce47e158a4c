// Stand-in for net.minecraft.world.level.levelgen.DensityFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
    double m_207386_(FunctionContext context);

    /**
     * Defaults to 0; the game's interface leaves this abstract.
     */
    default double m_207402_() { return 0.0D; }

    default double m_207401_() { return 0.0D; }

    interface FunctionContext {
        int m_207115_();

        int m_207114_();

        int m_207113_();
    }

    record SinglePointContext(int m_207115_, int m_207114_, int m_207113_) implements FunctionContext {
    }

    interface SimpleFunction extends DensityFunction {
    }
}
