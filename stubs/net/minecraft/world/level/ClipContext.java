// Stand-in for net.minecraft.world.level.ClipContext (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;
    @Nullable
    private final Entity entity;

    /**
     * Stores the entity; the game also builds a collision context.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.entity = entity;
    }

    public Vec3 m_45693_() { return this.to; }
    public Vec3 m_45702_() { return this.from; }
    public Block standinBlock() { return this.block; }
    public Fluid standinFluid() { return this.fluid; }
    @Nullable
    public Entity standinEntity() { return this.entity; }

    public enum Block {
        COLLIDER,
        OUTLINE,
        VISUAL,
        FALLDAMAGE_RESETTING
    }

    public enum Fluid {
        NONE,
        SOURCE_ONLY,
        ANY,
        WATER
    }
}
