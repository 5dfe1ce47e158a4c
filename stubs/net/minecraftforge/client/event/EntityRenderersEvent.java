// Stand-in for Forge client events (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    protected EntityRenderersEvent() {
    }

    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new LinkedHashMap<>();

        public RegisterLayerDefinitions() {
        }

        /**
         * Only records the pair in this map, replacing any earlier supplier for the same location;
         * Forge passes it on to the game.
         */
        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            layerDefinitions.put(layerLocation, supplier);
        }

        public Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions() {
            return layerDefinitions;
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new LinkedHashMap<>();
        private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new LinkedHashMap<>();

        public RegisterRenderers() {
        }

        /**
         * Stores the provider in a map only, where the game's renderer registry would receive it;
         * a second call for the same type replaces the first.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            entityRenderers.put(entityType, provider);
        }

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> blockEntityType, BlockEntityRendererProvider<T> provider) {
            blockEntityRenderers.put(blockEntityType, provider);
        }

        public Map<EntityType<?>, EntityRendererProvider<?>> getEntityRenderers() {
            return entityRenderers;
        }

        public Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> getBlockEntityRenderers() {
            return blockEntityRenderers;
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType<?>, Object> renderers;
        private final net.minecraft.client.model.geom.EntityModelSet entityModels;

        public AddLayers(Map<EntityType<?>, Object> renderers) {
            // Builds a fresh, separate model set, whereas Forge's event carries the game's own.
            this(renderers, new net.minecraft.client.model.geom.EntityModelSet());
        }

        public AddLayers(Map<EntityType<?>, Object> renderers, net.minecraft.client.model.geom.EntityModelSet entityModels) {
            this.renderers = renderers;
            this.entityModels = entityModels;
        }

        public net.minecraft.client.model.geom.EntityModelSet getEntityModels() {
            return entityModels;
        }

        public AddLayers() {
            this(new LinkedHashMap<>());
        }

        /**
         * Unchecked cast of a stored Object: a wrong target type fails only at the caller, with
         * ClassCastException, and an unknown type gives null.
         */
        @SuppressWarnings("unchecked")
        public <R> R getRenderer(EntityType<?> entityType) {
            return (R) renderers.get(entityType);
        }
    }
}
