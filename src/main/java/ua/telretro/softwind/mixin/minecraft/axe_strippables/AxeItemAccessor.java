package ua.telretro.softwind.mixin.minecraft.axe_strippables;

import java.util.Map;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reaches the axe's log to stripped-log map, so the mod's own logs can be added to it.
 */
@Mixin(AxeItem.class)
public interface AxeItemAccessor {
    @Accessor("STRIPPABLES")
    static Map<Block, Block> getStrippables() {
        // This never runs, because Mixin replaces the body with a read of the static STRIPPABLES
        // field.
        throw new AssertionError();
    }
}
