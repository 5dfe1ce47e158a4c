/*
 * Builds the world tab of the create-world screen as a two-column grid: a world-type cycle button
 * beside a customize button, a seed box, a farlands distance box, and a column of switches. Each
 * widget takes its starting value from the shared WorldCreationUiState and writes edits back to
 * it. Listeners registered on that state refresh the type button, the customize button and the
 * switches whenever the state changes, so changes made elsewhere show up here too. The farlands
 * box is the exception: it writes its parsed number to the CreateWorldScreen through
 * CustomPrimaryLevelData, not to the UI state.
 */
package ua.telretro.softwind.client.screen;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.tabs.GridLayoutTab;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.PresetEditor;
import net.minecraft.client.gui.screens.worldselection.SwitchGrid;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.interfaces.minecraft.CustomPrimaryLevelData;

public class CustomWorldTab extends GridLayoutTab {
    private static final Component TITLE = Component.m_237115_("createWorld.tab.world.title");
    private static final Component AMPLIFIED_HELP_TEXT = Component.m_237115_("generator.minecraft.amplified.info");
    private static final Component GENERATE_STRUCTURES = Component.m_237115_("selectWorld.mapFeatures");
    private static final Component GENERATE_STRUCTURES_INFO = Component.m_237115_("selectWorld.mapFeatures.info");
    private static final Component BONUS_CHEST = Component.m_237115_("selectWorld.bonusItems");
    private static final Component SEED_LABEL = Component.m_237115_("selectWorld.enterSeed");
    private static final Component FARLANDS_LABEL = Component.m_237115_("screen.softwind.farlands_stard_distance");
    private static final Component HEROBRINE = Component.m_237115_("screen.softwind.herobrine");
    /**
     * Package-visible gray hint, used as the placeholder in both edit boxes and appended to their
     * narration.
     */
    static final Component SEED_EMPTY_HINT = Component.m_237115_("selectWorld.seedInfo").m_130940_(ChatFormatting.DARK_GRAY);
    private final EditBox seedEdit;
    private final Button customizeTypeButton;
    final WorldCreationUiState uiState;
    final CreateWorldScreen createWorldScreen;
    final Minecraft minecraft;

