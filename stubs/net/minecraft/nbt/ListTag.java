// Stand-in for net.minecraft.nbt.ListTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list;
    private byte type;

    public ListTag() {
        this(new ArrayList<>(), TAG_END);
    }

    ListTag(List<Tag> list, byte type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public byte m_7060_() {
        return TAG_LIST;
    }

    public int m_7264_() {
        return type;
    }

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Tag set(int index, Tag tag) {
        return list.set(index, tag);
    }

    @Override
    public void add(int index, Tag tag) {
        // Accepts an element of any type, whereas the game's ListTag throws
        // UnsupportedOperationException when the element's type differs from the list's. This stub
        // also never resets the element type to 0 after removals empty the list.
        if (type == TAG_END) {
            type = tag.m_7060_();
        }
        list.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        return list.remove(index);
    }

    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag m_128744_(int index) {
        return index >= 0 && index < size() && get(index) instanceof ListTag l ? l : new ListTag();
    }

    public String m_128778_(int index) {
        if (index < 0 || index >= size()) {
            return "";
        }
        Tag tag = get(index);
        return tag instanceof StringTag ? tag.m_7916_() : tag.toString();
    }

    public int m_128763_(int index) {
        return index >= 0 && index < size() && get(index) instanceof IntTag t ? t.m_7047_() : 0;
    }

    public float m_128775_(int index) {
        return index >= 0 && index < size() && get(index) instanceof FloatTag t ? t.m_7057_() : 0.0F;
    }

    public double m_128772_(int index) {
        return index >= 0 && index < size() && get(index) instanceof DoubleTag t ? t.m_7061_() : 0.0;
    }

    @Override
    public ListTag m_6426_() {
        List<Tag> copy = new ArrayList<>();
        for (Tag t : list) {
            copy.add(t.m_6426_());
        }
        return new ListTag(copy, type);
    }

    @Override
    public String m_7916_() {
        return toString();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
