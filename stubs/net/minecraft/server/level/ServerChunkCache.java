// Stand-in for net.minecraft.server.level.ServerChunkCache (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.levelgen.RandomState;

public class ServerChunkCache extends ChunkSource {
    private final ServerLevel level;
    private ChunkGenerator generator;
    private RandomState randomState = new RandomState();

    public ServerChunkCache(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel m_7653_() {
        return level;
    }

    public ChunkGenerator m_8481_() {
        return generator;
    }

    public void setGenerator(ChunkGenerator generator) {
        this.generator = generator;
    }

    public RandomState m_214994_() {
        return randomState;
    }

    public void m_8445_(Entity entity, Packet<?> packet) {
        // The entity is ignored and every player in the level gets the packet; the game sends only
        // to players tracking the entity.
        for (ServerPlayer player : level.m_6907_()) {
            player.f_8906_.m_9829_(packet);
        }
    }

    public void m_8394_(Entity entity, Packet<?> packet) {
        m_8445_(entity, packet);
    }
}
