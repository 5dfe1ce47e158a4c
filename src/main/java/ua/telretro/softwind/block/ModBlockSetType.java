package ua.telretro.softwind.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Block set types of the mod's doors and trapdoors. Each is registered once, when the class
 * loads, so its name must be unique among all block set types.
 */
public class ModBlockSetType {
    /**
     * Glass doors and trapdoors open by hand and sound like glass.
     */
    public static final BlockSetType GLASS = BlockSetType.register(new BlockSetType("glass", true, SoundType.f_56744_));
}
