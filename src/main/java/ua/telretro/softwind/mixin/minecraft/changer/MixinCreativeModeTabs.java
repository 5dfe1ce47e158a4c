/*
 * Replaces the two routines that fill creative tabs with enchanted books, so that enchantments
 * flagged by DisabledEnchantments produce no book. Both hooks run at HEAD and read every
 * enchantment from the lookup. They keep those allowed in the creative tab for the given item and
 * categories, and write books straight to the output. Both then cancel, so the original generation
 * never runs.
 */
package ua.telretro.softwind.mixin.minecraft.changer;

import java.util.Set;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.changer.DisabledEnchantments;

@Mixin(CreativeModeTabs.class)
public class MixinCreativeModeTabs {
	@Inject(method = "generateEnchantmentBookTypesOnlyMaxLevel", at = @At("HEAD"), cancellable = true)
	private static void generateEnchantmentBookTypesOnlyMaxLevel(
			CreativeModeTab.Output output, HolderLookup<Enchantment> enchantmentLookup,
			Set<EnchantmentCategory> allowedCategories, CreativeModeTab.TabVisibility ctvVisibility, CallbackInfo ci
	) {
		enchantmentLookup.m_214062_()
				.map(Holder::m_203334_)
				.filter(enchantment -> enchantment.allowedInCreativeTab(Items.f_42690_, allowedCategories))
				.map(enchantment -> {
					// A disabled enchantment is mapped to a shared sentinel stack rather than
					// filtered out. The forEach below then drops that stack by comparing
					// references.
					if (DisabledEnchantments.isDisabled(enchantment)) return ItemStack.f_41583_;
					return EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, enchantment.m_6586_()));
				})
				.forEach((itemStack) -> {
					// The reference comparison works because the sentinel is the same static
					// instance returned above. A separately built stack that merely looks equal
					// would still be emitted.
					if (itemStack != ItemStack.f_41583_) output.m_246267_(itemStack, ctvVisibility);
				});
		// Cancelling stops the original method, which would otherwise add its own books as well.
		ci.cancel();
	}

	@Inject(method = "generateEnchantmentBookTypesAllLevels", at = @At("HEAD"), cancellable = true)
	private static void generateEnchantmentBookTypesAllLevels(
			CreativeModeTab.Output output, HolderLookup<Enchantment> enchantmentLookup,
			Set<EnchantmentCategory> allowedCategories, CreativeModeTab.TabVisibility ctvVisibility, CallbackInfo ci
			) {
		enchantmentLookup.m_214062_()
				.map(Holder::m_203334_)
				.filter(enchantment -> enchantment.allowedInCreativeTab(Items.f_42690_, allowedCategories))
				.flatMap(enchantment -> {
					if (DisabledEnchantments.isDisabled(enchantment)) {
						// One sentinel stack stands in for every level of a disabled enchantment
						// and is dropped below.
						return Stream.of(ItemStack.f_41583_);
					}
					// Produces one book per level, counting both bounds. For example, bounds 1 and
					// 3 give three books at levels 1, 2 and 3. If the lower bound exceeds the
					// upper, rangeClosed is empty and no book is added.
					return IntStream.rangeClosed(enchantment.m_44702_(), enchantment.m_6586_())
							.mapToObj(i -> EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, i)));
				})
				.forEach((itemStack) -> {
					if (itemStack != ItemStack.f_41583_) output.m_246267_(itemStack, ctvVisibility);
				});
		ci.cancel();
	}
}
