// Stand-in for net.minecraft.world.entity.item.ItemEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.item;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;
    private int health = 5;
    @Nullable private UUID thrower;
    @Nullable private UUID target;
    public final float f_31983_;
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
        this.f_31983_ = this.f_19796_.m_188501_() * (float) Math.PI * 2.0F;
        this.m_146922_(this.f_19796_.m_188501_() * 360.0F);
    }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2 - 0.1, 0.2, level.f_46441_.m_188500_() * 0.2 - 0.1);
    }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.m_20334_(dx, dy, dz);
        this.m_32045_(stack);
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { this.item = stack; }
    public void m_32010_(int delay) { this.pickupDelay = delay; }
    public void m_32060_() { this.pickupDelay = 10; }
    public void m_32061_() { this.pickupDelay = 0; }
    public void m_32062_() { this.pickupDelay = 32767; }
    public boolean m_32063_() { return pickupDelay > 0; }
    /**
     * Minecraft sets -32768, which its tick never advances; this -6000 keeps counting, so with the
     * 6000 lifespan the item is removed after 12000 ticks.
     */
    public void m_32064_() { this.age = -6000; }
    public int m_32059_() { return age; }
    public void m_32052_(@Nullable UUID thrower) { this.thrower = thrower; }
    /**
     * Always null here, even after a thrower is set; Minecraft looks up the thrower's entity.
     */
    @Nullable public Entity m_19749_() { return null; }
    public float m_32008_(float partial) { return ((float) this.age + partial) / 20.0F + this.f_31983_; }
    public ItemEntity m_32066_() { return new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), item.m_41777_()); }
    @Override public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        if (age != -32768) ++age;
        if (!this.m_9236_().f_46443_ && age >= lifespan) this.m_146870_();
        if (item.m_41619_() && !this.m_9236_().f_46443_) this.m_146870_();
    }
    @Override protected void m_7380_(CompoundTag tag) {
        tag.m_128376_("Health", (short) health);
        tag.m_128376_("Age", (short) age);
        tag.m_128376_("PickupDelay", (short) pickupDelay);
        if (thrower != null) tag.m_128362_("Thrower", thrower);
        if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
    }
    @Override protected void m_7378_(CompoundTag tag) {
        this.health = tag.m_128448_("Health");
        this.age = tag.m_128448_("Age");
        if (tag.m_128441_("PickupDelay")) this.pickupDelay = tag.m_128448_("PickupDelay");
        if (tag.m_128403_("Thrower")) this.thrower = tag.m_128342_("Thrower");
        if (tag.m_128441_("Item")) this.m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
        if (item.m_41619_()) this.m_146870_();
    }
}
