// Stand-in for net.minecraft.util.valueproviders.WeightedListInt (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;

public class WeightedListInt extends IntProvider {
    private final SimpleWeightedRandomList<IntProvider> distribution;

    public WeightedListInt(SimpleWeightedRandomList<IntProvider> distribution) {
        this.distribution = distribution;
    }

    @Override
    public int m_214085_(RandomSource random) {
        // An empty list gives 0 here, while the game throws IllegalStateException.
        return distribution.m_216820_(random).map(p -> p.m_214085_(random)).orElse(0);
    }

    @Override
    public int m_142739_() {
        return distribution.m_146338_().stream().mapToInt(e -> e.data().m_142739_()).min().orElse(0);
    }

    @Override
    public int m_142737_() {
        return distribution.m_146338_().stream().mapToInt(e -> e.data().m_142737_()).max().orElse(0);
    }
}
