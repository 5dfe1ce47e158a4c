// Stand-in for net.minecraft.world.item.Item (Minecraft 1.20.1 / Forge IForgeItem): plain, not the game's code.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureElement;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;

public class Item implements FeatureElement, ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new java.util.HashMap<>();
    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("cb3f55d3-645c-4f38-a497-9c13a33db5cf");
    protected static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("fa233e1c-4180-4865-b01b-bcce9785aca3");
    protected static final UUID f_41374_ = BASE_ATTACK_DAMAGE_UUID;

    public int maxStackSize;
    public int maxDamage;
    @Nullable
    public FoodProperties foodProperties;
    public Rarity rarity;
    @Nullable
    public Item craftingRemainingItem;
    public boolean isFireResistant;
    public FeatureFlagSet requiredFeatures;
    @Nullable
    private String descriptionId;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
        this.rarity = properties.rarity;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.isFireResistant = properties.isFireResistant;
        this.requiredFeatures = properties.requiredFeatures;
    }

    public Item m_5456_() {
        return this;
    }

    public FeatureFlagSet requiredFeatures() {
        return this.requiredFeatures;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return this.m_7203_(level, player, hand);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.isEdible()) {
            if (!player.m_36391_(this.foodProperties.m_38747_())) return InteractionResultHolder.fail(stack);
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    public InteractionResult useOn(UseOnContext context) {
        return this.m_6225_(context);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return this.m_5922_(stack, level, entity);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return this.isEdible() ? entity.m_5584_(level, stack) : stack;
    }

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return this.m_6880_(stack, player, target, hand);
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return this.m_7579_(stack, target, attacker);
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return this.m_6813_(stack, level, state, pos, entity);
    }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return false;
    }

    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        return false;
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public int m_8105_(ItemStack stack) {
        if (this.isEdible() && this.foodProperties != null) {
            // Edible items always take 32 ticks in this stub, unlike the game, which gives fast
            // food 16.
            return 32;
        }
        return 0;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return this.isEdible() ? UseAnim.EAT : UseAnim.NONE;
    }

    public boolean m_142522_(ItemStack stack) {
        return stack.m_41768_();
    }

    public int m_142158_(ItemStack stack) {
        int max = stack.m_41776_();
        return max <= 0 ? 13 : Math.round(13.0F - stack.m_41773_() * 13.0F / max);
    }

    public int m_142159_(ItemStack stack) {
        // A fixed red in this stub, unlike the game, which shifts the colour from green towards
        // red as durability runs out.
        return 0xFF0000;
    }

    public boolean m_142095_() {
        return true;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(this.getDescriptionId(stack));
    }

    public String m_5524_() {
        return this.getOrCreateDescriptionId();
    }

    protected String getOrCreateDescriptionId() {
        if (this.descriptionId == null) {
            net.minecraft.resources.ResourceLocation key = net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(this);
            this.descriptionId = key != null ? "item." + key.getNamespace() + "." + key.getPath() : "item.minecraft.unknown";
        }
        return this.descriptionId;
    }

    public String getDescriptionId(ItemStack stack) {
        return this.m_5524_();
    }

    public Rarity getRarity(ItemStack stack) {
        // The stack is ignored in this stub, unlike the game, which raises the rarity of enchanted
        // stacks by one step, up to epic.
        return this.rarity;
    }

    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return this.getDefaultAttributeModifiers(slot);
    }

    public int getMaxStackSize() {
        return this.maxStackSize;
    }

    public int getMaxDamage() {
        return this.maxDamage;
    }

    public boolean canBeDepleted() {
        return this.maxDamage > 0;
    }

    public boolean isEdible() {
        return this.foodProperties != null;
    }

    @Nullable
    public FoodProperties getFoodProperties() {
        return this.foodProperties;
    }

    public boolean isFireResistant() {
        return this.isFireResistant;
    }

    @Nullable
    public Item m_41469_() {
        return this.craftingRemainingItem;
    }

    public boolean hasCraftingRemainingItem() {
        return this.craftingRemainingItem != null;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public int getMaxStackSize(ItemStack stack) {
        return this.getMaxStackSize();
    }

    public int getMaxDamage(ItemStack stack) {
        return this.maxDamage;
    }

    public boolean isDamageable(ItemStack stack) {
        return this.canBeDepleted();
    }

    @Nullable
    public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
        return this.getFoodProperties();
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return !oldStack.equals(newStack);
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return false;
    }

    @Nullable
    public CompoundTag getShareTag(ItemStack stack) {
        return stack.m_41783_();
    }

    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        stack.m_41751_(nbt);
    }

    @Nullable
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return null;
    }

    public boolean canEquip(ItemStack stack, EquipmentSlot slot, Entity entity) {
        EquipmentSlot own = this.getEquipmentSlot(stack);
        if (own == null && this instanceof Equipable equipable) {
            own = equipable.m_40402_();
        }
        // With no slot of its own, this stub accepts either hand, unlike Forge, which accepts only
        // the one slot that the mob equipment rules pick for the stack.
        return own == null ? slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND : own == slot;
    }

    public boolean isEnderMask(ItemStack stack, Player player, @Nullable net.minecraft.world.entity.monster.EnderMan enderMan) {
        // Always false in this stub, unlike Forge, which treats a carved pumpkin as an ender mask.
        return false;
    }

    @Override
    public String toString() {
        // Unlike the game, which returns only the registry path, this stub wraps the description
        // id in "Item[...]".
        return "Item[" + this.getOrCreateDescriptionId() + "]";
    }

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(5.0D));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable
        Item craftingRemainingItem;
        Rarity rarity = Rarity.COMMON;
        @Nullable
        FoodProperties foodProperties;
        boolean isFireResistant;
        FeatureFlagSet requiredFeatures = FeatureFlags.f_244332_;

        public Properties() {
        }

        public Item.Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        public Item.Properties m_41487_(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties defaultDurability(int maxDamage) {
            return this.maxDamage == 0 ? this.durability(maxDamage) : this;
        }

        public Item.Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Item.Properties craftRemainder(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        public Item.Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Item.Properties m_41486_() {
            this.isFireResistant = true;
            return this;
        }

        public Item.Properties requiredFeatures(net.minecraft.world.flag.FeatureFlag... flags) {
            this.requiredFeatures = net.minecraft.world.flag.FeatureFlagSet.of(flags);
            return this;
        }
    }
}
