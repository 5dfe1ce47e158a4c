// Stand-in for ModelBakery (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources.model;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class ModelBakery {
    private static final StateDefinition<Block, BlockState> f_119240_ = new StateDefinition.Builder<Block, BlockState>(Blocks.f_50016_).m_61104_(BooleanProperty.m_61465_("map")).create(block -> null, BlockState::new);
    private static final Map<ResourceLocation, StateDefinition<Block, BlockState>> f_119242_ = ImmutableMap.of(ResourceLocation.withDefaultNamespace("item_frame"), f_119240_, ResourceLocation.withDefaultNamespace("glow_item_frame"), f_119240_);
    private final Map<ResourceLocation, BlockModel> modelResources = new HashMap<>();
    private final Map<ResourceLocation, BakedModel> bakedTopLevelModels = new HashMap<>();

    /**
     * Loads and bakes nothing, so the baked model map stays empty, while the game's bakery loads
     * models when built and fills that map when baking.
     */
    public ModelBakery() {}

    public Map<ResourceLocation, BakedModel> m_119251_() { return bakedTopLevelModels; }

    public static Map<ResourceLocation, StateDefinition<Block, BlockState>> staticDefinitions() { return f_119242_; }
}
