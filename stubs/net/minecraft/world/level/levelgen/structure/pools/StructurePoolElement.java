// Stand-in for net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class StructurePoolElement {
    public static final Codec<StructurePoolElement> f_210453_ = Codec.of("structure_pool_element");
    private static final Codec<StructureTemplatePool.Projection> PROJECTION_CODEC = Codec.of("projection");
    @Nullable
    private volatile StructureTemplatePool.Projection projection;

    protected StructurePoolElement(@Nullable StructureTemplatePool.Projection projection) { this.projection = projection; }

    protected static <E extends StructurePoolElement> RecordCodecBuilder<E, StructureTemplatePool.Projection> m_210538_() {
        return PROJECTION_CODEC.fieldOf("projection").forGetter((E element) -> element.m_210539_());
    }

    /**
     * Always an empty list in this stub; the game's method is abstract.
     */
    public List<StructureTemplate.StructureBlockInfo> m_213638_(StructureTemplateManager manager, BlockPos pos, Rotation rotation, RandomSource random) {
        return List.of();
    }

    /**
     * Always a one-block box at the given position here; the game's method is abstract and sizes
     * the box from the element's content.
     */
    public BoundingBox m_214015_(StructureTemplateManager manager, BlockPos pos, Rotation rotation) {
        return new BoundingBox(pos);
    }

    public StructurePoolElementType<?> m_207250_() { return null; }

    public StructurePoolElement m_210541_(StructureTemplatePool.Projection projection) {
        this.projection = projection;
        return this;
    }

    public StructureTemplatePool.Projection m_210539_() {
        StructureTemplatePool.Projection p = this.projection;
        if (p == null) {
            throw new IllegalStateException();
        }
        return p;
    }

    public int m_210540_() { return 1; }
}
