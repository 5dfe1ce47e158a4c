/*
 * Replaces the enchanting screen's click handling, background drawing and rendering with its own
 * versions, and adds an ExperienceComponent that is placed in init and drawn last in render. Each
 * of the three replacements runs at HEAD and cancels, mouseClicked by setting a return value, so
 * the target bodies never run. All three work on the same three option rows, each 108 by 16 pixels
 * at left + 60, with the first row starting at top + 16 and each next row 16 pixels lower.
 * renderBg chooses a texture strip and text colours for each row from its cost, the lapis count,
 * the player's level field, the instabuild flag and the clue id. render builds the tooltip for the
 * first row under the cursor.
 */
package ua.telretro.softwind.mixin.minecraft.gui.screens;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.EnchantmentNames;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.client.screen.ExperienceComponent;

@Mixin(EnchantmentScreen.class)
public abstract class MixinEnchantmentScreen extends AbstractContainerScreen<EnchantmentMenu> {

    @Shadow @Final private static ResourceLocation f_98747_;

    /**
     * One component per screen instance; it is only positioned once init has run.
     */
    @Unique
    private final ExperienceComponent sw$experienceComponent = new ExperienceComponent();

    @Shadow
    protected abstract void m_289602_(GuiGraphics graphics, int x, int y, float partialTick);

