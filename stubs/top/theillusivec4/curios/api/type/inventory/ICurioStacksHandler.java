// Stand-in for the Curios API (top.theillusivec4.curios): plain, not the mod's code.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.core.NonNullList;

public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();

    IDynamicStackHandler getCosmeticStacks();

    NonNullList<Boolean> getRenders();

    boolean canToggleRendering();

    int getSlots();

    String getIdentifier();
}
