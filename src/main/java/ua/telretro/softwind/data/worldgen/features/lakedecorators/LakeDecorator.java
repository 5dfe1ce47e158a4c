/*
 * Defines the common shape of lake decorators: each subclass reports its registered type and
 * places blocks when given a Context. CODEC picks a subclass codec by dispatching on type() to
 * that type's codec, which is looked up from LakeDecoratorType.DECORATOR_TYPE_REGISTRY only when
 * the supplier is called. Context carries the level, a block-writing callback, a random source and
 * the lake's ground, water and water-surface positions as lists built once per lake.
 */
package ua.telretro.softwind.data.worldgen.features.lakedecorators;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Comparator;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import ua.telretro.softwind.registries.LakeDecoratorType;

public abstract class LakeDecorator {

    /**
     * The registry is read each time get() is called, not when this class initialises.
     */
    public static final Supplier<Codec<LakeDecorator>> CODEC = () -> LakeDecoratorType.DECORATOR_TYPE_REGISTRY.get().getCodec()
            .dispatch(LakeDecorator::type, LakeDecoratorType::codec);

    /**
     * Must return the type whose codec can encode this instance, or CODEC cannot dispatch it back
     * to the right subclass.
     */
    protected abstract LakeDecoratorType<?> type();

    public abstract void place(Context context);

    /**
     * Contextual lake information (ground, water and water surface positions) passed to decorators
     */
    @SuppressWarnings("unused")
    public static final class Context {
        private final WorldGenLevel level;
        private final BiConsumer<BlockPos, BlockState> decorationSetter;
        private final RandomSource random;

        /**
         * The lists are built from the given sets, so later changes to those sets do not reach
         * them. The getters hand out these same mutable lists, which every decorator given this
         * Context shares.
         */
        private final ObjectArrayList<BlockPos> ground;
        private final ObjectArrayList<BlockPos> water;
        private final ObjectArrayList<BlockPos> waterSurface;

        public Context(
                WorldGenLevel levelReader,
                BiConsumer<BlockPos, BlockState> decorationSetter,
                RandomSource randomSource,
                Set<BlockPos> water,
                Set<BlockPos> waterSurface,
                Set<BlockPos> ground
        ) {
            this.level = levelReader;
            this.decorationSetter = decorationSetter;
            this.random = randomSource;
            this.ground = new ObjectArrayList<>(ground);
            this.water = new ObjectArrayList<>(water);
            this.waterSurface = new ObjectArrayList<>(waterSurface);

            // ground and water are sorted ascending by m_123342_. waterSurface keeps the set's
            // iteration order, so no order should be assumed there.
            this.ground.sort(Comparator.comparingInt(Vec3i::m_123342_));
            this.water.sort(Comparator.comparingInt(Vec3i::m_123342_));
        }

        /**
         * Writes go through decorationSetter rather than straight to level, so the creator of the
         * Context decides how blocks are stored.
         */
        public void setBlock(BlockPos blockPos, BlockState blockState) {
            this.decorationSetter.accept(blockPos, blockState);
        }

        public boolean isAir(BlockPos blockPos) {
            return this.level.m_7433_(blockPos, BlockBehaviour.BlockStateBase::m_60795_);
        }

        public WorldGenLevel level() {
            return this.level;
        }

        public RandomSource random() {
            return this.random;
        }

        public ObjectArrayList<BlockPos> ground() {
            return this.ground;
        }

        public ObjectArrayList<BlockPos> water() {
            return this.water;
        }

        public ObjectArrayList<BlockPos> waterSurface() {
            return this.waterSurface;
        }
    }
}
