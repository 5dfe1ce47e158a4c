// Stand-in for net.minecraft.world.entity.npc.WanderingTraderSpawner (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.storage.ServerLevelData;

public class WanderingTraderSpawner implements CustomSpawner {
    private final RandomSource f_35908_ = RandomSource.m_216327_();
    private final ServerLevelData f_35909_;
    private int tickDelay;
    private int spawnDelay;
    private int spawnChance;

    public WanderingTraderSpawner(ServerLevelData levelData) {
        this.f_35909_ = levelData;
        this.tickDelay = 1200;
        this.spawnDelay = 24000;
        this.spawnChance = 25;
    }

    @Override public int m_7995_(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies) { return this.tick(level, spawnEnemies, spawnFriendlies); }
    public int tick(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies) {
        if (--this.tickDelay > 0) return 0;
        // Only restarts the 1200-tick countdown and returns 0; the game's spawner may then spawn a
        // trader.
        this.tickDelay = 1200;
        return 0;
    }
    @Nullable protected BlockPos m_35928_(LevelReader level, BlockPos pos, int radius) { return pos; }
    protected boolean m_35925_(BlockGetter level, BlockPos pos) { return true; }
}
