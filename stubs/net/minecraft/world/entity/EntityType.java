// Stand-in for net.minecraft.world.entity.EntityType (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.entity.vehicle.MinecartChest;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Builds each listed type through the nested builder and registers it; lookups try the built-in
 * registry first, then a local map of minecraft: ids. Instances come from the stored factory, and
 * the spawn methods place, prepare and add them to the level.
 */
public class EntityType<T extends Entity> {
    private static final java.util.Map<String, EntityType<?>> BY_BUILT_ID = new java.util.HashMap<>();
    public static final EntityType<Bee> f_20550_ = vanilla("bee", Bee::new, MobCategory.CREATURE, 0.7F, 0.6F);
    public static final EntityType<Boat> f_20552_ = vanilla("boat", Boat::new, MobCategory.MISC, 1.375F, 0.5625F);
    public static final EntityType<Cat> f_20553_ = vanilla("cat", Cat::new, MobCategory.CREATURE, 0.6F, 0.7F);
    public static final EntityType<ChestBoat> f_217016_ = vanilla("chest_boat", ChestBoat::new, MobCategory.MISC, 1.375F, 0.5625F);
    public static final EntityType<MinecartChest> f_20470_ = vanilla("chest_minecart", MinecartChest::new, MobCategory.MISC, 0.98F, 0.7F);
    public static final EntityType<Chicken> f_20555_ = vanilla("chicken", Chicken::new, MobCategory.CREATURE, 0.4F, 0.7F);
    public static final EntityType<Creeper> f_20558_ = vanilla("creeper", Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F);
    public static final EntityType<EnderMan> f_20566_ = vanilla("enderman", EnderMan::new, MobCategory.MONSTER, 0.6F, 2.9F);
    public static final EntityType<Evoker> f_20568_ = vanilla("evoker", Evoker::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<FireworkRocketEntity> f_20451_ = vanilla("firework_rocket", FireworkRocketEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<FishingHook> f_20533_ = vanilla("fishing_bobber", null, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Fox> f_20452_ = vanilla("fox", Fox::new, MobCategory.CREATURE, 0.6F, 0.7F);
    public static final EntityType<Frog> f_217012_ = vanilla("frog", Frog::new, MobCategory.CREATURE, 0.5F, 0.5F);
    public static final EntityType<MinecartFurnace> f_20472_ = vanilla("furnace_minecart", MinecartFurnace::new, MobCategory.MISC, 0.98F, 0.7F);
    public static final EntityType<Giant> f_20454_ = vanilla("giant", Giant::new, MobCategory.MONSTER, 3.6F, 12.0F);
    /**
     * A null factory makes m_20615_ give null for hoglin, parrot, piglin, piglin_brute, rabbit,
     * sheep, squid, cow and witch, which the game does create.
     */
    public static final EntityType<Animal> f_20456_ = vanilla("hoglin", null, MobCategory.MONSTER, 1.3965F, 1.4F);
    public static final EntityType<Horse> f_20457_ = vanilla("horse", Horse::new, MobCategory.CREATURE, 1.3964844F, 1.6F);
    /**
     * Husk and drowned build plain Zombie objects here; the game has a class for each.
     */
    public static final EntityType<Zombie> f_20458_ = vanilla("husk", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<Illusioner> f_20459_ = vanilla("illusioner", Illusioner::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<IronGolem> f_20460_ = vanilla("iron_golem", IronGolem::new, MobCategory.MISC, 1.4F, 2.7F);
    public static final EntityType<ItemEntity> f_20461_ = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Ocelot> f_20505_ = vanilla("ocelot", Ocelot::new, MobCategory.CREATURE, 0.6F, 0.7F);
    public static final EntityType<Animal> f_20508_ = vanilla("parrot", null, MobCategory.CREATURE, 0.5F, 0.9F);
    public static final EntityType<Pig> f_20510_ = vanilla("pig", Pig::new, MobCategory.CREATURE, 0.9F, 0.9F);
    public static final EntityType<Monster> f_20511_ = vanilla("piglin", null, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<Monster> f_20512_ = vanilla("piglin_brute", null, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<Pillager> f_20513_ = vanilla("pillager", Pillager::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<PolarBear> f_20514_ = vanilla("polar_bear", PolarBear::new, MobCategory.CREATURE, 1.4F, 1.4F);
    public static final EntityType<PrimedTnt> f_20515_ = vanilla("tnt", PrimedTnt::new, MobCategory.MISC, 0.98F, 0.98F);
    public static final EntityType<Animal> f_20517_ = vanilla("rabbit", null, MobCategory.CREATURE, 0.4F, 0.5F);
    public static final EntityType<Animal> f_20520_ = vanilla("sheep", null, MobCategory.CREATURE, 0.9F, 1.3F);
    public static final EntityType<Slime> f_20526_ = vanilla("slime", Slime::new, MobCategory.MONSTER, 2.04F, 2.04F);
    public static final EntityType<WaterAnimal> f_20480_ = vanilla("squid", null, MobCategory.WATER_CREATURE, 0.8F, 0.8F);
    public static final EntityType<Animal> f_20557_ = vanilla("cow", null, MobCategory.CREATURE, 0.9F, 1.4F);
    public static final EntityType<ThrownTrident> f_20487_ = vanilla("trident", ThrownTrident::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<Turtle> f_20490_ = vanilla("turtle", Turtle::new, MobCategory.CREATURE, 1.2F, 0.4F);
    public static final EntityType<Vex> f_20491_ = vanilla("vex", Vex::new, MobCategory.MONSTER, 0.4F, 0.8F);
    public static final EntityType<Villager> f_20492_ = vanilla("villager", Villager::new, MobCategory.MISC, 0.6F, 1.95F);
    public static final EntityType<Vindicator> f_20493_ = vanilla("vindicator", Vindicator::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<WanderingTrader> f_20494_ = vanilla("wandering_trader", WanderingTrader::new, MobCategory.CREATURE, 0.6F, 1.95F);
    public static final EntityType<Monster> f_20497_ = vanilla("witch", null, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<Wolf> f_20499_ = vanilla("wolf", Wolf::new, MobCategory.CREATURE, 0.6F, 0.85F);
    public static final EntityType<Zoglin> f_20500_ = vanilla("zoglin", Zoglin::new, MobCategory.MONSTER, 1.3965F, 1.4F);
    public static final EntityType<Zombie> f_20501_ = vanilla("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<ZombieHorse> f_20502_ = vanilla("zombie_horse", ZombieHorse::new, MobCategory.CREATURE, 1.3964844F, 1.6F);
    public static final EntityType<ZombieVillager> f_20530_ = vanilla("zombie_villager", ZombieVillager::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<ZombifiedPiglin> f_20531_ = vanilla("zombified_piglin", ZombifiedPiglin::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<net.minecraft.world.entity.decoration.ItemFrame> f_20462_ = vanilla("item_frame", net.minecraft.world.entity.decoration.ItemFrame::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<net.minecraft.world.entity.decoration.LeashFenceKnotEntity> f_20464_ = vanilla("leash_knot", net.minecraft.world.entity.decoration.LeashFenceKnotEntity::new, MobCategory.MISC, 0.375F, 0.5F);
    public static final EntityType<Player> f_20532_ = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<Zombie> f_20562_ = vanilla("drowned", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F);

    private final EntityType.EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final boolean canSummon;
    private final int clientTrackingRange;
    private final int updateInterval;
    private final String builtId;
    @Nullable private String descriptionId;

    private EntityType(EntityType.EntityFactory<T> factory, MobCategory category, boolean summon, boolean fireImmune, EntityDimensions dimensions, int trackingRange, int updateInterval, String builtId) {
        this.factory = factory; this.category = category; this.canSummon = summon; this.fireImmune = fireImmune; this.dimensions = dimensions;
        this.clientTrackingRange = trackingRange; this.updateInterval = updateInterval; this.builtId = builtId;
        if (builtId != null && builtId.startsWith("minecraft:")) BY_BUILT_ID.put(builtId, this);
    }

    /**
     * Every type takes the builder defaults for tracking range, update interval and fire immunity,
     * where the game sets them per type, such as range 6 and interval 20 for items.
     */
    private static <T extends Entity> EntityType<T> vanilla(String id, EntityType.EntityFactory<T> factory, MobCategory category, float w, float h) {
        EntityType<T> type = EntityType.Builder.m_20704_(factory, category).m_20699_(w, h).m_20712_("minecraft:" + id);
        // Vanilla types are in the built-in registry, as in the game (the client looks them up there).
        net.minecraft.core.Registry.m_122965_(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), type);
        return type;
    }

    @Nullable public static ResourceLocation m_20613_(EntityType<?> type) {
        if (type == null) return null;
        ResourceLocation key = null;
        try { key = BuiltInRegistries.f_256780_.m_7981_(type); } catch (RuntimeException ignored) {}
        if (key != null) return key;
        return type.builtId == null ? null : ResourceLocation.parse(type.builtId.contains(":") ? type.builtId : "minecraft:" + type.builtId);
    }
    /**
     * A failed parse or a missing entry falls back to the local map, reading a bare id as
     * minecraft:; the game only asks the registry, through tryParse.
     */
    public static Optional<EntityType<?>> m_20632_(String id) {
        EntityType<?> type = null;
        try { type = BuiltInRegistries.f_256780_.m_7745_(ResourceLocation.parse(id)); } catch (RuntimeException ignored) {}
        if (type == null) type = BY_BUILT_ID.get(id.contains(":") ? id : "minecraft:" + id);
        return Optional.ofNullable(type);
    }
    public static Optional<EntityType<?>> m_20637_(CompoundTag tag) { return m_20632_(tag.m_128461_("id")); }
    public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
        return m_20637_(tag).map(type -> type.m_20615_(level)).map(e -> { e.load(tag); return e; });
    }
    @Nullable public static Entity m_20645_(CompoundTag tag, Level level, Function<Entity, Entity> onLoad) {
        return m_20642_(tag, level).map(onLoad).orElse(null);
    }
    /**
     * Only the custom name is copied; the game's consumer also applies the stack's EntityTag data.
     */
    public static <T extends Entity> Consumer<T> m_263562_(ServerLevel level, ItemStack stack, @Nullable Player player) {
        return entity -> { if (stack.m_41788_()) entity.m_6593_(stack.m_41786_()); };
    }

    @Nullable public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
    @Nullable public T create(Level level) { return this.m_20615_(level); }
    @Nullable public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) { return this.m_262451_(level, null, null, pos, reason, false, false); }
    /**
     * Adds only the entity itself, where the game adds it together with its passengers.
     */
    @Nullable public T m_262451_(ServerLevel level, @Nullable CompoundTag tag, @Nullable Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean alignToPos, boolean invertY) {
        T entity = this.m_262455_(level, tag, consumer, pos, reason, alignToPos, invertY);
        if (entity != null) level.m_7967_(entity);
        return entity;
    }
    @Nullable public T m_262455_(ServerLevel level, @Nullable CompoundTag tag, @Nullable Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean alignToPos, boolean invertY) {
        T entity = this.m_20615_(level);
        if (entity == null) return null;
        // With alignToPos the entity rises a full block and invertY is ignored, where the game
        // derives the lift from collision shapes; yaw stays in 0 to 360, not wrapped to -180 to
        // 180.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + (alignToPos ? 1.0 : 0.0), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.m_5616_(mob.m_146908_());
            mob.m_5618_(mob.m_146908_());
            // Difficulty is a fresh instance with zero time and moon brightness, not the local
            // difficulty at the position, and no ambient sound plays afterwards as it does in the
            // game.
            mob.finalizeSpawn(level, new net.minecraft.world.DifficultyInstance(level.m_46791_(), 0L, 0L, 0.0F), reason, null, tag);
        }
        if (consumer != null) consumer.accept(entity);
        return entity;
    }

    public MobCategory m_20674_() { return category; }
    /**
     * Without a key this gives entity.unknown; the game's Util.makeDescriptionId gives
     * entity.unregistered_sadface.
     */
    public String m_20675_() {
        if (descriptionId == null) {
            ResourceLocation key = m_20613_(this);
            descriptionId = key == null ? "entity.unknown" : "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }
    public Component m_20676_() { return Component.m_237115_(this.m_20675_()); }
    public EntityDimensions m_20680_() { return dimensions; }
    public float m_20678_() { return dimensions.f_20377_; }
    public float m_20679_() { return dimensions.f_20378_; }
    public boolean m_20672_() { return fireImmune; }
    public boolean m_20654_() { return canSummon; }
    public int m_20681_() { return clientTrackingRange; }
    public int m_20682_() { return updateInterval; }
    /**
     * Always false in this stub; the game checks the type's registry holder for the tag.
     */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return false;
    }
    public boolean m_20630_(TagKey<EntityType<?>> tag) { return this.m_204039_(tag); }
    @Override public String toString() { return m_20675_(); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.EntityFactory<T> factory;
        private final MobCategory category;
        private boolean serialize = true;
        private boolean summon = true;
        private boolean fireImmune;
        private int clientTrackingRange = 5;
        private int updateInterval = 3;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

        private Builder(EntityType.EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public static <T extends Entity> EntityType.Builder<T> m_20710_(MobCategory category) { return new Builder<>((t, l) -> null, category); }
        public EntityType.Builder<T> m_20699_(float width, float height) { this.dimensions = EntityDimensions.m_20395_(width, height); return this; }
        public EntityType.Builder<T> m_20698_() { this.summon = false; return this; }
        public EntityType.Builder<T> m_20716_() { this.serialize = false; return this; }
        public EntityType.Builder<T> m_20719_() { this.fireImmune = true; return this; }
        public EntityType.Builder<T> m_20720_() { return this; }
        public EntityType.Builder<T> m_20702_(int range) { this.clientTrackingRange = range; return this; }
        public EntityType.Builder<T> m_20717_(int interval) { this.updateInterval = interval; return this; }
        public EntityType.Builder<T> setTrackingRange(int range) { return m_20702_(range); }
        public EntityType.Builder<T> setUpdateInterval(int interval) { return m_20717_(interval); }
        public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
        /**
         * The id is stored and, with a minecraft: prefix, indexed for lookups; the game uses it
         * only for data-fixer checks.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, summon, fireImmune, dimensions, clientTrackingRange, updateInterval, id); }
    }
}
