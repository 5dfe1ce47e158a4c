// Stand-in for net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
    /**
     * Not dispatched on decorator type here, unlike the game's codec.
     */
    public static final Codec<TreeDecorator> f_70021_ = Codec.of("tree_decorator");

    protected abstract TreeDecoratorType<?> m_6663_();

    public abstract void m_214187_(Context context);

    public static final class Context {
        private final LevelSimulatedReader level;
        private final BiConsumer<BlockPos, BlockState> decorationSetter;
        private final RandomSource random;
        private final ObjectArrayList<BlockPos> logs;
        private final ObjectArrayList<BlockPos> leaves;
        private final ObjectArrayList<BlockPos> roots;

        public Context(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random,
                       Set<BlockPos> logs, Set<BlockPos> leaves, Set<BlockPos> roots) {
            this.level = level;
            this.decorationSetter = decorationSetter;
            this.random = random;
            this.roots = new ObjectArrayList<>(roots);
            this.logs = new ObjectArrayList<>(logs);
            this.leaves = new ObjectArrayList<>(leaves);
            this.logs.sort(Comparator.comparingInt(BlockPos::m_123342_));
            this.leaves.sort(Comparator.comparingInt(BlockPos::m_123342_));
            this.roots.sort(Comparator.comparingInt(BlockPos::m_123342_));
        }

        public void m_226061_(BlockPos pos, BlockState state) { this.decorationSetter.accept(pos, state); }

        public boolean m_226059_(BlockPos pos) { return this.level.m_7433_(pos, BlockState::m_60795_); }

        public LevelSimulatedReader m_226058_() { return this.level; }

        public RandomSource m_226067_() { return this.random; }

        public ObjectArrayList<BlockPos> m_226068_() { return this.logs; }

        public ObjectArrayList<BlockPos> m_226069_() { return this.leaves; }

        public ObjectArrayList<BlockPos> m_226070_() { return this.roots; }
    }
}
