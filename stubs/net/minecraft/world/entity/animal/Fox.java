// Stand-in for net.minecraft.world.entity.animal.Fox (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Fox extends Animal {
    public Fox(EntityType<? extends Fox> type, Level level) { super(type, level); }

    /**
     * Unlike Minecraft, the cub does not take either parent's variant.
     */
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20452_.m_20615_(level); }
}
