/*
 * Exposes LightTexture's private lightTexture field as a DynamicTexture through a Mixin accessor
 * interface, so other code can read it.
 */
package ua.telretro.softwind.mixin.minecraft.lighting;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LightTexture.class)
public interface LightTextureAccessor {
    @Accessor("lightTexture")
    DynamicTexture getLightTexture();
}
