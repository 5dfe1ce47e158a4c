// Stand-in for net.minecraft.world.entity.monster.hoglin.Hoglin (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster.hoglin;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Hoglin extends Animal {
    public Hoglin(EntityType<? extends Hoglin> type, Level level) { super(type, level); }

    /**
     * Null here; the game's hoglin breeds a new hoglin.
     */
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
}
