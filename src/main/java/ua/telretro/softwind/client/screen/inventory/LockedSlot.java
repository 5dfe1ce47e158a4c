/*
 * A slot that refuses pickup when, at construction, its stack's tag has a backpack_uuid equal to
 * the given UUID. isLocked is computed once, so stacks that later move in or out of the slot do
 * not change it.
 */
package ua.telretro.softwind.client.screen.inventory;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;

public class LockedSlot extends Slot {

    private final boolean isLocked;

    public LockedSlot(Container container, int index, int x, int y, UUID lockedItemUUID) {
        super(container, index, x, y);
        // The slot holding the currently opened backpack cannot be picked up
        CompoundTag tag = this.m_7993_().m_41783_();
        // A stack with no tag, or with no backpack_uuid key, leaves the slot unlocked.
        this.isLocked = tag!=null && tag.m_128441_("backpack_uuid") && tag.m_128342_("backpack_uuid").equals(lockedItemUUID);
    }

    public boolean m_8010_(@NotNull Player player) {
        // When unlocked, the decision falls through to super.
        return !isLocked && super.m_8010_(player);
    }

}
