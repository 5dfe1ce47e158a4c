/*
 * Exposes TreeFeature's static updateLeaves through a Mixin invoker. It takes the level, a
 * bounding box and the trunk, leaf and decoration position sets, and returns the resulting voxel
 * shape.
 */
package ua.telretro.softwind.mixin.minecraft.worldgen;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.shapes.DiscreteVoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(TreeFeature.class)
public interface TreeFeatureAccessor {
    @Invoker("updateLeaves")
    static DiscreteVoxelShape updateLeaves(LevelAccessor level, BoundingBox bbox, Set<BlockPos> trunkBlocks, Set<BlockPos> leafBlocks, Set<BlockPos> decorationBlocks) {
        // Mixin replaces this body when the interface is applied, so the throw is reached only if
        // it is not.
        throw new UnsupportedOperationException();
    }
}