    public CustomWorldTab(CreateWorldScreen createWorldScreen, WorldCreationUiState uiState, Minecraft minecraft) {
        super(TITLE);
        this.uiState = uiState;
        this.minecraft = minecraft;
        this.createWorldScreen = createWorldScreen;
        // Outer grid with spacing 10 and 8 and two columns; the type and customize buttons share
        // the first row, and every later child is added spanning both columns.
        GridLayout.RowHelper rowHelper = this.f_267367_.m_267749_(10).m_267750_(8).m_264606_(2);
        // The values come from createWorldTypeValueSupplier; picking one writes it into uiState,
        // which in turn fires the listener registered just below.
        CycleButton<WorldCreationUiState.WorldTypeEntry> worldTypeButton = rowHelper.m_264139_(CycleButton.m_168894_(WorldCreationUiState.WorldTypeEntry::m_267572_).m_232500_(this.createWorldTypeValueSupplier()).m_168959_(CustomWorldTab::createTypeButtonNarration).m_168936_(0, 0, 150, 20, Component.m_237115_("selectWorld.mapType"), (cycleButton, value) -> uiState.m_267576_((WorldCreationUiState.WorldTypeEntry)value)));
        worldTypeButton.m_168892_(uiState.m_267828_());
        // Keeps the button in step with the state: it shows the current entry, adds the amplified
        // help tooltip only for entries flagged by m_267589_, and is inactive when the current
        // entry's f_267398_ is null.
        this.uiState.m_267755_((changedUiState) -> {
            WorldCreationUiState.WorldTypeEntry worldTypeEntry = changedUiState.m_267828_();
            worldTypeButton.m_168892_(worldTypeEntry);
            if (worldTypeEntry.m_267589_()) {
                worldTypeButton.m_257544_(Tooltip.m_257550_(AMPLIFIED_HELP_TEXT));
            } else {
                worldTypeButton.m_257544_(null);
            }
            worldTypeButton.f_93623_ = this.uiState.m_267828_().f_267398_() != null;
        });
        this.customizeTypeButton = rowHelper.m_264139_(Button.m_253074_(Component.m_237115_("selectWorld.customizeType"), (button) -> {
            this.openPresetEditor();
        }).m_253136_());
        this.uiState.m_267755_((changedUiState) -> {
            // The customize button is active only when m_267735_ is false and uiState can supply a
            // PresetEditor, the same editor openPresetEditor relies on.
            this.customizeTypeButton.f_93623_ = !changedUiState.m_267735_() && changedUiState.m_267744_() != null;
        });
        // Nested one-column grid that places the seed label above the seed box.
        GridLayout.RowHelper restrictionHelper = (new GridLayout()).m_267750_(4).m_264606_(1);
        restrictionHelper.m_264139_((new StringWidget(SEED_LABEL, minecraft.f_91062_)).m_267769_());
        // The anonymous subclass appends a separator and the empty-seed hint to the box's
        // narration, so the hint is spoken as well as shown.
        this.seedEdit = restrictionHelper.m_264206_(new EditBox(minecraft.f_91062_, 0, 0, 308, 20, Component.m_237115_("selectWorld.enterSeed")) {
            protected @NotNull MutableComponent m_5646_() {
                return super.m_5646_().m_7220_(CommonComponents.f_178389_).m_7220_(SEED_EMPTY_HINT);
            }
        }, rowHelper.m_264551_().m_264174_(1));
        this.seedEdit.m_257771_(SEED_EMPTY_HINT);
        // Starts from the seed already held in uiState, and the responder then copies the full
        // text back on every edit.
        this.seedEdit.m_94144_(this.uiState.m_267707_());
        this.seedEdit.m_94151_((string) -> this.uiState.m_267759_(this.seedEdit.m_94155_()));
        // START - Minecraft Farlands
        GridLayout.RowHelper farlandsHelper = (new GridLayout()).m_267750_(4).m_264606_(1);
        farlandsHelper.m_264139_((new StringWidget(FARLANDS_LABEL, minecraft.f_91062_)).m_267769_());
        EditBox farlandsEdit = farlandsHelper.m_264206_(new EditBox(minecraft.f_91062_, 0, 0, 308, 20, Component.m_237115_("selectWorld.enterSeed")) {
            protected @NotNull MutableComponent m_5646_() {
                return super.m_5646_().m_7220_(CommonComponents.f_178389_).m_7220_(SEED_EMPTY_HINT);
            }
        }, rowHelper.m_264551_().m_264174_(1));
        farlandsEdit.m_257771_(SEED_EMPTY_HINT);
        // Accepts an edit only if the text is empty or parses as an int whose absolute value is at
        // most 12550821; for example "-5000" passes, while "abc" and "20000000" are rejected and
        // the previous text stays.
        farlandsEdit.m_94153_(s -> {
            if (s.isEmpty()) return true;
            try {
                return Math.abs(Integer.parseInt(s)) <= Math.max(0, 12550821);
            } catch (NumberFormatException e) {
                return false;
            }
        });
        // The default is the largest value the filter allows. The responder is attached
        // afterwards, so this initial text is not pushed to the screen; the screen only receives a
        // value once the user edits the box.
        farlandsEdit.m_94144_("12550821");
        // Empty text is sent as 0, and a failed parse also falls back to 0. The cast throws
        // ClassCastException unless the CreateWorldScreen instance implements
        // CustomPrimaryLevelData.
        farlandsEdit.m_94151_((string) -> {
            int value = 0;
            if (!string.isEmpty()) {
                try {
                    value = Integer.parseInt(string);
                } catch (NumberFormatException e) {
                    // defaults to 0
                }
            }
            ((CustomPrimaryLevelData) createWorldScreen).sw$setFarlandsStart(value);
        });
        // END  - Minecraft Farlands
        rowHelper.m_264108_(restrictionHelper.m_267613_(), 2);
        // The seed grid is added before this one, and both span the two columns, so the seed box
        // sits above the farlands box.
        rowHelper.m_264108_(farlandsHelper.m_267613_(), 2);
        SwitchGrid.Builder builder = SwitchGrid.m_267742_(310).m_267620_(1);
        // Structures switch: reads and writes through uiState, is inactive while m_267735_ is
        // true, and carries an info tooltip.
        builder.m_267583_(GENERATE_STRUCTURES, this.uiState::m_267615_, this.uiState::m_267770_).m_267757_(() -> !this.uiState.m_267735_()).m_267664_(GENERATE_STRUCTURES_INFO);
        // The bonus chest switch is inactive when either m_267790_ or m_267735_ is true.
        builder.m_267583_(BONUS_CHEST, this.uiState::m_267593_, this.uiState::m_267666_).m_267757_(() -> !this.uiState.m_267790_() && !this.uiState.m_267735_());
        // The Herobrine switch always reads true, ignores any set, and is never active, so it only
        // displays a fixed "on" state.
        builder.m_267583_(HEROBRINE, ()->true, b -> {}).m_267757_(() -> false);
        // Each switch row is added to the outer grid spanning both columns, below the edit boxes.
        SwitchGrid switchGrid = builder.m_267588_(layoutElement -> rowHelper.m_264108_(layoutElement, 2));
        this.uiState.m_267755_((changedUIState) -> {
            switchGrid.m_267819_();
        });
    }

    /**
     * Does nothing when uiState has no preset editor; otherwise it replaces the current screen
     * with that editor, built from the create-world screen and the settings from m_267573_.
     */
    private void openPresetEditor() {
        PresetEditor presetEditor = this.uiState.m_267744_();
        if (presetEditor != null) {
            this.minecraft.m_91152_(presetEditor.m_232976_(this.createWorldScreen, this.uiState.m_267573_()));
        }

    }

    /**
     * When CycleButton.f_168856_ reports true, the full entry list from m_267674_ is offered;
     * otherwise m_267815_ is used. The second method always returns m_267815_ as the default list.
     */
    private CycleButton.ValueListSupplier<WorldCreationUiState.WorldTypeEntry> createWorldTypeValueSupplier() {
        return new CycleButton.ValueListSupplier<WorldCreationUiState.WorldTypeEntry>() {
            public @NotNull List<WorldCreationUiState.WorldTypeEntry> m_142477_() {
                return CycleButton.f_168856_.getAsBoolean() ? CustomWorldTab.this.uiState.m_267674_() : CustomWorldTab.this.uiState.m_267815_();
            }

            public @NotNull List<WorldCreationUiState.WorldTypeEntry> m_142478_() {
                return CustomWorldTab.this.uiState.m_267815_();
            }
        };
    }

    /**
     * For amplified entries the narration joins the button's normal message with the amplified
     * help text; other entries use the message alone.
     */
    private static MutableComponent createTypeButtonNarration(CycleButton<WorldCreationUiState.WorldTypeEntry> button) {
        return ((WorldCreationUiState.WorldTypeEntry)button.m_168883_()).m_267589_() ? CommonComponents.m_267603_(new Component[]{button.m_168904_(), AMPLIFIED_HELP_TEXT}) : button.m_168904_();
    }

    /**
     * Forwards the tab's periodic update to the seed box only.
     */
    public void m_267681_() {
        this.seedEdit.m_94120_();
    }
}
