/*
 * Registers the freezing mob effect through a DeferredRegister in the softwind namespace.
 */
package ua.telretro.softwind.server;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.server.level.effects.FreezingEffect;

public class ModMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "softwind");

    public static final RegistryObject<MobEffect> FREEZING = MOB_EFFECTS.register("freezing", () -> new FreezingEffect(MobEffectCategory.NEUTRAL, 3407701));

    /**
     * Attaches MOB_EFFECTS to the given bus, which must be the mod event bus for the FREEZING
     * entry to be created and its RegistryObject to resolve.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
