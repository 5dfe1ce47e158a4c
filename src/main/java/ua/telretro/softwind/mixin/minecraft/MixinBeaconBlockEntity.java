/*
 * Declares the shadowed static f_58646_ table of BeaconBlockEntity with an initializer of four
 * rows. The first two rows hold two effects each, the third holds one, and the fourth is an empty
 * array.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BeaconBlockEntity.class)
public class MixinBeaconBlockEntity {
    @Shadow
    public static final MobEffect[][] f_58646_ = new MobEffect[][]{
            {MobEffects.f_19596_, MobEffects.f_19598_},
            {MobEffects.f_19606_, MobEffects.f_19603_},
            {MobEffects.f_19600_},
            new MobEffect[0]
    };
}
