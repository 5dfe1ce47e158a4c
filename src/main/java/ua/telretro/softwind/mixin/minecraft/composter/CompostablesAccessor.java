/*
 * Exposes ComposterBlock's static add method, which takes a chance and an item, so other code can
 * call it directly.
 */
package ua.telretro.softwind.mixin.minecraft.composter;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.ComposterBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ComposterBlock.class)
public interface CompostablesAccessor {

    @Invoker("add")
    static void add(float chance, ItemLike item) {
        // Mixin replaces this body with the real call, so the AssertionError only surfaces if the
        // accessor was never applied.
        throw new AssertionError();
    }

}
