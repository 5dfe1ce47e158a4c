/*
 * Exposes StructureTemplatePool's private templates list through a generated getter; callers get
 * the pool's own ObjectArrayList, so edits through it change the pool.
 */
package ua.telretro.softwind.mixin.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(StructureTemplatePool.class)
public interface StructureTemplatePoolAccessor {

    @Accessor("templates")
    ObjectArrayList<StructurePoolElement> getTemplates();
}
