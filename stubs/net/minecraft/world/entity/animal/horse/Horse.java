// Stand-in for net.minecraft.world.entity.animal.horse.Horse (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal.horse;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Minecraft's class extends AbstractHorse; this one extends Animal directly.
 */
public class Horse extends Animal {
    private ItemStack saddleSlot = ItemStack.f_41583_;
    private boolean tamed;

    public Horse(EntityType<? extends Horse> type, Level level) { super(type, level); }

    public ItemStack m_30722_() { return saddleSlot; }
    public void setSaddleSlot(ItemStack stack) { this.saddleSlot = stack; }
    public boolean m_30614_() { return tamed; }
    public void m_30651_(boolean tamed) { this.tamed = tamed; }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20457_.m_20615_(level); }
}
