// Stand-in for net.minecraft.world.level.Explosion (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    public Explosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource,
                     @Nullable ExplosionDamageCalculator damageCalculator, double x, double y, double z,
                     float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    public void m_46061_() {
        // Plain: entities within twice the radius take explosion damage falling off with distance.
        double reach = this.radius * 2.0;
        net.minecraft.world.phys.AABB box = new net.minecraft.world.phys.AABB(this.x - reach, this.y - reach, this.z - reach, this.x + reach, this.y + reach, this.z + reach);
        for (Entity entity : this.level.m_45933_(this.source, box)) {
            double distance = Math.sqrt(entity.m_20275_(this.x, this.y, this.z));
            if (distance <= reach) {
                entity.m_6469_(new net.minecraft.world.damagesource.DamageSources().m_269093_(this.source, null), (float) ((1.0 - distance / reach) * reach * 2.0 + 1.0));
            }
        }
        if (!this.m_254884_()) {
            return;
        }
        // This stub picks blocks from a sphere of radius ceil(radius/2) whatever their blast
        // resistance, while the game casts rays that lose strength through resistant blocks.
        int r = (int) Math.ceil(this.radius / 2.0F);
        BlockPos center = BlockPos.m_274561_(this.x, this.y, this.z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz <= r * r) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        if (!this.level.m_8055_(pos).m_60795_()) {
                            this.toBlow.add(pos);
                        }
                    }
                }
            }
        }
    }

    /**
     * spawnParticles and fire go unused in this stub, while the game also adds particles, drops
     * the blocks' items and, for a fire explosion, places fire.
     */
    public void m_46075_(boolean spawnParticles) {
        if (this.m_254884_()) {
            for (BlockPos pos : this.toBlow) {
                this.level.m_8055_(pos).onBlockExploded(this.level, pos, this);
            }
        }
    }

    public boolean m_254884_() { return this.blockInteraction != BlockInteraction.KEEP; }
    public void m_46080_() { this.toBlow.clear(); }
    public List<BlockPos> m_46081_() { return this.toBlow; }
    /**
     * Nothing is put into this map in this stub, while the game records the knockback given to
     * each player it pushes.
     */
    public Map<Player, Vec3> m_46078_() { return this.hitPlayers; }
    @Nullable
    public Entity m_253049_() { return this.source; }
    public Vec3 getPosition() { return new Vec3(this.x, this.y, this.z); }
    public float standinRadius() { return this.radius; }
    public boolean standinFire() { return this.fire; }
    public Level standinLevel() { return this.level; }

    public enum BlockInteraction {
        KEEP,
        DESTROY,
        DESTROY_WITH_DECAY
    }
}
