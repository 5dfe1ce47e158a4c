/*
 * A developer menu screen that builds one scrollable list of buttons and sliders. The buttons send
 * time, weather, lock and mob-freeze packets through ModNetwork, or flip Config values, and the
 * sliders write Config values as they move. The constructor seeds TIME_CYCLE from the client
 * level's game rules, asks the server for the weather-cycle state, and registers the lightmap as a
 * texture for a live preview. Toggles that show or hide sections call m_232761_, which keeps the
 * list's scroll offset so that m_7856_ can restore it. Closing the screen saves Config, and each
 * render draws the preview, a dark side panel and the climate readout beneath the widgets.
 */
package ua.telretro.softwind.client.screen;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.SoftWind;
import ua.telretro.softwind.client.render.GuiNearestTexture;
import ua.telretro.softwind.client.render.ModOverlayRenderer;
import ua.telretro.softwind.client.screen.widget.ListWidget;
import ua.telretro.softwind.client.screen.widget.SimpleButton;
import ua.telretro.softwind.client.screen.widget.SimpleImageButton;
import ua.telretro.softwind.client.screen.widget.Slider;
import ua.telretro.softwind.client.screen.widget.SmartButton;
import ua.telretro.softwind.client.screen.widget.TextWidget;
import ua.telretro.softwind.mixin.minecraft.lighting.LightTextureAccessor;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.devmenu.WeatherSetPacket;

public class DevScreen extends Screen {
	/**
	 * Static, so the freeze and lock states outlive any one screen instance. The buttons built in
	 * m_7856_ read these flags for their state and flip them before sending the matching packet.
	 */
	public static boolean DISABLE_TICK = false;
	public static boolean TIME_CYCLE = false;
	public static boolean WEATHER_CYCLE = false;

	private static final int panelWidth = 240;
	private static final int columFirst = 24;
	private static final int buttonSpacing = 6;
	private static final int buttonWidth = 94;
	private static final int sliderWidth = 194;

	/**
	 * Scroll position saved by m_232761_ and reapplied at the end of m_7856_. A rebuild after a
	 * section toggle therefore does not jump back to the top of the list.
	 */
	private double listScrollAmount = 0d;
	private ListWidget listWidget;
	/**
	 * Kept as a field so that updateWeatherLockButton can relabel it. It stays null until m_7856_
	 * has run.
	 */
	private Button weatherLockButton;
	/**
	 * Id of the lightmap registered under the name "lightmap_debug" for the preview. It is null
	 * when the game renderer's light texture does not implement LightTextureAccessor.
	 */
	private final ResourceLocation lightTextureId;

	public DevScreen() {
		super(Component.m_237113_("Dev screen"));
		// Runs before any widget exists, so the time-lock button built in m_7856_ starts from the
		// level's rule value rather than a stale static.
		initTimeCycleRule();
		final var lightTexture = Minecraft.m_91087_().f_91063_.m_109154_();
		// Registers the accessor's texture object with the texture manager, not a copy of its
		// pixels. The preview therefore shows the lightmap as it is updated.
		this.lightTextureId = lightTexture instanceof LightTextureAccessor lightTextureAccessor ? Minecraft.m_91087_().m_91097_()
				.m_118490_("lightmap_debug",
						lightTextureAccessor.getLightTexture()) : null;
	}

	/**
	 * Returning false from this override keeps the game running while the menu is open, so time,
	 * weather and sky changes can be watched live.
	 */
	@Override
	public boolean m_7043_() {
		return false;
	}

