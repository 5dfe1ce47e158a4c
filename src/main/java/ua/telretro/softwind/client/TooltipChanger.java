package ua.telretro.softwind.client;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * The NBT dump at the end of an advanced tooltip (creative, left Shift held): one line per entry,
 * the entries of compounds and lists indented beneath their key.
 */
public class TooltipChanger {

    /**
     * Appends to the end of the given list. A stack with no tag adds nothing.
     */
    public static void Main(ItemStack itemStack, ArrayList<Component> components) {
        CompoundTag tag = itemStack.m_41783_();
        if (tag == null) return;
        for (String key : tag.m_128431_()) {
            addTag(key, tag.m_128423_(key), "", components);
        }
    }

    /**
     * Compounds and lists get a key line and their entries two spaces further in (list entries
     * keyed by index); any other tag gets "key: value".
     */
    private static void addTag(String key, Tag tag, String indent, ArrayList<Component> components) {
        // A compound or list shows an empty value, so its key line acts as a header for the
        // indented entries below it. An empty one gives only that header.
        boolean nested = tag instanceof CompoundTag || tag instanceof ListTag;
        components.add(Component.m_237113_(indent + key + ": ").m_130940_(ChatFormatting.AQUA)
            .m_7220_(Component.m_237113_(nested ? "" : tag.m_7916_()).m_130940_(ChatFormatting.GRAY)));
        if (tag instanceof CompoundTag compound) {
            for (String childKey : compound.m_128431_()) {
                // Each level of nesting adds two spaces, so the depth of indentation follows the
                // depth of the tag.
                addTag(childKey, compound.m_128423_(childKey), indent + "  ", components);
            }
        } else if (tag instanceof ListTag list) {
            for (int i = 0; i < list.size(); ++i) {
                addTag(String.valueOf(i), list.get(i), indent + "  ", components);
            }
        }
    }
}
