/*
 * Client screen for AdvancedInventoryMenu. It draws ADVANCED_INVENTORY_LOCATION as its panel, a
 * player model that turns toward the cursor, and an ExperienceComponent placed relative to the
 * panel origin f_97735_/f_97736_. When f_96541_.f_91072_.m_105290_() is true, m_7856_ and
 * m_181908_ swap in a CreativeModeInventoryScreen instead. m_88315_ stores the cursor in
 * xMouse/yMouse, and m_7286_ turns it into offsets for the static helpers. In those helpers,
 * offsets become bounded angles, the angles are written onto the entity for one draw and then
 * restored, and the last helper sets up the transform and draws.
 */
package ua.telretro.softwind.integrations.screen;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

import ua.telretro.softwind.client.screen.ExperienceComponent;

public class AdvancedInventoryScreen extends EffectRenderingInventoryScreen<AdvancedInventoryMenu> {

    /**
     * Background texture that m_7286_ draws with its top-left corner at the panel origin.
     */
    public static final ResourceLocation ADVANCED_INVENTORY_LOCATION = ResourceLocation.fromNamespaceAndPath(
            "softwind", "textures/gui/container/advanced_inventory.png"
    );

    /**
     * Cursor position from the latest m_88315_ call; m_7286_ measures the model's turn from it.
     */
    private float xMouse;
    private float yMouse;
    /**
     * When set, the next m_6348_ call is used up and the flag is cleared.
     */
    private boolean buttonClicked;

    /**
     * Built with the screen but positioned only in m_7856_, and drawn last in m_88315_.
     */
    private final ExperienceComponent experienceComponent = new ExperienceComponent();

    public AdvancedInventoryScreen(AdvancedInventoryMenu menu, Player player) {
        super(menu, player.m_150109_(), Component.m_237115_("container.crafting"));
        // f_97728_ and f_97729_ are the x and y that m_280003_ passes to m_280614_ with f_96539_,
        // so x becomes 97 and y grows by one.
        f_97728_ = 97;
        f_97729_++;
    }

    public void m_181908_() {
        if (this.f_96541_.f_91072_.m_105290_()) {
            this.f_96541_.m_91152_(new CreativeModeInventoryScreen(this.f_96541_.f_91074_, this.f_96541_.f_91074_.f_108617_.m_247016_(), this.f_96541_.f_91066_.m_257871_().m_231551_()));
        }
    }

    @Override
    protected void m_7856_() {
        // Same check and swap as m_181908_; when it holds, super.m_7856_ and the experience
        // placement are both skipped.
        if (this.f_96541_.f_91072_.m_105290_()) {
            this.f_96541_.m_91152_(new CreativeModeInventoryScreen(this.f_96541_.f_91074_, this.f_96541_.f_91074_.f_108617_.m_247016_(), this.f_96541_.f_91066_.m_257871_().m_231551_()));
        } else {
            super.m_7856_();
            // The experience component sits 169 across and 72 down from the origin that m_7286_
            // also draws the panel from.
            experienceComponent.init(f_97735_ + 169, f_97736_ + 72, f_96541_);
        }
    }

    protected void m_280003_(GuiGraphics guiGraphics, int x, int y) {
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        // These are stored after the super call, so anything that reads xMouse/yMouse during that
        // call sees the previous call's position.
        this.xMouse = (float) mouseX;
        this.yMouse = (float) mouseY;
        // Drawn after everything else in this method.
        this.experienceComponent.m_88315_(guiGraphics, mouseX, mouseY, delta);
    }

    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int left = this.f_97735_;
        int top = this.f_97736_;

