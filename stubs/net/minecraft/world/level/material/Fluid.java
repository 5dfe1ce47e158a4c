// Stand-in for net.minecraft.world.level.material.Fluid (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.material;

import java.util.Optional;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Fluid {
    private final FluidState defaultState;
    private final int tickDelay;
    @Nullable private final Supplier<Item> bucket;
    @Nullable private final Supplier<BlockState> legacyBlock;

    public Fluid() {
        this(0, null, null);
    }

    protected Fluid(int tickDelay, @Nullable Supplier<Item> bucket, @Nullable Supplier<BlockState> legacyBlock) {
        this.tickDelay = tickDelay;
        this.bucket = bucket;
        this.legacyBlock = legacyBlock;
        this.defaultState = new FluidState(this, false, 0, false);
    }


    public final FluidState defaultFluidState() { return this.defaultState; }

    /**
     * Ignores level; the game's lava gives a shorter delay in ultra-warm dimensions.
     */
    public int m_6718_(LevelReader level) { return this.tickDelay; }

    public Item m_6859_() {
        Item item = this.bucket != null ? this.bucket.get() : null;
        return item != null ? item : net.minecraft.world.item.Items.f_41852_;
    }

    public Optional<SoundEvent> m_142520_() { return Optional.empty(); }

    public boolean isSame(Fluid other) { return other == this; }

    /**
     * Always false here, whereas the game checks the fluid's registry tags.
     */
    public boolean is(TagKey<Fluid> tag) { return false; }

    public boolean isSource(FluidState state) { return state.standinIsSource(); }

    public int getAmount(FluidState state) { return state.getAmount(); }

    protected BlockState createLegacyBlock(FluidState state) {
        return this.legacyBlock != null ? this.legacyBlock.get() : Blocks.f_50016_.m_49966_();
    }

}
