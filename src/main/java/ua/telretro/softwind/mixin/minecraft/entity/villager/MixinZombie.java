/*
 * Carries a villager's skin and profession visual over to the zombie villager it turns into when a
 * zombie kills it.
 */
package ua.telretro.softwind.mixin.minecraft.entity.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import ua.telretro.softwind.interfaces.VillagerVariant;

@Mixin(Zombie.class)
public class MixinZombie {
    /**
     * The hook sits just before setVillagerXp, where the original villager and the new zombie
     * villager are both local variables; with failsoft capture, a local layout that doesn't match
     * skips the hook instead of crashing.
     */
    @Inject(method = "killedEntity", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/monster/ZombieVillager;setVillagerXp(I)V"), locals = LocalCapture.CAPTURE_FAILSOFT)
    public void killedEntity(ServerLevel serverLevel, LivingEntity killer, CallbackInfoReturnable<Boolean> cir, boolean flag, Villager villager, ZombieVillager zombievillager) {
        // Both entities must implement VillagerVariant; otherwise nothing is copied.
        if (villager instanceof VillagerVariant villagerVariant && zombievillager instanceof VillagerVariant zombieVariant) {
            zombieVariant.sw$setVillagerWoolVariant(villagerVariant.sw$getVillagerWoolVariant());
            zombieVariant.sw$setVillagerProfessionVisual(villagerVariant.sw$getVillagerProfessionVisual());
        }
    }
}
