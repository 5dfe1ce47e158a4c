// Stand-in for net.minecraft.world.item.alchemy.Potions (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.alchemy;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Potions {
    public static final Potion f_43596_ = new Potion("f_43596_");
    public static final Potion f_43602_ = new Potion("f_43602_");
    public static final Potion f_43605_ = new Potion("f_43605_", new MobEffectInstance(MobEffects.f_19609_, 3600));

    // By the name PotionUtils writes into a stack.
    static final Map<String, Potion> BY_NAME = Stream.of(f_43596_, f_43602_, f_43605_).collect(Collectors.toMap(Potion::getName, Function.identity()));
}
