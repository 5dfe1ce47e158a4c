// Stand-in for AbstractClientPlayer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public final ClientLevel f_108545_;

    public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0.0F, profile);
        this.f_108545_ = level;
    }

    public float getFieldOfViewModifier() { return this.m_108565_(); }

    /**
     * Always 1 here; the game varies it with flying, speed and bow use.
     */
    public float m_108565_() { return 1.0F; }
}
