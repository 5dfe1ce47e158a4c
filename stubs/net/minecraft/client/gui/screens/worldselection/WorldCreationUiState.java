// Stand-in for WorldCreationUiState (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.worldselection;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class WorldCreationUiState {
    private final List<Consumer<WorldCreationUiState>> listeners = new ArrayList<>();
    private final List<WorldTypeEntry> normalPresetList = new ArrayList<>();
    /**
     * Here the alternate list stays empty and the normal list holds only the default type; the
     * game fills both from world preset tags.
     */
    private final List<WorldTypeEntry> altPresetList = new ArrayList<>();
    private WorldCreationContext settings;
    private WorldTypeEntry worldType = new WorldTypeEntry(null, Component.m_237115_("generator.minecraft.normal"), false);
    private String seed = "";
    private boolean generateStructures = true;
    private boolean bonusChest;
    private boolean hardcore;
    private boolean debug;

    public WorldCreationUiState(WorldCreationContext settings) {
        this.settings = settings;
        this.normalPresetList.add(this.worldType);
    }

    public void m_267755_(Consumer<WorldCreationUiState> listener) { this.listeners.add(listener); }

    public void m_267557_() { for (Consumer<WorldCreationUiState> listener : new ArrayList<>(listeners)) listener.accept(this); }

    public WorldCreationContext m_267573_() { return settings; }
    public void m_267576_(WorldTypeEntry worldType) { this.worldType = worldType; this.m_267557_(); }
    public WorldTypeEntry m_267828_() { return worldType; }
    public boolean m_267735_() { return debug; }
    /**
     * Always null here; the game looks up an editor for the selected type, such as the flat one.
     */
    public PresetEditor m_267744_() { return null; }
    public String m_267707_() { return seed; }
    public void m_267759_(String seed) { this.seed = seed; this.m_267557_(); }
    public boolean m_267615_() { return generateStructures; }
    public void m_267770_(boolean generateStructures) { this.generateStructures = generateStructures; this.m_267557_(); }
    public boolean m_267593_() { return bonusChest; }
    public void m_267666_(boolean bonusChest) { this.bonusChest = bonusChest; this.m_267557_(); }
    public boolean m_267790_() { return hardcore; }
    public List<WorldTypeEntry> m_267674_() { return altPresetList; }
    public List<WorldTypeEntry> m_267815_() { return normalPresetList; }

    public static class WorldTypeEntry {
        private final Object preset;
        private final Component description;
        private final boolean amplified;

        public WorldTypeEntry(Object preset, Component description, boolean amplified) {
            this.preset = preset;
            this.description = description;
            this.amplified = amplified;
        }

        public Object f_267398_() { return preset; }
        public Component m_267572_() { return description; }
        public boolean m_267589_() { return amplified; }
    }
}
