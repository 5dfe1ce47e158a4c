// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.DiscreteVoxelShape;

public class StructureTemplate {
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private String author = "?";

    public StructureTemplate() { }

    public List<StructureBlockInfo> standinBlocks() { return this.blocks; }

    public String m_74627_() { return this.author; }

    public void m_74612_(String author) { this.author = author; }

    /**
     * Empty body, so no block changes; the game's version updates block shapes along the edges of
     * the shape.
     */
    public static void m_74510_(LevelAccessor level, int flags, @Nullable DiscreteVoxelShape shape, int x, int y, int z) { }

    public record StructureBlockInfo(BlockPos f_74675_, BlockState f_74676_, @Nullable CompoundTag f_74677_) {
        @Override
        public String toString() { return String.format("<StructureBlockInfo | %s | %s | %s>", this.f_74675_, this.f_74676_, this.f_74677_); }
    }
}
