// Stand-in for net.minecraft.world.entity.animal.Ocelot (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Ocelot extends Animal {
    private boolean trusting;

    public Ocelot(EntityType<? extends Ocelot> type, Level level) { super(type, level); }

    boolean m_29046_() { return trusting; }
    private void m_29045_(boolean trusting) { this.trusting = trusting; }
    /**
     * Does nothing here; Minecraft spawns heart particles on success and smoke otherwise.
     */
    protected void m_29047_(boolean success) {}
    // An ocelot eats raw cod and salmon.
    @Override public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42526_) || stack.m_150930_(Items.f_42527_); }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20505_.m_20615_(level); }
}
