/*
 * Lets crossbows load and fire items tagged SwTags.TORCH_AMMO alongside the base ammo. It widens
 * the accepted-ammo predicate and fully replaces shootProjectile so torch ammo becomes a
 * ThrownBlockProjectile. When a projectile is charged, a torch flag and a colour are stored in the
 * crossbow's tag, and clearing the charge resets them.
 */
package ua.telretro.softwind.mixin.minecraft.crossbow;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.entity.projectile.ThrownBlockProjectile;
import ua.telretro.softwind.tags.SwTags;

@Mixin(CrossbowItem.class)
public class MixinCrossbowItem {

    /**
     * A stack is accepted if the base f_43006_ predicate or the TORCH_AMMO tag test matches it.
     */
    @Unique private static final Predicate<ItemStack> SW$$ARROW_OR_FIREWORK_OR_TORCH = ProjectileWeaponItem.f_43006_.or(
            itemStack -> itemStack.m_204117_(SwTags.TORCH_AMMO)
    );

    /**
     * Maps a torch item to the colour stored on the crossbow, and addChargedProjectile falls back
     * to 16766976 for any item missing here.
     */
    @Unique private static final Map<Item, Integer> SW$TORCH_COLORS;
    static {
        SW$TORCH_COLORS = new HashMap<>();
        SW$TORCH_COLORS.put(Items.f_41978_, 16580608);  // red
        SW$TORCH_COLORS.put(Items.f_42053_, 8059903);   // blue
        SW$TORCH_COLORS.put(Items.f_42000_, 16766976);  // yellow
    }

    /**
     * Mixin binds this to CrossbowItem's own m_40914_, so the exception body is never what runs,
     * and the arrow path of shootProjectile depends on it.
     */
    @Shadow
    private static AbstractArrow m_40914_(Level level, LivingEntity livingEntity, ItemStack crossbow, ItemStack ammo) {
        throw new UnsupportedOperationException("Implemented via mixin");
    }

    /**
     * Replaces the vanilla method: ci.cancel() is reached on every path, so the vanilla body never
     * runs, even when level.f_46443_ is true and nothing is spawned.
     */
    @Inject(method = "shootProjectile", at = @At("HEAD"), cancellable = true)
    private static void shootProjectile(
            Level level,
            LivingEntity livingEntity,
            InteractionHand interactionHand,
            ItemStack crossbow,
            ItemStack ammo,
            float soundPitch,
            boolean creative,
            float shotPower,
            float uncertainty,
            float yaw,
            CallbackInfo ci
    ) {
        if (!level.f_46443_) {
            // The firework check comes first, so a stack that is both an f_42688_ item and
            // torch-tagged is fired as a firework.
            boolean isFirework = ammo.m_150930_(Items.f_42688_);
            boolean isTorchAmmo = ammo.m_204117_(SwTags.TORCH_AMMO);

            Projectile projectile;
            if (isFirework) {
                // The rocket starts at the shooter's x and z, 0.15 below m_20188_(), with the
                // final flag set to true.
                projectile = new FireworkRocketEntity(level, ammo, livingEntity,
                        livingEntity.m_20185_(),
                        livingEntity.m_20188_() - (double)0.15F,
                        livingEntity.m_20189_(), true);
            } else if (isTorchAmmo) {
                projectile = new ThrownBlockProjectile(level, livingEntity, ammo);
            } else {
                projectile = m_40914_(level, livingEntity, crossbow, ammo);
                // Only this branch casts to AbstractArrow. Any nonzero yaw, for example 10.0F,
                // sets CREATIVE_ONLY even when creative is false.
                if (creative || yaw != 0.0F) {
                    ((AbstractArrow)projectile).f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                }
            }

            // Mobs aim through their own m_5811_ at the m_5448_ target, so shotPower and
            // uncertainty are not used on this path.
            if (livingEntity instanceof CrossbowAttackMob attackMob) {
                attackMob.m_5811_(attackMob.m_5448_(), crossbow, projectile, yaw);
            } else {
                Vec3 vec31 = livingEntity.m_20289_(1.0F);
                // Yaw is converted from degrees to radians for the rotation about the m_20289_
                // axis: yaw 10.0F gives about 0.1745 rad.
                Quaternionf quaternionf = (new Quaternionf())
                        .setAngleAxis(yaw * ((float) Math.PI / 180F), vec31.f_82479_, vec31.f_82480_, vec31.f_82481_);
                Vec3 vec3 = livingEntity.m_20252_(1.0F);
                org.joml.Vector3f vector3f = vec3.m_252839_().rotate(quaternionf);
                // The m_20252_ direction, rotated by yaw, becomes the launch direction, with
                // shotPower as speed and uncertainty as spread.
                projectile.m_6686_(vector3f.x(), vector3f.y(), vector3f.z(), shotPower, uncertainty);
            }

            // Arrows cost 1 durability, while fireworks and torch ammo cost 3. The callback passes
            // interactionHand to m_21190_ on the entity.
            crossbow.m_41622_(!isFirework && !isTorchAmmo ? 1 : 3, livingEntity, (entity) -> {
                entity.m_21190_(interactionHand);
            });

            // The projectile is added to the level only after its direction is set, and the sound
            // then plays at the shooter's position with a null player.
            level.m_7967_((Entity)projectile);
            level.m_6263_((Player)null, livingEntity.m_20185_(), livingEntity.m_20186_(),
                    livingEntity.m_20189_(), SoundEvents.f_11847_, SoundSource.PLAYERS, 1.0F, soundPitch);
        }
        ci.cancel();
    }

    @Inject(method = "addChargedProjectile", at = @At("TAIL"))
    private static void addChargedProjectile(ItemStack crossbow, ItemStack ammoStack, CallbackInfo ci) {
        CompoundTag compoundtag = crossbow.m_41783_();
        // This assumes the crossbow already has a tag by the end of addChargedProjectile, and the
        // assert only checks that when assertions are enabled.
        assert compoundtag != null;
        // Each call overwrites both keys, so when several projectiles are charged, the last ammo
        // stack added decides the flag and the colour.
        compoundtag.m_128379_("torch_ammo", ammoStack.m_204117_(SwTags.TORCH_AMMO));
        // An item outside SW$TORCH_COLORS gets 16766976, the same value as the third map entry.
        compoundtag.m_128405_("torch_color", SW$TORCH_COLORS.getOrDefault(ammoStack.m_41720_(), 16766976));
    }

    @Inject(method = "clearChargedProjectiles", at = @At("TAIL"))
    private static void clearChargedProjectiles(ItemStack crossbow, CallbackInfo ci) {
        CompoundTag compoundtag = crossbow.m_41783_();
        // A crossbow with no tag is left untouched, so the two keys are only written where a tag
        // already exists.
        if (compoundtag != null) {
            compoundtag.m_128379_("torch_ammo", false);
            // -1 marks that no colour is stored, and it differs from every value in
            // SW$TORCH_COLORS.
            compoundtag.m_128405_("torch_color", -1);
        }
    }

    @Inject(method = "getSupportedHeldProjectiles", at = @At("HEAD"), cancellable = true)
    public void getSupportedHeldProjectiles(CallbackInfoReturnable<Predicate<ItemStack>> cir) {
        // The vanilla body never runs, because the widened predicate is returned at HEAD.
        cir.setReturnValue(SW$$ARROW_OR_FIREWORK_OR_TORCH);
    }

}
