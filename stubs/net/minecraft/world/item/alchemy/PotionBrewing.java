// Stand-in for net.minecraft.world.item.alchemy.PotionBrewing (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.Item;

public class PotionBrewing {
    public static final List<PotionBrewing.Mix> POTION_MIXES = new ArrayList<>();

    public static void addMix(Potion from, Item ingredient, Potion to) {
        POTION_MIXES.add(new PotionBrewing.Mix(from, ingredient, to));
    }

    private static void m_43513_(Potion from, Item ingredient, Potion to) {
        addMix(from, ingredient, to);
    }

    public static class Mix {
        public final Potion from;
        public final Item ingredient;
        public final Potion to;

        public Mix(Potion from, Item ingredient, Potion to) {
            this.from = from;
            this.ingredient = ingredient;
            this.to = to;
        }
    }
}
