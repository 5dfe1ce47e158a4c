// Stand-in for net.minecraft.world.item.DyeColor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

public enum DyeColor {
    /**
     * These colour floats are this stub's own, unlike the game, which derives them from packed
     * integer colours.
     */
    WHITE("white", 1.0F, 1.0F, 1.0F),
    ORANGE("orange", 1.0F, 0.5F, 0.0F),
    MAGENTA("magenta", 0.8F, 0.3F, 0.8F),
    LIGHT_BLUE("light_blue", 0.4F, 0.6F, 1.0F),
    YELLOW("yellow", 1.0F, 1.0F, 0.2F),
    LIME("lime", 0.5F, 0.9F, 0.1F),
    PINK("pink", 1.0F, 0.6F, 0.7F),
    GRAY("gray", 0.3F, 0.3F, 0.3F),
    LIGHT_GRAY("light_gray", 0.6F, 0.6F, 0.6F),
    CYAN("cyan", 0.1F, 0.6F, 0.6F),
    PURPLE("purple", 0.5F, 0.2F, 0.7F),
    BLUE("blue", 0.2F, 0.3F, 0.7F),
    BROWN("brown", 0.5F, 0.3F, 0.2F),
    GREEN("green", 0.3F, 0.4F, 0.1F),
    RED("red", 0.7F, 0.2F, 0.2F),
    BLACK("black", 0.1F, 0.1F, 0.1F);

    private final String name;
    private final float[] textureDiffuseColors;

    DyeColor(String name, float red, float green, float blue) {
        this.name = name;
        this.textureDiffuseColors = new float[] {red, green, blue};
    }

    public float[] m_41068_() {
        return this.textureDiffuseColors;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.ordinal();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
