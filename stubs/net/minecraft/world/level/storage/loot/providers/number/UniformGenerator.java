// Stand-in for net.minecraft.world.level.storage.loot.providers.number.UniformGenerator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.providers.number;

public class UniformGenerator implements NumberProvider {
    public final NumberProvider min;
    public final NumberProvider max;

    UniformGenerator(NumberProvider min, NumberProvider max) {
        this.min = min;
        this.max = max;
    }

    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(ConstantValue.m_165692_(min), ConstantValue.m_165692_(max));
    }
}
