/*
 * Replaces the variant that frog spawning would set with an even pick from three variants, keeping
 * the original only if the pick comes back empty.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.entity.animal.FrogVariant;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Frog.class)
public abstract class MixinFrog {

    /**
     * Each of the three entries has weight 1, so each has a one in three chance; the list is built
     * once and shared by every frog.
     */
    @Unique
    private static final SimpleWeightedRandomList<FrogVariant> SW$VARIANTS = SimpleWeightedRandomList
        .<FrogVariant>m_146263_()
        .m_146271_(FrogVariant.f_218185_, 1)
        .m_146271_(FrogVariant.f_218187_, 1)
        .m_146271_(FrogVariant.f_218186_, 1)
        .m_146270_();

    @Redirect(
        method = "finalizeSpawn",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/entity/animal/frog/Frog;setVariant(Lnet/minecraft/world/entity/animal/FrogVariant;)V"
        )
    )
    public void finalizeSpawn(Frog instance, FrogVariant frogVariant, @Local(argsOnly = true) ServerLevelAccessor serverLevelAccessor) {
        // The draw uses the random source of the level passed to finalizeSpawn, captured with
        // @Local; the variant vanilla chose is used only through orElse.
        instance.m_28464_(SW$VARIANTS.m_216820_(serverLevelAccessor.m_213780_()).orElse(frogVariant));
    }
}
