/*
 * Declares the resource key of the softwind:magical_depletion damage type, which SwDamageSources
 * resolves against the damage-type registry to build its source.
 */
package ua.telretro.softwind.server;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class SwDamageTypes {
    public static final ResourceKey<DamageType> MAGICAL_DEPLETION = ResourceKey.m_135785_(Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("softwind", "magical_depletion"));
}
