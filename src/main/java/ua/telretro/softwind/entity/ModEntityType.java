/*
 * Declares the mod's entity types in a deferred register under the "softwind" namespace and wires
 * each type to its client renderer and its attributes. Each entry is stored as a supplier, so no
 * EntityType is built until the register fires. registerEntityRenderers, createDefaultAttribute
 * and modifyAttributes all read entries through get(), so they only work after that has happened.
 * Most entries go through the private register helper. The two glass item frames are registered
 * directly so they can share a wildcard field type.
 */
package ua.telretro.softwind.entity;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LeashKnotRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.entity.animal.Duck;
import ua.telretro.softwind.entity.animal.GrizzlyBear;
import ua.telretro.softwind.entity.animal.PandaBear;
import ua.telretro.softwind.entity.decoration.HorseLeashFenceKnotEntity;
import ua.telretro.softwind.entity.entityType.GlassItemFrame;
import ua.telretro.softwind.entity.entityType.GlowGlassItemFrame;
import ua.telretro.softwind.entity.monster.NightmareChicken;
import ua.telretro.softwind.entity.monster.NightmareDuck;
import ua.telretro.softwind.entity.projectile.ThrownBlockProjectile;
import ua.telretro.softwind.entity.projectile.ThrownBrick;
import ua.telretro.softwind.entity.projectile.ThrownDuckEgg;
import ua.telretro.softwind.entity.projectile.ThrownDynamite;
import ua.telretro.softwind.entity.projectile.ThrownRemoteDynamite;
import ua.telretro.softwind.entity.renderer.GlassItemFrameRenderer;
import ua.telretro.softwind.entity.renderer.animal.DuckRenderer;
import ua.telretro.softwind.entity.renderer.animal.GrizzlyBearRenderer;
import ua.telretro.softwind.entity.renderer.animal.PandaBearRenderer;
import ua.telretro.softwind.entity.renderer.thrown_item.ThrownBlockRenderer;
import ua.telretro.softwind.entity.renderer.thrown_item.ThrownDynamiteRenderer;

