/*
 * Adds a blood moon level to the client world. It starts at 0 and is passed through Mth.m_14036_
 * with bounds 0 and 1 on every set. The sky renderer reads it as the factor for the moon's
 * white-to-red tint.
 */
package ua.telretro.softwind.mixin.minecraft.blood_moon;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.interfaces.SWClientLevel;

@Mixin(ClientLevel.class)
public class MixinClientLevel implements SWClientLevel {

    @Unique private float softwind$bloodMoonLevel = 0;

    @Override
    @Unique
    public float sw$getBloodMoonLevel() {
        return softwind$bloodMoonLevel;
    }

    @Override
    @Unique
    public void sw$setBloodMoonLevel(float bloodMoonLevel) {
        softwind$bloodMoonLevel = Mth.m_14036_(bloodMoonLevel, 0, 1);
    }

}
