// Stand-in for net.minecraft.world.level.levelgen.structure.structures.MineshaftStructure (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.Optional;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class MineshaftStructure extends Structure {
    private final Type type;

    public MineshaftStructure(StructureSettings settings, Type type) {
        super(settings);
        this.type = type;
    }

    /**
     * Always empty here, so this stub never starts a mineshaft; the game's structure builds its
     * pieces when the site allows.
     */
    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) { return Optional.empty(); }

    @Override
    public StructureType<?> m_213658_() { return null; }

    public enum Type {
        NORMAL("normal", Blocks.f_49999_, Blocks.f_50705_, Blocks.f_50479_),
        MESA("mesa", Blocks.f_50012_, Blocks.f_50741_, Blocks.f_50479_);

        private final String name;
        private final BlockState f_227977_;
        private final BlockState f_227978_;
        private final BlockState f_227979_;

        Type(String name, Block wood, Block planks, Block fence) {
            this.name = name;
            this.f_227977_ = wood.m_49966_();
            this.f_227978_ = planks.m_49966_();
            this.f_227979_ = fence.m_49966_();
        }

        public String m_7912_() { return this.name; }
        public BlockState m_227988_() { return this.f_227977_; }
        public BlockState m_227989_() { return this.f_227978_; }
        public BlockState m_227990_() { return this.f_227979_; }
    }
}
