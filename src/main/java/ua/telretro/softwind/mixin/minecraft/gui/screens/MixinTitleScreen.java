package ua.telretro.softwind.mixin.minecraft.gui.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.CreditsAndAttributionScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.SafetyScreen;
import net.minecraft.client.gui.screens.packs.PackSelectionScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.util.Mth;
import net.minecraftforge.client.gui.ModListScreen;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.client.screen.SoftwindTitleScreen;

@Mixin(TitleScreen.class)
public abstract class MixinTitleScreen extends Screen {

	@Shadow @Final private boolean f_96714_;
	/**
	 * Stamped on the first render frame when f_96714_ is true, and otherwise left at zero; the
	 * fade measures elapsed Util.m_137550_ units from this value.
	 */
	@Shadow private long f_96715_;

	@Shadow @Final private LogoRenderer f_263781_;
	@Shadow @Nullable private SplashRenderer f_96721_;

	@Shadow protected abstract @Nullable Component m_240255_();

	@Shadow protected abstract void m_96763_(int y, int height);

	protected MixinTitleScreen(Component component) {
		super(component);
	}

	@Inject(
			method = "init",
			at = @At("HEAD"),
			cancellable = true
	)
	protected void changeInit(CallbackInfo cell) {
		// Returning without cancelling lets the original init run unchanged.
		if (this.f_96541_ == null) {
			return;
		}

		// Filled only when unset, so running init again keeps the existing SplashRenderer.
		if (this.f_96721_ == null) {
			this.f_96721_ = this.f_96541_.m_91310_().m_280369_();
		}

		int copyrightTextWidth = f_96547_.m_92852_(SoftwindTitleScreen.COPYRIGHT_TEXT);
		int copyRightTextLeftPos = this.f_96543_ - copyrightTextWidth - 2;
		// On a screen 240 high this is 240 / 4 + 48 = 108.
		int buttonYPos = this.f_96544_ / 4 + 48;

		this.m_96763_(buttonYPos, 24);
		// Counts rows of 24 below buttonYPos: options and quit land on row 3 (108 + 72 = 180), or
		// on row 4 (204) when the debug mods button takes row 3.
		int buttonModifier = 3;
		if (Config.DEBUG_MODE.get()) {
			this.m_142416_(
					Button.m_253074_(
							Component.m_237115_("fml.menu.mods"),
							button -> this.f_96541_.m_91152_(new ModListScreen(this))
					).m_252794_(this.f_96543_ / 2 - 100, buttonYPos + 72).m_253046_(200, 20).m_253136_()
			);
			++buttonModifier;
		}

		// Options and quit share one row as two halves 98 wide, spanning centre −100 to −2 and
		// centre +2 to +100.
		this.m_142416_(
				Button.m_253074_(
						Component.m_237115_("menu.options"),
						button -> this.f_96541_.m_91152_(new OptionsScreen(this, this.f_96541_.f_91066_))
				).m_252987_(this.f_96543_ / 2 - 100, buttonYPos + 24 * buttonModifier, 98, 20).m_253136_()
		);
		this.m_142416_(
				Button.m_253074_(
						Component.m_237115_("menu.quit"),
						button -> this.f_96541_.m_91395_()
				).m_252987_(this.f_96543_ / 2 + 2, buttonYPos + 24 * buttonModifier, 98, 20).m_253136_()
		);
		this.m_142416_(
				new PlainTextButton(
						copyRightTextLeftPos, this.f_96544_ - 10, copyrightTextWidth, 10, SoftwindTitleScreen.COPYRIGHT_TEXT,
						button -> this.f_96541_.m_91152_(new CreditsAndAttributionScreen(this)), f_96547_
				)
		);
		this.f_96541_.m_91372_(false);

		// Cancelling skips the original init entirely, so every widget the screen needs must be
		// added above.
		cell.cancel();
	}

	/**
	 * Callback for PackSelectionScreen: hands the chosen repository to f_91066_.m_274546_, then
	 * passes this screen to m_91152_, the same call the buttons use.
	 */
	@Unique
	private void sw$applyPacks(PackRepository packRepository) {
		if (this.f_96541_ == null) {
			return;
		}

		this.f_96541_.f_91066_.m_274546_(packRepository);
		this.f_96541_.m_91152_(this);
	}

