/*
 * Swaps in new item objects during registration and adjusts existing items afterwards.
 * onRegisterItems builds BrickItem and DoorItem instances and registers them under ids already in
 * use: two fixed names in the default namespace, and, for each door, the id of the block it
 * places. onChange sets stack size, edibility, attack damage and durability through the
 * ItemStackPropertyChanger and IAttackDamageChanger interfaces. An item that lacks the matching
 * interface is left unchanged. Built-in values are applied first, then Aether values when both
 * plugin flags are set, then values from DataLoader, which receives the same setters as callbacks.
 */
package ua.telretro.softwind.changer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

import ua.telretro.softwind.changer.data_config.DataLoader;
import ua.telretro.softwind.client.SwSoundEvents;
import ua.telretro.softwind.integrations.AetherCommon;
import ua.telretro.softwind.interfaces.IAttackDamageChanger;
import ua.telretro.softwind.interfaces.ItemStackPropertyChanger;
import ua.telretro.softwind.item.BrickItem;
import ua.telretro.softwind.item.DoorItem;
import ua.telretro.softwind.mixin.SoftwindPlugin;

/**
 * The class is subscribed on the mod event bus, so the static onRegisterItems below receives
 * RegisterEvent from that bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemChanger {

    @SubscribeEvent
    public static void onRegisterItems(RegisterEvent event) {
        // RegisterEvent fires once per registry; returning early for every other key means the
        // replacement objects below are built and registered only for this key's registry.
        if (event.getRegistryKey() != Registries.f_256913_) {
            return;
        }
        // Both names resolve to default-namespace ids, so these BrickItem instances are registered
        // under the ids of the entries already named that way.
        replaceItem(event, "brick", new BrickItem(new Item.Properties().m_41487_(64)));
        replaceItem(event, "nether_brick", new BrickItem(new Item.Properties().m_41487_(64)));
        // Only this door passes a sound event from SwSoundEvents, and it uses 6 and 1 where the
        // others use 4 and 0.75; each door's id comes from its block, so no name string is passed.
        replaceBlockItem(event, new DoorItem(Blocks.f_50166_, 6.f, 1.f, SwSoundEvents.IRON_DOOR_SHIELD_BLOCK.get(), new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50154_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50484_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50485_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50486_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50487_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_271169_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50488_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_220853_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_244648_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50671_, 4.f, 0.75f, new Item.Properties()));
        replaceBlockItem(event, new DoorItem(Blocks.f_50672_, 4.f, 0.75f, new Item.Properties()));
    }

    /**
     * The order is built-in values, then Aether values when enabled, then data-config values, so
     * for any item the later calls are made after the earlier ones.
     */
    public static void onChange() {
        changeItemStack(Items.f_42410_, 4);

        changeItemStack(Items.f_42400_, 1);
        changeItemStack(Items.f_42406_, 1);
        changeItemStack(Items.f_42485_, 1);
        changeItemStack(Items.f_42486_, 1);
        changeItemStack(Items.f_42436_, 1);
        changeItemStack(Items.f_42437_, 1);
        changeItemStack(Items.f_42526_, 1);
        changeItemStack(Items.f_42527_, 1);
        changeItemStack(Items.f_42528_, 1);
        changeItemStack(Items.f_42529_, 1);
        changeItemStack(Items.f_42530_, 1);
        changeItemStack(Items.f_42531_, 1);

        changeItemStack(Items.f_42572_, 8);
        changeItemStack(Items.f_42575_, 4);
        changeItemStack(Items.f_42576_, 1);
        changeItemStack(Items.f_42579_, 1);
        changeItemStack(Items.f_42580_, 1);
        changeItemStack(Items.f_42581_, 1);
        changeItemStack(Items.f_42582_, 1);
        changeItemStack(Items.f_42583_, 64);

        // Unlike plain changeItemStack, this also turns off eating for the item before setting its
        // stack size to 64; the call with 12 below does the same.
        changeItemStackAndDisableFoodEdible(Items.f_42591_, 64);
        changeItemStack(Items.f_42619_, 4);
        changeItemStack(Items.f_42620_, 4);

        changeItemStack(Items.f_42674_, 1);
        changeItemStackAndDisableFoodEdible(Items.f_42675_, 12);
        changeItemStack(Items.f_42677_, 1);
        changeItemStack(Items.f_42687_, 1);
        changeItemStack(Items.f_42697_, 1);
        changeItemStack(Items.f_42698_, 1);
        changeItemStack(Items.f_42699_, 1);
        changeItemStack(Items.f_42658_, 1);
        changeItemStack(Items.f_42659_, 1);
        changeItemStack(Items.f_42730_, 4);
        changeItemStack(Items.f_42732_, 4);
        changeItemStack(Items.f_42734_, 1);
        changeItemStack(Items.f_42718_, 1);

        changeItemStack(Items.f_42780_, 8);
        changeItemStack(Items.f_151079_, 8);
        changeItemStack(Items.f_42787_, 16);
        changeItemStack(Items.f_42589_, 3);

        // Five groups of five items follow, each group given the damages 3, 0, 2, 1, 4 in the same
        // position order; the int literals widen to the float parameter.
        changeToolsAttackDamage(Items.f_42423_, 3);
        changeToolsAttackDamage(Items.f_42424_, 0);
        changeToolsAttackDamage(Items.f_42422_, 2);
        changeToolsAttackDamage(Items.f_42421_, 1);
        changeToolsAttackDamage(Items.f_42420_, 4);

        changeToolsAttackDamage(Items.f_42428_, 3);
        changeToolsAttackDamage(Items.f_42429_, 0);
        changeToolsAttackDamage(Items.f_42427_, 2);
        changeToolsAttackDamage(Items.f_42426_, 1);
        changeToolsAttackDamage(Items.f_42425_, 4);

        changeToolsAttackDamage(Items.f_42386_, 3);
        changeToolsAttackDamage(Items.f_42387_, 0);
        changeToolsAttackDamage(Items.f_42385_, 2);
        changeToolsAttackDamage(Items.f_42384_, 1);
        changeToolsAttackDamage(Items.f_42383_, 4);

        changeToolsAttackDamage(Items.f_42433_, 3);
        changeToolsAttackDamage(Items.f_42434_, 0);
        changeToolsAttackDamage(Items.f_42432_, 2);
        changeToolsAttackDamage(Items.f_42431_, 1);
        changeToolsAttackDamage(Items.f_42430_, 4);

        changeToolsAttackDamage(Items.f_42391_, 3);
        changeToolsAttackDamage(Items.f_42392_, 0);
        changeToolsAttackDamage(Items.f_42390_, 2);
        changeToolsAttackDamage(Items.f_42389_, 1);
        changeToolsAttackDamage(Items.f_42388_, 4);

        // This group also gets a durability of 12666 through changeTools, which sets damage first
        // and durability second.
        changeTools(Items.f_42396_, 3, 12666);
        changeTools(Items.f_42397_, 0, 12666);
        changeTools(Items.f_42395_, 2, 12666);
        changeTools(Items.f_42394_, 1, 12666);
        changeTools(Items.f_42393_, 4, 12666);

        // These four get durability only; their attack damage is not touched here.
        changeToolsDurability(Items.f_42480_, 6666);
        changeToolsDurability(Items.f_42481_, 6666);
        changeToolsDurability(Items.f_42482_, 6666);
        changeToolsDurability(Items.f_42483_, 6666);

        // Both flags must be true; the Aether helper gets the same setters as callbacks, so its
        // items pass through the same interface checks.
        if (SoftwindPlugin.IS_AETHER_LOADED && SoftwindPlugin.AETHER_INTEGRATION) {
            AetherCommon.changeStacksSize(ItemChanger::changeItemStack);
            AetherCommon.changeToolsDurability(ItemChanger::changeToolsDurability);
        }

        // apply values from the loaded data configs last
        DataLoader.onChange(ItemChanger::changeToolsDurability, ItemChanger::changeToolsAttackDamage, ItemChanger::changeItemStack);
    }

    /**
     * Example: "brick" becomes the default-namespace id for that name; the ResourceLocation
     * overload does the registering.
     */
    private static void replaceItem(RegisterEvent event, String id, Item item) {
        replaceItem(event, ResourceLocation.withDefaultNamespace(id), item);
    }

    /**
     * The id is looked up in BuiltInRegistries.f_256975_ for the block the BlockItem holds, so the
     * new item is registered under the same id as its block.
     */
    private static void replaceBlockItem(RegisterEvent event, BlockItem blockItem) {
        replaceItem(event, BuiltInRegistries.f_256975_.m_7981_(blockItem.m_40614_()), blockItem);
    }

    private static void replaceItem(RegisterEvent event, ResourceLocation resourceLocation, Item item) {
        // The supplier hands back the same prebuilt instance on every call.
        event.register(Registries.f_256913_, resourceLocation, () -> item);
    }

    /**
     * An item that does not implement ItemStackPropertyChanger is skipped without error.
     */
    private static void changeItemStack(Item item, int newStackSize) {
        if (item instanceof ItemStackPropertyChanger $) {
            $.softwind$setMaxItemStack(newStackSize);
        }
    }

    /**
     * Each step checks the interface separately; an item without it gets neither change.
     */
    private static void changeItemStackAndDisableFoodEdible(Item item, int newStackSize) {
        if (item instanceof ItemStackPropertyChanger $) {
            $.softwind$disableEdible();
        }
        changeItemStack(item, newStackSize);
    }

    /**
     * Each half checks its own interface, so an item implementing only one of them gets only that
     * change.
     */
    private static void changeTools(Item item, float damage, int durability) {
        changeToolsAttackDamage(item, damage);
        changeToolsDurability(item, durability);
    }

    private static void changeToolsDurability(Item item, int durability) {
        if (item instanceof ItemStackPropertyChanger $) {
            $.softwind$setMaxDurability(durability);
        }
    }

    /**
     * Needs IAttackDamageChanger rather than ItemStackPropertyChanger, so damage and durability
     * can apply to different sets of items.
     */
    private static void changeToolsAttackDamage(Item item, float damage) {
        if (item instanceof IAttackDamageChanger $) {
            $.softwind$setMaxAttackDamage(damage);
        }
    }
}
