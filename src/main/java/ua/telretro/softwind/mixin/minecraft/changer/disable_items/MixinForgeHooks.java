/*
 * Rebuilds a creative tab's contents in three steps. It runs the tab's generator into an
 * insertion-ordered map, then posts the build event so listeners can edit that map, then copies
 * the result to the output. The HEAD injection cancels at the end, so the original method is
 * replaced entirely.
 */
package ua.telretro.softwind.mixin.minecraft.changer.disable_items;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackLinkedSet;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ForgeHooks.class)
public class MixinForgeHooks {
	@Inject(method = "onCreativeModeTabBuildContents", at = @At("HEAD"), cancellable = true, remap = false)
	private static void onCreativeModeTabBuildContents(
			CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.DisplayItemsGenerator originalGenerator,
			CreativeModeTab.ItemDisplayParameters params, CreativeModeTab.Output output, CallbackInfo ci) {

		// Stacks are keyed by the ItemStackLinkedSet strategy. When a matching key is put again,
		// the merge function sets its visibility to PARENT_AND_SEARCH_TABS, whatever the two
		// visibilities were.
		MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>(
				ItemStackLinkedSet.f_260558_, (key, left, right) -> CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
		);

		originalGenerator.m_257865_(params, (stack, vis) -> {
			if (!stack.m_41619_()) {
				if (stack.m_41613_() != 1) {
					// The exception propagates out of the generator call, so no event is posted
					// and nothing reaches the output.
					throw new IllegalArgumentException("The stack count must be 1");
				}
				entries.put(stack, vis);
			}
		});

		// Listeners receive this same map, so whatever they add or remove is exactly what the loop
		// below writes.
		ModLoader.get().<BuildCreativeModeTabContentsEvent>postEvent(new BuildCreativeModeTabContentsEvent(tab, tabKey, params, entries));

		// Each remaining entry is written once, in the map's iteration order, with the visibility
		// left after any merges.
		for (var entry : entries) {
			output.m_246267_(entry.getKey(), entry.getValue());
		}
		ci.cancel();
	}
}
