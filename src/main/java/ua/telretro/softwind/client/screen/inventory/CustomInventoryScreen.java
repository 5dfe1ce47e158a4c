/*
 * An inventory screen over the player's own InventoryMenu that replaces itself with
 * CreativeModeInventoryScreen when f_91072_.m_105290_() is true, both at init and on each
 * m_181908_ call. Otherwise it draws a custom background image, a player model that turns toward
 * the cursor, and an ExperienceComponent placed relative to the panel. m_88315_ stores the mouse
 * position only after its super call, and m_7286_ reads those stored values to aim the model. The
 * static render helpers set the entity's rotation fields for one draw and then put them back.
 */
package ua.telretro.softwind.client.screen.inventory;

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
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

import ua.telretro.softwind.client.screen.ExperienceComponent;

public class CustomInventoryScreen extends EffectRenderingInventoryScreen<InventoryMenu> {
    public static final ResourceLocation ADVANCED_INVENTORY_LOCATION = ResourceLocation.fromNamespaceAndPath("softwind", "textures/gui/container/custom_inventory.png");
    /**
     * Stored by m_88315_; both stay 0 until the first render.
     */
    private float xMouse;
    private float yMouse;
    /**
     * Read and cleared by m_6348_.
     */
    private boolean buttonClicked;

    private final ExperienceComponent experienceComponent = new ExperienceComponent();

    public CustomInventoryScreen(Player pPlayer) {
        super(pPlayer.f_36095_, pPlayer.m_150109_(), Component.m_237115_("container.crafting"));
        // Title x used by m_280003_.
        this.f_97728_ = 97;
    }

    @Override
    public void m_181908_() {
        // Re-checked on each call, so the screen is swapped as soon as m_105290_ turns true, not
        // only at init.
        if (this.f_96541_.f_91072_.m_105290_()) {
            this.f_96541_.m_91152_(new CreativeModeInventoryScreen(this.f_96541_.f_91074_, this.f_96541_.f_91074_.f_108617_.m_247016_(), this.f_96541_.f_91066_.m_257871_().m_231551_()));
        }
    }

    @Override
    protected void m_7856_() {
        if (this.f_96541_.f_91072_.m_105290_()) {
            this.f_96541_.m_91152_(new CreativeModeInventoryScreen(this.f_96541_.f_91074_, this.f_96541_.f_91074_.f_108617_.m_247016_(), this.f_96541_.f_91066_.m_257871_().m_231551_()));
        } else {
            super.m_7856_();
            // Runs after super.m_7856_ and places the component at (169, 72) from f_97735_ and
            // f_97736_ as they stand at that point.
            experienceComponent.init(this.f_97735_ + 169, this.f_97736_ + 72, this.f_96541_);
        }
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Only the title is drawn here; the player inventory label is not.
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(guiGraphics, pMouseX, pMouseY);
        this.xMouse = pMouseX;
        this.yMouse = pMouseY;

        // The experience component is drawn last, on top of the rest of the screen.
        experienceComponent.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float v, int mouseX, int mouseY) {
        int i = this.f_97735_;
        int j = this.f_97736_;
        guiGraphics.m_280218_(ADVANCED_INVENTORY_LOCATION, i, j, 0, 0, this.f_97726_, this.f_97727_);
        // The model is anchored at (i + 51, j + 75) with scale 30, and its look target is 50
        // pixels above the anchor; a cursor at the anchor's x and 50 pixels above it gives offsets
        // 0, 0.
        renderEntityInInventoryFollowsMouse(guiGraphics, i + 51, j + 75, 30, (float) (i + 51) - this.xMouse, (float) (j + 75 - 50) - this.yMouse, this.f_96541_.f_91074_);
    }

