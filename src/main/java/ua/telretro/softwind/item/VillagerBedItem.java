/*
 * Places its block with the VILLAGER property forced to true, and reports a fixed description id
 * whatever block it wraps.
 */
package ua.telretro.softwind.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.server.ModBlockStateProperties;

public class VillagerBedItem extends BlockItem {
    public VillagerBedItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);
    }

    @Override
    protected boolean m_7429_(@NotNull BlockPlaceContext pContext, @NotNull BlockState pState) {
        // The state from the placement context is changed before it is set, with flag 26 passed
        // through; the boolean from m_7731_ becomes the placement result.
        return pContext.m_43725_().m_7731_(pContext.m_8083_(), pState.m_61124_(ModBlockStateProperties.VILLAGER, true), 26);
    }

    @Override
    public @NotNull String m_5524_() {
        return "item.softwind.rough_bed";
    }
}
