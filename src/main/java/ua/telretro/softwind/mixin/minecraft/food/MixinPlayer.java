/*
 * Overrides Player eating and the check for whether eating is allowed. Both injections run at HEAD
 * and set a return value, so the Player bodies never run. Shadowed m_36324_, m_36246_ and f_36077_
 * give access to Player's food data, stat awarding and abilities.
 */
package ua.telretro.softwind.mixin.minecraft.food;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.server.ServerUtils;

@Mixin(Player.class)
public abstract class MixinPlayer extends LivingEntity {
    @Shadow @Final private Abilities f_36077_;

    /**
     * Extending LivingEntity lets the mixin call inherited methods and super.m_5584_ directly, and
     * Java then requires a matching constructor.
     */
    protected MixinPlayer(EntityType<? extends LivingEntity> entityType, Level level) {
        super((EntityType<? extends LivingEntity>) entityType, level);
    }

    /**
     * Reimplements eating: food, healing on the server, stat, burp sound and the consume trigger,
     * then the LivingEntity version, skipping Player's own body.
     */
    @Inject(method = "eat", at = @At("HEAD"), cancellable = true)
    public void eat(Level level, ItemStack itemStack, CallbackInfoReturnable<ItemStack> cir) {
        m_36324_().eat(itemStack.m_41720_(), itemStack, this);
        // Healing runs only when m_9236_().f_46443_ is false. The amount comes from
        // ServerUtils.getHealthRecoveryValueByFood for this player and stack.
        if (!m_9236_().f_46443_) {
            m_5634_(ServerUtils.getHealthRecoveryValueByFood(this, itemStack));
        }
        m_36246_(Stats.f_12982_.m_12902_(itemStack.m_41720_()));
        // The sound plays at the player's position with volume 0.5 and a random pitch between 0.9
        // and 1.0.
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 0.5F, m_9236_().f_46441_.m_188501_() * 0.1F + 0.9F);
        if ((Object)this instanceof ServerPlayer) {
            CriteriaTriggers.f_10592_.m_23682_((ServerPlayer)(Object)this, itemStack);
        }
        // super targets LivingEntity's m_5584_, so Player's own handling is skipped, and its
        // result becomes the returned stack.
        cir.setReturnValue(super.m_5584_(m_9236_(), itemStack));
        cir.cancel();
    }

    @Inject(method = "canEat", at = @At("HEAD"), cancellable = true)
    public void canEat(boolean canAlwaysEat, CallbackInfoReturnable<Boolean> cir) {
        // Eating is allowed when f_36077_.f_35934_ is set, when canAlwaysEat is true, or when
        // m_21223_ differs from m_21233_.
        cir.setReturnValue(f_36077_.f_35934_ || canAlwaysEat || this.m_21223_() != this.m_21233_());
    }

    @Shadow
    public abstract FoodData m_36324_();

    @Shadow
    public abstract void m_36246_(Stat<?> statistic);
}
