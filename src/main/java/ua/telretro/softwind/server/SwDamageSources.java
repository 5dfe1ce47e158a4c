/*
 * Holds damage sources built from the damage-type registry as one lazily created shared instance.
 * getInstance builds it from the first caller's level registry access. Every later call returns
 * that same object, whatever level is passed, and the constructor resolves each source once.
 */
package ua.telretro.softwind.server;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class SwDamageSources {
    public static SwDamageSources getInstance(Level level) {
        if (instance == null) {
            instance = new SwDamageSources(level.m_9598_());
        }

        return instance;
    }

    private static SwDamageSources instance;

    private final Registry<DamageType> damageTypes;
    private final DamageSource magicalDepletion;

    private SwDamageSources(final RegistryAccess registryAccess) {

        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);

        // Set after damageTypes, because source() reads that field.
        this.magicalDepletion = this.source(SwDamageTypes.MAGICAL_DEPLETION);
    }

    private DamageSource source(final ResourceKey<DamageType> damageTypeResourceKey) {
        return new DamageSource(this.damageTypes.m_246971_(damageTypeResourceKey));
    }

    public DamageSource magicalDepletion() {
        return this.magicalDepletion;
    }
}
