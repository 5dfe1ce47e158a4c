// Stand-in for net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class TrunkVineDecorator extends TreeDecorator {
    public static final TrunkVineDecorator f_70056_ = new TrunkVineDecorator();


    public TrunkVineDecorator() { }

    @Override
    protected TreeDecoratorType<?> m_6663_() { return null; }

    /**
     * Places no vines in this stub, unlike the game.
     */
    @Override
    public void m_214187_(Context context) { }
}
