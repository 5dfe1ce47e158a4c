// Stand-in for net.minecraft.world.level.BaseSpawner (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class BaseSpawner {
    private int f_45442_ = 20;
    private double f_45445_;
    private double f_45446_;
    @Nullable
    private Entity f_45450_;
    private SpawnData nextSpawnData = new SpawnData();

    public BaseSpawner() { }

    protected boolean m_151343_(Level level, BlockPos pos) { return false; }

    /**
     * The delay is always 200 in this stub, while the game picks a random delay between the
     * minimum and maximum spawn delays (200 and 800 by default) and chooses the next spawn entry.
     */
    protected void m_151350_(Level level, BlockPos pos) { this.f_45442_ = 200; }

    public void clientTick(Level level, BlockPos pos) {
        this.f_45446_ = this.f_45445_;
    }

    // The four mobs of a wave are not spawned here; each only tells the level, then the spawner waits again.
    public void serverTick(ServerLevel level, BlockPos pos) {
        // This stub counts down with no player check, while the game ticks a spawner only while a
        // player is within its required range.
        if (this.f_45442_ > 0) {
            --this.f_45442_;
            return;
        }
        boolean flag = false;
        RandomSource randomsource = level.m_213780_();
        SpawnData spawndata = this.nextSpawnData;
        for (int i = 0; i < 4; ++i) {
            spawndata.getEntityToSpawn();
            level.levelEvent(2004, pos, 0);
            flag = true;
        }
        if (flag) {
            this.m_151350_(level, pos);
        }
    }

    public void load(@Nullable Level level, BlockPos pos, CompoundTag tag) { }

    public CompoundTag save(CompoundTag tag) { return tag; }

    public void m_151328_(@Nullable Level level, BlockPos pos, CompoundTag tag) { this.load(level, pos, tag); }

    public CompoundTag m_187159_(CompoundTag tag) { return this.save(tag); }

    public void m_151319_(Level level, BlockPos pos) { this.clientTick(level, pos); }

    public void m_151311_(ServerLevel level, BlockPos pos) { this.serverTick(level, pos); }

    public SpawnData standinNextSpawnData() { return this.nextSpawnData; }

    public void m_45462_(double v) { }
    public double m_45473_() { return this.f_45445_; }
    public double m_45474_() { return this.f_45446_; }
    @Nullable
    public Entity m_253067_(Level level, net.minecraft.util.RandomSource random, BlockPos pos) { return this.f_45450_; }
}
