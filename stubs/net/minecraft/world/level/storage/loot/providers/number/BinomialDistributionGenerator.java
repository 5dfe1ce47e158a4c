// Stand-in for net.minecraft.world.level.storage.loot.providers.number.BinomialDistributionGenerator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.providers.number;

public class BinomialDistributionGenerator implements NumberProvider {
    public final NumberProvider n;
    public final NumberProvider p;

    BinomialDistributionGenerator(NumberProvider n, NumberProvider p) {
        this.n = n;
        this.p = p;
    }

    public static BinomialDistributionGenerator m_165659_(int n, float p) {
        return new BinomialDistributionGenerator(ConstantValue.m_165692_(n), ConstantValue.m_165692_(p));
    }
}