public class ModEntityType {
    /**
     * Every RegistryObject below comes from this register. Its value exists only once the register
     * has run the entry's supplier.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE = DeferredRegister.create(Registries.f_256939_, "softwind");

    /**
     * Registered directly rather than through register() so the field can be typed EntityType<?
     * extends GlassItemFrame>. Because of that the id is written twice here, and the string passed
     * to m_20712_ must be kept equal to the registry name.
     */
    public static final RegistryObject<EntityType<? extends GlassItemFrame>> GLASS_ITEM_FRAME = ENTITY_TYPE.register("glass_item_frame",
            () -> EntityType.Builder.<GlassItemFrame>m_20704_(GlassItemFrame::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(10)
                    .m_20717_(Integer.MAX_VALUE)
                    .m_20712_("glass_item_frame"));
    /**
     * Shares the wildcard field type with GLASS_ITEM_FRAME, which the compiler accepts only
     * because GlowGlassItemFrame is a GlassItemFrame. Both frames and the leash knot pass
     * Integer.MAX_VALUE to m_20717_. The projectiles pass 10, or 20 for THROWN_BLOCK.
     */
    public static final RegistryObject<EntityType<? extends GlassItemFrame>> GLOW_GLASS_ITEM_FRAME = ENTITY_TYPE.register("glow_glass_item_frame",
            () -> EntityType.Builder.<GlowGlassItemFrame>m_20704_(GlowGlassItemFrame::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(10)
                    .m_20717_(Integer.MAX_VALUE)
                    .m_20712_("glow_glass_item_frame"));
    /**
     * The two bears, the duck and the nightmare mobs use the same value, 10, for m_20702_. The
     * category set here decides which of them get attributes in createDefaultAttribute: CREATURE
     * and MONSTER types do, MISC types do not.
     */
    public static final RegistryObject<EntityType<GrizzlyBear>> GRIZZLY_BEAR = register("grizzly_bear",
            EntityType.Builder.m_20704_(GrizzlyBear::new, MobCategory.CREATURE)
                    .m_20699_(1.4F, 1.4F)
                    .m_20702_(10));
    public static final RegistryObject<EntityType<PandaBear>> PANDA_BEAR = register("panda_bear",
            EntityType.Builder.m_20704_(PandaBear::new, MobCategory.CREATURE)
                    .m_20699_(1.4F, 1.4F)
                    .m_20702_(10));
    public static final RegistryObject<EntityType<Duck>> DUCK = register("duck",
            EntityType.Builder.m_20704_(Duck::new, MobCategory.CREATURE)
                    .m_20699_(0.4F, 0.7F)
                    .m_20702_(10));
    public static final RegistryObject<EntityType<NightmareDuck>> NIGHTMARE_DUCK = register("nightmare_duck",
            EntityType.Builder.m_20704_(NightmareDuck::new, MobCategory.MONSTER)
                    .m_20699_(0.4F, 0.7F)
                    .m_20702_(10));
    public static final RegistryObject<EntityType<NightmareChicken>> NIGHTMARE_CHICKEN = register("nightmare_chicken",
            EntityType.Builder.m_20704_(NightmareChicken::new, MobCategory.MONSTER)
                    .m_20699_(0.4F, 0.7F)
                    .m_20702_(10));

    /**
     * The explicit type argument on m_20704_ pins the builder to EntityType<ThrownDuckEgg>,
     * matching the field type that register() returns.
     */
    public static final RegistryObject<EntityType<ThrownDuckEgg>> DUCK_EGG = register("duck_egg",
            EntityType.Builder.<ThrownDuckEgg>m_20704_(ThrownDuckEgg::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
    );
    public static final RegistryObject<EntityType<ThrownDynamite>> DYNAMITE = register("dynamite",
            EntityType.Builder.<ThrownDynamite>m_20704_(ThrownDynamite::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(10)

    );
    public static final RegistryObject<EntityType<ThrownRemoteDynamite>> REMOTE_DYNAMITE = register("remote_dynamite",
            EntityType.Builder.<ThrownRemoteDynamite>m_20704_(ThrownRemoteDynamite::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(10)

    );
    public static final RegistryObject<EntityType<ThrownBrick>> THROWN_BRICK = register("thrown_brick",
            EntityType.Builder.<ThrownBrick>m_20704_(ThrownBrick::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
    );
    public static final RegistryObject<EntityType<ThrownBlockProjectile>> THROWN_BLOCK = register("thrown_block",
            EntityType.Builder.<ThrownBlockProjectile>m_20704_(ThrownBlockProjectile::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(20)
    );
    /**
     * The registry name "horse_leash_knot" differs from the field name. Anything that looks this
     * type up by id must use the registry string.
     */
    public static final RegistryObject<EntityType<HorseLeashFenceKnotEntity>> HORSE_LEASH_FENCE_KNOT = register("horse_leash_knot",
            EntityType.Builder.<HorseLeashFenceKnotEntity>m_20704_(HorseLeashFenceKnotEntity::new, MobCategory.MISC)
                    .m_20699_(0.375F, 0.5F)
                    .m_20702_(10)
                    .m_20717_(Integer.MAX_VALUE)
    );

    /**
     * Binds a renderer factory to each registered type. It calls get() on every entry, so it must
     * run after ENTITY_TYPE has fired, and each entity type needs its own line here to be drawn by
     * these factories.
     */
    public static void registerEntityRenderers() {
        EntityRenderers.m_174036_(GLASS_ITEM_FRAME.get(), GlassItemFrameRenderer::new);
        // Both frame variants share one renderer class.
        EntityRenderers.m_174036_(GLOW_GLASS_ITEM_FRAME.get(), GlassItemFrameRenderer::new);

        EntityRenderers.m_174036_(GRIZZLY_BEAR.get(), GrizzlyBearRenderer::new);
        EntityRenderers.m_174036_(PANDA_BEAR.get(), PandaBearRenderer::new);

        EntityRenderers.m_174036_(DUCK.get(), DuckRenderer::new);
        // The nightmare duck reuses the plain duck renderer. The nightmare chicken below uses the
        // vanilla chicken renderer.
        EntityRenderers.m_174036_(NIGHTMARE_DUCK.get(), DuckRenderer::new);
        EntityRenderers.m_174036_(NIGHTMARE_CHICKEN.get(), ChickenRenderer::new);
        EntityRenderers.m_174036_(DUCK_EGG.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(THROWN_BRICK.get(), ThrownItemRenderer::new);

        EntityRenderers.m_174036_(DYNAMITE.get(), ThrownDynamiteRenderer::new);
        EntityRenderers.m_174036_(REMOTE_DYNAMITE.get(), ThrownDynamiteRenderer::new);

        EntityRenderers.m_174036_(THROWN_BLOCK.get(), ThrownBlockRenderer::new);

        EntityRenderers.m_174036_(HORSE_LEASH_FENCE_KNOT.get(), LeashKnotRenderer::new);
    }

    /**
     * Supplies a finished attribute set for each of the five CREATURE and MONSTER types declared
     * above. A new living type added to this class needs a matching put here. No MISC type
     * appears.
     */
    public static void createDefaultAttribute(final EntityAttributeCreationEvent event) {
        event.put(GRIZZLY_BEAR.get(), GrizzlyBear.m_29560_().m_22265_());
        event.put(PANDA_BEAR.get(), PandaBear.m_29560_().m_22265_());
        event.put(DUCK.get(), Duck.createAttributes().m_22265_());
        event.put(NIGHTMARE_DUCK.get(), NightmareDuck.createAttributes().m_22265_());
        // NightmareChicken takes its attribute set from Chicken's static builder, not from a
        // method of its own.
        event.put(NIGHTMARE_CHICKEN.get(), Chicken.m_28263_().m_22265_());
    }

    /**
     * Adds two attribute values to an existing vanilla type instead of creating a new set. The
     * float literal 666.13F is widened to double, so the stored value is 666.1300048828125 rather
     * than exactly 666.13.
     */
    public static void modifyAttributes(final EntityAttributeModificationEvent event) {
        event.add(EntityType.f_20494_, Attributes.f_22276_, 666.13F);
        event.add(EntityType.f_20494_, Attributes.f_22281_, 10.0);
    }

    /**
     * The builder is created when the class loads, but m_20712_ runs only inside the supplier,
     * with the same id that names the registry entry. So the built type's id and its registry name
     * always match.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(final String id, final EntityType.Builder<T> builder) {
        return ENTITY_TYPE.register(id, () -> builder.m_20712_(id));
    }
}
