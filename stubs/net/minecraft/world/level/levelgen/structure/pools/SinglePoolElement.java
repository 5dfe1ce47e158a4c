// Stand-in for net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SinglePoolElement extends StructurePoolElement {
    private static final Codec<Either<ResourceLocation, StructureTemplate>> TEMPLATE_CODEC = Codec.of("location");
    private static final Codec<Holder<StructureProcessorList>> PROCESSORS_CODEC = Codec.of("processors");

    protected final Either<ResourceLocation, StructureTemplate> f_210411_;
    protected final Holder<StructureProcessorList> f_210412_;

    protected SinglePoolElement(Either<ResourceLocation, StructureTemplate> template, Holder<StructureProcessorList> processors,
                                StructureTemplatePool.Projection projection) {
        super(projection);
        this.f_210411_ = template;
        this.f_210412_ = processors;
    }

    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Holder<StructureProcessorList>> m_210462_() {
        return PROCESSORS_CODEC.fieldOf("processors").forGetter((E element) -> element.f_210412_);
    }

    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Either<ResourceLocation, StructureTemplate>> m_210465_() {
        return TEMPLATE_CODEC.fieldOf("location").forGetter((E element) -> element.f_210411_);
    }

    @Override
    public String toString() { return "Single[" + this.f_210411_ + "]"; }
}