	@Override
	protected void m_7856_() {
		// The list is stored in listWidget so that m_232761_ can read its scroll amount before the
		// rebuild.
		final ListWidget list = listWidget = new ListWidget(Minecraft.m_91087_(), f_96543_ * 2 - 225, 0, 0, f_96544_, 25);

		final ListWidget.WidgetEntry dayTime = new ListWidget.WidgetEntry(25);
		// The four time buttons send the preset tick values 1000, 6000, 13000 and 18000, which
		// match the images day, noon, night and midnight in the same order.
		dayTime.addWidget(imageButton("textures/gui/button/day.png", btn -> ModNetwork.sendTimeSetPacket(1000)));
		dayTime.addWidget(imageButton("textures/gui/button/noon.png", btn -> ModNetwork.sendTimeSetPacket(6000)));
		dayTime.addWidget(imageButton("textures/gui/button/night.png", btn -> ModNetwork.sendTimeSetPacket(13000)));
		dayTime.addWidget(imageButton("textures/gui/button/midnight.png", btn -> ModNetwork.sendTimeSetPacket(18000)));
		// An empty 20x20 text widget acts as a spacer. It separates the four time buttons from the
		// three weather buttons in the same row.
		dayTime.addWidget(new TextWidget(0, 0, 20, 20, Component.m_237113_(""), 0, 0, 0f ));
		dayTime.addWidget(imageButton("textures/gui/button/clear.png", btn -> ModNetwork.sendWeatherSetPacket(WeatherSetPacket.Weather.CLEAR)));
		dayTime.addWidget(imageButton("textures/gui/button/rain.png", btn -> ModNetwork.sendWeatherSetPacket(WeatherSetPacket.Weather.RAIN)));
		dayTime.addWidget(imageButton("textures/gui/button/thunder.png", btn -> ModNetwork.sendWeatherSetPacket(WeatherSetPacket.Weather.THUNDER)));
		// The row argument is buttonWidth + 5 = 99 and holds two buttons of width 94.
		final var gameruleDayAndWeather = new ListWidget.WidgetEntry(buttonWidth + 5);
		// The local flag is flipped first, so the button shows the new state at once. The packet
		// then carries no value, which leaves the server to toggle its own side.
		gameruleDayAndWeather.addWidget(smartButtonSmall(Component.m_237113_("Час: "), () -> TIME_CYCLE, button -> {
			TIME_CYCLE = !TIME_CYCLE;
			ModNetwork.sendTimeLockPacket();
		}));

		weatherLockButton = smartButtonSmall(Component.m_237113_("Погода: "), () -> WEATHER_CYCLE, button -> {
			WEATHER_CYCLE = !WEATHER_CYCLE;
			ModNetwork.sendWeatherLockPacket();
		});

		gameruleDayAndWeather.addWidget(weatherLockButton);
		final var debug = new ListWidget.WidgetEntry(buttonWidth + 5);
		debug.addWidget(smartButtonSmall(Component.m_237113_("debug mode: "), Config.DEBUG_MODE::get, this::onDebugMode));
		// Unlike the two lock buttons, this packet carries the new value of DISABLE_TICK
		// explicitly.
		debug.addWidget(smartButtonSmall(Component.m_237113_("Заморозити мобів: "), () -> DISABLE_TICK, button -> {
			DISABLE_TICK = !DISABLE_TICK;
			ModNetwork.sendLivingEntityTickFreezePacket(DISABLE_TICK);
		}));


		// The title text widget is the first entry, so it sits at the top of the list.
		list.addWidgetEntry(new TextWidget(0, 0, 0, 0, Component.m_237113_("SoftWind pro max limited Edition MENU \n                            Version: " + SoftWind.MOD_VERSION), 50, 5, 0.7f));
		list.addWidgetEntry(dayTime);
		list.addWidgetEntry(gameruleDayAndWeather);
		list.addWidgetEntry(debug);


		list.addWidgetEntry(slider(Component.m_237113_("Fog start: "), Config.FOG_START, 1.0D, slider -> Config.FOG_START.set(slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("Fog end: "), Config.FOG_END, 1.0D, slider -> Config.FOG_END.set(slider.getValue())));

		// Flipping this flag and then calling m_232761_ reruns m_7856_. The branch below then adds
		// or drops the two colour sections, keeping the scroll position.
		list.addWidgetEntry(smartButton(Component.m_237113_("Blood Moon color debug: "), Config.BLOOD_MOON_COLOR_DEBUG::get, button -> {
			Config.BLOOD_MOON_COLOR_DEBUG.set(!Config.BLOOD_MOON_COLOR_DEBUG.get());
			m_232761_();
		}));
		// The colour sliders exist only while the debug flag is set. Their lambdas write straight
		// into Config.BLOOD_MOON_COLOR and Config.BLOOD_MOON_SKY_COLOR, and m_7861_ reports those
		// changes on close.
		if (Config.BLOOD_MOON_COLOR_DEBUG.get()) {
			final var bloodMoonColor = new ListWidget.NamedWidgetEntry(sliderWidth, 66);
			bloodMoonColor.setTitle(Component.m_237113_("Колір Кривавого Місяця"));
			// Each channel slider spans 0 to 1 in steps of 0.01, which gives 101 positions; a
			// channel value of 0.5 starts the slider at its midpoint. The label colour only tints
			// the letter.
			bloodMoonColor.addWidget(sliderColor(Component.m_237113_("R: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF0000))), Config.BLOOD_MOON_COLOR.getR(), 0.01, slider -> Config.BLOOD_MOON_COLOR.setR(slider.getValue())));
			bloodMoonColor.addWidget(sliderColor(Component.m_237113_("G: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00FF00))), Config.BLOOD_MOON_COLOR.getG(), 0.01, slider -> Config.BLOOD_MOON_COLOR.setG(slider.getValue())));
			bloodMoonColor.addWidget(sliderColor(Component.m_237113_("B: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x0000FF))), Config.BLOOD_MOON_COLOR.getB(), 0.01, slider -> Config.BLOOD_MOON_COLOR.setB(slider.getValue())));
			list.addWidgetEntry(bloodMoonColor);

			final var bloodMoonSkyColor = new ListWidget.NamedWidgetEntry(sliderWidth, 66);
			bloodMoonSkyColor.setTitle(Component.m_237113_("Колір неба Кривавого Місяця"));
			bloodMoonSkyColor.addWidget(sliderColor(Component.m_237113_("R: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF0000))), Config.BLOOD_MOON_SKY_COLOR.getR(), 0.01, slider -> Config.BLOOD_MOON_SKY_COLOR.setR(slider.getValue())));
			bloodMoonSkyColor.addWidget(sliderColor(Component.m_237113_("G: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00FF00))), Config.BLOOD_MOON_SKY_COLOR.getG(), 0.01, slider -> Config.BLOOD_MOON_SKY_COLOR.setG(slider.getValue())));
			bloodMoonSkyColor.addWidget(sliderColor(Component.m_237113_("B: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x0000FF))), Config.BLOOD_MOON_SKY_COLOR.getB(), 0.01, slider -> Config.BLOOD_MOON_SKY_COLOR.setB(slider.getValue())));
			list.addWidgetEntry(bloodMoonSkyColor);
		}
		// Same pattern as the blood moon toggle: flip the flag, then rebuild so the sky sliders
		// appear or vanish.
		list.addWidgetEntry(smartButton(Component.m_237113_("Власний колір неба: "), Config.ENABLE_CUSTOM_SKY_COLOR::get, button -> {
			Config.ENABLE_CUSTOM_SKY_COLOR.set(!Config.ENABLE_CUSTOM_SKY_COLOR.get());
			m_232761_();
		}));
		if (Config.ENABLE_CUSTOM_SKY_COLOR.get()) {
			final var sky = new ListWidget.WidgetEntry(66);
			sky.addWidget(sliderColor(Component.m_237113_("R: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF0000))), Config.SKY_COLOR.getR(), 0.01, slider -> Config.SKY_COLOR.setR(slider.getValue())));
			sky.addWidget(sliderColor(Component.m_237113_("G: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00FF00))), Config.SKY_COLOR.getG(), 0.01, slider -> Config.SKY_COLOR.setG(slider.getValue())));
			sky.addWidget(sliderColor(Component.m_237113_("B: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x0000FF))), Config.SKY_COLOR.getB(), 0.01, slider -> Config.SKY_COLOR.setB(slider.getValue())));
			list.addWidgetEntry(sky);
		}

		list.addWidgetEntry(smartButton(Component.m_237113_("Власний колір нічного неба: "), Config.ENABLE_CUSTOM_NIGHT_SKY_COLOR::get, button -> {
			Config.ENABLE_CUSTOM_NIGHT_SKY_COLOR.set(!Config.ENABLE_CUSTOM_NIGHT_SKY_COLOR.get());
			m_232761_();
		}));
		if (Config.ENABLE_CUSTOM_NIGHT_SKY_COLOR.get()) {
			final var sky = new ListWidget.WidgetEntry(66);
			sky.addWidget(sliderColor(Component.m_237113_("R: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF0000))), Config.NIGHT_SKY_COLOR.getR(), 0.01, slider -> Config.NIGHT_SKY_COLOR.setR(slider.getValue())));
			sky.addWidget(sliderColor(Component.m_237113_("G: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00FF00))), Config.NIGHT_SKY_COLOR.getG(), 0.01, slider -> Config.NIGHT_SKY_COLOR.setG(slider.getValue())));
			sky.addWidget(sliderColor(Component.m_237113_("B: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x0000FF))), Config.NIGHT_SKY_COLOR.getB(), 0.01, slider -> Config.NIGHT_SKY_COLOR.setB(slider.getValue())));
			list.addWidgetEntry(sky);
		}


		// No rebuild follows this toggle, because the light-texture section below is added
		// whatever the flag's state.
		list.addWidgetEntry(smartButton(Component.m_237113_("Нова текстура освітлення: "), Config.CUSTOM_LIGHT_TEXTURE::get, button -> {
			Config.CUSTOM_LIGHT_TEXTURE.set(!Config.CUSTOM_LIGHT_TEXTURE.get());
		}));
		final var lightTextureSettings = new ListWidget.NamedWidgetEntry(sliderWidth, 66);
		lightTextureSettings.setTitle(Component.m_237113_("Текстура освітлення"));
		// The X and Y sliders are integer-valued and take their range from the IntValue limits,
		// while the C slider uses the fixed 0..1 colour range.
		lightTextureSettings.addWidget(miniSliderColor(Component.m_237113_("X: "), Config.LIGHT_MAP_DARK_X_SIZE, 1, slider -> Config.LIGHT_MAP_DARK_X_SIZE.set(slider.getValueInt())));
		lightTextureSettings.addWidget(miniSliderColor(Component.m_237113_("Y: "), Config.LIGHT_MAP_DARK_Y_SIZE, 1, slider -> Config.LIGHT_MAP_DARK_Y_SIZE.set(slider.getValueInt())));
		lightTextureSettings.addWidget(sliderColor(Component.m_237113_("C: "), Config.LIGHT_MAP_DARK_COLOR.get(), 0.01, slider -> Config.LIGHT_MAP_DARK_COLOR.set(slider.getValue())));
		list.addWidgetEntry(lightTextureSettings);

		list.addWidgetEntry(slider(Component.m_237113_("Cloud Height: "), Config.CLOUD_HEIGHT, 1, slider -> Config.CLOUD_HEIGHT.set(slider.getValueInt())));
		// Changing this value calls rerenderWorld after each move, so the new shadow strength is
		// applied to the world.
		list.addWidgetEntry(slider(Component.m_237113_("Leaves AO Shadow: "), Config.LEAVES_AMBIENT_OCCLUSION, 0.01,
				slider -> {
					Config.LEAVES_AMBIENT_OCCLUSION.set(slider.getValue());
					rerenderWorld();
				}
		));
		list.addWidgetEntry(slider(Component.m_237113_("Minecart speed: "), Config.MINECART_MAX_SPEED,
				0.01, slider -> {
					Config.MINECART_MAX_SPEED.set(slider.getValue());
				}
		));
		// The slider works in doubles, and the cast narrows each value for the float-backed config
		// entry.
		list.addWidgetEntry(slider(Component.m_237113_("Third person turn speed: "), Config.THIRD_PERSON_TURN_SPEED,
				0.01, slider -> {
					Config.THIRD_PERSON_TURN_SPEED.set((float) slider.getValue());
				}
		));

		{
			// Reads the current lightmap pixels and writes them to lightTexture.png, relative to
			// the game's working directory. If the pixels are null, nothing is written. An
			// IOException is rethrown unchecked from inside the press handler.
			list.addWidgetEntry(simpleButton(Component.m_237113_("Save light texture"), button -> {
				final var lightTexture = Minecraft.m_91087_().f_91063_.m_109154_();
				if (lightTexture instanceof LightTextureAccessor lightTextureAccessor) {
					try {
						final var lightImage = lightTextureAccessor.getLightTexture().m_117991_();
						if (lightImage != null) {
							lightImage.m_85066_(Path.of("lightTexture.png"));
						}
					} catch (IOException e) {
						throw new RuntimeException(e);
					}
				}
			}));
		}

		list.addWidgetEntry(slider(Component.m_237113_("INT_1 "), Config.INT_1, 1, slider -> Config.INT_1.set(slider.getValueInt())));
		list.addWidgetEntry(slider(Component.m_237113_("INT_2 "), Config.INT_2, 1, slider -> Config.INT_2.set(slider.getValueInt())));
		list.addWidgetEntry(slider(Component.m_237113_("INT_3 "), Config.INT_3, 1, slider -> Config.INT_3.set(slider.getValueInt())));

		// The row width of 66 is spread over three buttons of width 63.
		final var bool = new ListWidget.WidgetEntry(66);
		bool.addWidget(smartButtonBool(Component.m_237113_("B_1 "), Config.BOOL_1::get, btn -> Config.BOOL_1.set(!Config.BOOL_1.get())));
		bool.addWidget(smartButtonBool(Component.m_237113_("B_2 "), Config.BOOL_2::get, btn -> Config.BOOL_2.set(!Config.BOOL_2.get())));
		bool.addWidget(smartButtonBool(Component.m_237113_("B_3 "), Config.BOOL_3::get, btn -> Config.BOOL_3.set(!Config.BOOL_3.get())));
		list.addWidgetEntry(bool);

		list.addWidgetEntry(slider(Component.m_237113_("Camera offset X: "), Config.THIRD_PERSON_CAMERA_OFFSET_X, 0.01, slider -> Config.THIRD_PERSON_CAMERA_OFFSET_X.set((float) slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("Camera offset Y: "), Config.THIRD_PERSON_CAMERA_OFFSET_Y, 0.01, slider -> Config.THIRD_PERSON_CAMERA_OFFSET_Y.set((float) slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("Camera offset Z: "), Config.THIRD_PERSON_CAMERA_OFFSET_Z, 0.01, slider -> Config.THIRD_PERSON_CAMERA_OFFSET_Z.set((float) slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("DOUBLE_1 "), Config.DOUBLE_1, 0.01, slider -> Config.DOUBLE_1.set(slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("DOUBLE_2 "), Config.DOUBLE_2, 0.01, slider -> Config.DOUBLE_2.set(slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("DOUBLE_3 "), Config.DOUBLE_3, 0.01, slider -> Config.DOUBLE_3.set(slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("DOUBLE_4 "), Config.DOUBLE_4, 0.01, slider -> Config.DOUBLE_4.set(slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("MINI_DOUBLE "), Config.MINI_DOUBLE, 0.001, slider -> Config.MINI_DOUBLE.set(slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("FLOAT_1 "), Config.FLOAT_1, 0.01, slider -> Config.FLOAT_1.set((float) slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("FLOAT_2 "), Config.FLOAT_2, 0.01, slider -> Config.FLOAT_2.set((float) slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("FLOAT_3 "), Config.FLOAT_3, 0.01, slider -> Config.FLOAT_3.set((float) slider.getValue())));
		list.addWidgetEntry(slider(Component.m_237113_("FLOAT_4 "), Config.FLOAT_4, 0.01, slider -> Config.FLOAT_4.set((float) slider.getValue())));

		final var sky = new ListWidget.WidgetEntry(66);
		sky.addWidget(sliderColor(Component.m_237113_("R: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF0000))), Config.COLOR_1.getR(), 0.01, slider -> Config.COLOR_1.setR(slider.getValue())));
		sky.addWidget(sliderColor(Component.m_237113_("G: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00FF00))), Config.COLOR_1.getG(), 0.01, slider -> Config.COLOR_1.setG(slider.getValue())));
		sky.addWidget(sliderColor(Component.m_237113_("B: ").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x0000FF))), Config.COLOR_1.getB(), 0.01, slider -> Config.COLOR_1.setB(slider.getValue())));
		list.addWidgetEntry(sky);

		// This must run after every entry has been added, because the saved offset is only
		// meaningful against the full list height.
		list.m_93410_(listScrollAmount);
		m_142416_(list);
	}

	/**
	 * The image path is resolved under the "softwind" namespace, and every image button is a fixed
	 * 20x20 square.
	 */
	public static ImageButton imageButton(String imagePath, Button.OnPress onPress) {
		return new SimpleImageButton(0, 0, 20, 20, ResourceLocation.fromNamespaceAndPath("softwind", imagePath), onPress);
	}

	/**
	 * The condition always returns false, so this button never shows an active state.
	 */
	public static SimpleButton simpleButton(Component component, Button.OnPress onPress) {
		return new SimpleButton(0, 0, sliderWidth, 20, component, () -> false, onPress);
	}

	/**
	 * The width literal 194 has the same value as sliderWidth, so full-width buttons line up with
	 * the sliders.
	 */
	public static SmartButton smartButton(Component component, SmartButton.OnCondition onCondition, Button.OnPress onPress) {
		return new SmartButton(0, 0, 194, 20, component, onCondition, onPress);
	}

	public static SmartButton smartButtonSmall(Component component, SmartButton.OnCondition onCondition, Button.OnPress onPress) {
		return new SmartButton(0, 0, buttonWidth, 20, component, onCondition, onPress);
	}

	public static SmartButton smartButtonBool(Component component, SmartButton.OnCondition onCondition, Button.OnPress onPress) {
		return new SmartButton(0, 0, 63, 20, component, onCondition, onPress);
	}

	/**
	 * All slider builders take their range and start value from the config entry and place the
	 * widget at 0,0. The list is left to lay out positions.
	 */
	public static Slider slider(Component prefix, Config.FloatValue value, double stepSize, Slider.OnPress onPress) {
		return new Slider(0, 0, sliderWidth, 20, prefix, Component.m_237119_(), value.getMinValue(), value.getMaxValue(), value.get(), stepSize, 0, true, onPress);
	}

	public static Slider slider(Component prefix, Config.DoubleValue value, double stepSize, Slider.OnPress onPress) {
		return new Slider(0, 0, sliderWidth, 20, prefix, Component.m_237119_(), value.getMinValue(), value.getMaxValue(), value.get(), stepSize, 0, true, onPress);
	}

	public static Slider slider(Component prefix, Config.IntValue value, int stepSize, Slider.OnPress onPress) {
		return new Slider(0, 0, sliderWidth, 20, prefix, Component.m_237119_(), value.getMinValue(), value.getMaxValue(), value.get(), stepSize, 0, true, onPress);
	}

	/**
	 * This builder is narrow, at 63 wide so three fit a row, but keeps the IntValue limits, unlike
	 * sliderColor.
	 */
	public static Slider miniSliderColor(Component prefix, Config.IntValue value, double stepSize, Slider.OnPress onPress) {
		return new Slider(0, 0, 63, 20, prefix, Component.m_237119_(), value.getMinValue(), value.getMaxValue(), value.get(), stepSize, 0, true, onPress);
	}

	/**
	 * Unlike the config overloads, this one takes a raw start value and a fixed 0..1 range, for
	 * colour channels.
	 */
	public static Slider sliderColor(Component prefix, double value, double stepSize, Slider.OnPress onPress) {
		return new Slider(0, 0, 63, 20, prefix, Component.m_237119_(), 0, 1, value, stepSize, 0, true, onPress);
	}

	public static Slider slider(Component prefix, Component suffix, Config.IntValue value, int stepSize, Slider.OnPress onPress) {
		return new Slider(0, 0, sliderWidth, 20, prefix, suffix, value.getMinValue(), value.getMaxValue(), value.get(), stepSize, 0, true, onPress);
	}

	/**
	 * While the menu is open, this tick only advances the climate renderer, which keeps the
	 * readout drawn in m_88315_ updating.
	 */
	@Override
	public void m_86600_() {
		ModOverlayRenderer.getInstance().climateRenderer.tick();
	}

	@Override
	protected void m_232761_() {
		// The offset must be captured before super runs, because the rebuild replaces listWidget
		// with a fresh list.
		listScrollAmount = listWidget.m_93517_();
		super.m_232761_();
	}

	@Override
	public void m_7861_() {
		// Config is written to disk each time the screen closes. The two prints then log the
		// packed blood moon colours only when those values were changed.
		Config.save();
		if (Config.BLOOD_MOON_SKY_COLOR.isChanged()) {
			System.out.println("blood moon sky color set to " + Config.BLOOD_MOON_SKY_COLOR.getPacked());
		}
		if (Config.BLOOD_MOON_COLOR.isChanged()) {
			System.out.println("blood moon color set to " + Config.BLOOD_MOON_COLOR.getPacked());
		}
	}

	@Override
	public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		// The lightmap preview is drawn first, at 10,10 in a 200x200 box. Next comes a right-hand
		// gradient panel panelWidth wide, then the climate readout 70 pixels above the bottom.
		// Widgets are drawn last by super, so they sit on top.
		GuiNearestTexture.draw(graphics, this.lightTextureId, 10, 10, 200, 200);
		graphics.m_280024_(f_96543_ - panelWidth, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010);
		ModOverlayRenderer.getInstance().climateRenderer.render(graphics, 15, graphics.m_280206_()-70);
		super.m_88315_(graphics, mouseX, mouseY, partialTicks);
	}

	private void onDebugMode(Button button) {
		Config.DEBUG_MODE.set(!Config.DEBUG_MODE.get());
		rerenderWorld();
	}

	/**
	 * Debug mode and the leaves shadow value change how terrain is built. The reload is queued on
	 * the client's executor, and it is skipped when no level is loaded.
	 */
	private void rerenderWorld() {
		Minecraft.m_91087_().execute(() -> {
			Minecraft client = Minecraft.m_91087_();
			if (client.f_91073_ != null) {
				client.f_91060_.m_109818_();
			}
		});
	}

	/**
	 * This sets the shared flag and rewrites the weather button's label to "on" or "off". It needs
	 * m_7856_ to have run first, since weatherLockButton is assigned there.
	 */
	public void updateWeatherLockButton(boolean state) {
		WEATHER_CYCLE = state;
		weatherLockButton.m_93666_(Component.m_237113_("Погода: " + (WEATHER_CYCLE ? "on" : "off")));
	}

	/**
	 * With no client level loaded, the method returns early: TIME_CYCLE keeps its old value, and
	 * no weather-state request is sent.
	 */
	private void initTimeCycleRule() {
		final var clientLevel = Minecraft.m_91087_().f_91073_;
		if (clientLevel == null) return;
		TIME_CYCLE = ((GameRules.BooleanValue)clientLevel.m_46469_().m_46170_(GameRules.f_46140_)).m_46223_();
		ModNetwork.sendGetWeatherCycleStatePacket();
	}
}
