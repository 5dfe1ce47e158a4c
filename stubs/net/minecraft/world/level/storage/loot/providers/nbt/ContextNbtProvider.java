// Stand-in for net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.providers.nbt;

public class ContextNbtProvider implements NbtProvider {
    public static final ContextNbtProvider f_165562_ = new ContextNbtProvider("block_entity");
    public static final ContextNbtProvider f_165563_ = new ContextNbtProvider("this");

    private final String target;

    private ContextNbtProvider(String target) { this.target = target; }

    public String standinTarget() { return this.target; }
}
