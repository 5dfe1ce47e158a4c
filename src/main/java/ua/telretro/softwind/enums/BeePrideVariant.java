/*
 * Bee variants: a plain EMPTY and six numbered ones, each with a lowercase serialized name and a
 * softwind texture path built from that name. byName turns a stored name back into a constant, and
 * getRandomVariant picks one from a RandomSource the caller supplies.
 */
package ua.telretro.softwind.enums;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public enum BeePrideVariant implements StringRepresentable {
    EMPTY("empty"),
    PRIDE1("pride1"),
    PRIDE2("pride2"),
    PRIDE3("pride3"),
    PRIDE4("pride4"),
    PRIDE5("pride5"),
    PRIDE6("pride6");

    private final ResourceLocation textureLocation;
    private final String name;

    BeePrideVariant(String name) {
        // PRIDE3 gives softwind:textures/entity/bee/pride3.png; EMPTY also gets a path, ending in
        // empty.png.
        textureLocation = ResourceLocation.fromNamespaceAndPath("softwind", "textures/entity/bee/" + name + ".png");
        this.name = name;
    }

    @NotNull
    public String m_7912_() {
        return name;
    }

    public ResourceLocation getTexture() {
        return textureLocation;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    /**
     * Each name is its constant in lower case, so byName(v.m_7912_()) returns v for every
     * constant.
     */
    public static BeePrideVariant byName(String name) {
        // Throws IllegalArgumentException for unknown names and NullPointerException for null;
        // upper-casing uses the root locale.
        return BeePrideVariant.valueOf(name.toUpperCase(Locale.ROOT));
    }

    public static BeePrideVariant getRandomVariant(RandomSource randomSource) {
        // Results 1 to 6 map in order to PRIDE1 to PRIDE6; any other value falls to EMPTY.
        return switch (randomSource.m_216339_(1, 7)) {
            case 1 -> PRIDE1;
            case 2 -> PRIDE2;
            case 3 -> PRIDE3;
            case 4 -> PRIDE4;
            case 5 -> PRIDE5;
            case 6 -> PRIDE6;
            default -> EMPTY;
        };
    }
}
