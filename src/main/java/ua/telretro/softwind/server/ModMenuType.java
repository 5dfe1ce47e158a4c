/*
 * Declares the mod's container menu types through a Forge DeferredRegister in the softwind
 * namespace, one per backpack layout, each built from the matching BackpackMenu factory method.
 */
package ua.telretro.softwind.server;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.client.screen.inventory.BackpackMenu;

public class ModMenuType {

    /**
     * Entries are only created once this register is attached to the mod event bus. Until then,
     * the RegistryObject fields below hold no value and their get() cannot be used.
     */
    public static final DeferredRegister<MenuType<?>> MENU_TYPE = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "softwind");

    /**
     * The supplier runs at registration time, so each MenuType is built lazily. The registry name
     * here becomes softwind:backpack_6x15, and the five entries below follow the same pattern.
     */
    public static final RegistryObject<MenuType<BackpackMenu>> BACKPACK_6X15 = MENU_TYPE.register("backpack_6x15", () -> new MenuType<>(BackpackMenu::create6x15, FeatureFlags.f_244377_));
    public static final RegistryObject<MenuType<BackpackMenu>> BACKPACK_6X11 = MENU_TYPE.register("backpack_6x11", () -> new MenuType<>(BackpackMenu::create6x11, FeatureFlags.f_244377_));
    public static final RegistryObject<MenuType<BackpackMenu>> BACKPACK_5X9 = MENU_TYPE.register("backpack_5x9", () -> new MenuType<>(BackpackMenu::create5x9, FeatureFlags.f_244377_));
    public static final RegistryObject<MenuType<BackpackMenu>> BACKPACK_3X9 = MENU_TYPE.register("backpack_3x9", () -> new MenuType<>(BackpackMenu::create3x9, FeatureFlags.f_244377_));
    public static final RegistryObject<MenuType<BackpackMenu>> BACKPACK_2X9 = MENU_TYPE.register("backpack_2x9", () -> new MenuType<>(BackpackMenu::create2x9, FeatureFlags.f_244377_));
    public static final RegistryObject<MenuType<BackpackMenu>> BACKPACK_1X9 = MENU_TYPE.register("backpack_1x9", () -> new MenuType<>(BackpackMenu::create1x9, FeatureFlags.f_244377_));
}
