// Stand-in for net.minecraft.world.entity.decoration.ItemFrame (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.decoration;

import java.util.OptionalInt;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends HangingEntity {
    private ItemStack item = ItemStack.f_41583_;
    private int rotation;
    private float dropChance = 1.0F;
    private boolean fixed;

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }
    public ItemFrame(EntityType<? extends ItemFrame> type, Level level, BlockPos pos, Direction direction) { super(type, level, pos); this.m_6022_(direction); }

    public ItemStack m_31822_() { return item; }
    public void m_31805_(ItemStack stack) { this.m_31789_(stack, true); }
    /**
     * Minecraft keeps a one-item copy and acts on update; this stub copies the whole stack, so 64
     * stays 64, and ignores update.
     */
    public void m_31789_(ItemStack stack, boolean update) { this.item = stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41777_(); }
    public int m_31823_() { return rotation; }
    public void m_31770_(int rotation) { this.rotation = rotation % 8; }
    public OptionalInt m_218868_() { return OptionalInt.empty(); }
    public boolean m_218869_() { return false; }
    @Override public int m_7076_() { return 12; }
    @Override public int m_7068_() { return 12; }
    @Override public void m_5553_(@Nullable Entity breaker) {}
    @Override public void m_7084_() {}
    @Override protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (!item.m_41619_()) { tag.m_128365_("Item", item.m_41739_(new CompoundTag())); tag.m_128405_("ItemRotation", rotation); tag.m_128350_("ItemDropChance", dropChance); }
        tag.m_128405_("Facing", this.f_31699_.ordinal());
        tag.m_128379_("Fixed", fixed);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Item")) { this.item = ItemStack.m_41712_(tag.m_128469_("Item")); this.rotation = tag.m_128451_("ItemRotation"); if (tag.m_128441_("ItemDropChance")) this.dropChance = tag.m_128457_("ItemDropChance"); }
        this.m_6022_(Direction.values()[Math.floorMod(tag.m_128451_("Facing"), Direction.values().length)]);
        this.fixed = tag.m_128471_("Fixed");
    }
}
