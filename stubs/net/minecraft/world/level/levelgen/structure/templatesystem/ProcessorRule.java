// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.state.BlockState;

public class ProcessorRule {
    private final RuleTest inputPredicate;
    private final RuleTest locPredicate;
    private final BlockState outputState;

    public ProcessorRule(RuleTest inputPredicate, RuleTest locPredicate, BlockState outputState) {
        this.inputPredicate = inputPredicate;
        this.locPredicate = locPredicate;
        this.outputState = outputState;
    }

    public BlockState m_74409_() { return this.outputState; }
    public RuleTest standinInputPredicate() { return this.inputPredicate; }
    public RuleTest standinLocPredicate() { return this.locPredicate; }
}
