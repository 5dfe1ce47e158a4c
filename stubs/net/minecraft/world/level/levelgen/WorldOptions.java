// Stand-in for net.minecraft.world.level.levelgen.WorldOptions (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

import java.util.Optional;

public class WorldOptions {
    private final long seed;
    private final boolean generateStructures;
    private final boolean generateBonusChest;
    private final Optional<String> legacyCustomOptions;

    public WorldOptions(long seed, boolean generateStructures, boolean generateBonusChest) {
        this(seed, generateStructures, generateBonusChest, Optional.empty());
    }

    private WorldOptions(long seed, boolean generateStructures, boolean generateBonusChest, Optional<String> legacyCustomOptions) {
        this.seed = seed;
        this.generateStructures = generateStructures;
        this.generateBonusChest = generateBonusChest;
        this.legacyCustomOptions = legacyCustomOptions;
    }

    public long m_247394_() { return this.seed; }
    public boolean m_247749_() { return this.generateStructures; }
    public boolean m_247070_() { return this.generateBonusChest; }
}
