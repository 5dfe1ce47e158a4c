/*
 * Four wolf coat constants, each holding a lowercase name and three softwind texture paths built
 * once in the constructor: plain, tame and angry. byName reverses the name, and getRandomVariant
 * picks a constant using a RandomSource created on each call.
 */
package ua.telretro.softwind.enums;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public enum WolfVariant implements StringRepresentable {
    GRAY("gray"),
    BROWN("brown"),
    BLACK("black"),
    LIGHT("light");

    private final String name;
    private final ResourceLocation textureLocation;
    private final ResourceLocation textureLocationTame;
    private final ResourceLocation textureLocationAngry;

    WolfVariant(String name) {
        // For BLACK the three paths under textures/entity/wolf/ end in wolf_black.png,
        // wolf_black_tame.png and wolf_black_angry.png.
        textureLocation = ResourceLocation.fromNamespaceAndPath("softwind", "textures/entity/wolf/wolf_" + name + ".png");
        textureLocationTame = ResourceLocation.fromNamespaceAndPath("softwind", "textures/entity/wolf/wolf_" + name + "_tame.png");
        textureLocationAngry = ResourceLocation.fromNamespaceAndPath("softwind", "textures/entity/wolf/wolf_" + name + "_angry.png");
        this.name = name;
    }

    @NotNull
    public String m_7912_() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public ResourceLocation getTextureLocation() {
        return textureLocation;
    }

    public ResourceLocation getTextureLocationTame() {
        return textureLocationTame;
    }

    public ResourceLocation getTextureLocationAngry() {
        return textureLocationAngry;
    }

    public static WolfVariant byName(String name) {
        // A lowercase name such as "light" upper-cases to LIGHT; a name matching no constant makes
        // valueOf throw IllegalArgumentException.
        return WolfVariant.valueOf(name.toUpperCase(Locale.ROOT));
    }

    public static WolfVariant getRandomVariant() {
        RandomSource random = RandomSource.m_216327_();

        // Results 2, 3 and 4 give BROWN, BLACK and LIGHT; 1 or any other value gives GRAY.
        return switch (random.m_216339_(1, 5)) {
            case 2 -> BROWN;
            case 3 -> BLACK;
            case 4 -> LIGHT;
            default -> GRAY;
        };
    }
}
