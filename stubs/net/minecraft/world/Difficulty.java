// Stand-in for net.minecraft.world.Difficulty (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL(0, "peaceful"),
    EASY(1, "easy"),
    NORMAL(2, "normal"),
    HARD(3, "hard");

    private final int id;
    private final String key;

    Difficulty(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public int m_19028_() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public static Difficulty byId(int id) {
        for (Difficulty d : values()) {
            if (d.id == id) {
                return d;
            }
        }
        // An unknown id gives NORMAL in this stub, while the game's Difficulty wraps an
        // out-of-range id round the four values.
        return NORMAL;
    }
}
