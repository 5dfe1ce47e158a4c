// Stand-in for net.minecraft.world.item.ProjectileWeaponItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import java.util.function.Predicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class ProjectileWeaponItem extends Item {
    private static final TagKey<Item> ARROWS = TagKey.m_203882_(Registries.f_256913_, ResourceLocation.withDefaultNamespace("arrows"));
    public static final Predicate<ItemStack> ARROW_ONLY = stack -> stack.m_204117_(ARROWS);
    public static final Predicate<ItemStack> f_43006_ = ARROW_ONLY.or(stack -> stack.m_150930_(Items.f_42688_));

    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }

    public Predicate<ItemStack> getSupportedHeldProjectiles() {
        return this.getAllSupportedProjectiles();
    }

    public abstract Predicate<ItemStack> getAllSupportedProjectiles();

    public abstract int getDefaultProjectileRange();
}
