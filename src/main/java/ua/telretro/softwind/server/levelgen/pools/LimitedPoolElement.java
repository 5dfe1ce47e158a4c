/*
 * Defines a legacy single pool element that also carries a placement limit and a depth limit
 * multiplier, both read from data through CODEC. CODEC reuses the three inherited field codecs,
 * adds the two integer fields and builds instances through the constructor, whose values the
 * getters expose.
 */
package ua.telretro.softwind.server.levelgen.pools;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.LegacySinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class LimitedPoolElement extends LegacySinglePoolElement {

    /**
     * Field order in group must match the constructor's parameter order, since apply passes them
     * positionally. place_limit is required and must lie in 0 to 100. depth_multiplier may be
     * omitted and then defaults to 1, but a given value outside 0 to 10 fails decoding.
     */
    public static final Codec<LimitedPoolElement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            m_210465_(),
            m_210462_(),
            m_210538_(),
            Codec.intRange(0,100).fieldOf("place_limit").forGetter(LimitedPoolElement::getPlaceLimit),
            Codec.intRange(0,10).optionalFieldOf("depth_multiplier", 1).forGetter(LimitedPoolElement::getPlaceDepthLimitMultiplier)
    ).apply(instance, LimitedPoolElement::new));

    private final int placeLimit;
    private final int placeDepthLimitMultiplier;

    protected LimitedPoolElement(Either<ResourceLocation, StructureTemplate> structureTemplateEither, Holder<StructureProcessorList> listHolder, StructureTemplatePool.Projection projection, int placeLimit, int placeDepthLimitMultiplier) {
        super(structureTemplateEither, listHolder, projection);
        this.placeDepthLimitMultiplier = placeDepthLimitMultiplier;
        this.placeLimit = placeLimit;
    }
    public int getPlaceLimit() {
        return placeLimit;
    }

    public int getPlaceDepthLimitMultiplier() {
        return placeDepthLimitMultiplier;
    }
    /**
     * Goes through orThrow, so a caller gets an exception instead of a fallback value when no
     * location can be produced.
     */
    public ResourceLocation getLocation() {
        return f_210411_.orThrow();
    }


}
