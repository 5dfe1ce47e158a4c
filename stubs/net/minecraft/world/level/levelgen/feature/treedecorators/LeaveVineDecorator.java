// Stand-in for net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class LeaveVineDecorator extends TreeDecorator {
    private final float probability;

    public LeaveVineDecorator(float probability) { this.probability = probability; }

    @Override
    protected TreeDecoratorType<?> m_6663_() { return null; }

    /**
     * Places no vines in this stub, unlike the game.
     */
    @Override
    public void m_214187_(Context context) { }
}
