/*
 * Registers the mod's sound events under the softwind namespace through a deferred register, which
 * must be attached to the mod event bus before any entry resolves. Each field ties a dotted key to
 * an event whose location is that key in the softwind namespace. The keys start with entity,
 * block, item or particle, followed by the subject and the action.
 */
package ua.telretro.softwind.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class SwSoundEvents {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "softwind");

    public static final RegistryObject<SoundEvent> DUCK_AMBIENT = register("entity.duck.ambient");

    public static final RegistryObject<SoundEvent> DUCK_DEATH = register("entity.duck.death");

    public static final RegistryObject<SoundEvent> DUCK_HURT = register("entity.duck.hurt");

    public static final RegistryObject<SoundEvent> DUCK_STEP = register("entity.duck.step");

    public static final RegistryObject<SoundEvent> USE_ENDER_LENS = register("block.ender_lens.use");

    public static final RegistryObject<SoundEvent> IRON_DOOR_SHIELD_BLOCK = register("item.iron_door_shield.block");

    public static final RegistryObject<SoundEvent> CAGE_BOX_PACK = register("block.cage_box.pack");

    public static final RegistryObject<SoundEvent> CAGE_BOX_UNPACK = register("block.cage_box.unpack");

    public static final RegistryObject<SoundEvent> BUBBLE_GUN_SHOOT = register("item.bubble_gun.shoot");

    /**
     * The field name differs from its key: it holds the pop sound of the soap bubble particle,
     * filed under the particle prefix.
     */
    public static final RegistryObject<SoundEvent> SOAP_BUBBLE = register("particle.soap_bubble.pop");

    /**
     * The geyser sounds come in start and active pairs for both eruption kinds, all filed under
     * the potent sulfur block keys.
     */
    public static final RegistryObject<SoundEvent> GEYSER_ERUPTION_START = register("block.potent_sulfur.geyser_eruption");

    public static final RegistryObject<SoundEvent> GEYSER_ERUPTION_ACTIVE = register("block.potent_sulfur.geyser_eruption_active");

    public static final RegistryObject<SoundEvent> GEYSER_CONTINUOUS_START = register("block.potent_sulfur.geyser_continuous_eruption");

    public static final RegistryObject<SoundEvent> GEYSER_CONTINUOUS_ACTIVE = register("block.potent_sulfur.geyser_continuous_eruption_active");

    public static final RegistryObject<SoundEvent> NOXIOUS_GAS = register("block.potent_sulfur.noxious_gas");

    /**
     * The same name serves as the registry entry name and as the path of the event's location, so
     * the two always match. For example, entity.duck.hurt becomes softwind:entity.duck.hurt.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("softwind", name)));
    }
}
