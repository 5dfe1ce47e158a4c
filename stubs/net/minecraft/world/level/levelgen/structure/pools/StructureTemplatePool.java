// Stand-in for net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class StructureTemplatePool {
    // Codec of a pool holder, by registry id or inline (vanilla CODEC): a named stand-in codec.
    public static final com.mojang.serialization.Codec<Holder<StructureTemplatePool>> f_210555_ = com.mojang.serialization.Codec.of("template_pool");
    private final List<Pair<StructurePoolElement, Integer>> rawTemplates;
    private final ObjectArrayList<StructurePoolElement> templates;
    private final Holder<StructureTemplatePool> fallback;

    public StructureTemplatePool(Holder<StructureTemplatePool> fallback, List<Pair<StructurePoolElement, Integer>> rawTemplates) {
        this.rawTemplates = rawTemplates;
        this.templates = new ObjectArrayList<>();
        for (Pair<StructurePoolElement, Integer> pair : rawTemplates) {
            StructurePoolElement element = pair.getFirst();
            for (int i = 0; i < pair.getSecond(); ++i) {
                this.templates.add(element);
            }
        }
        this.fallback = fallback;
    }

    /**
     * Always 0 in this stub; the game's pool computes it from the heights of its elements'
     * bounding boxes.
     */
    public int m_227357_(StructureTemplateManager manager) { return 0; }

    public Holder<StructureTemplatePool> m_254935_() { return this.fallback; }

    public StructurePoolElement m_227355_(RandomSource random) {
        return this.templates.isEmpty() ? EmptyPoolElement.f_210175_ : this.templates.get(random.m_188503_(this.templates.size()));
    }

    public List<StructurePoolElement> m_227362_(RandomSource random) {
        List<StructurePoolElement> copy = new ArrayList<>(this.templates);
        // Seeds a fresh java.util.Random from one long of the source, so the order differs from
        // the game's, which shuffles with the source itself.
        Collections.shuffle(copy, new java.util.Random(random.m_188505_()));
        return copy;
    }

    public int m_210590_() { return this.templates.size(); }

    public enum Projection {
        TERRAIN_MATCHING("terrain_matching"),
        RIGID("rigid");

        private final String name;

        Projection(String name) { this.name = name; }

        public String m_210598_() { return this.name; }
    }
}
