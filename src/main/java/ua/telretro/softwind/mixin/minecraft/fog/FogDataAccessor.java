package ua.telretro.softwind.mixin.minecraft.fog;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Sets the start and end distances of the fog data handed to the fog functions.
 */
@Mixin(targets = "net/minecraft/client/renderer/FogRenderer$FogData")
public interface FogDataAccessor {
    /**
     * The target is named by a string, not a class literal. Mixin generates both setter bodies.
     */
    @Accessor("start")
    void setStart(float start);

    @Accessor("end")
    void setEnd(float end);
}