    /**
     * Present only so the class compiles against AbstractContainerScreen; Mixin does not merge it
     * into the target.
     */
    public MixinEnchantmentScreen(EnchantmentMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    protected void init(CallbackInfo ci) {
        // Injected at TAIL so the offset fields read here hold whatever the original init left in
        // them; the component sits 169 and 72 pixels from them.
        sw$experienceComponent.init(f_97735_ + 169, f_97736_ + 72, f_96541_);
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    public void mouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // These centre the panel on the screen: a width of 400 with a panel width of 176 gives
        // left = 112.
        int left = (this.f_96543_ - this.f_97726_) / 2;
        int top = (this.f_96544_ - this.f_97727_) / 2;

        // Row k covers y from top + 16 + 16k up to, but not including, 16 pixels further; for k =
        // 2 that is top + 48 to top + 63. The first row that is hit and that m_6366_ accepts for
        // the player sends m_105208_ with the menu's f_38840_ and k, and the method then returns
        // true.
        for(int k = 0; k < 3; ++k) {
            double dx = mouseX - (double)(left + 60);
            double dy = mouseY - (double)(top + 14 + 2 + 16 * k);
            if (dx >= 0.0D && dy >= 0.0D && dx < 108.0D && dy < 16.0D && ((EnchantmentMenu)this.f_97732_).m_6366_(this.f_96541_.f_91074_, k)) {
                this.f_96541_.f_91072_.m_105208_(((EnchantmentMenu)this.f_97732_).f_38840_, k);
                cir.setReturnValue(true);
                return;
            }
        }
        // Uses super's m_6375_ rather than this screen's mouseClicked, so a click that misses
        // every row does not re-enter this injection.
        cir.setReturnValue(super.m_6375_(mouseX, mouseY, button));
    }

    @Inject(method = "renderBg", at = @At("HEAD"), cancellable = true)
    protected void renderBg(GuiGraphics guiGraphics, float deltaTime, int mouseX, int mouseY, CallbackInfo ci) {
        int left = (this.f_96543_ - this.f_97726_) / 2;
        int top = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(f_98747_, left, top, 0, 0, this.f_97726_, this.f_97727_);
        this.m_289602_(guiGraphics, left, top, deltaTime);
        // Passes the menu's m_39493_ value to the EnchantmentNames singleton before the three
        // m_98737_ calls in the loop.
        EnchantmentNames.m_98734_().m_98735_(((EnchantmentMenu)this.f_97732_).m_39493_());
        int lapisCount = ((EnchantmentMenu)this.f_97732_).m_39492_();

        for(int slot = 0; slot < 3; ++slot) {
            int buttonX = left + 60;
            int textX = buttonX + 20;
            int cost = ((EnchantmentMenu)this.f_97732_).f_39446_[slot];
            // A cost of zero draws only the strip at v = 185, with no name or cost text.
            if (cost == 0) {
                guiGraphics.m_280218_(f_98747_, buttonX, top + 14 + 2 + 16 * slot, 0, 185, 108, 16);
            } else {
                String costText = "" + cost;
                // The name gets whatever width the cost leaves out of 86; if "30" measures 12
                // pixels, the name wraps within 74.
                int textWidth = 86 - this.f_96547_.m_92895_(costText);
                FormattedText formattedtext = EnchantmentNames.m_98734_().m_98737_(this.f_96547_, textWidth);
                int color = 6839882;
                // Because && binds tighter than ||, a row is greyed when the player lacks lapis
                // (lapisCount < slot + 1) or levels and is not instabuild, or in any case when its
                // clue is -1. For example, slot 2 needs 3 lapis, so with 2 lapis and no instabuild
                // it is greyed.
                if ((lapisCount < slot + 1 || this.f_96541_.f_91074_.f_36078_ < cost) && !this.f_96541_.f_91074_.m_150110_().f_35937_ || ((EnchantmentMenu)this.f_97732_).f_39447_[slot] == -1) {
                    guiGraphics.m_280218_(f_98747_, buttonX, top + 14 + 2 + 16 * slot, 0, 185, 108, 16);
                    guiGraphics.m_280218_(f_98747_, buttonX + 1, top + 15 + 2 + 16 * slot, 16 * slot, 239, 16, 16);
                    // The name is drawn with the colour masked and shifted right by one, and the
                    // colour is then replaced for the cost text at the end of the row.
                    guiGraphics.m_280554_(this.f_96547_, formattedtext, textX, top + 16 + 2 + 16 * slot, textWidth, (color & 16711422) >> 1);
                    color = 4226832;
                } else {
                    int relX = mouseX - (left + 60);
                    int relY = mouseY - (top + 14 + 2 + 16 * slot);
                    // Hover uses the same 108 by 16 box as mouseClicked, so the highlight matches
                    // the clickable area.
                    if (relX >= 0 && relY >= 0 && relX < 108 && relY < 16) {
                        guiGraphics.m_280218_(f_98747_, buttonX, top + 14 + 2 + 16 * slot, 0, 204, 108, 16);
                        color = 16777088;
                    } else {
                        guiGraphics.m_280218_(f_98747_, buttonX, top + 14 + 2 + 16 * slot, 0, 166, 108, 16);
                    }

                    // The active icon comes from v = 223, where the greyed branch uses v = 239;
                    // both step 16 pixels in u per slot.
                    guiGraphics.m_280218_(f_98747_, buttonX + 1, top + 15 + 2 + 16 * slot, 16 * slot, 223, 16, 16);
                    guiGraphics.m_280554_(this.f_96547_, formattedtext, textX, top + 16 + 2 + 16 * slot, textWidth, color);
                    color = 8453920;
                }

                // The cost is right-aligned so its right edge sits at textX + 86, two pixels lower
                // than the name.
                guiGraphics.m_280488_(this.f_96547_, costText, textX + 86 - this.f_96547_.m_92895_(costText), top + 16 + 2 + 16 * slot + 2, color);
            }
        }
        ci.cancel();
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float deltaTime, CallbackInfo ci) {
        // The deltaTime passed in is discarded in favour of the client's m_91296_ value, which is
        // also what the experience component receives.
        deltaTime = this.f_96541_.m_91296_();
        // Order matters for layering: m_280273_ draws first, then super's render, then m_280072_;
        // the tooltip and experience component are drawn over all of them.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, deltaTime);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        boolean instabuild = this.f_96541_.f_91074_.m_150110_().f_35937_;
        int lapisCount = ((EnchantmentMenu)this.f_97732_).m_39492_();

        for(int slot = 0; slot < 3; ++slot) {
            int cost = ((EnchantmentMenu)this.f_97732_).f_39446_[slot];
            // The lookup can yield null, for instance for a clue of -1, and the tooltip handles
            // that case below.
            Enchantment enchantment = Enchantment.m_44697_(((EnchantmentMenu)this.f_97732_).f_39447_[slot]);
            int enchantLevel = ((EnchantmentMenu)this.f_97732_).f_39448_[slot];
            int required = slot + 1;
            // The tooltip box from m_6774_ is 107 by 15, one pixel smaller than the click box, and
            // only rows with a positive cost show a tooltip.
            if (this.m_6774_(60, 14 + 2 + 16 * slot, 107, 15, mouseX, mouseY) && cost > 0) {
                List<Component> list = Lists.newArrayList();
                list.add(Component.m_237110_("container.enchant.clue", new Object[]{enchantment == null ? "" : enchantment.m_44700_(enchantLevel)}).m_130940_(ChatFormatting.WHITE));
                // With no enchantment, a blank line and a limited-enchantability line follow the
                // clue, and no cost lines are added.
                if (enchantment == null) {
                    list.add(Component.m_237113_(""));
                    list.add(Component.m_237115_("forge.container.enchant.limitedEnchantability").m_130940_(ChatFormatting.RED));
                } else if (!instabuild) {
                    list.add(CommonComponents.f_237098_);
                    // A player below the cost sees only the red level requirement; otherwise lapis
                    // and level lines follow, both using required = slot + 1, with the singular
                    // key when it equals 1.
                    if (this.f_96541_.f_91074_.f_36078_ < cost) {
                        list.add(Component.m_237110_("container.enchant.level.requirement", new Object[]{((EnchantmentMenu)this.f_97732_).f_39446_[slot]}).m_130940_(ChatFormatting.RED));
                    } else {
                        MutableComponent lapisText;
                        if (required == 1) {
                            lapisText = Component.m_237115_("container.enchant.lapis.one");
                        } else {
                            lapisText = Component.m_237110_("container.enchant.lapis.many", new Object[]{required});
                        }

                        // The lapis line turns red only when lapisCount < required; the level line
                        // below is always grey.
                        list.add(lapisText.m_130940_(lapisCount >= required ? ChatFormatting.GRAY : ChatFormatting.RED));
                        MutableComponent levelText;
                        if (required == 1) {
                            levelText = Component.m_237115_("container.enchant.level.one");
                        } else {
                            levelText = Component.m_237110_("container.enchant.level.many", new Object[]{required});
                        }

                        list.add(levelText.m_130940_(ChatFormatting.GRAY));
                    }
                }

                guiGraphics.m_280666_(this.f_96547_, list, mouseX, mouseY);
                // Breaking here means at most one tooltip is drawn per frame.
                break;
            }
        }
        sw$experienceComponent.m_88315_(guiGraphics, mouseX, mouseY, deltaTime);
        ci.cancel();
    }

}
