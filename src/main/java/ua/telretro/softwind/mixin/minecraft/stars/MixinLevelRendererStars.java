/*
 * When the world's star seed arrives, the sky's star buffer is rebuilt from it: softwind$drawStars
 * fills a quad buffer with 1500 stars from a generator seeded with that value, and sw$setStarSeed
 * uploads the result into the buffer that already exists. The same seed always gives the same sky.
 * With custom_stars off, or before the buffer exists, nothing is drawn anew and the existing stars
 * stay.
 */
package ua.telretro.softwind.mixin.minecraft.stars;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.util.RandomSource;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.interfaces.IStarRender;

/**
 * Takes the star seed from WorldSeedPacked and, with custom_stars on, fills the star buffer anew
 * from it, so each world has its own sky.
 */
@Mixin(LevelRenderer.class)
public abstract class MixinLevelRendererStars implements IStarRender {
    @Shadow @Nullable private VertexBuffer f_109471_; // starBuffer

    @Override
    public void sw$setStarSeed(long seed) {
        if (!Config.CUSTOM_STARS.get() || this.f_109471_ == null) return;
        BufferBuilder.RenderedBuffer stars = softwind$drawStars(Tesselator.m_85913_().m_85915_(), seed);
        this.f_109471_.m_85921_();
        this.f_109471_.m_231221_(stars);
        VertexBuffer.m_85931_();
    }

    /**
     * 1500 small square stars, 0.15 to 0.25 across and each turned at random, spread evenly over
     * a sphere of radius 100.
     */
    @Unique
    private static BufferBuilder.RenderedBuffer softwind$drawStars(BufferBuilder builder, long seed) {
        RandomSource random = RandomSource.m_216335_(seed);
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        for (int i = 0; i < 1500; ++i) {
            // Height uniform in [-1, 1] and angle uniform gives an even spread over the sphere.
            float z = random.m_188501_() * 2.0F - 1.0F;
            float angle = random.m_188501_() * (float) Math.PI * 2.0F;
            float ring = (float) Math.sqrt(1.0F - z * z);
            Vector3f direction = new Vector3f(ring * (float) Math.cos(angle), ring * (float) Math.sin(angle), z);
            // A helper axis that is never close to parallel with the direction is crossed with it:
            // Y for most stars, X when |direction.y| is at least 0.9 (within about 26 degrees of
            // the vertical); the normalized cross product is a unit vector lying in the star's
            // plane.
            Vector3f side = new Vector3f(Math.abs(direction.y) < 0.9F ? 0.0F : 1.0F, Math.abs(direction.y) < 0.9F ? 1.0F : 0.0F, 0.0F).cross(direction).normalize();
            float spin = random.m_188501_() * (float) Math.PI * 2.0F;
            float size = 0.15F + random.m_188501_() * 0.1F;
            Vector3f up = new Vector3f(direction).cross(side);
            // a is side turned by spin inside the star's plane and scaled by size; b, the
            // direction crossed with a, is perpendicular to a with the same length, since
            // direction is unit length and a lies in its plane.
            Vector3f a = new Vector3f(side).mul((float) Math.cos(spin)).add(new Vector3f(up).mul((float) Math.sin(spin))).mul(size);
            Vector3f b = new Vector3f(direction).cross(a);
            Vector3f center = new Vector3f(direction).mul(100.0F);
            // The four corners, center -a-b, +a-b, +a+b, -a+b, go round the square in order, as
            // QUADS mode needs.
            builder.m_5483_(center.x - a.x - b.x, center.y - a.y - b.y, center.z - a.z - b.z).m_5752_();
            builder.m_5483_(center.x + a.x - b.x, center.y + a.y - b.y, center.z + a.z - b.z).m_5752_();
            builder.m_5483_(center.x + a.x + b.x, center.y + a.y + b.y, center.z + a.z + b.z).m_5752_();
            builder.m_5483_(center.x - a.x + b.x, center.y - a.y + b.y, center.z - a.z + b.z).m_5752_();
        }
        return builder.m_231175_();
    }
}
