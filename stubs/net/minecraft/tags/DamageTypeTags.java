// Stand-in for net.minecraft.tags.DamageTypeTags (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268413_ = create("f_268413_");
    public static final TagKey<DamageType> f_268415_ = create("f_268415_");
    public static final TagKey<DamageType> f_268437_ = create("f_268437_");
    public static final TagKey<DamageType> f_268490_ = create("f_268490_");
    public static final TagKey<DamageType> f_268524_ = create("f_268524_");
    public static final TagKey<DamageType> f_268630_ = create("f_268630_");
    public static final TagKey<DamageType> f_268738_ = create("f_268738_");
    public static final TagKey<DamageType> f_268745_ = create("f_268745_");
    public static final TagKey<DamageType> f_273918_ = create("f_273918_");
    public static final TagKey<DamageType> f_276146_ = create("f_276146_");

    private DamageTypeTags() {
    }

    /**
     * As in the other tag stubs, the id is the field name rather than the game's damage type tag
     * path.
     */
    private static TagKey<DamageType> create(String name) {
        return TagKey.m_203882_(Registries.f_268580_, ResourceLocation.withDefaultNamespace(name));
    }
}
