// Stand-in for net.minecraft.world.entity.projectile.FireworkRocketEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Projectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;
    private int life;
    private int lifetime;
    private boolean shotAtAngle;
    @Nullable private LivingEntity attachedToEntity;

    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) { super(type, level); }
    public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.f_20451_, level);
        this.m_6034_(x, y, z);
        this.item = stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41777_();
        // Ignores the item's flight duration; the game uses 10 times one plus that value.
        this.lifetime = 10 + this.f_19796_.m_188503_(6) + this.f_19796_.m_188503_(7);
    }
    public FireworkRocketEntity(Level level, @Nullable Entity shooter, double x, double y, double z, ItemStack stack) { this(level, x, y, z, stack); this.m_5602_(shooter); }
    public FireworkRocketEntity(Level level, ItemStack stack, LivingEntity attached) { this(level, attached, attached.m_20185_(), attached.m_20186_(), attached.m_20189_(), stack); this.attachedToEntity = attached; }
    public FireworkRocketEntity(Level level, ItemStack stack, double x, double y, double z, boolean shotAtAngle) { this(level, x, y, z, stack); this.shotAtAngle = shotAtAngle; }
    public FireworkRocketEntity(Level level, ItemStack stack, Entity shooter, double x, double y, double z, boolean shotAtAngle) { this(level, stack, x, y, z, shotAtAngle); this.m_5602_(shooter); }

    public boolean m_37088_() { return shotAtAngle; }
    @Override public ItemStack m_7846_() { return item; }
    @Override public void m_8119_() {
        super.m_8119_();
        // Only removes the rocket; the game explodes it, which can deal damage.
        if (++this.life > this.lifetime && !this.m_9236_().f_46443_) this.m_146870_();
    }
}