    public static void renderEntityInInventoryFollowsMouse(GuiGraphics guiGraphics, int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        // atan(offset / 40) keeps each angle below π/2 in size: an offset of 40 pixels gives about
        // 0.785, and 400 pixels gives about 1.47.
        float f = (float) Math.atan((double) (mouseX / 40.0F));
        float f1 = (float) Math.atan((double) (mouseY / 40.0F));
        renderEntityInInventoryFollowsAngle(guiGraphics, x, y, scale, f, f1, entity);
    }

    public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
        // The base turn is π about Z; quaternionf1 tilts by angleYComponent × 20 degrees about X
        // and is also passed as the camera orientation.
        Quaternionf quaternionf = (new Quaternionf()).rotateZ((float)Math.PI);
        Quaternionf quaternionf1 = (new Quaternionf()).rotateX(angleYComponent * 20.0F * ((float)Math.PI / 180F));
        quaternionf.mul(quaternionf1);
        // These five values are restored after drawing, so the preview pose does not stay on the
        // entity.
        float f = entity.f_20883_;
        float f1 = entity.m_146908_();
        float f2 = entity.m_146909_();
        float f3 = entity.f_20886_;
        float f4 = entity.f_20885_;

        // With angleXComponent 0.5, f_20883_ becomes 190 and m_146922_ gets 200; both head fields
        // then copy that 200.
        entity.f_20883_ = 180.0F + (angleXComponent * 20.0F);
        entity.m_146922_(180.0F + (angleXComponent * 40.0F));
        entity.m_146926_(-angleYComponent * 20.0F);
        entity.f_20885_ = entity.m_146908_();
        entity.f_20886_ = entity.m_146908_();

        renderEntityInInventory(guiGraphics, x, y, scale, quaternionf, quaternionf1, entity);
        entity.f_20883_ = f;
        entity.m_146922_(f1);
        entity.m_146926_(f2);
        entity.f_20886_ = f3;
        entity.f_20885_ = f4;
    }

    /**
     * The draw is bracketed by paired calls: m_85836_ with m_85849_, m_166384_ with m_84931_, and
     * m_114468_(false) with m_114468_(true), each undone once the draw is done.
     */
    public static void renderEntityInInventory(GuiGraphics guiGraphics, int x, int y, int scale, Quaternionf rotation, @Nullable Quaternionf cameraOrientation, LivingEntity entity) {
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85837_(x, y, 50.0);
        guiGraphics.m_280168_().m_252931_(new Matrix4f().scaling((float)scale, (float)scale, (float)(-scale)));
        guiGraphics.m_280168_().m_252781_(rotation);
        Lighting.m_166384_();
        EntityRenderDispatcher entityrenderdispatcher = Minecraft.m_91087_().m_91290_();
        if (cameraOrientation != null) {
            // Quaternionf.conjugate() changes the passed quaternion in place; quaternionf1 has
            // already been multiplied into rotation by then, so the caller's rotation is
            // unaffected.
            cameraOrientation.conjugate();
            entityrenderdispatcher.m_252923_(cameraOrientation);
        }

        entityrenderdispatcher.m_114468_(false);
        RenderSystem.runAsFancy(() -> {
            entityrenderdispatcher.m_114384_(entity, 0.0, 0.0, 0.0, 0.0F, 1.0F, guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880);
        });
        // m_280262_ runs before m_114468_ is set back to true.
        guiGraphics.m_280262_();
        entityrenderdispatcher.m_114468_(true);
        guiGraphics.m_280168_().m_85849_();
        Lighting.m_84931_();

    }

    /**
     * A set buttonClicked makes exactly one call return true without reaching super, and then
     * resets the flag.
     */
    public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
        if (this.buttonClicked) {
            this.buttonClicked = false;
            return true;
        } else {
            return super.m_6348_(pMouseX, pMouseY, pButton);
        }
    }

    protected void m_6597_(@NotNull Slot pSlot, int pSlotId, int pMouseButton, @NotNull ClickType pType) {
        super.m_6597_(pSlot, pSlotId, pMouseButton, pType);
    }

}