	/**
	 * Builds three full-width rows at y, y + size and y + size * 2: singleplayer, multiplayer and
	 * the resource pack selector.
	 */
	@Inject(
			method = "createNormalMenuOptions",
			at = @At("HEAD"),
			cancellable = true
	)
	private void changeMenuButtons(int y, int size, CallbackInfo cell) {
		if (this.f_96541_ == null) {
			return;
		}

		this.m_142416_(
				Button.m_253074_(
						Component.m_237115_("menu.singleplayer"),
						button -> this.f_96541_.m_91152_(new SelectWorldScreen(this))
				).m_252987_(this.f_96543_ / 2 - 100, y, 200, 20).m_253136_()
		);
		Component component = this.m_240255_();
		// Multiplayer stays active only when m_240255_ returns null; a non-null component becomes
		// the button's tooltip instead.
		boolean flag = component == null;
		Tooltip tooltip = component != null ? Tooltip.m_257550_(component) : null;
		((Button)this.m_142416_(
				Button.m_253074_(
						Component.m_237115_("menu.multiplayer"), button -> {
							Object obj;
							// f_92083_ decides whether JoinMultiplayerScreen opens directly or
							// SafetyScreen comes first.
							if (this.f_96541_.f_91066_.f_92083_) {
								obj = new JoinMultiplayerScreen(this);
							} else {
								obj = new SafetyScreen(this);
							}

							this.f_96541_.m_91152_((Screen)obj);
				}
				).m_252987_(this.f_96543_ / 2 - 100, y + size, 200, 20).m_257505_(tooltip).m_253136_()
		)).f_93623_ = flag;
		this.m_142416_(
				Button.m_253074_(
						Component.m_237115_("options.resourcepack"),
						button -> this.f_96541_.m_91152_(new PackSelectionScreen(this.f_96541_.m_91099_(), this::sw$applyPacks, this.f_96541_.m_245161_(), Component.m_237115_("resourcePack.title")))
				).m_252987_(this.f_96543_ / 2 - 100, y + size * 2, 200, 20).m_253136_()
		);

		cell.cancel();
	}

	@Inject(
			method = "render",
			at = @At("HEAD"),
			cancellable = true
	)
	public void render(GuiGraphics guiGraphics, int xPosition, int yPosition, float partialTick, CallbackInfo cell) {
		if (this.f_96541_ == null) {
			return;
		}

		this.m_280039_(guiGraphics);
		// Drawn before any fade logic, so the label is never faded.
		guiGraphics.m_280488_(this.f_96541_.f_91062_, "SoftWind 2.0 Experimental", 2, 2, 4013373);
		// Starts the clock on the first frame only, and only when fading is on.
		if (this.f_96715_ == 0L && this.f_96714_) {
			this.f_96715_ = Util.m_137550_();
		}

		// Elapsed time divided by 1000; without fading it is fixed at 1.
		float value = this.f_96714_ ? (float)(Util.m_137550_() - this.f_96715_) / 1000.0F : 1.0F;
		RenderSystem.enableBlend();
		guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_96714_ ? Mth.m_14167_(Mth.m_14036_(value, 0.0F, 1.0F)) : 1.0F);
		guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
		// Lags value by one: it stays 0 for the first 1000 units and reaches 1 at 2000, so a value
		// of 1.5 gives 0.5.
		float extensionValue = this.f_96714_ ? Mth.m_14036_(value - 1.0F, 0.0F, 1.0F) : 1.0F;
		this.f_263781_.m_280037_(guiGraphics, this.f_96543_, extensionValue);
		// Scales extensionValue to 0–255 and shifts it into the top byte; 0.5 gives 127.5 before
		// rounding by Mth.m_14167_.
		int packedFGColor = Mth.m_14167_(extensionValue * 255.0F) << 24;
		// -67108864 is 0xFC000000, so splash and widgets are drawn only once the top byte reaches
		// 4; before that, only the background, label and logo appear.
		if ((packedFGColor & -67108864) != 0) {
			if (this.f_96721_ != null) {
				this.f_96721_.m_280672_(guiGraphics, this.f_96543_, this.f_96547_, packedFGColor);
			}

			// Every AbstractWidget gets the same extensionValue through m_93650_ before the super
			// render draws it.
			for (GuiEventListener widget : this.m_6702_()) {
				if (widget instanceof AbstractWidget) {
					((AbstractWidget)widget).m_93650_(extensionValue);
				}
			}

			super.m_88315_(guiGraphics, xPosition, yPosition, partialTick);
		}

		cell.cancel();
	}

}
