// Stand-in for the Curios API (top.theillusivec4.curios): plain, not the mod's code.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    public static final String MODID = "curios";
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    /**
     * Unlike Curios, which reads the entity's inventory capability, this stub looks handlers up in
     * a weak map that only setCuriosInventory fills.
     */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
        ICuriosItemHandler handler = INVENTORIES.get(livingEntity);
        return handler == null ? LazyOptional.empty() : LazyOptional.of(() -> handler);
    }

    public static void setCuriosInventory(LivingEntity livingEntity, ICuriosItemHandler handler) {
        INVENTORIES.put(livingEntity, handler);
    }
}
