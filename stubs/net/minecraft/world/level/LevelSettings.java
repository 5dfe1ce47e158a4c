// Stand-in for net.minecraft.world.level.LevelSettings (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public class LevelSettings {
    private final String levelName;
    private final boolean hardcore;
    private final Difficulty difficulty;
    private final boolean allowCommands;
    private final GameRules gameRules;

    /**
     * Takes no game mode or data configuration, unlike the game's constructor.
     */
    public LevelSettings(String levelName, boolean hardcore, Difficulty difficulty, boolean allowCommands, GameRules gameRules) {
        this.levelName = levelName;
        this.hardcore = hardcore;
        this.difficulty = difficulty;
        this.allowCommands = allowCommands;
        this.gameRules = gameRules;
    }

    public String m_46917_() { return this.levelName; }
    public boolean m_46930_() { return this.hardcore; }
    public Difficulty m_46931_() { return this.difficulty; }
    public boolean m_46932_() { return this.allowCommands; }
    public GameRules m_46933_() { return this.gameRules; }
}
