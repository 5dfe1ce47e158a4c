// Stand-in for net.minecraft.world.level.storage.loot.LootContext (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot;

/**
 * Holds no parameters or random, unlike the game's.
 */
public class LootContext {
    public LootContext() { }

    public enum EntityTarget {
        THIS("this"),
        KILLER("killer"),
        DIRECT_KILLER("direct_killer"),
        KILLER_PLAYER("killer_player");

        private final String name;

        EntityTarget(String name) { this.name = name; }

        public String standinName() { return this.name; }
    }
}
