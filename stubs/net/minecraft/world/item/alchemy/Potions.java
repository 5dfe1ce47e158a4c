// Stand-in for net.minecraft.world.item.alchemy.Potions (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43596_ = new Potion("f_43596_");
    public static final Potion f_43602_ = new Potion("f_43602_");
    public static final Potion f_43605_ = new Potion("f_43605_");
}
