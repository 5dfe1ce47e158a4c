/*
 * Replaces ItemStack's tooltip building with its own copy that adds an item description block,
 * then hands the list back without running the vanilla body. Lines are built in order: name, map
 * number, the item's own lines, trims, enchantments, dye and lore, attribute modifiers, the
 * description block from sw$addDescription, then the CanDestroy and CanPlaceOn lists, advanced
 * info, the Forge tooltip event and an optional tag dump. Two atomic holders carry what the
 * enchantment pass finds into the description step. The index returned by sw$addDescription lets
 * the final step drop its trailing blank line when nothing came after it.
 */
package ua.telretro.softwind.mixin.minecraft.tooltip;

import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.client.SwKeyMapping;
import ua.telretro.softwind.client.TooltipChanger;

@Mixin(ItemStack.class)
public abstract class MixinTooltipChanger
{
	@Shadow
	@Nullable
	private CompoundTag f_41590_;
	@Shadow
	@Final
	private static Style f_41586_;
	@Shadow
	@Final
	public static DecimalFormat f_41584_;
	@Shadow
	@Final
	private static Component f_243862_;
	@Shadow
	public abstract Item m_41720_();
	@Shadow
	public abstract boolean m_41788_();
	@Shadow
	public abstract Component m_41786_();
	@Shadow
	public abstract Rarity m_41791_();
	@Shadow
	protected abstract int m_41618_();
	@Shadow
	public abstract boolean m_41782_();
	@Shadow
	public abstract ListTag m_41785_();
	@Shadow
	public abstract Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot pEquipmentSlot);
	@Shadow
	private static boolean m_41626_(int hideFlags, ItemStack.TooltipPart part)
	{
		throw new UnsupportedOperationException("Implemented via mixin");
	}
	@Shadow
	private static Collection<Component> m_41761_(String pText)
	{
		throw new UnsupportedOperationException("Implemented via mixin");
	}
	@Shadow
	public abstract boolean m_41768_();
	@Shadow
	public abstract int m_41776_();
	@Shadow
	public abstract int m_41773_();
	
	/**
	 * Injected at HEAD and cancellable; setReturnValue at the end cancels the target method, so
	 * this method builds the entire tooltip.
	 */
	@Inject(method = "getTooltipLines", at = @At("HEAD"), cancellable = true)
	public void getTooltipLines(Player pEntityplayer, TooltipFlag context,
	                            CallbackInfoReturnable<List<Component>> cir)
	{
		ItemStack self = (ItemStack) (Object) this;
		
		// Lambdas in sw$appendEnchantmentNames cannot assign these locals, so atomics act as
		// mutable holders that the description step reads later.
		AtomicBoolean haveFortuneEnchant = new AtomicBoolean(false);
		AtomicInteger fortuneEnchantLevel = new AtomicInteger(0);
		
		ArrayList<Component> components = Lists.newArrayList();
		// The first line is always the name, styled by the rarity modifier and made italic when
		// m_41788_() is true; it guarantees the list is never empty.
		MutableComponent ichat = Component.m_237119_().m_7220_(this.m_41786_())
				.m_130938_(this.m_41791_().getStyleModifier());
		if(this.m_41788_())
		{
			ichat.m_130940_(ChatFormatting.ITALIC);
		}
		
		components.add(ichat);
		// The map number is added only when context.m_7050_() is false, m_41788_() is false, the
		// stack is Items.f_42573_ and MapItem returns a non-null id.
		if(!context.m_7050_() && !this.m_41788_() && self.m_150930_(Items.f_42573_))
		{
			Integer integer = MapItem.m_151131_(self);
			if(integer != null)
			{
				components.add(Component.m_237113_("#" + integer).m_130940_(ChatFormatting.GRAY));
			}
		}
		
		// The flags are read once; each optional section below is shown only when m_41626_(i,
		// part) returns true for its part.
		int i = this.m_41618_();
		if(m_41626_(i, ItemStack.TooltipPart.ADDITIONAL))
		{
			// With no player, a null level is passed to the item's own tooltip hook.
			this.m_41720_().m_7373_(self, pEntityplayer == null ? null : pEntityplayer.m_9236_(), components, context);
		}
		
		if(this.m_41782_())
		{
			if(m_41626_(i, ItemStack.TooltipPart.UPGRADES) && pEntityplayer != null)
			{
				ArmorTrim.m_266563_(self, pEntityplayer
						.m_9236_().m_9598_(), components);
			}
			
			if(m_41626_(i, ItemStack.TooltipPart.ENCHANTMENTS))
			{
				// Must run before sw$addDescription, which reads the holders; if the ENCHANTMENTS
				// part is hidden, they stay false and 0, so the level-based text is skipped.
				sw$appendEnchantmentNames(components, this.m_41785_(),
						haveFortuneEnchant, fortuneEnchantLevel);
			}
			
			if(f_41590_.m_128425_("display", 10))
			{
				CompoundTag compoundtag = f_41590_.m_128469_("display");
				if(m_41626_(i, ItemStack.TooltipPart.DYE) && compoundtag.m_128425_("color", 99))
				{
					if(context.m_7050_())
					{
						// %06X pads to six hex digits, so a color of 255 becomes "#0000FF".
						components.add(Component.m_237110_("item.color", String.format(Locale.ROOT, "#%06X",
								compoundtag.m_128451_("color"))).m_130940_(ChatFormatting.GRAY));
					}
					else
					{
						components.add(Component.m_237115_("item.dyed").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
					}
				}
				
				if(compoundtag.m_128435_("Lore") == 9)
				{
					ListTag listtag = compoundtag.m_128437_("Lore", 8);
					
					for(int j = 0; j < listtag.size(); ++j)
					{
						String s = listtag.m_128778_(j);
						
						try
						{
							// Each lore string is parsed as a serialized component and restyled
							// with f_41586_; a null result adds nothing.
							MutableComponent ichat2 = Component.Serializer.m_130701_(s);
							if(ichat2 != null)
							{
								components.add(ComponentUtils.m_130750_(ichat2, f_41586_));
							}
						}
						catch(Exception exception)
						{
							// A parse failure removes "Lore" from the display tag, but the loop
							// keeps going over the list it already fetched.
							compoundtag.m_128473_("Lore");
						}
					}
				}
			}
		}
		
		if(m_41626_(i, ItemStack.TooltipPart.MODIFIERS))
		{
			EquipmentSlot[] aequipmentslot = EquipmentSlot.values();
			
			// The blank separator and slot header are added only for slots whose modifier map is
			// not empty.
			for(EquipmentSlot equipmentslot : aequipmentslot)
			{
				Multimap<Attribute, AttributeModifier> multimap = this.m_41638_(equipmentslot);
				if(!multimap.isEmpty())
				{
					
					components.add(CommonComponents.f_237098_);
					components.add(Component.m_237115_("item.modifiers." + equipmentslot.m_20751_()).m_130940_(ChatFormatting.GRAY));
					

					for(Map.Entry<Attribute, AttributeModifier> entry : multimap.entries())
					{
						AttributeModifier attributemodifier = entry.getValue();
						// The base attack speed modifier is not listed
						if(attributemodifier.m_22209_() == ItemAccessor.getBaseAttackSpeedUUID()) continue;

						double d0 = attributemodifier.m_22218_();
						boolean flag = false;
						if(pEntityplayer != null)
						{
							// On a match, the player's Attributes.f_22281_ value and the
							// enchantment bonus for MobType.f_21640_ are added, and flag selects
							// the "equals" wording.
							if(attributemodifier.m_22209_() == ItemAccessor.getBaseAttackDamageUUID())
							{
								d0 += pEntityplayer.m_21172_(Attributes.f_22281_);
								d0 += EnchantmentHelper.m_44833_(self, MobType.f_21640_);
								flag = true;
							}
						}
						
						double d1;
						// Additive amounts are shown as is, except Attributes.f_22278_, which is
						// multiplied by 10 (0.1 becomes 1); multiplicative ones are multiplied by
						// 100 (0.15 becomes 15).
						if(
								attributemodifier.m_22217_() != AttributeModifier.Operation.MULTIPLY_BASE
										&&
										attributemodifier.m_22217_() != AttributeModifier.Operation.MULTIPLY_TOTAL
						)
						{
							if(entry.getKey().equals(Attributes.f_22278_))
							{
								d1 = d0 * 10.0D;
							}
							else
							{
								d1 = d0;
							}
						}
						else
						{
							d1 = d0 * 100.0D;
						}
						
						// Signs pick the wording: positive gives a blue "plus" line, negative a
						// red "take" line, and an amount of exactly zero adds no line.
						if(flag)
						{
							components.add(CommonComponents.m_264333_()
									.m_7220_(Component.m_237110_(
											"attribute.modifier.equals." + attributemodifier.m_22217_()
													.m_22235_(), f_41584_.format(d1), Component.m_237115_(entry.getKey().m_22087_()))
									).m_130940_(ChatFormatting.DARK_GREEN));
						}
						else if(d0 > 0.0D)
						{
							components.add(Component.m_237110_(
											"attribute.modifier.plus." + attributemodifier.m_22217_()
													.m_22235_(), f_41584_.format(d1), Component.m_237115_(entry.getKey().m_22087_())
									).m_130940_(ChatFormatting.BLUE)
							);
						}
						else if(d0 < 0.0D)
						{
							// The "take" key supplies the minus, so the value is flipped: an
							// amount of -2 is formatted as 2.
							d1 = d1 * -1.0D;
							components.add(Component.m_237110_(
											"attribute.modifier.take." + attributemodifier.m_22217_()
													.m_22235_(), f_41584_.format(d1), Component.m_237115_(entry.getKey().m_22087_())
									).m_130940_(ChatFormatting.RED)
							);
						}
					}
				}
			}
		}
		
		// The registry key is used both for the description translation id and for the advanced id
		// line.
		ResourceLocation keyItem = BuiltInRegistries.f_257033_.m_7981_(this.m_41720_());
		// Holds the index of the description block's trailing blank line, or -1 when no block was
		// added.
		int indexAfterDescription =
				sw$addDescription(keyItem, components, haveFortuneEnchant.get(), fortuneEnchantLevel.get());
		
		if(this.m_41782_())
		{
			if(m_41626_(i, ItemStack.TooltipPart.UNBREAKABLE) && f_41590_.m_128471_("Unbreakable"))
			{
				components.add(Component.m_237115_("item.unbreakable").m_130940_(ChatFormatting.BLUE));
			}
			
			if(m_41626_(i, ItemStack.TooltipPart.CAN_DESTROY) && f_41590_.m_128425_("CanDestroy", 9))
			{
				ListTag listtag1 = f_41590_.m_128437_("CanDestroy", 8);
				if(!listtag1.isEmpty())
				{
					components.add(CommonComponents.f_237098_);
					components.add(Component.m_237115_("item.canBreak").m_130940_(ChatFormatting.GRAY));
					
					// Each entry is expanded by m_41761_, which may add more than one line.
					for(int k = 0; k < listtag1.size(); ++k)
					{
						components.addAll(m_41761_(listtag1.m_128778_(k)));
					}
				}
			}
			
			if(m_41626_(i, ItemStack.TooltipPart.CAN_PLACE) && f_41590_.m_128425_("CanPlaceOn", 9))
			{
				ListTag listtag2 = f_41590_.m_128437_("CanPlaceOn", 8);
				if(!listtag2.isEmpty())
				{
					components.add(CommonComponents.f_237098_);
					components.add(Component.m_237115_("item.canPlace").m_130940_(ChatFormatting.GRAY));
					
					for(int l = 0; l < listtag2.size(); ++l)
					{
						components.addAll(m_41761_(listtag2.m_128778_(l)));
					}
				}
			}
		}
		
		if(context.m_7050_())
		{
			if(this.m_41768_())
			{
				// Passes remaining and maximum, for example 240 and 250 when m_41776_() is 250 and
				// m_41773_() is 10.
				components.add(Component.m_237110_("item.durability", this.m_41776_() - this.m_41773_(),
						this.m_41776_()));
			}
			
			components.add(Component.m_237113_(keyItem.toString()).m_130940_(ChatFormatting.DARK_GRAY));
			if(this.m_41782_())
			{
				components.add(Component.m_237110_("item.nbt_tags", f_41590_.m_128431_().size()).m_130940_(ChatFormatting.DARK_GRAY));
			}
		}
		
		if(pEntityplayer != null && !this.m_41720_().m_245993_(pEntityplayer.m_9236_().m_246046_()))
		{
			// Added when the item's m_245993_ check fails for the player's level.
			components.add(f_243862_);
		}
		
		// Forge listeners may add, remove or reorder lines here, which can move the description
		// block before the trailing-blank check.
		ForgeEventFactory.onItemTooltip(self, pEntityplayer, components, context);
		
		// Runs after the event, so the tag dump comes after any lines added by listeners.
		sw$addNbtTags(pEntityplayer, context, components);
		
		// Remove last "" line
		if(components.size() == indexAfterDescription + 1)
		{
			// Example: with the blank at index 8, the list has exactly 9 lines only if nothing was
			// added after it. A return of -1 never matches, because the name line keeps the size
			// at 1 or more.
			components.remove(indexAfterDescription);
		}
		
		// Setting the return value cancels the target, so this list is what callers receive.
		cir.setReturnValue(components);
	}
	
	/**
	 * Also get if there are enchant Fortune
	 */
	@Unique
	private static void sw$appendEnchantmentNames(List<Component> componentList, ListTag nbt,
	                                              AtomicBoolean haveFortuneEnchant, AtomicInteger fortuneEnchantLevel)
	{
		// Walks each enchantment compound, adds its display name at the stored level, and records
		// whether Enchantments.f_44987_ appears.
		for(int i = 0; i < nbt.size(); ++i)
		{
			CompoundTag compoundtag = nbt.m_128728_(i);
			
			// Ids that the registry does not resolve are skipped silently through ifPresent.
			BuiltInRegistries.f_256876_.m_6612_(EnchantmentHelper.m_182446_(compoundtag))
					.ifPresent(enchantment ->
					{
						int level = EnchantmentHelper.m_182438_(compoundtag);
						componentList.add(enchantment.m_44700_(level));
						
						if(enchantment == Enchantments.f_44987_)
						{
							haveFortuneEnchant.set(true);
							// If the enchantment appears more than once, the last level read is
							// the one kept.
							fortuneEnchantLevel.set(level);
						}
					});
		}
	}
	
	@Unique
	private void sw$addNbtTags(Player pEntityplayer, TooltipFlag context,
	                           ArrayList<Component> components)
	{
		boolean ctrlKey = SwKeyMapping.isKeyDown(340);
		// The tag dump needs advanced mode, the key held, a non-null player whose
		// m_150110_().f_35937_ is true, and a stack for which m_41782_() is true.
		if(context.m_7050_() && ctrlKey && pEntityplayer != null && pEntityplayer.m_150110_().f_35937_)
		{
			ItemStack self = (ItemStack) (Object) this;
			if(self.m_41782_())
			{
				TooltipChanger.Main(self, components);
			}
		}
	}
	
	@Unique
	public int sw$addDescription(ResourceLocation keyItem, List<Component> componentsTemp,
	                             boolean haveFortuneEnchant, int fortuneEnchantLevel)
	{
		// The key state is read each time the tooltip is built, so holding or releasing the key
		// switches between shown and hidden text live.
		boolean showDescription = SwKeyMapping.isKeybindDown(SwKeyMapping.SHOW_ITEM_DESCRIPTION);
		
		List<Component> tooltip = new ArrayList<>(3);
		// While the key is held, the header's hint argument is empty; otherwise it carries the
		// "hidden" hint text.
		Component hiddenSubComponent =
				showDescription ? Component.m_237119_() : Component.m_237115_("softwind.show_item_description_hidden");
		tooltip.add(Component.m_237110_("softwind.show_item_description",
				hiddenSubComponent).m_130940_(ChatFormatting.DARK_GRAY)
		);
		boolean hiddenDescription = false;
		
		String type = this.m_41720_() instanceof BlockItem ? "block" : "item";
		// Example: a BlockItem with key minecraft:stone gives "block.minecraft.stone.description".
		String descriptionId = String.format("%s.%s.%s.description", type, keyItem.m_135827_(), keyItem.m_135815_());
		// Text is used only if a translation exists for the id; otherwise this part contributes
		// nothing, not even the hidden flag.
		if(I18n.m_118936_(descriptionId))
		{
			if(showDescription)
			{
				String rawText = Component.m_237115_(descriptionId).getString();
				// Each newline in the translated text becomes its own gray line.
				for(String line : rawText.split("\n"))
				{
					tooltip.add(Component.m_237113_(line).m_130940_(ChatFormatting.GRAY));
				}
			}
			else
			{
				hiddenDescription = true;
			}
		}
		String descriptionIdSecond = "tooltip.softwind.fortune_enchant.description.second";
		if(haveFortuneEnchant && I18n.m_118936_(descriptionIdSecond))
		{
			if(showDescription)
			{
				// A blank separator goes in only when item text already follows the header.
				if(tooltip.size() > 1)
				{
					tooltip.add(CommonComponents.f_237098_);
				}
				// The enchantment level is passed as the translation argument.
				String rawText = Component.m_237110_(descriptionIdSecond, fortuneEnchantLevel).getString();
				for(String line : rawText.split("\n"))
				{
					tooltip.add(Component.m_237113_(line).m_130940_(ChatFormatting.GRAY));
				}
			}
			else
			{
				hiddenDescription = true;
			}
		}
		
		// A lone header with nothing hidden adds nothing and returns -1. Otherwise the block gets
		// a trailing blank, for example header, two lines and a blank.
		if(tooltip.size() > 1 || hiddenDescription) // More than the header line, or a hidden description
		{
			tooltip.add(CommonComponents.f_237098_);
			
			componentsTemp.addAll(tooltip);
			
			// Returns the index of that trailing blank, for example 8 when five lines came before
			// a four-line block.
			return componentsTemp.size() - 1;
		}
		
		return -1;
	}
}
