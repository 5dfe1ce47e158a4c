package ua.telretro.softwind.data.worldgen.features.treedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.worldgen.features.SwTreeDecoratorType;

/**
 * Like the vanilla leaf vine decorator, but hangs a vine block of choice (the willow vine) from
 * the sides of the leaves. The block must be a VineBlock, since its face properties are set.
 */
@ParametersAreNonnullByDefault
public class CustomLeaveVineDecorator extends TreeDecorator {
    /**
     * probability is the chance, 0 to 1, for each free side of each leaf block; block is the vine's
     * registry id.
     */
    public static final Codec<CustomLeaveVineDecorator> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(decorator -> decorator.probability),
                    ForgeRegistries.BLOCKS.getCodec().fieldOf("block").forGetter(decorator -> decorator.vine)
            ).apply(instance, CustomLeaveVineDecorator::new)
    );

    /**
     * A vine hangs at most this many blocks, counting the one beside the leaf.
     */
    private static final int MAX_LENGTH = 4;

    /**
     * The codec holds this to 0..1 when it is read. The constructor does not check it, so a value
     * built in code is used as given.
     */
    private final float probability;
    private final Block vine;

    public CustomLeaveVineDecorator(float probability, Block vine) {
        this.probability = probability;
        this.vine = vine;
    }

    @Override
    protected @NotNull TreeDecoratorType<?> m_6663_() {
        return SwTreeDecoratorType.CUSTOM_VINE_DECORATOR.get();
    }

    @Override
    public void m_214187_(Context context) {
        RandomSource random = context.m_226067_();
        // Leaves come sorted bottom up, so lower vines are placed first and an upper one never
        // hangs into a leaf placed later.
        for (BlockPos leafPos : context.m_226069_()) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                // Each horizontal side of each leaf gets its roll before the spot is checked, so
                // every side uses one random draw. A single leaf can carry up to four vines.
                if (random.m_188501_() < this.probability) {
                    BlockPos vinePos = leafPos.m_121945_(direction);
                    if (context.m_226059_(vinePos)) {
                        // The vine clings to the leaf, which lies on its opposite side.
                        this.addHangingVine(vinePos, direction.m_122424_(), context);
                    }
                }
            }
        }
    }

    /**
     * Places the vine and lets it hang down through air, up to MAX_LENGTH blocks in all.
     */
    private void addHangingVine(BlockPos pos, Direction face, Context context) {
        // One state serves the whole vine, so every block hanging below clings to the same face as
        // the top one.
        BlockState state = this.vine.m_49966_().m_61124_(VineBlock.m_57883_(face), true);
        context.m_226061_(pos, state);
        BlockPos below = pos.m_7495_();
        // length counts the blocks placed, the first included. With MAX_LENGTH 4, at most three
        // more hang below the first, and the vine stops at the first block it cannot pass through.
        for (int length = 1; length < MAX_LENGTH && context.m_226059_(below); length++) {
            context.m_226061_(below, state);
            below = below.m_7495_();
        }
    }
}
