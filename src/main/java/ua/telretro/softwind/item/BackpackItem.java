/*
 * Backpack item whose contents are stored in the stack's own tag. When level.m_5776_() is false,
 * using it casts the player to ServerPlayer and opens a BackpackMenu over a BackpackContainer;
 * when it is true, it only records the backpack's UUID in a static field. The static helpers find
 * a backpack on a player, give each opened stack a backpack_uuid tag, and save or load an item
 * list of rowsCount times rowsLength slots. The equip slot returned also depends on whether Aether
 * is loaded.
 */
package ua.telretro.softwind.item;

import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.ChatFormatting;
import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.client.screen.inventory.BackpackMenu;
import ua.telretro.softwind.integrations.AetherCommon;
import ua.telretro.softwind.interfaces.IPlayerBackpackInventory;
import ua.telretro.softwind.mixin.SoftwindPlugin;
import ua.telretro.softwind.server.container.BackpackContainer;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class BackpackItem extends Item implements Equipable {
	/**
	 * Shared by every backpack and player: it starts as a random UUID and is overwritten by
	 * tryLockBackpackSlot with the backpack_uuid of the stack found.
	 */
	public static UUID lockedBaclpackUUID = UUID.randomUUID();

	private final RegistryObject<MenuType<BackpackMenu>> menuType;

	/**
	 * rowsCount times rowsLength gives the slot count used by loadInventory, e.g. 3 rows of 9 give
	 * 27 slots.
	 */
	public final int rowsCount;
	public final int rowsLength;

    public BackpackItem(Properties properties, RegistryObject<MenuType<BackpackMenu>> menuType, int rowsCount, int rowsLength) {
        super(properties);
        this.rowsLength = rowsLength;
        this.rowsCount = rowsCount;
        this.menuType = menuType;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack itemStack = player.m_21120_(interactionHand);

        // On this branch only the UUID is recorded and no menu is opened; the other branch relies
        // on the player being a ServerPlayer for its cast.
        if (level.m_5776_()) {
        	tryLockBackpackSlot(player, itemStack);
            return InteractionResultHolder.m_19096_(itemStack);
        }

        openMenu((ServerPlayer)player, itemStack);
        return InteractionResultHolder.m_19090_(itemStack);
    }

	/**
	 * Builds a fresh BackpackContainer from the stack and does nothing when the stack does not
	 * hold a BackpackItem.
	 */
	public static void openMenu(ServerPlayer serverPlayer, ItemStack backpackItemStack) {
		BackpackContainer backpackContainer = getBackpackInventory(backpackItemStack);
		if (backpackContainer != null)
			openMenu(serverPlayer, backpackItemStack, backpackContainer);
	}

	/**
	 * A container already kept on the player through IPlayerBackpackInventory takes priority; only
	 * when there is none is a new container built from the backpack that findBackpack returns.
	 */
	public static void openMenu(ServerPlayer serverPlayer) {
		ItemStack itemStack = findBackpack(serverPlayer);
		if (serverPlayer instanceof IPlayerBackpackInventory customPlayer) {
			BackpackContainer backpackContainer = customPlayer.sw$getBackpackContainer();
			if (backpackContainer != null) {
				openMenu(serverPlayer, itemStack, backpackContainer);
				return;
			}
		}
		openMenu(serverPlayer, itemStack);
	}

	/**
	 * Stacks that do not hold a BackpackItem are ignored, so a missing backpack simply opens
	 * nothing.
	 */
	public static void openMenu(ServerPlayer serverPlayer, ItemStack backpackItemStack, BackpackContainer backpackContainer) {
		if (!(backpackItemStack.m_41720_() instanceof BackpackItem backpackItem))
			return;
		CompoundTag tag = backpackItemStack.m_41784_();
		// The UUID is created once and written back onto the stack, so later opens and
		// tryLockBackpackSlot read the same value.
		if (!tag.m_128441_("backpack_uuid")) {
			tag.m_128362_("backpack_uuid", UUID.randomUUID());
			backpackItemStack.m_41751_(tag);
		}

		// The lambda captures the tag and reads backpack_uuid when the menu is built, and the
		// stack's display name becomes the menu title.
		serverPlayer.m_5893_(new SimpleMenuProvider((menuId, inventory, player) -> BackpackMenu.create(menuId, inventory, backpackContainer, backpackItem, tag.m_128342_("backpack_uuid")),
				backpackItem.getStackName(backpackItemStack)));
	}

	@Nullable
	public static BackpackContainer getBackpackInventory(ItemStack backpackItemStack) {
		return backpackItemStack.m_41720_() instanceof BackpackItem ? new BackpackContainer(backpackItemStack) : null;
	}

	/**
	 * The search order is AetherCommon.getBackpackFromCape when Aether is loaded, then the CHEST
	 * slot, then the first match in the inventory list f_35974_. If nothing matches, it returns
	 * ItemStack.f_41583_.
	 */
	public static ItemStack findBackpack(Player player) {
		if (SoftwindPlugin.IS_AETHER_LOADED) {
			ItemStack stack = AetherCommon.getBackpackFromCape(player);
			if (stack.m_41720_() instanceof BackpackItem)
				return stack;
		}

		ItemStack itemStack = player.m_6844_(EquipmentSlot.CHEST);

        if (itemStack.m_41720_() instanceof BackpackItem) {
           return itemStack;
		}

        for (ItemStack stack : player.m_150109_().f_35974_) {
        	if (stack.m_41720_() instanceof BackpackItem) {
               return stack;
            }
		}

        return ItemStack.f_41583_;
	}

	public static void tryLockBackpackSlot(Player player) {
		tryLockBackpackSlot(player, ItemStack.f_41583_);
	}

	public static void tryLockBackpackSlot(Player player, ItemStack itemStack) {
        // A stack equal to ItemStack.f_41583_ means no stack was given, so a backpack is searched
        // for on the player instead.
        itemStack = itemStack.equals(ItemStack.f_41583_) ? findBackpack(player) : itemStack;
		CompoundTag tag = itemStack.m_41783_();
		// The static field changes only when a tag with backpack_uuid exists; otherwise it keeps
		// its previous value.
		if (tag != null && tag.m_128441_("backpack_uuid"))
			lockedBaclpackUUID = tag.m_128342_("backpack_uuid");
	}

	public RegistryObject<MenuType<BackpackMenu>> getMenuType() {
		return this.menuType;
	}

    /**
     * Writes the items into the stack's tag through ContainerHelper.m_18973_ and sets that tag
     * back on the stack.
     */
    public static void saveInventory(ItemStack backpackStack, NonNullList<ItemStack> itemStacks) {
		CompoundTag tag = backpackStack.m_41784_();
		ContainerHelper.m_18973_(tag, itemStacks);
		backpackStack.m_41751_(tag);
	}

	public static NonNullList<ItemStack> loadInventory(ItemStack backpackStack) {
		if (backpackStack.m_41720_() instanceof BackpackItem backpackItem) {
			// The list is pre-filled with ItemStack.f_41583_ at full size, so slots absent from
			// the tag keep that value after ContainerHelper.m_18980_ reads it.
			NonNullList<ItemStack> itemStacks = NonNullList.m_122780_(backpackItem.rowsCount * backpackItem.rowsLength, ItemStack.f_41583_);
			CompoundTag tag = backpackStack.m_41784_();
			ContainerHelper.m_18980_(tag, itemStacks);
		return itemStacks;
		}
		// A non-backpack stack gets the list from NonNullList.m_122779_() rather than a sized one.
		return NonNullList.m_122779_();
	}

	/**
	 * Copies the stack's m_41786_ name into a new component and makes it italic when m_41788_() is
	 * true.
	 */
	private Component getStackName(ItemStack itemStack) {
		MutableComponent mutablecomponent = Component.m_237119_().m_7220_(itemStack.m_41786_());
		if (itemStack.m_41788_())
			mutablecomponent.m_130940_(ChatFormatting.ITALIC);
		return mutablecomponent;
	}

	@Override
	public boolean m_142095_() {
		return false;
	}

	@Override
	public EquipmentSlot m_40402_() {
		// With Aether loaded the item reports MAINHAND, otherwise CHEST, which matches
		// findBackpack checking the CHEST slot.
		if (SoftwindPlugin.IS_AETHER_LOADED) {
			return EquipmentSlot.MAINHAND;
		}

		return EquipmentSlot.CHEST;
	}


}
