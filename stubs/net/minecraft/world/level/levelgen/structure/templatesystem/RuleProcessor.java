// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Stores the rules but applies none here.
 */
public class RuleProcessor extends StructureProcessor {
    private final ImmutableList<ProcessorRule> rules;

    public RuleProcessor(List<? extends ProcessorRule> rules) { this.rules = ImmutableList.copyOf(rules); }

    public List<ProcessorRule> standinRules() { return this.rules; }
}
