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
    public void tick() { super.m_8119_(); }

    @Override
    public void m_8119_() { this.tick(); }

    public void m_19884_(double yRot, double xRot) { this.turn(yRot, xRot); }
    public void turn(double yRot, double xRot) {
        // Previous rotations and the vehicle are not updated here, unlike the game's turn.
        this.m_146922_(this.m_146908_() + (float) yRot * 0.15F);
        this.m_146926_(Math.max(-90.0F, Math.min(90.0F, this.m_146909_() + (float) xRot * 0.15F)));
    }

    public boolean startRiding(Entity entity, boolean force) { return super.m_7998_(entity, force); }

    @Override
    public boolean m_7998_(Entity entity, boolean force) { return this.startRiding(entity, force); }

    /**
     * No swing packet is sent, unlike the game.
     */
    public void swing(InteractionHand hand) { super.m_6674_(hand); }

    @Override
    public void m_6674_(InteractionHand hand) { this.swing(hand); }

    /**
     * Does nothing here; the game opens the sign editing screen.
     */
    public void openTextEdit(SignBlockEntity sign, boolean isFrontText) {}

    @Override
    public void m_7739_(SignBlockEntity sign, boolean isFrontText) { this.openTextEdit(sign, isFrontText); }
}
