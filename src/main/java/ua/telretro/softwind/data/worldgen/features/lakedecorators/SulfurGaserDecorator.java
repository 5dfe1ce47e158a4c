/*
 * Places up to gaserCount dormant POTENT_SULFUR blocks, each with a Blocks.f_50450_ block under
 * it, at the bottom of fluid columns found below random lake surface positions. Each of at most
 * tries attempts picks one surface position, then walks down at most four blocks looking for the
 * lowest fluid block. The sulfur replaces the block beneath that one. CODEC limits gaser_count to
 * 0..16 and tries to 0..50.
 */
package ua.telretro.softwind.data.worldgen.features.lakedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

import ua.telretro.softwind.block.PotentSulfurBlock;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.enums.PotentSulfurState;
import ua.telretro.softwind.registries.LakeDecoratorType;

/**
 * Decorator that places dormant potent sulfur gasers beneath lake water
 */
public class SulfurGaserDecorator extends LakeDecorator {

    public static final Codec<SulfurGaserDecorator> CODEC = RecordCodecBuilder.create(
            sulfurGaserDecoratorInstance -> sulfurGaserDecoratorInstance.group(
                    Codec.intRange(0, 16).fieldOf("gaser_count").forGetter(instance -> instance.gaserCount),
                    Codec.intRange(0, 50).fieldOf("tries").forGetter(instance -> instance.tries)
            ).apply(sulfurGaserDecoratorInstance, SulfurGaserDecorator::new)
    );

    /**
     * The constructor does not check these values; only decoding through CODEC limits their range.
     */
    public final int gaserCount;
    public final int tries;

    public SulfurGaserDecorator(int gaserCount, int tries) {
        this.gaserCount = gaserCount;
        this.tries = tries;
    }

    @Override
    public void place(Context context) {
        // With no surface positions there is nothing to sample from, so nothing is placed.
        if (context.waterSurface().isEmpty()) return;
        int placedGases = 0;
        // Stops at whichever limit comes first: with tries 10 and gaserCount 3, it ends after the
        // third placement or the tenth attempt. The same surface position can be picked again, and
        // a pick that finds no matching fluid within four blocks still uses up an attempt.
        for (int attempt = 0; attempt < tries && (placedGases < gaserCount); attempt++) {
            BlockPos waterPos = context.waterSurface().get(context.random().m_188503_(context.waterSurface().size()));
            // Checks only yOffset 0 to 3, so a deeper column gives no placement for this pick.
            for (int yOffset = 0; yOffset < 4; yOffset++) {
                final BlockPos iterationPos = waterPos.m_6625_(yOffset);
                // the lowest water block: water here, no water below
                if (!context.level().m_6425_(iterationPos.m_7495_()).m_192917_(Fluids.f_76193_)) {
                    // Both checks are needed. A position with no f_76193_ fluid beneath it also
                    // passes the first check when it is itself dry, and in that case the scan
                    // moves down instead of placing.
                    if (context.level().m_6425_(iterationPos).m_192917_(Fluids.f_76193_)) {
                        final BlockPos placePos = iterationPos.m_7495_();
                        context.setBlock(placePos, SwBlocks.POTENT_SULFUR.get().m_49966_()
                                .m_61124_(PotentSulfurBlock.STATE, PotentSulfurState.DORMANT));
                        context.setBlock(placePos.m_7495_(), Blocks.f_50450_.m_49966_());
                        placedGases++;
                        // Only one gaser is placed per pick; break ends the downward scan.
                        break;
                    }
                }
            }

        }
    }

    @Override
    protected LakeDecoratorType<?> type() {
        return LakeDecoratorType.SULFUR_GASER_LAKE.get();
    }
}
