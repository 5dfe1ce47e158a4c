/*
 * Exposes FireBlock's two per-block maps through IFireBlock so that other code can register
 * flammability. softwind$setFlammable stores two values for a block and prints a line to standard
 * output. A later call for the same block overwrites both entries.
 */
package ua.telretro.softwind.mixin.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.interfaces.minecraft.IFireBlock;

@Mixin(FireBlock.class)
public class MixinFireBlock implements IFireBlock {
    /**
     * These shadow fields name the target's own maps. f_221147_ receives flammableChance and
     * f_53422_ receives burnSpeed.
     */
    @Shadow private final Object2IntMap<Block> f_221147_ = new Object2IntOpenHashMap<>();
    @Shadow private final Object2IntMap<Block> f_53422_ = new Object2IntOpenHashMap<>();

    @Override
    @Unique
    public void softwind$setFlammable(Block block, int flammableChance, int burnSpeed) {
        // Blocks.f_50016_ is rejected with an IllegalArgumentException before either map is
        // touched, so neither map ever gains an entry for it.
        if (block == Blocks.f_50016_) {
            throw new IllegalArgumentException("Tried to set air on fire... This is bad.");
        } else {
            this.f_221147_.put(block, flammableChance);
            this.f_53422_.put(block, burnSpeed);
            System.out.printf("[%s] IFireBlock#setFlammable block: %s, flammableChance: %s, burnSpeed: %s \n", "softwind", block.m_7705_(), flammableChance, burnSpeed);
        }
    }
}
