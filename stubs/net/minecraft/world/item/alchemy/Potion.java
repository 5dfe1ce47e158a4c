// Stand-in for net.minecraft.world.item.alchemy.Potion (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.alchemy;

import javax.annotation.Nullable;

public class Potion {
    @Nullable
    private final String name;

    public Potion(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Potion[" + this.name + "]";
    }
}
