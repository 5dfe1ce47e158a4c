// Stand-in for net.minecraft.world.item.alchemy.Potion (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.alchemy;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    @Nullable
    private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(@Nullable String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    /**
     * The game's takes a prefix and falls back to the registry key.
     */
    @Nullable
    public String getName() {
        return this.name;
    }

    public List<MobEffectInstance> m_43488_() {
        return this.effects;
    }

    @Override
    public String toString() {
        return "Potion[" + this.name + "]";
    }
}
