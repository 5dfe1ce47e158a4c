/*
 * Mixin into Slime that gives every slime the SLIME_JUMP particle and lets a slime whose m_33632_
 * is 1 be scooped into a SLIME_BUCKET stack using the item Items.f_42446_. m_6071_ routes to
 * softwind$bucketMobPickup. That method plays m_142623_, builds the stack with m_28282_, fills it
 * through m_6872_ with the custom name and Health, swaps it into the player's hand and removes the
 * slime. m_142278_ reads Health back from a tag. m_27487_ always returns false, and its setter
 * ignores its argument.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import java.util.Optional;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.item.ModItems;

@SuppressWarnings("unused")
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
@Mixin(Slime.class)
public abstract class MixinSlime extends Mob implements Bucketable {

    @Shadow public abstract int m_33632_();

    protected MixinSlime(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Sets a return value on every call, so Slime's own getParticleType body never runs.
     */
    @Inject(method = "getParticleType", at = @At("HEAD"), cancellable = true)
    protected void getParticleType(CallbackInfoReturnable<ParticleOptions> cir) {
        cir.setReturnValue(SwParticleType.SLIME_JUMP.get());
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand interactionHand) {
        // Example: an m_33632_ of 1 with the matching item yields the pickup result. A value of 1
        // with any other item yields Mob's m_6071_ result. Any other value returns CONSUME
        // straight away without calling the pickup method.
        return m_33632_() == 1
                ? softwind$bucketMobPickup(player, interactionHand, this)
                .orElse(super.m_6071_(player, interactionHand))
                : InteractionResult.CONSUME;
    }

    /**
     * Typed as LivingEntity & Bucketable so the slime is handled only through those two types. An
     * empty Optional means the held item did not match or m_6084_ was false.
     */
    @Unique
    private <T extends LivingEntity & Bucketable> Optional<InteractionResult> softwind$bucketMobPickup(
            Player player, InteractionHand interactionHand, T entity
    ) {
        ItemStack heldStack = player.m_21120_(interactionHand);
        if (heldStack.m_41720_() == Items.f_42446_ && entity.m_6084_()) {
            entity.m_5496_(entity.m_142623_(), 1.0F, 1.0F);
            ItemStack bucketStack = entity.m_28282_();
            // m_6872_ writes the slime's name and health into the new stack before
            // ItemUtils.m_41817_ hands it to the player.
            entity.m_6872_(bucketStack);
            ItemStack resultStack = ItemUtils.m_41817_(heldStack, player, bucketStack, false);
            player.m_21008_(interactionHand, resultStack);
            Level level = entity.m_9236_();
            if (!level.f_46443_) {
                // The cast to ServerPlayer is only reached when the level's f_46443_ flag is
                // false.
                CriteriaTriggers.f_10576_.m_38772_((ServerPlayer)player, bucketStack);
            }

            // The slime is removed only after the filled stack is already in the player's hand.
            entity.m_146870_();
            return Optional.of(InteractionResult.m_19078_(level.f_46443_));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public boolean m_27487_() {
        return false;
    }

    @Override
    public void m_27497_(boolean fromBucket) { }

    @Override
    public void m_6872_(ItemStack itemStack) {
        // The name is copied only when m_8077_ holds; Health is always written as a float under
        // the tag from m_41784_.
        if (m_8077_()) {
            itemStack.m_41714_(m_7770_());
        }
        CompoundTag compoundTag = itemStack.m_41784_();
        compoundTag.m_128350_("Health", m_21223_());
    }

    @Override
    public void m_142278_(CompoundTag compoundTag) {
        // Without a Health key, the slime keeps its current health.
        if (compoundTag.m_128441_("Health")) {
            m_21153_(compoundTag.m_128457_("Health"));
        }
    }

    @Override
    public ItemStack m_28282_() {
        return new ItemStack(ModItems.SLIME_BUCKET.get());
    }

    @Override
    public SoundEvent m_142623_() {
        return SoundEvents.f_12388_;
    }
}
