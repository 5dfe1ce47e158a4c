// Stand-in for net.minecraft.world.item.Rarity (Minecraft 1.20.1 / Forge IExtensibleEnum): plain, not the game's code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;

public class Rarity {
    private static final List<Rarity> VALUES = new ArrayList<>();
    public static final Rarity COMMON = new Rarity("COMMON", ChatFormatting.WHITE);
    public static final Rarity UNCOMMON = new Rarity("UNCOMMON", ChatFormatting.YELLOW);
    public static final Rarity RARE = new Rarity("RARE", ChatFormatting.AQUA);
    public static final Rarity EPIC = new Rarity("EPIC", ChatFormatting.LIGHT_PURPLE);

    private final String name;
    public final ChatFormatting color;
    private final UnaryOperator<Style> styleModifier;

    private Rarity(String name, ChatFormatting color) {
        this.name = name;
        this.color = color;
        this.styleModifier = style -> style.m_131140_(color);
        VALUES.add(this);
    }

    private Rarity(String name, UnaryOperator<Style> styleModifier) {
        this.name = name;
        this.color = null;
        this.styleModifier = styleModifier;
        VALUES.add(this);
    }

    /**
     * Builds and registers a new value at run time; Forge's Rarity is an extensible enum whose
     * create methods throw unless the enum was extended while loading.
     */
    public static Rarity create(String name, ChatFormatting color) {
        return new Rarity(name, color);
    }

    public static Rarity create(String name, UnaryOperator<Style> styleModifier) {
        return new Rarity(name, styleModifier);
    }

    public static Rarity[] values() {
        return VALUES.toArray(new Rarity[0]);
    }

    public String name() {
        return this.name;
    }

    public int ordinal() {
        return VALUES.indexOf(this);
    }

    public UnaryOperator<Style> getStyleModifier() {
        return this.styleModifier;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
