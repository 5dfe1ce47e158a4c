// Stand-in for net.minecraft.world.item.ItemStack (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class ItemStack {
    private static final Style f_41586_ = Style.f_131099_.m_131140_(ChatFormatting.DARK_PURPLE);
    public static final DecimalFormat f_41584_ = new DecimalFormat("#.##");
    private static final Component f_243862_ = Component.m_237115_("item.disabled").m_130940_(ChatFormatting.RED);
    public static final ItemStack f_41583_ = new ItemStack((Item) null);

    private int count;
    @Nullable
    private final Item item;
    @Nullable
    private CompoundTag f_41590_;
    private final List<ICapabilitySerializable<?>> capabilityProviders = new ArrayList<>();

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public ItemStack(@Nullable ItemLike item, int count, @Nullable CompoundTag tag) {
        this(item, count);
        this.f_41590_ = tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        String id = tag.m_128461_("id");
        Item item = id.isEmpty() ? null : BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(id));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
        if (tag.m_128441_("tag")) {
            stack.f_41590_ = tag.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag tag) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this.m_41720_());
        tag.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        // Count is saved as an int tag here; the game's class writes a byte and, under Forge, also
        // saves attached capabilities under ForgeCaps.
        tag.m_128405_("Count", this.count);
        if (this.f_41590_ != null) {
            tag.m_128365_("tag", this.f_41590_.m_6426_());
        }
        return tag;
    }

    public boolean m_41619_() {
        return this == f_41583_ || this.item == null || this.item == Items.AIR || this.count <= 0;
    }

    public Item m_41720_() {
        return this.m_41619_() ? Items.AIR : this.item;
    }

    public boolean m_150930_(Item item) {
        return this.m_41720_() == item;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return tag.contains(this.m_41720_());
    }

    public int m_41613_() {
        return this.m_41619_() ? 0 : this.count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        this.m_41764_(this.count + amount);
    }

    public void m_41774_(int amount) {
        this.m_41769_(-amount);
    }

    public int m_41741_() {
        return this.m_41720_().getMaxStackSize(this);
    }

    public boolean isStackable() {
        return this.m_41741_() > 1 && (!this.isDamageableItem() || !this.m_41768_());
    }

    public boolean isDamageableItem() {
        // The Unbreakable tag is not read here, whereas the game treats a stack with it set as not
        // damageable.
        return !this.m_41619_() && this.m_41720_().isDamageable(this);
    }

    public boolean m_41768_() {
        return this.isDamageableItem() && this.m_41773_() > 0;
    }

    public int m_41773_() {
        return this.f_41590_ == null ? 0 : this.f_41590_.m_128451_("Damage");
    }

    public void setDamageValue(int damage) {
        this.m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return this.m_41720_().getMaxDamage(this);
    }

    /**
     * Unlike the game's method, this damages on the client and for creative players too, skips the
     * Unbreaking roll and the item's damage hook, and awards no break stat.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!this.isDamageableItem()) {
            return;
        }
        int damage = this.m_41773_() + amount;
        this.setDamageValue(damage);
        if (damage >= this.m_41776_()) {
            onBroken.accept(entity);
            this.m_41774_(1);
            this.setDamageValue(0);
        }
    }

    public ItemStack m_41777_() {
        if (this.m_41619_()) {
            return f_41583_;
        }
        // Capabilities are not carried into the copy; Forge's copy passes the serialized
        // capabilities along.
        ItemStack copy = new ItemStack(this.item, this.count);
        if (this.f_41590_ != null) {
            copy.f_41590_ = this.f_41590_.m_6426_();
        }
        return copy;
    }

    public ItemStack m_255036_(int count) {
        ItemStack copy = this.m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, this.count);
        ItemStack split = this.m_255036_(taken);
        this.m_41774_(taken);
        return split;
    }

    public boolean m_41782_() {
        return !this.m_41619_() && this.f_41590_ != null && !this.f_41590_.m_128456_();
    }

    @Nullable
    public CompoundTag m_41783_() {
        return this.f_41590_;
    }

    public CompoundTag m_41784_() {
        if (this.f_41590_ == null) {
            this.f_41590_ = new CompoundTag();
        }
        return this.f_41590_;
    }

    public void m_41751_(@Nullable CompoundTag tag) {
        this.f_41590_ = tag;
    }

    public CompoundTag getOrCreateTagElement(String key) {
        CompoundTag root = this.m_41784_();
        if (root.m_128425_(key, 10)) {
            return root.m_128469_(key);
        }
        CompoundTag child = new CompoundTag();
        root.m_128365_(key, child);
        return child;
    }

    @Nullable
    public CompoundTag getTagElement(String key) {
        return this.f_41590_ != null && this.f_41590_.m_128425_(key, 10) ? this.f_41590_.m_128469_(key) : null;
    }

    public void removeTagKey(String key) {
        if (this.f_41590_ != null) {
            // The game's class also drops the whole tag when removing a key leaves it empty; this
            // stub keeps the empty tag.
            this.f_41590_.m_128473_(key);
        }
    }

    public ListTag m_41785_() {
        return this.f_41590_ != null ? this.f_41590_.m_128437_("Enchantments", 10) : new ListTag();
    }

    public boolean isEnchanted() {
        return !this.m_41785_().isEmpty();
    }

    public void m_41663_(net.minecraft.world.item.enchantment.Enchantment enchantment, int level) {
        CompoundTag root = this.m_41784_();
        ListTag list = root.m_128425_("Enchantments", 9) ? root.m_128437_("Enchantments", 10) : new ListTag();
        list.add(net.minecraft.world.item.enchantment.EnchantmentHelper.storeEnchantment(net.minecraft.world.item.enchantment.EnchantmentHelper.getEnchantmentId(enchantment), level));
        root.m_128365_("Enchantments", list);
    }

    public Component m_41786_() {
        CompoundTag display = this.getTagElement("display");
        if (display != null && display.m_128425_("Name", 8)) {
            // The game parses Name as a JSON text component; this stub reads it as plain text.
            return Component.m_237113_(display.m_128461_("Name"));
        }
        return this.m_41720_().m_7626_(this);
    }

    public ItemStack m_41714_(@Nullable Component name) {
        CompoundTag display = this.getOrCreateTagElement("display");
        if (name != null) {
            // Stores only the plain string, so colour and style are lost; the game stores the
            // component as JSON.
            display.m_128359_("Name", name.getString());
        } else {
            display.m_128473_("Name");
        }
        return this;
    }

    public boolean m_41788_() {
        CompoundTag display = this.getTagElement("display");
        return display != null && display.m_128425_("Name", 8);
    }

    public String getDescriptionId() {
        return this.m_41720_().getDescriptionId(this);
    }

    public Rarity m_41791_() {
        return this.m_41720_().getRarity(this);
    }

    protected int m_41618_() {
        return this.m_41782_() && this.f_41590_.m_128425_("HideFlags", 99) ? this.f_41590_.m_128451_("HideFlags") : 0;
    }

    private static boolean m_41626_(int hideFlags, ItemStack.TooltipPart part) {
        return (hideFlags & part.getMask()) == 0;
    }

    private static Collection<Component> m_41761_(String text) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237113_(text).m_130940_(ChatFormatting.DARK_GRAY));
        return lines;
    }

    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        // Tag-stored AttributeModifiers and Forge's modifier event are ignored here; only the
        // item's own modifiers are returned.
        return this.m_41720_().getAttributeModifiers(slot, this);
    }

    public List<Component> getTooltipLines(@Nullable Player player, TooltipFlag flag) {
        // Only the name and the item's extra lines are listed; the game's tooltip adds rarity
        // colouring, enchantments, modifiers, durability and more.
        List<Component> lines = new ArrayList<>();
        lines.add(this.m_41786_());
        if (m_41626_(this.m_41618_(), ItemStack.TooltipPart.ADDITIONAL)) {
            this.m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        }
        return lines;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return this.m_41720_().use(level, player, hand);
    }

    public InteractionResult useOn(UseOnContext context) {
        return this.m_41720_().useOn(context);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return this.m_41720_().finishUsingItem(this, level, entity);
    }

    public int getUseDuration() {
        return this.m_41720_().m_8105_(this);
    }

    public UseAnim getUseAnimation() {
        return this.m_41720_().m_6164_(this);
    }

    public boolean m_41614_() {
        return this.m_41720_().isEdible();
    }

    @Nullable
    public net.minecraft.world.food.FoodProperties getFoodProperties(@Nullable LivingEntity entity) {
        return this.m_41720_().getFoodProperties(this, entity);
    }

    public boolean canEquip(EquipmentSlot slot, net.minecraft.world.entity.Entity entity) {
        return this.m_41720_().canEquip(this, slot, entity);
    }

    public boolean canPerformAction(net.minecraftforge.common.ToolAction toolAction) {
        return this.m_41720_().canPerformAction(this, toolAction);
    }

    public boolean isEnderMask(Player player, @Nullable net.minecraft.world.entity.monster.EnderMan enderMan) {
        return this.m_41720_().isEnderMask(this, player, enderMan);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return this.getCapability(capability, null);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable net.minecraft.core.Direction side) {
        this.gatherCapabilities();
        for (ICapabilitySerializable<?> provider : this.capabilityProviders) {
            LazyOptional<T> found = provider.getCapability(capability, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    private boolean capabilitiesGathered;

    private void gatherCapabilities() {
        // Capabilities are gathered lazily on first query and only serializable providers are
        // kept, whereas Forge gathers at creation, including the item's own provider, and keeps
        // every one attached.
        if (this.capabilitiesGathered || this.m_41619_()) {
            return;
        }
        this.capabilitiesGathered = true;
        net.minecraftforge.event.AttachCapabilitiesEvent<ItemStack> event = new net.minecraftforge.event.AttachCapabilitiesEvent<>(ItemStack.class, this);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        event.getCapabilities().values().forEach(provider -> {
            if (provider instanceof ICapabilitySerializable<?> serializable) {
                this.capabilityProviders.add(serializable);
            }
        });
    }

    public void addCapabilityProvider(ICapabilitySerializable<?> provider) {
        this.capabilityProviders.add(provider);
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_();
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && java.util.Objects.equals(a.f_41590_, b.f_41590_);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) {
            return true;
        }
        return !a.m_41619_() && !b.m_41619_() && a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    @Override
    public String toString() {
        return this.m_41613_() + " " + this.m_41720_();
    }

    public static enum TooltipPart {
        ENCHANTMENTS,
        MODIFIERS,
        UNBREAKABLE,
        CAN_DESTROY,
        CAN_PLACE,
        ADDITIONAL,
        DYE,
        UPGRADES;

        private final int mask = 1 << this.ordinal();

        public int getMask() {
            return this.mask;
        }
    }
}
