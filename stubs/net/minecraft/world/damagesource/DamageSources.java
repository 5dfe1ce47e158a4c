// Stand-in for net.minecraft.world.damagesource.DamageSources (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final Map<String, DamageType> TYPES = new HashMap<>();

    public DamageSources() {}

    /**
     * Each type is made here on first use with exhaustion 0.1 and no registry holder, while the
     * game reads types and their values from its data, so sources built through m_269079_ match no
     * key or tag.
     */
    private static DamageType type(String id) { return TYPES.computeIfAbsent(id, k -> new DamageType(k, 0.1F)); }
    public DamageSource m_269079_(String id, @Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(type(id), direct, causing); }
    private DamageSource of(String id) { return m_269079_(id, null, null); }

    public DamageSource m_269233_() { return of("inFire"); }
    public DamageSource m_269548_() { return of("lightningBolt"); }
    public DamageSource m_269549_() { return of("onFire"); }
    public DamageSource m_269387_() { return of("lava"); }
    public DamageSource m_269318_() { return of("hotFloor"); }
    public DamageSource m_269063_() { return of("drown"); }
    public DamageSource m_269064_() { return of("starve"); }
    public DamageSource m_269325_() { return of("cactus"); }
    public DamageSource m_268989_() { return of("fall"); }
    public DamageSource m_269341_() { return of("outOfWorld"); }
    public DamageSource m_269425_() { return of("magic"); }
    public DamageSource m_269251_() { return of("wither"); }
    public DamageSource m_269515_() { return of("dragonBreath"); }
    public DamageSource m_269555_() { return of("freeze"); }
    public DamageSource m_269264_() { return of("generic"); }
    public DamageSource m_269333_(LivingEntity mob) { return m_269079_("mob", mob, mob); }
    public DamageSource m_269075_(Player player) { return m_269079_("player", player, player); }
    public DamageSource m_269390_(Entity projectile, @Nullable Entity owner) { return m_269079_("thrown", projectile, owner); }
    public DamageSource m_269418_(Entity arrow, @Nullable Entity owner) { return m_269079_("arrow", arrow, owner); }
    public DamageSource m_269104_(@Nullable Entity direct, @Nullable Entity causing) { return m_269079_("indirectMagic", direct, causing); }
    // Explosion damage carries the is_explosion damage-type tag, which the game's data gives it.
    private static final net.minecraft.core.Holder.Reference<DamageType> EXPLOSION = explosion();
    private static net.minecraft.core.Holder.Reference<DamageType> explosion() {
        net.minecraft.core.Holder.Reference<DamageType> holder = new net.minecraft.core.Holder.Reference<>(null,
                net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_, new net.minecraft.resources.ResourceLocation("minecraft", "explosion")), type("explosion"));
        holder.tags().add(net.minecraft.tags.DamageTypeTags.f_268415_);
        return holder;
    }
    public DamageSource m_269093_(@Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(EXPLOSION, direct, causing); }
}
