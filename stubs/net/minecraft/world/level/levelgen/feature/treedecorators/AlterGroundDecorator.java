// Stand-in for net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class AlterGroundDecorator extends TreeDecorator {
    private final BlockStateProvider provider;

    public AlterGroundDecorator(BlockStateProvider provider) { this.provider = provider; }

    @Override
    protected TreeDecoratorType<?> m_6663_() { return null; }

    /**
     * Changes no ground blocks in this stub, unlike the game's decorator.
     */
    @Override
    public void m_214187_(Context context) { }
}
