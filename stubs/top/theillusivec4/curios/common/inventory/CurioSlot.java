// Stand-in for the Curios API (top.theillusivec4.curios): plain, not the mod's code.
package top.theillusivec4.curios.common.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * Unlike Curios, whose CurioSlot extends Forge's SlotItemHandler and checks curio validity before
 * accepting items, this stub extends plain Slot with a null container and passes reads, writes and
 * removals straight to the handler.
 */
public class CurioSlot extends Slot {
    private final String identifier;
    private final Player player;
    private final IDynamicStackHandler handler;
    private final int index;
    private final NonNullList<Boolean> renderStatuses;
    private final boolean canToggleRender;

    public CurioSlot(Player player, IDynamicStackHandler handler, int index, String identifier, int xPosition, int yPosition, NonNullList<Boolean> renders, boolean canToggleRender) {
        super(null, index, xPosition, yPosition);
        this.player = player;
        this.handler = handler;
        this.index = index;
        this.identifier = identifier;
        this.renderStatuses = renders;
        this.canToggleRender = canToggleRender;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean canToggleRender() {
        return canToggleRender;
    }

    public boolean getRenderStatus() {
        return !canToggleRender || renderStatuses.get(index);
    }

    public Player getPlayer() {
        return player;
    }

    public IDynamicStackHandler getItemHandler() {
        return handler;
    }

    @Override
    public ItemStack m_7993_() {
        return handler.getStackInSlot(index);
    }

    @Override
    public void m_269060_(ItemStack stack) {
        m_5852_(stack);
    }

    @Override
    public void m_5852_(ItemStack stack) {
        handler.setStackInSlot(index, stack);
        m_6654_();
    }

    @Override
    public void m_6654_() {
    }

    @Override
    public int m_6641_() {
        return handler.getSlotLimit(index);
    }

    @Override
    public ItemStack m_6201_(int amount) {
        return handler.extractItem(index, amount, false);
    }
}
