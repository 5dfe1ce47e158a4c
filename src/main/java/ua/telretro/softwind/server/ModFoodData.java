/*
 * Defines food profiles as static FoodProperties constants, each assembled by a
 * FoodProperties.Builder chain and finished by m_38767_, for items elsewhere to reference.
 */
package ua.telretro.softwind.server;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoodData {
    /**
     * Both effects are given probability 1 and supplied through lambdas, so a fresh
     * MobEffectInstance is built on each call of a supplier. The first lasts 160 ticks at
     * amplifier 0, and the second lasts a single tick.
     */
    public static final FoodProperties BOWL_OF_GLASS = new FoodProperties.Builder()
            .m_38760_(4)
            .effect(() -> new MobEffectInstance(MobEffects.f_19610_, 160, 0), 1)
            .effect(() -> new MobEffectInstance(MobEffects.f_19602_, 1, 0), 1)
            .m_38765_()
            .m_38767_();

    public static final FoodProperties CHOCOLATE_BAR = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38767_();

    public static final FoodProperties COOKED_EGG = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38757_()
            .m_38767_();

    public static final FoodProperties ICECREAM = new FoodProperties.Builder()
            .m_38760_(12)
            .m_38765_()
            .m_38767_();

    /**
     * The sandwich entries differ only in the value given to m_38760_ and in whether m_38757_ is
     * chained. HONEY_SANDWICH and CHOCOLATE_SANDWICH leave that call out.
     */
    public static final FoodProperties MEAT_SANDWICH = new FoodProperties.Builder()
            .m_38760_(12)
            .m_38757_()
            .m_38767_();
    public static final FoodProperties FISH_SANDWICH = new FoodProperties.Builder()
            .m_38760_(10)
            .m_38757_()
            .m_38767_();
    public static final FoodProperties EGG_SANDWICH = new FoodProperties.Builder()
            .m_38760_(7)
            .m_38757_()
            .m_38767_();
    public static final FoodProperties HONEY_SANDWICH = new FoodProperties.Builder()
            .m_38760_(10)
            .m_38767_();
    public static final FoodProperties CHOCOLATE_SANDWICH = new FoodProperties.Builder()
            .m_38760_(7)
            .m_38767_();
}
