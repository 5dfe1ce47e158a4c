/*
 * Redirects the setColor call in each of the three obsidian-tear particle factories (hang, fall
 * and land) to m_107253_ with one fixed set of components. The r, g and b values chosen by each
 * factory are ignored. Since all three redirects pass identical values, the particle keeps one
 * color through every stage.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.client.particle.DripParticle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(DripParticle.class)
public class MixinDripParticle {
    @Redirect(
            method = "createObsidianTearHangParticle",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/particle/DripParticle$DripHangParticle;setColor(FFF)V"
            )
    )
    private static void createObsidianTearHangParticle(DripParticle.DripHangParticle instance, float r, float g, float b) {
        // The original arguments are discarded. The same three numbers appear in all three
        // redirects, so changing the color means editing them together.
        instance.m_107253_(0.03529f, 0.08627f, 0.4941f);
    }

    @Redirect(
            method = "createObsidianTearFallParticle",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/particle/DripParticle;setColor(FFF)V"
            )
    )
    private static void createObsidianTearFallParticle(DripParticle instance, float r, float g, float b) {
        // This redirect targets setColor on DripParticle itself, not on DripHangParticle as in the
        // hang factory.
        instance.m_107253_(0.03529f, 0.08627f, 0.4941f);
    }

    @Redirect(
            method = "createObsidianTearLandParticle",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/particle/DripParticle;setColor(FFF)V"
            )
    )
    private static void createObsidianTearLandParticle(DripParticle instance, float r, float g, float b) {
        instance.m_107253_(0.03529f, 0.08627f, 0.4941f);
    }
}
