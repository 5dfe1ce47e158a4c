// Stand-in for net.minecraft.world.entity.animal.Pig (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Pig extends Animal {
    private boolean saddled;

    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

    public boolean m_6254_() { return saddled; }
    /**
     * The source is ignored; Minecraft plays the saddle sound when it is not null.
     */
    public void m_5853_(@Nullable net.minecraft.sounds.SoundSource source) { this.saddled = true; }
    @Nullable @Override public LivingEntity m_6688_() { return this.getControllingPassenger(); }
    @Nullable public LivingEntity getControllingPassenger() { return this.m_6254_() && this.m_146895_() instanceof Player p ? p : null; }
    @Override protected void m_274498_(Player player, Vec3 travelVector) { this.tickRidden(player, travelVector); }
    protected void tickRidden(Player player, Vec3 travelVector) {
        super.m_274498_(player, travelVector);
        this.m_19915_(player.m_146908_(), player.m_146909_() * 0.5F);
        this.f_19859_ = this.f_20883_ = this.f_20885_ = this.m_146908_();
    }
    @Override protected Vec3 m_274312_(Player player, Vec3 travelVector) { return this.getRiddenInput(player, travelVector); }
    protected Vec3 getRiddenInput(Player player, Vec3 travelVector) { return new Vec3(0.0, 0.0, 1.0); }
    @Override protected float m_245547_(Player player) { return this.getRiddenSpeed(player); }
    /**
     * Minecraft also multiplies by the boost factor; without it, a 0.25 speed always gives
     * 0.05625.
     */
    protected float getRiddenSpeed(Player player) { return (float) (this.m_21133_(Attributes.f_22279_) * 0.225); }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20510_.m_20615_(level); }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("Saddle", saddled); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.saddled = tag.m_128471_("Saddle"); }
}
