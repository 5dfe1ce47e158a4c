// Stand-in for net.minecraft.core.registries.BuiltInRegistries (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
    public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("minecraft", "root")));
    public static final Registry<Item> ITEM = register(Registries.ITEM);
    public static final Registry<Item> f_257033_ = ITEM;
    public static final Registry<Block> BLOCK = register(Registries.BLOCK);
    public static final Registry<Block> f_256975_ = BLOCK;
    public static final Registry<EntityType<?>> ENTITY_TYPE = register(Registries.ENTITY_TYPE);
    public static final Registry<EntityType<?>> f_256780_ = ENTITY_TYPE;
    public static final Registry<Enchantment> ENCHANTMENT = register(Registries.ENCHANTMENT);
    public static final Registry<Enchantment> f_256876_ = ENCHANTMENT;
    public static final Registry<CatVariant> CAT_VARIANT = register(Registries.CAT_VARIANT);
    public static final Registry<CatVariant> f_256754_ = CAT_VARIANT;
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = register(Registries.PARTICLE_TYPE);
    public static final Registry<ParticleType<?>> f_257034_ = PARTICLE_TYPE;
    public static final Registry<MobEffect> MOB_EFFECT = register(Registries.MOB_EFFECT);
    public static final Registry<MobEffect> f_256974_ = MOB_EFFECT;
    public static final Registry<TrunkPlacerType<?>> TRUNK_PLACER_TYPE = register(Registries.TRUNK_PLACER_TYPE);
    public static final Registry<TrunkPlacerType<?>> f_256920_ = TRUNK_PLACER_TYPE;
    public static final Registry<SoundEvent> SOUND_EVENT = register(Registries.SOUND_EVENT);
    public static final Registry<SoundEvent> f_256894_ = SOUND_EVENT;
    public static final Registry<StructurePoolElementType<?>> STRUCTURE_POOL_ELEMENT = register(Registries.STRUCTURE_POOL_ELEMENT);
    public static final Registry<StructurePoolElementType<?>> f_256846_ = STRUCTURE_POOL_ELEMENT;
    public static final Registry<StructureType<?>> STRUCTURE_TYPE = register(Registries.STRUCTURE_TYPE);
    public static final Registry<StructureType<?>> f_256763_ = STRUCTURE_TYPE;
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = register(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<BlockEntityType<?>> f_257049_ = BLOCK_ENTITY_TYPE;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> register(ResourceKey<? extends Registry<T>> key) {
        // Each registry here is a plain MappedRegistry with no default entry, where the game makes
        // ITEM, BLOCK and ENTITY_TYPE defaulted registries whose defaults are air, air and pig.
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        REGISTRY.register((ResourceKey) key, registry);
        return registry;
    }
}
