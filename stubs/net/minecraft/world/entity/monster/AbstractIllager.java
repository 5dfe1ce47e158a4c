// Stand-in for net.minecraft.world.entity.monster.AbstractIllager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends Monster {
    protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }

    public AbstractIllager.IllagerArmPose m_6768_() { return AbstractIllager.IllagerArmPose.CROSSED; }

    public enum IllagerArmPose { CROSSED, ATTACKING, SPELLCASTING, BOW_AND_ARROW, CROSSBOW_HOLD, CROSSBOW_CHARGE, CELEBRATING, NEUTRAL }
}
