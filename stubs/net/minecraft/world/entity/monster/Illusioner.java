// Stand-in for net.minecraft.world.entity.monster.Illusioner (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Illusioner extends AbstractIllager {
    public Illusioner(EntityType<? extends Illusioner> type, Level level) { super(type, level); }
}
