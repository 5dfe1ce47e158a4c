// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.CappedProcessor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.valueproviders.IntProvider;

/**
 * Holds its delegate and limit, but caps nothing here.
 */
public class CappedProcessor extends StructureProcessor {
    private final StructureProcessor delegate;
    private final IntProvider limit;

    public CappedProcessor(StructureProcessor delegate, IntProvider limit) {
        this.delegate = delegate;
        this.limit = limit;
    }

    public StructureProcessor standinDelegate() { return this.delegate; }
    public IntProvider standinLimit() { return this.limit; }
}
