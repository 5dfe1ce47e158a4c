/*
 * While open, turns the client camera into a third-person view orbiting an ender lens block.
 * Opening saves the camera type and view bobbing once, then forces third person, turns bobbing off
 * and sets the f_92062_ option; closing puts the saved values back. Dragging with the left button
 * rotates the camera through MainCameraAccessor, and scrolling scales viewDistance. Other code
 * reads the lens position, offset and distance through the getters, and isEnabled. Each tick, the
 * screen closes itself if the block is gone or the player is more than 6 blocks from it.
 */
package ua.telretro.softwind.client.screen;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.block.EnderLensBlock;
import ua.telretro.softwind.mixin.minecraft.enderlens.MainCameraAccessor;

public class EnderLensScreen extends Screen {
    private final BlockPos lensPos;
    private final Minecraft minecraft;
    private final Camera camera;
    /**
     * Stays at zero, because no method in this class assigns it.
     */
    private Vec3 lensPosOffset = Vec3.f_82478_;
    /**
     * A null value means nothing has been saved yet, and setEnabled uses that as its "first
     * enable" flag.
     */
    private CameraType oldCameraType;
    private boolean oldBobView;

    /**
     * Starting orbit distance, which scrolling scales up or down.
     */
    private float viewDistance = 50f;

    public EnderLensScreen(Minecraft minecraft, BlockPos lensPos) {
        super(Component.m_237113_("EnderLensScreen"));
        this.minecraft = minecraft;
        this.lensPos = lensPos;
        this.camera = minecraft.f_91063_.m_109153_();
    }

    @Override
    public void m_86600_() {
        if (this.minecraft.f_91073_ != null && this.minecraft.f_91074_ != null)
        {
            // Closes when the block at lensPos is no longer an EnderLensBlock, for example because
            // it was broken.
            if (!(this.minecraft.f_91073_.m_8055_(lensPos).m_60734_() instanceof EnderLensBlock))
                this.m_7379_();

            // Also closes when the player's position is not within 6 blocks of the lens.
            if (!lensPos.m_203195_(this.minecraft.f_91074_.m_20182_(), 6))
                this.m_7379_();
        }
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button == 0) {
            // Uses the mouse sensitivity option: at sensitivity 0.5 the amplifier is 0.5, so a
            // 10-pixel horizontal drag turns yaw by 4*0.5*10*0.15 = 3 degrees. Pitch is clamped to
            // 0..90, so the view never tilts above horizontal.
            final double amplifier = this.minecraft.f_91066_.m_231964_().m_231551_() * 0.6F + 0.2F;
            setCameraRotation(camera.m_90590_() + (float) (4 * amplifier * dragX) * 0.15f, Mth.m_14036_(camera.m_90589_() + (float) (4 * amplifier * dragY) * 0.15f, 0, 90));
        }
        return true;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrollValue) {
        // Each step is a tenth of the current distance (20*d/200): one notch of +1 from 50 gives
        // 45 and one of -1 gives 55, so the distance shrinks geometrically and stays positive for
        // whole-notch scrolls.
        viewDistance += -(float) scrollValue * (20 * viewDistance / 200);
        setCameraRotation(camera.m_90590_() + 0.0001F, camera.m_90589_());
        return true;
    }

    /**
     * Returning false keeps the game running while the lens view is open.
     */
    @Override
    public boolean m_7043_() {
        return false;
    }

    protected void m_7856_() {
        // Enables first, so the player's camera settings are saved before they are overridden; the
        // view then starts at the player's yaw with a 35 degree pitch.
        setEnabled(true);
        LocalPlayer localPlayer = minecraft.f_91074_;
        if (localPlayer != null)
            setCameraRotation(localPlayer.m_146908_(), 35f);
    }

    public void m_7379_() {
        super.m_7379_();
        // super.m_7379_ runs first, and the saved camera type and bobbing are restored afterwards.
        setEnabled(false);
    }

    private void setEnabled(boolean enabled) {
        if (enabled && this.oldCameraType == null) {
            // The previous camera type and bobbing are saved only on the first enable, so closing
            // restores what was set before opening.
            this.oldCameraType = Minecraft.m_91087_().f_91066_.m_92176_();
            this.oldBobView = Minecraft.m_91087_().f_91066_.m_231830_().m_231551_();
        }
        Minecraft.m_91087_().f_91066_.f_92062_ = enabled;
        Minecraft.m_91087_().f_91066_.m_92157_(enabled ? CameraType.THIRD_PERSON_BACK : this.oldCameraType);
        Minecraft.m_91087_().f_91066_.m_231830_().m_231514_(enabled ? false : this.oldBobView);
        // The m_109818_ call on the level renderer is queued on the client executor and is skipped
        // when no level is loaded.
        Minecraft.m_91087_().execute(() -> {
            Minecraft client = Minecraft.m_91087_();
            if (client.f_91073_ != null)
                client.f_91060_.m_109818_();
        });
    }

    private void setCameraRotation(float yRot, float xRot) {
        // If the camera does not implement MainCameraAccessor, the rotation is silently not
        // applied.
        if (camera instanceof MainCameraAccessor mainCameraAccessor)
            mainCameraAccessor.setRot(yRot, xRot);
    }

    public Vec3 getViewPosition() {
        return lensPos.m_252807_();
    }

    public Vec3 getLensPosOffset() {
        return this.lensPosOffset;
    }

    public float getViewDistance() {
        return this.viewDistance;
    }

    /**
     * True only while this screen is the client's current screen, so other code can check the lens
     * mode without holding an instance.
     */
    public static boolean isEnabled() {
        return Minecraft.m_91087_().f_91080_ instanceof EnderLensScreen;
    }
}
