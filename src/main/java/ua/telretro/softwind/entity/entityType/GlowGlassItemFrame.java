package ua.telretro.softwind.entity.entityType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import ua.telretro.softwind.item.ModItems;

/**
 * The glowing glass frame. It behaves like the plain one; GlassItemFrameRenderer draws its content
 * near full brightness, and breaking it gives back the glow frame item.
 */
public class GlowGlassItemFrame extends GlassItemFrame {
    public GlowGlassItemFrame(EntityType<? extends GlowGlassItemFrame> entityType, Level level) {
        super(entityType, level);
    }

    public GlowGlassItemFrame(EntityType<? extends GlowGlassItemFrame> entityType, Level level, BlockPos pos, Direction direction) {
        super(entityType, level, pos, direction);
    }

    @Override
    protected ItemStack getFrameItemStack() {
        // dropItem asks for this when the frame breaks, so a non-creative breaker of a glow frame
        // gets the glow item back.
        return new ItemStack(ModItems.GLOW_GLASS_ITEM_FRAME.get());
    }
}
