/*
 * Holds a protection value and a texture location for wolf armor, both fixed at construction and
 * exposed through getters.
 */
package ua.telretro.softwind.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class WolfArmorItem extends Item {
    private static final String TEX_FOLDER = "textures/entity/wolf/armor/";

    private final int protection;
    private final ResourceLocation texture;

    public WolfArmorItem(int protection, String variant, Properties properties) {
        // Builds the location in the softwind namespace; for example, variant "gold" gives
        // softwind:textures/entity/wolf/armor/wolf_armor_gold.png.
        this(protection, ResourceLocation.fromNamespaceAndPath("softwind", TEX_FOLDER + "wolf_armor_" + variant + ".png"), properties);

    }
    public WolfArmorItem(int protection, ResourceLocation texture, Properties properties) {
        super(properties);
        this.protection = protection;
        this.texture = texture;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public int getProtection() {
        return protection;
    }
}
