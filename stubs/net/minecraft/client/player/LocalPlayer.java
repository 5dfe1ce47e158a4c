// Stand-in for LocalPlayer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class LocalPlayer extends AbstractClientPlayer {
    public final ClientPacketListener f_108617_;
    public Input f_108618_;
    protected final Minecraft f_108619_;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection, GameProfile profile) {
        super(level, profile);
        this.f_108619_ = minecraft;
        this.f_108617_ = connection;
        this.f_108618_ = new KeyboardInput(minecraft.f_91066_);
    }

    @Override
    public void tick() { this.m_8119_(); }

    public boolean startRiding(Entity entity, boolean force) { return this.m_7998_(entity, force); }

    public void swing(InteractionHand hand) { this.m_6674_(hand); }

    public void openTextEdit(SignBlockEntity sign, boolean isFrontText) { this.m_7739_(sign, isFrontText); }

    public void m_7739_(SignBlockEntity sign, boolean isFrontText) {}
}
