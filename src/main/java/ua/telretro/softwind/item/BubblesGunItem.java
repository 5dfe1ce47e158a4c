/*
 * Bubble gun held in continuous use: each use tick takes fuel from a Forge capability on the stack
 * and, on every other tick, spawns a soap-bubble particle and a shooting sound. It stops once the
 * capability reports empty. Fuel out of 300 is also turned into a 0 to 13 value, and the
 * capability data is written into and read from the stack's share tag so the fuel value travels
 * with the stack.
 */
package ua.telretro.softwind.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.client.ClientAnimations;
import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.client.SwSoundEvents;
import ua.telretro.softwind.item.capability.BubbleGunCapability;
import ua.telretro.softwind.item.capability.BubbleGunCapabilityProvider;

public class BubblesGunItem extends Item {
    /**
     * This is the full-fuel reference used by m_142522_ and m_142158_.
     */
    public static final int MAX_FUEL = 300;

    public BubblesGunItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);
        // An empty gun returns m_19098_ without starting use, so the tick method below is not
        // reached for it.
        if (isEmpty(itemstack)) return InteractionResultHolder.m_19098_(itemstack);
        player.m_6672_(interactionHand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public void m_5929_(@NotNull Level level, @NotNull LivingEntity livingEntity, @NotNull ItemStack itemStack, int useTime) {
        if (isEmpty(itemStack)) {
            // If the fuel runs out during use, the use is ended at once and no particle or fuel
            // change follows.
            livingEntity.m_5810_();
            return;
        }
        if (livingEntity instanceof ServerPlayer player) {
            if (!player.m_150110_().f_35937_) {
                // Only a ServerPlayer without the f_35937_ flag is charged fuel, passing -1 to the
                // capability's reduceFuel.
                reduceFuel(itemStack, -1);
            }
        }
        if (level.m_5776_()) {
            // Spawning on even m_21212_() values only gives a bubble every second tick.
            if (livingEntity.m_21212_() % 2 == 0) {
                Vec3 look = livingEntity.m_20154_();
                Vec3 eyePos = livingEntity.m_146892_();
                // Spawns 0.8 blocks ahead of the eyes along the look direction, with Y lowered by
                // 0.2.
                double spawnX = eyePos.f_82479_ + look.f_82479_ * 0.8;
                double spawnY = eyePos.f_82480_ - 0.2 + look.f_82480_ * 0.8;
                double spawnZ = eyePos.f_82481_ + look.f_82481_ * 0.8;
                RandomSource random = livingEntity.m_217043_();

                Vec3 entityMotion = livingEntity.m_20184_();
                // Each axis scales the look vector by twice a random float and adds the entity's
                // own motion, so bubbles keep pace with a moving shooter.
                double vx = look.f_82479_ * (random.m_188501_() * 2f) + entityMotion.f_82479_;
                double vy = look.f_82480_ * (random.m_188501_() * 2f) + entityMotion.f_82480_;
                double vz = look.f_82481_ * (random.m_188501_() * 2f) + entityMotion.f_82481_;

                level.m_7106_(SwParticleType.SOAP_BUBBLE.get(), spawnX, spawnY, spawnZ, vx, vy, vz);

                // The pitch starts at 0.75 and adds a quarter and a third of two separate random
                // floats.
                float pitch = 0.75f + random.m_188501_() / 4f + random.m_188501_() / 3f;
                level.m_7785_(spawnX, spawnY, spawnZ, SwSoundEvents.BUBBLE_GUN_SHOOT.get(), SoundSource.PLAYERS, 1f, pitch, false);
            }
        }
    }

    public static void reduceFuel(ItemStack stack, int amount) {
        getCapability(stack).reduceFuel(amount);
    }
    public static int getFuel(ItemStack stack) {
        return getCapability(stack).getFuel();
    }
    public static boolean isEmpty(ItemStack stack) {
        return getCapability(stack).isEmpty();
    }
    public static BubbleGunCapability getCapability(@NotNull ItemStack bubbleGun) {
        // Returns null when the stack lacks the BubbleGunCapabilityProvider.DATA capability, and
        // every fuel helper calls straight through it.
        return bubbleGun.getCapability(BubbleGunCapabilityProvider.DATA).resolve().orElse(null);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Fuel changes alone leave the slot and item the same, so they do not replay the re-equip
        // animation.
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(ClientAnimations.getAnimationBubbleGun());
    }

    @Override
    public int m_8105_(@NotNull ItemStack itemStack) {
        return 72000;
    }

    @Override
    @NotNull
    public UseAnim m_6164_(@NotNull ItemStack itemStack) {
        return UseAnim.NONE;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Answering yes to the default shield actions lets the gun take part in shield checks.
        return ToolActions.DEFAULT_SHIELD_ACTIONS.contains(toolAction);
    }

    @Override
    public boolean m_142522_(@NotNull ItemStack stack) {
        return getFuel(stack) < MAX_FUEL;
    }

    @Override
    public int m_142158_(@NotNull ItemStack stack) {
        // For example, 150 fuel gives 150/300*13 = 6.5, which rounds to 7, and full fuel gives 13.
        return Math.round((getFuel(stack) / (float) MAX_FUEL) * 13.0F);
    }

    @Override
    public int m_142159_(@Nullable ItemStack stack) {
        return 0x4C4CFF;
    }

    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        CompoundTag tag = super.getShareTag(stack);
        // The tag from super may be null, so a new tag is used to hold the capability data.
        tag = tag == null ? new CompoundTag() : tag;
        BubbleGunCapabilityProvider.serializeFromData(getCapability(stack), tag);
        return tag;
    }

    @Override
    public void readShareTag(ItemStack itemStack, @Nullable CompoundTag nbt) {
        super.readShareTag(itemStack, nbt);
        // Without a tag there is no capability data to restore, so the capability keeps its
        // current values.
        if (nbt == null) return;
        BubbleGunCapabilityProvider.deserializeToData(getCapability(itemStack), nbt);
    }
}
