// Stand-in for net.minecraft.world.phys.shapes.CollisionContext (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.FluidState;

public interface CollisionContext {
    static CollisionContext m_82749_() { return Simple.EMPTY; }
    static CollisionContext m_82750_(Entity entity) { return new Simple(entity); }

    boolean m_6226_();
    boolean m_6513_(VoxelShape shape, BlockPos pos, boolean defaultValue);
    boolean m_7142_(Item item);
    boolean m_203682_(FluidState above, FluidState fluid);

    class Simple implements CollisionContext {
        static final Simple EMPTY = new Simple(null);
        private final Entity entity;
        Simple(Entity entity) { this.entity = entity; }
        public Entity getEntity() { return entity; }
        @Override public boolean m_6226_() { return entity != null && entity.m_6144_(); }
        /**
         * Ignores the shape and position and returns the flag, whereas the game compares the
         * entity's feet with the top of the shape.
         */
        @Override public boolean m_6513_(VoxelShape shape, BlockPos pos, boolean defaultValue) { return defaultValue; }
        /**
         * Always false in this stub, even for an entity holding the item; the game checks the held
         * item.
         */
        @Override public boolean m_7142_(Item item) { return false; }
        @Override public boolean m_203682_(FluidState above, FluidState fluid) { return false; }
    }
}
