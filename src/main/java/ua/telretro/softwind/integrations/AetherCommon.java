/*
 * Groups this mod's Aether and Curios adjustments as static helpers. setup writes fixed Aether
 * config values, but only when both SoftwindPlugin flags allow it. The disabled item, stack size,
 * durability and recipe helpers change nothing themselves; they hand fixed values to a set or
 * callback that the caller supplies. The Curios helpers read the player's curios inventory: one
 * builds BackpackCurioSlot instances for the cape and gloves slots, and the other returns whatever
 * sits in the first cape slot.
 */
package ua.telretro.softwind.integrations;

import com.aetherteam.aether.AetherConfig;
import com.aetherteam.aether.item.AetherItems;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.common.inventory.CurioSlot;

import ua.telretro.softwind.mixin.SoftwindPlugin;

public class AetherCommon {

    public static void setup() {
        // Every Aether setting stays untouched unless Aether is loaded and the integration flag is
        // on.
        if (!SoftwindPlugin.IS_AETHER_LOADED || !SoftwindPlugin.AETHER_INTEGRATION) return;
        // Client config values are set only on the client distribution, while the common values
        // below are written on either side.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            AetherConfig.CLIENT.legacy_models.set(true);
            AetherConfig.CLIENT.colder_lightmap.set(true);
            AetherConfig.CLIENT.enable_aether_menu_button.set(false);
            AetherConfig.CLIENT.enable_world_preview_button.set(false);
            AetherConfig.CLIENT.enable_world_preview.set(false);
            AetherConfig.CLIENT.enable_quick_load_button.set(false);
            AetherConfig.CLIENT.default_aether_menu.set("cumulus_menus:minecraft");
            AetherConfig.CLIENT.enable_trivia.set(false);
            AetherConfig.CLIENT.enable_silver_hearts.set(false);
            AetherConfig.CLIENT.disable_accessory_button.set(true);
            AetherConfig.CLIENT.enable_hammer_cooldown_overlay.set(false);
        }
        AetherConfig.COMMON.enable_startup_loot.set(false);
        AetherConfig.COMMON.show_patreon_message.set(false);
    }

    /**
     * Adds to the caller's set instead of returning a new one, so entries already in the set are
     * kept.
     */
    public static void setupDisabledItems(Set<ItemLike> items) {
        // Set.of rejects null and repeated elements, so each registry lookup here must resolve to
        // a distinct non-null item or this call throws.
        items.addAll(Set.of(
                AetherItems.INVISIBILITY_CLOAK.get(),
                AetherItems.REGENERATION_STONE.get(),
                AetherItems.LIFE_SHARD.get(),
                AetherItems.IRON_RING.get(),
                AetherItems.IRON_PENDANT.get(),
                AetherItems.GOLDEN_RING.get(),
                AetherItems.GOLDEN_PENDANT.get(),
                AetherItems.ZANITE_RING.get(),
                AetherItems.ZANITE_PENDANT.get(),
                AetherItems.ICE_RING.get(),
                AetherItems.ICE_PENDANT.get(),
                AetherItems.SKYROOT_CHEST_BOAT.get(),
                AetherItems.SKYROOT_BOAT.get(),
                AetherItems.SKYROOT_SALMON_BUCKET.get(),
                AetherItems.SKYROOT_TROPICAL_FISH_BUCKET.get(),
                ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("aether", "skyroot_wood")),
                ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("aether", "stripped_skyroot_wood")),
                ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("aether", "golden_oak_wood")),
                ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("aether", "skyroot_bed")),
                AetherItems.SKYROOT_STICK.get()
        ));
    }

    /**
     * Each item is paired with the stack size the caller should apply, either 1 or 2 here; the
     * callback decides how the value is used.
     */
    public static void changeStacksSize(BiConsumer<Item, Integer> biConsumer) {
        biConsumer.accept(AetherItems.BLUE_GUMMY_SWET.get(), 1);
        biConsumer.accept(AetherItems.GOLDEN_GUMMY_SWET.get(), 1);
        biConsumer.accept(AetherItems.ENCHANTED_BERRY.get(), 1);
        biConsumer.accept(AetherItems.BLUE_BERRY.get(), 2);
        biConsumer.accept(AetherItems.CANDY_CANE.get(), 2);
    }

    /**
     * Only the netherite gloves are reported, paired with a durability of 6666 for the caller to
     * apply.
     */
    public static void changeToolsDurability(BiConsumer<Item, Integer> biConsumer) {
        biConsumer.accept(AetherItems.NETHERITE_GLOVES.get(), 6666);

    }

    /**
     * Each call names a recipe by namespace and path, always in the aether namespace, for the
     * callback to act on.
     */
    public static void deleteSelfRecipe(BiConsumer<String, String> biConsumer) {
        biConsumer.accept("aether", "iron_gloves");
        biConsumer.accept("aether", "golden_gloves");
        biConsumer.accept("aether", "diamond_gloves");
        biConsumer.accept("aether", "zanite_gloves");
        biConsumer.accept("aether", "gravitite_gloves");
        biConsumer.accept("aether", "zanite_helmet");
        biConsumer.accept("aether", "zanite_chestplate");
        biConsumer.accept("aether", "zanite_leggings");
        biConsumer.accept("aether", "zanite_boots");
        biConsumer.accept("aether", "gravitite_helmet");
        biConsumer.accept("aether", "gravitite_chestplate");
        biConsumer.accept("aether", "gravitite_leggings");
        biConsumer.accept("aether", "gravitite_boots");
        biConsumer.accept("aether", "skyroot_axe");
        biConsumer.accept("aether", "skyroot_shovel");
        biConsumer.accept("aether", "skyroot_pickaxe");
        biConsumer.accept("aether", "skyroot_sword");
        biConsumer.accept("aether", "skyroot_axe");
        biConsumer.accept("aether", "skyroot_hoe");
        biConsumer.accept("aether", "holystone_axe");
        biConsumer.accept("aether", "holystone_shovel");
        biConsumer.accept("aether", "holystone_pickaxe");
        biConsumer.accept("aether", "holystone_sword");
        biConsumer.accept("aether", "holystone_axe");
        biConsumer.accept("aether", "holystone_hoe");
        biConsumer.accept("aether", "zanite_axe");
        biConsumer.accept("aether", "zanite_shovel");
        biConsumer.accept("aether", "zanite_pickaxe");
        biConsumer.accept("aether", "zanite_sword");
        biConsumer.accept("aether", "zanite_axe");
        biConsumer.accept("aether", "zanite_hoe");
        biConsumer.accept("aether", "gravitite_axe");
        biConsumer.accept("aether", "gravitite_shovel");
        biConsumer.accept("aether", "gravitite_pickaxe");
        biConsumer.accept("aether", "gravitite_sword");
        biConsumer.accept("aether", "gravitite_axe");
        biConsumer.accept("aether", "gravitite_hoe");
        biConsumer.accept("aether", "golden_dart");
        biConsumer.accept("aether", "skyroot_fence");
        biConsumer.accept("aether", "skyroot_fence_gate");
        biConsumer.accept("aether", "ambrosium_torch");
        biConsumer.accept("aether", "nature_staff");
    }

    /**
     * Builds one slot for index 0 of each listed curio type and hands it to the consumer. The
     * slots stack down a single column: the cape goes at (77, 8) and the gloves at (77, 26). When
     * the player has no curios inventory, no slots are produced.
     */
    public static void createAetherSlots(Player player, Consumer<CurioSlot> slot) {
        LazyOptional<ICuriosItemHandler> curiosHandler = CuriosApi.getCuriosInventory(player);
        String[] AETHER_IDENTIFIERS = new String[]{"aether_cape", "aether_gloves"};
        int xOffset = 77;
        int yOffset = 8;

        // isPresent is checked first, so resolve().get() has a value to return.
        if (curiosHandler.isPresent()) {
            Map<String, ICurioStacksHandler> curioMap = curiosHandler.resolve().get().getCurios();

            for (String identifier : AETHER_IDENTIFIERS) {
                ICurioStacksHandler stacksHandler = curioMap.get(identifier);
                // Both identifiers must be present in the player's curio map, because the
                // looked-up handler is used directly.
                IDynamicStackHandler stackHandler = stacksHandler.getStacks();

                slot.accept(new BackpackCurioSlot(player, stackHandler, 0, identifier, xOffset, yOffset, stacksHandler.getRenders(), stacksHandler.canToggleRendering()));

                // Each slot is 18 pixels below the previous one, so the order of
                // AETHER_IDENTIFIERS sets the top-to-bottom order.
                yOffset += 18;
            }
        }
    }

    /**
     * Looks only at index 0 of the aether_cape slot type.
     */
    public static ItemStack getBackpackFromCape(Player player) {
        LazyOptional<ICuriosItemHandler> curiosHandler = CuriosApi.getCuriosInventory(player);
        Optional<SlotResult> optionalSlotResult = Optional.empty();
        if (curiosHandler.isPresent()) {
            optionalSlotResult = curiosHandler.resolve().get().findCurio("aether_cape", 0);
        }
        // The result falls back to ItemStack.f_41583_ when there is no curios inventory or no
        // matching curio.
        return optionalSlotResult.map(SlotResult::stack).orElse(ItemStack.f_41583_);
    }
}
