// Stand-in for net.minecraft.world.level.levelgen.placement.CountPlacement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class CountPlacement extends PlacementModifier {
    public final IntProvider count;

    private CountPlacement(IntProvider count) {
        super("count");
        this.count = count;
    }

    public static CountPlacement m_191630_(IntProvider count) { return new CountPlacement(count); }

    public static CountPlacement m_191628_(int count) { return m_191630_(ConstantInt.m_146483_(count)); }
}
