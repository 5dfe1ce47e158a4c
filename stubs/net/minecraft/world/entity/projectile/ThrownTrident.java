// Stand-in for net.minecraft.world.entity.projectile.ThrownTrident (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
    /**
     * Defaults to an empty stack here; the game's trident starts with a trident stack.
     */
    private ItemStack tridentItem = ItemStack.f_41583_;

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }
    public ThrownTrident(Level level, LivingEntity shooter, ItemStack stack) { super(EntityType.f_20487_, shooter, level); this.tridentItem = stack.m_41777_(); }

    @Override protected ItemStack m_7941_() { return tridentItem.m_41777_(); }
}
