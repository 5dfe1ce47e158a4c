// Stand-in for net.minecraft.world.entity.monster.Giant (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Giant extends Monster {
    public Giant(EntityType<? extends Giant> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.5).m_22268_(Attributes.f_22281_, 50.0);
    }
    public static AttributeSupplier.Builder m_32796_() { return createAttributes(); }
}
