// Stand-in for net.minecraft.world.level.levelgen.structure.Structure (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure;

import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    protected final StructureSettings f_226555_;

    protected Structure(StructureSettings settings) { this.f_226555_ = settings; }

    // The settings part of a structure's record codec (vanilla settingsCodec): a named stand-in field.
    public static <S extends Structure> com.mojang.serialization.codecs.RecordCodecBuilder<S, StructureSettings> m_226567_(
            com.mojang.serialization.codecs.RecordCodecBuilder.Instance<S> instance) {
        // Unlike the game, where these settings fields sit at the top level of the structure's
        // record, this stub nests them all under one "settings" key.
        return com.mojang.serialization.Codec.<StructureSettings>of("structure_settings").fieldOf("settings").forGetter((S s) -> s.f_226555_);
    }

    public HolderSet<Biome> m_226559_() { return this.f_226555_.f_226688_(); }

    public Map<MobCategory, StructureSpawnOverride> m_226609_() { return this.f_226555_.f_226689_(); }

    public GenerationStep.Decoration m_226619_() { return this.f_226555_.f_226690_(); }

    public TerrainAdjustment m_226620_() { return this.f_226555_.f_226691_(); }

    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    public record StructureSettings(HolderSet<Biome> f_226688_, Map<MobCategory, StructureSpawnOverride> f_226689_,
                                    GenerationStep.Decoration f_226690_, TerrainAdjustment f_226691_) {
    }

    public record GenerationContext(RegistryAccess f_226621_, ChunkGenerator f_226622_, BiomeSource f_226623_, RandomState f_226624_,
                                    StructureTemplateManager f_226625_, WorldgenRandom f_226626_, long f_226627_, ChunkPos f_226628_,
                                    LevelHeightAccessor f_226629_, Predicate<Holder<Biome>> f_226630_) {
    }

    public record GenerationStub(BlockPos f_226675_, Consumer<StructurePiecesBuilder> f_226676_) {
        public StructurePiecesBuilder m_226682_() {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            this.f_226676_.accept(builder);
            return builder;
        }
    }
}