        guiGraphics.m_280218_(ADVANCED_INVENTORY_LOCATION, left, top, 0, 0, this.f_97726_, this.f_97727_);
        // The draw point is (left+51, top+75), but offsets are measured from 50 above it. With the
        // cursor at (left+51, top+25) both offsets are 0 and the model faces straight out; a
        // cursor 40 to the left of that point gives an x offset of 40.
        renderEntityInInventoryFollowsMouse(guiGraphics, left + 51, top + 75, 30, (float) (left + 51) - this.xMouse, (float) (top + 75 - 50) - this.yMouse, this.f_96541_.f_91074_);
    }

    public static void renderEntityInInventoryFollowsMouse(GuiGraphics guiGraphics, int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        // atan(d/40) maps any offset into (-π/2, π/2), so the turn stays bounded however far away
        // the cursor is; an offset of 40 gives atan(1) ≈ 0.785.
        float angleX = (float) Math.atan(mouseX / 40.0F);
        float angleY = (float) Math.atan(mouseY / 40.0F);
        renderEntityInInventoryFollowsAngle(guiGraphics, x, y, scale, angleX, angleY, entity);
    }

    public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
        // rotation turns the model by π about Z and then takes on the tilt. cameraRotation tilts
        // about X by angleY×20 degrees, which is at most about ±31.4° for inputs from the atan
        // step.
        Quaternionf rotation = (new Quaternionf()).rotateZ((float) Math.PI);
        Quaternionf cameraRotation = (new Quaternionf()).rotateX(angleYComponent * 20.0F * ((float) Math.PI / 180F));
        rotation.mul(cameraRotation);
        // The five rotation values are saved here and written back after drawing, so the entity
        // keeps its own pose outside this call.
        float bodyRot = entity.f_20883_;
        float yRot = entity.m_146908_();
        float xRot = entity.m_146909_();
        float headRotO = entity.f_20886_;
        float headRot = entity.f_20885_;
        // With angle 0.785, the body becomes 180+15.7=195.7 and yRot becomes 180+31.4=211.4. xRot
        // is -angleY×20, and both head values copy yRot.
        entity.f_20883_ = 180.0F + angleXComponent * 20.0F;
        entity.m_146922_(180.0F + angleXComponent * 40.0F);
        entity.m_146926_(-angleYComponent * 20.0F);
        entity.f_20885_ = entity.m_146908_();
        entity.f_20886_ = entity.m_146908_();
        renderEntityInInventory(guiGraphics, x, y, scale, rotation, cameraRotation, entity);
        entity.f_20883_ = bodyRot;
        entity.m_146922_(yRot);
        entity.m_146926_(xRot);
        entity.f_20886_ = headRotO;
        entity.f_20885_ = headRot;
    }

    public static void renderEntityInInventory(GuiGraphics guiGraphics, int x, int y, int scale, Quaternionf rotation, @Nullable Quaternionf cameraRotation, LivingEntity entity) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85837_(x, y, 50.0D);
        // The negative z factor mirrors depth, while x and y are scaled equally.
        guiGraphics.m_280168_().m_252931_((new Matrix4f()).scaling((float) scale, (float) scale, (float) (-scale)));
        guiGraphics.m_280168_().m_252781_(rotation);
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        // With a null cameraRotation, m_252923_ is not called.
        if (cameraRotation != null) {
            // conjugate changes the quaternion in place. rotation already holds its product, so it
            // is unaffected, but the caller's cameraRotation object is left conjugated.
            cameraRotation.conjugate();
            entityrenderdispatcher.m_252923_(cameraRotation);
        }
        // This flag is false only around the draw and is set back to true right after it.
        entityrenderdispatcher.m_114468_(false);
        RenderSystem.runAsFancy(() -> entityrenderdispatcher.m_114384_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, guiGraphics.m_280168_(),
                guiGraphics.m_280091_(), 15728880));
        guiGraphics.m_280262_();
        entityrenderdispatcher.m_114468_(true);
        // m_85836_ at the start and m_85849_ here bracket the translate, scale and rotate applied
        // in between.
        guiGraphics.m_280168_().m_85849_();
        Lighting.m_84931_();
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // One call after buttonClicked is set returns true without reaching the superclass; the
        // flag is then cleared, so later calls pass through.
        if (this.buttonClicked) {
            this.buttonClicked = false;
            return true;
        } else {
            return super.m_6348_(mouseX, mouseY, button);
        }
    }

    @Override
    protected void m_6597_(@NotNull Slot slot, int slotId, int x, @NotNull ClickType clickType) {
        // Passes the same arguments straight to the superclass.
        super.m_6597_(slot, slotId, x, clickType);
    }

}
