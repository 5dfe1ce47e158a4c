// Stand-in for net.minecraft.world.entity.animal.horse.ZombieHorse (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal.horse;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Minecraft's class extends AbstractHorse; this one extends Animal directly.
 */
public class ZombieHorse extends Animal {
    private boolean tamed;

    public ZombieHorse(EntityType<? extends ZombieHorse> type, Level level) { super(type, level); }

    public boolean m_30614_() { return tamed; }
    public void m_30651_(boolean tamed) { this.tamed = tamed; }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20502_.m_20615_(level); }
}
